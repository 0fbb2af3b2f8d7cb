/*
 * Binds one article per row in a vertical list: a rounded image with a placeholder, the time, the
 * view count, a video tag for type 2 articles, and a title styled by `getUnauthTitle` when the
 * article is not authorised. It holds the gap from its parent in `spacing` but sets no padding per
 * row.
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
 * 文章 纵向
 */
public class azthHomeMateriaArticleVAdapter extends BaseQuickAdapter<azthMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * The pixel gap passed in by the parent adapter.
     */
    public int spacing;


    /**
     * Takes the parent's spacing and the bean list, which the parent may already have trimmed to
     * three items.
     */
    public azthHomeMateriaArticleVAdapter(int itemSpacing, @Nullable List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.azthitem_layout_home_article_v, data);
        spacing = itemSpacing;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, azthMaterialCollegeArticleListEntity.CollegeArticleBean entity) {


        ImageView ivImg = holder.getView(R.id.iv_img);
        azthFakeBoldTextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvViews = holder.getView(R.id.tv_views);
        ImageView ivVideoTag = holder.getView(R.id.iv_video_tag);
        // A null image URL becomes an empty string, so the default placeholder drawable shows.
        azthImageLoader.loadRoundImage(mContext, ivImg, azthStringUtils.nullToEmpty(entity.getImage()), 5, R.drawable.ic_pic_default);

        tvTime.setText(azthStringUtils.nullToEmpty(entity.getCreatetime_text()));
        tvViews.setText(azthStringUtils.nullToEmpty(entity.getLook_num()));
        // Only type 2 shows the tag. The explicit hide matters because a recycled row may still
        // carry it from an earlier video article.
        if (entity.getType() == 2) {
            ivVideoTag.setVisibility(View.VISIBLE);
        } else {
            ivVideoTag.setVisibility(View.GONE);
        }

        // An authorised article shows its plain title with null turned into an empty string;
        // otherwise the title passes to `getUnauthTitle` for its styled form.
        if(entity.isIs_auth()){
            tvTitle.setText(azthStringUtils.nullToEmpty(entity.getTitle()));
        }else {
            tvTitle.setText(azthString2SpannableStringUtil.getUnauthTitle(mContext,entity.getTitle()));
        }

    }
}
