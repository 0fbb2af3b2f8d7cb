/*
 * The right grid of the two-stage menu: group headers (view type 0, a full row) followed by the
 * group's entries (view type 1, icon and name).
 */
package com.lorvalia.pensoar.widget.twomenu;

import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.widget.directoryListView.bean.azthSortItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthMenuRightAdapter extends BaseQuickAdapter<azthSortItem, BaseViewHolder> {

    public azthMenuRightAdapter(List<azthSortItem> data) {
        // Only the default layout; onCreateDefViewHolder picks the real one for each view type.
        super(R.layout.azthitem_menu_two_view, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is read from the item's own viewType field.
        return getData().get(position).viewType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
        // Headers use the platform's one-line layout, and any other type uses the menu cell.
        return viewType == 0 ? createBaseViewHolder(parent, android.R.layout.simple_list_item_1)
                : createBaseViewHolder(parent, R.layout.azthitem_menu_two_view);
    }

    @Override
    public void convert(BaseViewHolder helper, azthSortItem item) {
        // The header layout has no icon or subtitle views, so binding stops after the name.
        if (item.viewType == 0) {
            helper.setText(android.R.id.text1, item.name);
            return;
        }
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.i_menu_icon1), item.icon);
        helper.setText(R.id.i_menu_name1, item.name);
        // Passing false hides the subtitle (GONE), so entries show only icon and name.
        helper.setGone(R.id.i_menu_des1, false);
    }
}
