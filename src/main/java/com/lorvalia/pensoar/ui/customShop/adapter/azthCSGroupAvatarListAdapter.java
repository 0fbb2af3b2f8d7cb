/*
 * Binds group-buy member avatars into grid cells. Each item's avatar URL, with null turned into an
 * empty string, is loaded with a fallback drawable. A tag label is shown only on the cell at
 * adapter position 0.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupAvatarEntity;

import java.util.List;

public class azthCSGroupAvatarListAdapter extends BaseQuickAdapter<azthCSGroupAvatarEntity, BaseViewHolder> {

    public azthCSGroupAvatarListAdapter(@Nullable List<azthCSGroupAvatarEntity> data) {
        super(R.layout.azthitem_grid_cs_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCSGroupAvatarEntity item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        ImageView avatarIv = helper.getView(R.id.iv_avatar);

        String icon = azthStringUtils.nullToEmpty(item.getAvatar());
        azthImageLoader.loadAvatar(mContext, avatarIv, icon, R.drawable.azthic_cs_why);

        // Position comes from the holder, not the item, so the tag follows whichever entity sits
        // first. INVISIBLE rather than GONE keeps the tag's space, so every cell lays out alike. A
        // position of -1 also hides the tag.
        int adapterPosition = helper.getAdapterPosition();
        if (adapterPosition == 0) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.INVISIBLE);
        }

    }
}
