/*
 * Renders a chat-style detail list in which every row shows the same avatar, taken once from the
 * app config's material image. After the avatar comes text, an image or a video cover, depending
 * on the item type registered in the constructor. The viewCount passed to the constructor is
 * shared by all video rows.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthHotRecommendDetailEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthHotRecommendDetailListAdapter extends BaseMultiItemQuickAdapter<azthHotRecommendDetailEntity, BaseViewHolder> {
    public String avatarUrl;
    public String viewCount;

    /**
     * Types 1, 2 and 3 map to the text, image and video layouts. The avatar URL is read only once
     * here, so later config changes do not reach this adapter.
     */
    public azthHotRecommendDetailListAdapter(@Nullable List<azthHotRecommendDetailEntity> data, String viewCount) {
        super(data);
        addItemType(1, R.layout.azthitem_list_hot_recommend_text_img);
        addItemType(2, R.layout.azthitem_list_hot_recommend_img);
        addItemType(3, R.layout.azthitem_list_hot_recommend_video);
        avatarUrl = azthAppConfigManager.getInstance().getAppConfig().getMaterial_image();
        this.viewCount = viewCount;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, azthHotRecommendDetailEntity item) {
        // The avatar loads for every row before the type switch, so each registered layout must
        // contain iv_avatar.
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        azthImageLoader.loadAvatar(mContext, ivAvatar, avatarUrl, R.drawable.azthic_default_avatar_white);
        switch (item.getItemType()) {
            // Handles type 1 and any unregistered type by hiding the image and showing the text.
            // It also registers the long-click so the adapter's child long-click listener receives
            // presses on the text.
            default:
                helper.getView(R.id.iv_item_img).setVisibility(View.GONE);
                helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_chat_content, azthStringUtils.safeString(item.getContent()));
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                break;
            // Here the item content is treated as an image URL.
            case 2:
                helper.getView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                azthImageLoader.loadImage(mContext, helper.getView(R.id.iv_item_img), azthStringUtils.safeString(item.getContent()), R.drawable.ic_pic_default);
                break;
            case 3:
                // Video rows use the content as the cover URL, center-cropped, with the default
                // picture shown both while loading and on error.
                azthImageLoader.getRequestManager(mContext).load(azthStringUtils.safeString(item.getContent())).apply(RequestOptions.
                                bitmapTransform(new CenterCrop())).error(R.drawable.ic_pic_default)
                        .placeholder(R.drawable.ic_pic_default).into((ImageView) helper.getView(R.id.iv_item_img));
                // Every video row shows the same viewCount, formatted and then suffixed with
                // "人观看".
                helper.setText(R.id.tv_hot_see_num, azthStringUtils.formatCount(viewCount) + "人观看");
                break;
        }
    }
}
