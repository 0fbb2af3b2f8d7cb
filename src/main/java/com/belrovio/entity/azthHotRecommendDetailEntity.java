/* Hot Recommend Detail data, as azthHotRecommendDetailActivity, azthHotRecommendDetailListAdapter read it */
package com.belrovio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A row for a multi-type list. Through MultiItemEntity, getItemType returns itemType, which the
 * adapter uses to pick the row layout. Serializable lets the row be written with Java
 * serialization.
 */
public class azthHotRecommendDetailEntity implements MultiItemEntity, Serializable {
    private String content;
    private int itemType;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
