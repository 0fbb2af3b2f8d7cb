/*
 * Turns a list of shop rebase entities into rows of two kinds. Item type 0 is registered to the
 * title layout and type 1 to the detail layout. convert then fills whichever layout the row got
 * from the entity's values.
 */
package com.lorvalia.pensoar.ui.slide;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthShopRebaseEntity;

import java.util.List;

public class azthSlideBarAdapter extends BaseMultiItemQuickAdapter<azthShopRebaseEntity, BaseViewHolder> {
    public azthSlideBarAdapter(@Nullable List<azthShopRebaseEntity> data) {
        super(data);
        addItemType(0, R.layout.azthitem_shop_rebase_title);
        addItemType(1, R.layout.azthitem_shop_rebase_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, azthShopRebaseEntity item) {
        // Type 0 shows getC() as the heading; every other type is drawn as a detail row with logo,
        // name and subtitle, where a null name or subtitle shows as empty text.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_title, item.getC());
                break;
            default:
                azthImageLoader.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_logo)), item.getShow_logo(), 0);
                helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getShow_name()));
                helper.setText(R.id.tv_subtitle, azthStringUtils.nullToEmpty(item.getSub_name()));
                break;
        }
    }
}
