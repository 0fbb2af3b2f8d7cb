/*
 * The buyer comments of a goods details page: the comment text (long press copies it) and its
 * pictures in a row, with a share button. The long press and the share are handled by the comment
 * list page.
 */
package com.lorvalia.pensoar.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthGoodsDetailCommentListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one comment's text and a horizontal strip of its pictures. The strip is rebuilt
 * on every bind.
 */
public class azthGoodsDetailCommentAdapter extends BaseQuickAdapter<azthGoodsDetailCommentListEntity.CommentsBean, BaseViewHolder> {

    /**
     * Used to build the picture views, turn dp sizes into pixels and load images.
     */
    private final Context context;

    public azthGoodsDetailCommentAdapter(Context context) {
        // Starts with an empty list; the data comes in later through the adapter's own data
        // methods.
        super(R.layout.azthitem_goods_detail_comment, new ArrayList<>());
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthGoodsDetailCommentListEntity.CommentsBean item) {
        helper.setText(R.id.comment_info, azthStringUtils.nullToEmpty(item.getHotComment()));
        // Only registers the two child ids. The long press and the share click reach whatever
        // item-child listeners the owner has set on this adapter.
        helper.addOnLongClickListener(R.id.comment_info);
        helper.addOnClickListener(R.id.view_share);
        LinearLayout picLayout = helper.getView(R.id.layout_comment_pics);
        // Rows are reused, so the old pictures must be removed first. Without this, a comment
        // would also show the pictures of the comment bound before it.
        picLayout.removeAllViews();
        List<String> images = item.getImages();
        // A comment with no images list leaves the strip empty.
        if (images != null) {
            // Each picture is an 80dp square with a 6dp gap on its right, cropped to fill the
            // square.
            int size = azthCommonUtils.dp2px(context, 80);
            for (String url : images) {
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.rightMargin = azthCommonUtils.dp2px(context, 6);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                picLayout.addView(iv, lp);
                azthImageLoader.loadImage(context, iv, url);
            }
        }
    }
}
