/* Material Home Article data, as azthHomeMateriaArticleAdapter, azthHomeMateriaTypeCollegeFragment read it */
package com.lorvalia.pensoar.entity;

import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;
import java.util.List;

/**
 * Plain holder, with no base class, for an article group: title, id, a list of college article
 * beans, pid and image, all set through setters.
 */
public class azthMaterialHomeArticleEntity {
    private String title;
    private String id;
    private List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> list;
    private String pid;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list show
     * through getList.
     */
    public void setList(List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> list) {
        this.list = list;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
