/*
 * Binds one shortcut cell (icon and name) of the "manage my apps" screen. The adapter of the
 * collected row is built with isEdit true: its cells show a remove mark and can be reordered by a
 * long-press drag through itemTouchHelper; the service sections show an add mark instead.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthSlideEyeEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;

import java.util.Collections;
import java.util.List;

public class azthCustomEyeItemGridAdapter_edit extends BaseQuickAdapter<azthSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {

    public boolean isEdit;

    /**
     * Moves a dragged cell within the data list; the caller attaches it to the grid.
     */
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            Collections.swap(getData(), from, to);
            notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    public azthCustomEyeItemGridAdapter_edit(@Nullable List<azthSlideEyeEntity.ListBean.ExtendsBean> data) {
        this(data, false);
    }

    public azthCustomEyeItemGridAdapter_edit(@Nullable List<azthSlideEyeEntity.ListBean.ExtendsBean> data, boolean isEdit) {
        super(R.layout.azthitem_grid_custom_eye_edit, data);
        this.isEdit = isEdit;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthSlideEyeEntity.ListBean.ExtendsBean item) {
        ImageView icIcon = helper.getView(R.id.ic_icon);
        azthImageLoader.loadImage(mContext, icIcon, azthStringUtils.nullToEmpty(item.getImage_full()));
        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getName()));
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        ivEdit.setImageResource(isEdit ? R.drawable.azthic_eye_remove : R.drawable.azthic_eye_add);
    }
}
