/* Server reply of getArticleConfig / getArticleCfg, parsed by gson (article cfg) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

/**
 * Both layout and category types are ints, 0 when the reply lacks them. The auth message is null
 * in that case.
 */
public class azthArticleCfgEntity extends azthBaseEntity {
    private int article_model_category_type;
    private String article_model_auth_msg;
    private int article_home_layout_type;

    public int getArticle_model_category_type() {
        return article_model_category_type;
    }

    public String getArticle_model_auth_msg() {
        return article_model_auth_msg;
    }

    public int getArticle_home_layout_type() {
        return article_home_layout_type;
    }
}
