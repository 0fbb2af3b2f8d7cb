/*
 * Binds one shortcut cell inside a pager page's grid: an image, a name, and an optional subtitle.
 * The subtitle row is removed from the layout when its text is empty.
 * azthSwitchAsyViewPagerAdapter creates one instance of this adapter per page.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthSlideEyeEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthSwitchAsyItemGridAdapter extends BaseQuickAdapter<azthSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    public azthSwitchAsyItemGridAdapter(@Nullable List<azthSlideEyeEntity.ListBean.ExtendsBean> data) {
        super(R.layout.azthitem_grid_switch_asy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthSlideEyeEntity.ListBean.ExtendsBean item) {

        // Logs the bound position under the tag onPageScrolled every time a cell is bound.
        LogUtils.debug("onPageScrolled", "azthSwitchAsyItemGridAdapter=======  " + helper.getAdapterPosition());

        ImageView icIcon = helper.getView(R.id.ic_icon);
        TextView title = helper.getView(R.id.tv_title);
        TextView subtitle = helper.getView(R.id.tv_subtitle);

        azthImageLoader.loadImage(mContext, icIcon, azthStringUtils.nullToEmpty(item.getImage_full()));

        title.setText(azthStringUtils.nullToEmpty(item.getName()));

        // Null text is normalized before display, but TextUtils.isEmpty below checks the raw
        // value, so both null and "" hide the subtitle.
        String name = item.getSub_name();

        subtitle.setText(azthStringUtils.nullToEmpty(name));

        // Visibility is set in both branches because a recycled cell may keep a previous GONE or
        // VISIBLE state.
        if (TextUtils.isEmpty(name)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setVisibility(View.VISIBLE);
        }
    }
}
