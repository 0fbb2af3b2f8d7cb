/*
 * Binds share-button entries to a grid item, showing each entry's text and using its checked flag
 * as the button's selected state. Callers read or change that flag by entry type through the
 * adapter's own data list. Changing it does not refresh any view, so the caller must notify the
 * adapter afterwards.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthShareBtnSelectEntity;

import java.util.List;

public class azthShareBtnListAdapter extends BaseQuickAdapter<azthShareBtnSelectEntity, BaseViewHolder> {
    public azthShareBtnListAdapter(@Nullable List<azthShareBtnSelectEntity> data) {
        super(R.layout.azthitem_grid_share_btn,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,  azthShareBtnSelectEntity item) {
        helper.getView(R.id.cb_btn).setSelected(item.isChecked());
        helper.setText(R.id.tv_share_text, azthStringUtils.getNonNullString(item.getContent()));
    }

    /**
     * Returns the flag of the first entry whose type matches. Returns false when no entry matches
     * or the list is empty.
     */
    public boolean isTypeChecked(int type) {
        List<azthShareBtnSelectEntity> entities = getData();
        for (azthShareBtnSelectEntity entity : entities) {
            if (entity.getType() == type) {
                return entity.isChecked();
            }
        }
        return false;
    }

    /**
     * Updates every entry with the matching type, not only the first. The set call puts back the
     * same object, so the setChecked mutation is what takes effect.
     */
    public void setCheckedByType(int type, boolean isChecked) {
        List<azthShareBtnSelectEntity> entities = getData();
        for (int i = 0; i < entities.size(); i++) {
            azthShareBtnSelectEntity entity = entities.get(i);
            if (entity.getType() == type) {
                entity.setChecked(isChecked);
                entities.set(i, entity);
            }
        }
    }
}
