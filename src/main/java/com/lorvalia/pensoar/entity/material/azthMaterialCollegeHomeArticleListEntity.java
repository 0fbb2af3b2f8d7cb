/* Server reply of getArticleIndex, parsed by gson (material college home article list) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthMaterialCollegeHomeArticleListEntity extends azthBaseEntity {
    private List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> article_list;

    public List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> getArticle_list() {
        return article_list;
    }
}
