/*
 * The "selected" material list (mode 2 of the material tab): an optional banner row first (view
 * type 111), then one row per material with the editor's avatar and nickname from the material
 * config, the share text, the goods pictures and the comment. "发圈" asks for a share medium and
 * hands the pictures to the OnSharePermissionListener, which calls shareImages once sharing is
 * allowed; "发送" (shown when opened from the robot flow) reports the row to the OnSendListener.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthSelectBannerEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialSelectedListEntity;
import com.lorvalia.pensoar.ui.azthOnSharePermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner and material rows share one dataList, so every position, including the one handed to
 * OnSendListener, counts a banner row that sits ahead of the materials.
 */
public class azthMateriaTypeSingleGoodsAdapter extends azthRecyclerViewBaseAdapter<azthMaterialSelectedListEntity.MaterialSelectedInfo> {

    /**
     * The value that a row's getViewType must return for the row to be drawn as a banner.
     */
    public static final int VIEW_TYPE_BANNER = 111;

    /**
     * Decides, on every bind, whether a material row's send button is visible.
     */
    private final boolean fromRobot;
    /**
     * Never null: an empty string when cfgBean or its image is missing.
     */
    private final String userImage;
    /**
     * Never null; an empty value shows "小编推荐" at bind time.
     */
    private final String userNickname;
    /**
     * Set and read only through its accessor pair; bindData takes the banners from each row's own
     * item instead.
     */
    private List<azthSelectBannerEntity.ListBean> bannerList;
    private azthOnSharePermissionListener onSharePermissionListener;
    private OnSendListener onSendListener;

    /**
     * Receives the adapter position at click time, which includes a leading banner row when one is
     * present.
     */
    public interface OnSendListener {
        void onSend(int position);
    }

    public azthMateriaTypeSingleGoodsAdapter(Context context, List<azthMaterialSelectedListEntity.MaterialSelectedInfo> data, boolean fromRobot, azthMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.azthitem_material_type_single_goods, data);
        this.fromRobot = fromRobot;
        // A null cfgBean or a null field becomes "", so bindData needs no null checks.
        this.userImage = cfgBean == null ? "" : azthStringUtils.nullToEmpty(cfgBean.getMaterial_image());
        this.userNickname = cfgBean == null ? "" : azthStringUtils.nullToEmpty(cfgBean.getMaterial_nickname());
    }

    public void setOnSharePermissionListener(azthOnSharePermissionListener onSharePermissionListener) {
        this.onSharePermissionListener = onSharePermissionListener;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public List<azthSelectBannerEntity.ListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<azthSelectBannerEntity.ListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Returns the live dataList itself. Changes made through it reach the adapter without any
     * notify call.
     */
    public List<azthMaterialSelectedListEntity.MaterialSelectedInfo> getData() {
        return dataList;
    }

    /**
     * Empties the existing dataList, copies the given rows in, and redraws everything, including
     * any banner row in the new list.
     */
    public void setDataList(List<azthMaterialSelectedListEntity.MaterialSelectedInfo> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<azthMaterialSelectedListEntity.MaterialSelectedInfo> list) {
        // The size before the append is the first inserted index. For example, with 15 rows and 5
        // more, rows 15 to 19 are reported.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Shares the pictures through the chosen medium; called once the listener allowed it.
     */
    public void shareImages(azthShareMedia shareMedia, List<String> shareImageUrls) {
        // Shares the pictures alone, with empty title and text and no result listener.
        azthBaseShareManager.shareImageList(context, shareMedia, "", "", shareImageUrls, null);
    }

    @Override
    public int getItemViewType(int position) {
        // Every view type other than 111 maps to 0, so only two layouts exist: the banner, and the
        // base layout for everything else.
        return getItem(position).getViewType() == VIEW_TYPE_BANNER ? VIEW_TYPE_BANNER : 0;
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Normal rows use the layoutId given to the base constructor; banner rows get their own
        // layout.
        int layout = viewType == VIEW_TYPE_BANNER ? R.layout.azthitem_material_selected_banner : layoutId;
        return new azthViewHolder(context, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void bindData(final azthViewHolder holder, final azthMaterialSelectedListEntity.MaterialSelectedInfo item) {
        if (holder.getItemViewType() == VIEW_TYPE_BANNER) {
            ImageView ivBanner = holder.getView(R.id.iv_banner);
            List<azthSelectBannerEntity.ListBean> banners = item.getBannerList();
            // Only the first banner's image is shown; a null or empty banner list loads an empty
            // URL.
            azthImageLoader.loadImage(context, ivBanner, banners == null || banners.isEmpty() ? "" : banners.get(0).getImage());
            // Banner rows stop here, so none of the material texts or click listeners below are
            // set on them.
            return;
        }
        // Every material row loads the same userImage, passing the default user photo drawable
        // alongside.
        azthImageLoader.loadAvatar(context, (ImageView) holder.getView(R.id.iv_avatar), userImage, R.drawable.azthicon_user_photo_default);
        holder.setText(R.id.tv_nickname, userNickname.isEmpty() ? "小编推荐" : userNickname);
        // The content and the comment are both rendered as HTML, with nonNull guarding fromHtml
        // against null.
        holder.setText(R.id.tv_content, Html.fromHtml(azthStringUtils.nonNull(item.getCopy_content())));
        holder.setText(R.id.tv_comment, Html.fromHtml(azthStringUtils.nonNull(item.getCopy_comment())));
        // A present list is the item's own list, not a copy; a null list is replaced by an empty
        // one.
        final List<String> pics = item.getItempic() == null ? new ArrayList<String>() : item.getItempic();
        // Only the first picture is displayed; with no pictures, an empty URL is loaded.
        azthImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_pic), pics.isEmpty() ? "" : pics.get(0));
        // Counts pictures, so 4 URLs show "4张".
        holder.setText(R.id.tv_pic_count, pics.size() + "张");
        // The listener is reset on each bind because holders are recycled; the closure keeps this
        // row's pics.
        holder.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthDialogManager.getInstance(context).showShareDialog(new azthDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(azthShareMedia shareMedia) {
                        // With no permission listener, picking a medium does nothing; the listener
                        // decides whether to call shareImages.
                        if (onSharePermissionListener != null) {
                            onSharePermissionListener.onShareImages(shareMedia, pics);
                        }
                    }
                });
            }
        });
        View tvSend = holder.getView(R.id.tv_send);
        // The button is hidden outside the robot flow but is still bound.
        tvSend.setVisibility(fromRobot ? View.VISIBLE : View.GONE);
        // Rows already added read "已添加", and their clicks are ignored below.
        holder.setText(R.id.tv_send, item.isIs_add() ? "已添加" : "发送");
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendListener != null && !item.isIs_add()) {
                    // The position is read at click time and can be NO_POSITION (-1) while the row
                    // is pending layout.
                    onSendListener.onSend(holder.getAdapterPosition());
                }
            }
        });
    }
}
