/* Server reply parsed into DirDialogEntity */
package com.belrovio.entity;

public class azthDirDialogEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String extendsX;

        public String getExtendsX() {
            return extendsX;
        }
    }
}
