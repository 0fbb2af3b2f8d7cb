/*
 * Binds goods entries to RecyclerView rows, filling a rounded image, an optional gradient tag, a
 * title, a platform and time line, a view count, a price text and a nested list of tag chips. The
 * constructor picks the row layout once from DisplayMode. The title can also get a leading icon
 * that Glide loads; its pending target is kept as a view tag under R.id.tv_goods_name. bindTitle,
 * onViewRecycled and clearImageTarget all share that tag slot, so an image that arrives late never
 * lands on a reused row. A click on a nested tag is passed on as a click on the row that holds it.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCenterAlignImageSpan;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewGoodsListEntity;

import java.util.Collections;
import java.util.List;

public class azthNewGoodsListAdapter extends BaseQuickAdapter<azthNewGoodsListEntity.ListBean, BaseViewHolder> {

    /**
     * Fallback colors used when a tag's color or bgcolor string cannot be parsed by
     * azthColorUtils.parseColor.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_GRADIENT_COLOR = 0xFFCB2634;

    public azthNewGoodsListAdapter(@Nullable List<azthNewGoodsListEntity.ListBean> data) {
        this(data, DisplayMode.LIST);
    }

    public azthNewGoodsListAdapter(@Nullable List<azthNewGoodsListEntity.ListBean> data, DisplayMode displayMode) {
        // The layout id is fixed here, so showing a different display mode needs a new adapter
        // instance.
        super(displayMode == DisplayMode.WATERFALL ? R.layout.azthitem_grid_new_goods : R.layout.azthitem_list_new_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthNewGoodsListEntity.ListBean item) {
        azthImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img),
                item.getImage(), 8, R.drawable.ic_pic_default);

        azthRoundGradientTextView2 tvFinalTag = helper.getView(R.id.tv_gift_final_tag);
        azthNewGoodsListEntity.TagListBean giftFinalTag = item.getGift_final_tag();
        // A missing tag or empty tag text hides the view, so a reused row never keeps the label of
        // the entry it showed before.
        bindTagView(tvFinalTag, giftFinalTag);

        bindTitle(helper.getView(R.id.tv_goods_name), item.getTitle(), item.getTag_title());

        String platformName = azthStringUtils.nullToEmpty(item.getType_name());
        String onlineTime = azthStringUtils.nullToEmpty(item.getOnline_time_txt());
        String platformAndTime;
        // Only non-empty parts are joined. For example, "A" and "B" give "A | B", "A" and "" give
        // "A", and two empty strings give an empty line.
        if (TextUtils.isEmpty(platformName)) {
            platformAndTime = onlineTime;
        } else if (TextUtils.isEmpty(onlineTime)) {
            platformAndTime = platformName;
        } else {
            platformAndTime = platformName + " | " + onlineTime;
        }
        helper.<TextView>getView(R.id.tv_platform_and_time).setText(platformAndTime);

        helper.<TextView>getView(R.id.tv_view_num).setText(azthStringUtils.formatCount(item.getClick_num()));
        helper.<TextView>getView(R.id.tv_final_price).setText(azthStringUtils.nullToEmpty(item.getFinal_price_desc()));

        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        // The nested adapter is created on the first bind of a holder and reused on later binds,
        // where only its data is replaced. Its click listener captures this holder, which stays
        // tied to the nested RecyclerView it owns.
        azthNewGoodsTagListAdapter tagListAdapter = (azthNewGoodsTagListAdapter) rvTag.getAdapter();
        if (tagListAdapter == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            rvTag.setLayoutManager(layoutManager);
            // Without an item animator, the replaced tags on each rebind are redrawn at once with
            // no change animation.
            rvTag.setItemAnimator(null);

            tagListAdapter = new azthNewGoodsTagListAdapter(Collections.emptyList());
            rvTag.setAdapter(tagListAdapter);
            tagListAdapter.setOnItemClickListener((tagAdapter, view, position) -> onTagItemClick(helper, tagAdapter, view, position));
        }
        tagListAdapter.replaceTags(item.getTag_list());
        // Visibility follows the filtered data, so an entry whose tags are all null or blank also
        // hides the tag area.
        rvTag.setVisibility(tagListAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void bindTagView(azthRoundGradientTextView2 tvTag, azthNewGoodsListEntity.TagListBean tagBean) {
        if (tagBean == null || TextUtils.isEmpty(tagBean.getText())) {
            tvTag.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so no stale label remains if the view is
            // shown again.
            tvTag.setText(null);
            return;
        }

        tvTag.setText(tagBean.getText());
        tvTag.setTextColor(azthColorUtils.parseColor(tagBean.getColor(), DEFAULT_TEXT_COLOR));
        tvTag.setGradientColor(azthColorUtils.parseColor(tagBean.getBgcolor(), DEFAULT_GRADIENT_COLOR));
        tvTag.setVisibility(View.VISIBLE);
    }

    /**
     * The plain title is shown at once. If an icon URL is given, the text is later replaced by a
     * span that puts the icon in front of the title.
     */
    public final void bindTitle(TextView tvGoodsName, String goodsTitle, String tagTitleImgUrl) {
        // Any earlier request on this view is cleared first. Otherwise an icon meant for a
        // previous entry could arrive and overwrite this title.
        clearImageTarget(tvGoodsName);
        final String titleText = azthStringUtils.nullToEmpty(goodsTitle);
        tvGoodsName.setText(titleText);
        if (TextUtils.isEmpty(tagTitleImgUrl)) {
            return;
        }

        SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 视图已绑定其他请求时忽略
                if (tvGoodsName.getTag(R.id.tv_goods_name) != this) {
                    return;
                }
                int drawHeight = azthCommonUtils.dp2px(contextOf(azthNewGoodsListAdapter.this), 16);
                // The icon is scaled to a fixed 16dp height and keeps its aspect ratio. For
                // example, a 48x24 image at 48px height becomes 96px wide. The max(1, …) guards
                // protect against the -1 or 0 size a drawable reports when it has no intrinsic
                // size.
                int drawWidth = Math.max(1, Math.round((float) (Math.max(1, resource.getIntrinsicWidth()) * drawHeight)
                        / Math.max(1, resource.getIntrinsicHeight())));
                // mutate() gives this span a drawable whose state is not shared with other
                // drawables loaded from the same resource.
                Drawable finalDrawable = resource.mutate();
                finalDrawable.setBounds(0, 0, drawWidth, drawHeight);

                // The "#" at index 0 is covered by the image span over [0,1), and the space keeps
                // the title text apart from the icon.
                SpannableString spannableString = new SpannableString("# " + titleText);
                spannableString.setSpan(new azthCenterAlignImageSpan(finalDrawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGoodsName.setText(spannableString);
            }
        };
        // The tag must be set before into(), because Glide can deliver a cached image
        // synchronously inside that call, and the identity check in onResourceReady would then
        // drop it.
        tvGoodsName.setTag(R.id.tv_goods_name, imageTarget);
        azthImageLoader.requestManager(mContext)
                .asDrawable()
                .load(tagTitleImgUrl)
                .into(imageTarget);
    }

    /**
     * The row's adapter position is turned into a data index by removing header rows. For example,
     * adapter position 3 with one header becomes item 2, and that item is reported as the clicked
     * row.
     */
    public final void onTagItemClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        int adapterPosition = helper.getAdapterPosition();
        // NO_POSITION means the holder is not currently bound to a row. With no listener set,
        // there is nothing to forward the click to.
        if (adapterPosition == RecyclerView.NO_POSITION || getOnItemClickListener() == null) {
            return;
        }
        setOnItemClick(helper.itemView, adapterPosition - getHeaderLayoutCount());
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Clearing on recycle cancels a pending title icon load, so it cannot finish on a view
        // that has moved to another entry.
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        if (tvGoodsName != null) {
            clearImageTarget(tvGoodsName);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Static accessor that lets the anonymous target read mContext.
     */
    public static Context contextOf(azthNewGoodsListAdapter adapter) {
        return adapter.mContext;
    }

    public final void clearImageTarget(TextView tvGoodsName) {
        Object target = tvGoodsName.getTag(R.id.tv_goods_name);
        // Only a value that is a Glide Target is cleared. The slot is then reset to null, so any
        // later check against it fails.
        if (target instanceof Target<?>) {
            azthImageLoader.requestManager(mContext).clear((Target<?>) target);
        }
        tvGoodsName.setTag(R.id.tv_goods_name, null);
    }

    public enum DisplayMode {
        LIST,
        WATERFALL
    }
}
