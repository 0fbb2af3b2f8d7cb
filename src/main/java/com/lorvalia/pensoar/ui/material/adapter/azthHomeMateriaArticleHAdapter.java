/*
 * Binds one article per card in a horizontal strip: a rounded image with a placeholder, a title,
 * the time, the view count, and a video tag shown only for type 2 articles. An unauthorised
 * article's title goes through `getUnauthTitle` for its styled form. Every card except the last
 * gets right padding equal to `spacing`, so the gaps fall only between cards.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthFakeBoldTextView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 文章 横向
 */
public class azthHomeMateriaArticleHAdapter extends BaseQuickAdapter<azthMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * The gap in pixels passed in by the parent adapter.
     */
    public int spacing;


    public azthHomeMateriaArticleHAdapter(int itemSpacing, @Nullable List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.azthitem_layout_home_article_h, data);
        spacing = itemSpacing;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, azthMaterialCollegeArticleListEntity.CollegeArticleBean entity) {

        View viewRoot = holder.getView(R.id.view_root);
        ImageView ivImg = holder.getView(R.id.iv_img);
        azthFakeBoldTextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvViews = holder.getView(R.id.tv_views);
        ImageView ivVideoTag = holder.getView(R.id.iv_video_tag);
        azthImageLoader.loadRoundImage(mContext, ivImg, azthStringUtils.nullToEmpty(entity.getImage()), 5, R.drawable.ic_pic_default);
        // An authorised article shows its title with null turned into an empty string; an
        // unauthorised one gets the styled unauth title.
        if(entity.isIs_auth()){
            tvTitle.setText(azthStringUtils.nullToEmpty(entity.getTitle()));
        }else {
            tvTitle.setText(azthString2SpannableStringUtil.getUnauthTitle(mContext,entity.getTitle()));
        }
        tvTime.setText(azthStringUtils.nullToEmpty(entity.getCreatetime_text()));
        tvViews.setText(azthStringUtils.nullToEmpty(entity.getLook_num()));
        // Both branches set the visibility, because a recycled card may still carry the tag from
        // an earlier type 2 article.
        if (entity.getType() == 2) {
            ivVideoTag.setVisibility(View.VISIBLE);
        } else {
            ivVideoTag.setVisibility(View.GONE);
        }

        // With 3 items, positions 0 and 1 get `spacing` as right padding and position 2 gets none,
        // so the strip ends flush with no trailing gap. The padding is reset on every bind for
        // recycled views.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            viewRoot.setPadding(0, 0, 0, 0);
        } else {
            viewRoot.setPadding(0, 0, spacing, 0);
        }

    }
}
