/*
 * The user's collected goods: picture, title and price of each. In manage mode each row shows a
 * check mark and taps select rows, which the screen can select all, count, delete and clear.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.image.azthImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class azthCollectCommodityAdapter extends BaseQuickAdapter<azthCommodityInfoBean, BaseViewHolder> {

    /**
     * Manage mode is false at first, so the check marks start hidden until setManageMode(true) is
     * called.
     */
    private boolean manageMode;
    /** The selected rows, by the goods themselves so that removals keep the rest selected. */
    private final Set<azthCommodityInfoBean> selected = new HashSet<>();

    public azthCollectCommodityAdapter(List<azthCommodityInfoBean> data) {
        super(R.layout.azthitem_list_collect_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthCommodityInfoBean item) {
        // ic_pic_default is passed as the fallback image for each row.
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), item.getPicUrl(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_commodity_name, item.getName());
        // The price is shown as the bean gives it, after a yen sign with no formatting; a null
        // price would read "￥null".
        helper.setText(R.id.tv_commodity_real_price, "￥" + item.getRealPrice());
        View check = helper.getView(R.id.iv_check);
        // GONE rather than INVISIBLE, so the check mark takes no space outside manage mode.
        check.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        check.setSelected(selected.contains(item));
    }

    public boolean isManageMode() {
        return manageMode;
    }

    /**
     * Switching mode in either direction drops the current selection, so entering manage mode
     * always starts with nothing selected.
     */
    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        selected.clear();
        notifyDataSetChanged();
    }

    public void toggleSelect(int position) {
        azthCommodityInfoBean item = getItem(position);
        // remove returns false when the item was not selected, and only then is it added, so each
        // tap flips the row. When getItem gives null, nothing changes but the list is still
        // redrawn.
        if (item != null && !selected.remove(item)) {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean all) {
        selected.clear();
        if (all) {
            // Select-all copies the current rows; rows added later are not selected.
            selected.addAll(getData());
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /** The collection ids of the selected goods, in list order. */
    public List<String> getSelectedIds() {
        // The walk goes over the list rather than the set, so the ids come out in row order, not
        // hash order.
        List<String> ids = new ArrayList<>();
        for (azthCommodityInfoBean item : getData()) {
            if (selected.contains(item)) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public void removeSelectedItems() {
        // The iterator's remove deletes rows during the walk without a
        // ConcurrentModificationException, and the selection is emptied once all selected rows are
        // gone.
        for (Iterator<azthCommodityInfoBean> it = getData().iterator(); it.hasNext(); ) {
            if (selected.contains(it.next())) {
                it.remove();
            }
        }
        selected.clear();
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        // Out-of-range positions are ignored. The removed bean is also taken out of the set, so
        // getSelectedCount stays in step with the rows.
        if (position >= 0 && position < getData().size()) {
            selected.remove(getData().remove(position));
            notifyDataSetChanged();
        }
    }
}
