/*
 * The multi-goods material list (mode 3 of the material tab): one row per material with the
 * editor's avatar and nickname from the material config, the share text and the pictures of its
 * goods. "发圈" asks for a share medium and hands the goods pictures to the
 * OnSharePermissionListener, which calls shareImages once sharing is allowed; "发送" (shown when
 * opened from the robot flow) reports the row to the OnSendListener.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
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
import com.lorvalia.pensoar.entity.material.azthMaterialGoodListEntity;
import com.lorvalia.pensoar.ui.azthOnSharePermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the base adapter's dataList, which setDataList replaces and addData extends.
 * Every row shows the same avatar and nickname, fixed once at construction.
 */
public class azthMateriaTypeMultiGoodsAdapter extends azthRecyclerViewBaseAdapter<azthMaterialGoodListEntity.MaterialGoodInfo> {

    /**
     * Decides, on every bind, whether the send button of a row is visible; it cannot change after
     * construction.
     */
    private final boolean fromRobot;
    /**
     * Never null: an empty string when cfgBean or its image is missing. It is loaded into every
     * row's avatar with the default user photo drawable passed alongside.
     */
    private final String userImage;
    /**
     * Never null, so bindData can call isEmpty directly; an empty value shows "小编推荐" instead.
     */
    private final String userNickname;
    private azthOnSharePermissionListener onSharePermissionListener;
    private OnSendListener onSendListener;

    /**
     * Receives the adapter position read at click time, not the item, so the receiver looks the
     * row up itself.
     */
    public interface OnSendListener {
        void onSend(int position);
    }

    public azthMateriaTypeMultiGoodsAdapter(Context context, List<azthMaterialGoodListEntity.MaterialGoodInfo> data, boolean fromRobot, azthMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.azthitem_material_type_multi_goods, data);
        this.fromRobot = fromRobot;
        // A null cfgBean and a null field both end as "", which keeps both user fields non-null
        // for bindData.
        this.userImage = cfgBean == null ? "" : azthStringUtils.nullToEmpty(cfgBean.getMaterial_image());
        this.userNickname = cfgBean == null ? "" : azthStringUtils.nullToEmpty(cfgBean.getMaterial_nickname());
    }

    public void setOnSharePermissionListener(azthOnSharePermissionListener onSharePermissionListener) {
        this.onSharePermissionListener = onSharePermissionListener;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * Empties the existing dataList and copies the new rows into it, then redraws every row.
     */
    public void setDataList(List<azthMaterialGoodListEntity.MaterialGoodInfo> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<azthMaterialGoodListEntity.MaterialGoodInfo> list) {
        // The old size is taken before appending, so it is the index of the first new row. For
        // example, with 20 rows and 10 new ones, rows 20 to 29 are reported as inserted and only
        // those are bound.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Shares the pictures through the chosen medium; called once the listener allowed it.
     */
    public void shareImages(azthShareMedia shareMedia, List<String> shareImageUrls) {
        // Shares only the pictures, with empty title and text and no result listener.
        azthBaseShareManager.shareImageList(context, shareMedia, "", "", shareImageUrls, null);
    }

    @Override
    public void bindData(final azthViewHolder holder, final azthMaterialGoodListEntity.MaterialGoodInfo item) {
        // The same userImage is loaded for every row, whatever the item.
        azthImageLoader.loadAvatar(context, (ImageView) holder.getView(R.id.iv_avatar), userImage, R.drawable.azthicon_user_photo_default);
        holder.setText(R.id.tv_nickname, userNickname.isEmpty() ? "小编推荐" : userNickname);
        // The copy text is rendered as HTML; nonNull keeps fromHtml from receiving null.
        holder.setText(R.id.tv_content, Html.fromHtml(azthStringUtils.nonNull(item.getCopy_text())));
        // Rebuilt on each bind with one URL per goods entry in item_data, in order. A null
        // item_data leaves the list empty, and each itempic is added as it is.
        final List<String> pics = new ArrayList<>();
        if (item.getItem_data() != null) {
            for (azthMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo goods : item.getItem_data()) {
                pics.add(goods.getItempic());
            }
        }
        // Only the first goods picture is displayed; with no goods, an empty URL is loaded.
        azthImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_pic), pics.isEmpty() ? "" : pics.get(0));
        // Counts goods entries, not distinct pictures, so 3 goods show "3件商品".
        holder.setText(R.id.tv_pic_count, pics.size() + "件商品");
        // The listener is set again on every bind because holders are recycled; the closure keeps
        // this row's own pics list.
        holder.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthDialogManager.getInstance(context).showShareDialog(new azthDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(azthShareMedia shareMedia) {
                        // With no permission listener, choosing a medium does nothing; the
                        // listener decides whether shareImages runs.
                        if (onSharePermissionListener != null) {
                            onSharePermissionListener.onShareImages(shareMedia, pics);
                        }
                    }
                });
            }
        });
        View tvSend = holder.getView(R.id.tv_send);
        // The button is hidden outside the robot flow, but its text and listener are still bound.
        tvSend.setVisibility(fromRobot ? View.VISIBLE : View.GONE);
        // is_add marks rows already added: they read "已添加", and the click below ignores them.
        holder.setText(R.id.tv_send, item.isIs_add() ? "已添加" : "发送");
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendListener != null && !item.isIs_add()) {
                    // The position is read at click time, so it stays right after rows are
                    // inserted above. It can be RecyclerView.NO_POSITION (-1) while the row awaits
                    // layout.
                    onSendListener.onSend(holder.getAdapterPosition());
                }
            }
        });
    }
}
