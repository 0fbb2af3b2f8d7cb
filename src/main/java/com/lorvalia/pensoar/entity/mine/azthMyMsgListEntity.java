/* Server reply parsed into MyMsgListEntity */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;

public class azthMyMsgListEntity extends azthBaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public static class MyMsgEntiry {
        private String extendsX;

        public String getExtendsX() {
            return extendsX;
        }
    }
}
