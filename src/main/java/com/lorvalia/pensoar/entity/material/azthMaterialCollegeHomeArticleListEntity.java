/* Server reply parsed into MaterialCollegeHomeArticleListEntity */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;

public class azthMaterialCollegeHomeArticleListEntity extends azthBaseEntity {
    private String article_list;
    private String rsp_msg;

    public String getArticle_list() {
        return article_list;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }
}
