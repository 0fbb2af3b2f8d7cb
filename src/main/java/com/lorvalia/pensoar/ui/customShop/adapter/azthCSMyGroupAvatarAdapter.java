/*
 * Binds the avatar row of a user's own group into one image view per cell. The item's view type
 * picks both the loader and the fallback drawable, so one cell layout serves three kinds of
 * entries that differ only in these two.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupAvatarEntity;

import java.util.List;

public class azthCSMyGroupAvatarAdapter extends BaseQuickAdapter<azthCSGroupAvatarEntity, BaseViewHolder> {

    public azthCSMyGroupAvatarAdapter(@Nullable List<azthCSGroupAvatarEntity> data) {
        super(R.layout.azthitem_grid_cs_my_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCSGroupAvatarEntity item) {
        // each view type uses its own placeholder image
        int viewType = item.getViewType();
        switch (viewType) {
            case 0:
                // Types 0 and 1 both go through the avatar loader and differ only in the fallback
                // drawable shown while loading or on failure.
                azthImageLoader.loadAvatar(mContext,
                        (ImageView) helper.getView(R.id.tv_img),
                        azthStringUtils.nullToEmpty(item.getAvatar()),
                        R.drawable.azthic_default_avatar_white);
                break;
            case 1:
                azthImageLoader.loadAvatar(mContext,
                        (ImageView) helper.getView(R.id.tv_img),
                        azthStringUtils.nullToEmpty(item.getAvatar()),
                        R.drawable.azthic_cs_why);
                break;
            case 2:
                // Type 2 uses the general image loader instead of the avatar loader, so this entry
                // is not loaded as an avatar.
                azthImageLoader.loadImage(mContext,
                        (ImageView) helper.getView(R.id.tv_img),
                        azthStringUtils.nullToEmpty(item.getAvatar()),
                        R.drawable.azthic_cs_group_more);
                break;
            default:
                break;
        }

    }
}
