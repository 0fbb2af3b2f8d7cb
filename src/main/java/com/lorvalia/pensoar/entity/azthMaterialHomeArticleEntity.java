/* MaterialHomeArticleEntity data */
package com.lorvalia.pensoar.entity;

public class azthMaterialHomeArticleEntity {
    private String title;
    private String id;
    private String list;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getList() {
        return list;
    }
}
