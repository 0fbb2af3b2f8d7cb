/*
 * The entries of a tools module of the mine page: icon and name, as a grid cell (vertical) or as
 * a row with the subtitle too. Taps are handled by the module.
 */
package com.lorvalia.pensoar.widget.mineCustomView;

import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;

import java.util.List;

public class azthMineCustomListAdapter extends BaseQuickAdapter<azthMenuGroupBean, BaseViewHolder> {

    private final boolean isVertical;

    public azthMineCustomListAdapter(boolean isVertical, List<azthMenuGroupBean> data) {
        super(R.layout.azthitem_menu_two_view, data);
        this.isVertical = isVertical;
    }

    @Override
    public void convert(BaseViewHolder helper, azthMenuGroupBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.i_menu_icon1), item.getGroupCode());
        helper.setText(R.id.i_menu_name1, item.getGroupName());
        helper.setText(R.id.i_menu_des1, item.getSubtitle());
        helper.getView(R.id.i_menu_des1).setVisibility(isVertical ? View.GONE : View.VISIBLE);
    }
}
