/*
 * Renders goods tag chips. The constructor first runs the given list through filterEmptyTags, then
 * convert paints each remaining tag's text, text color and background gradient. Either color falls
 * back to a fixed default when it cannot be parsed.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAliGoodsDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class azthCustomGoodsTagAdapter extends BaseQuickAdapter<azthAliGoodsDetailsEntity.TagListBean, BaseViewHolder> {
    /**
     * ARGB values used when a tag's color or bgcolor is missing or cannot be parsed.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFFFF5000;
    public static final int DEFAULT_BG_COLOR = 0xFFFFF1EB;

    public azthCustomGoodsTagAdapter(@Nullable List<azthAliGoodsDetailsEntity.TagListBean> data) {
        super(R.layout.azthitem_custom_goods_tag, filterEmptyTags(data));
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it copies, in order, only non-null
     * tags with non-empty text, e.g. [null, tag with text "", tag with text "A"] gives [tag "A"].
     */
    public static List<azthAliGoodsDetailsEntity.TagListBean> filterEmptyTags(@Nullable List<azthAliGoodsDetailsEntity.TagListBean> tagList) {
        if (tagList == null || tagList.isEmpty()) {
            return Collections.emptyList();
        }

        List<azthAliGoodsDetailsEntity.TagListBean> validTags = new ArrayList<>(tagList.size());
        for (azthAliGoodsDetailsEntity.TagListBean tagBean : tagList) {
            if (tagBean != null && !TextUtils.isEmpty(tagBean.getText())) {
                validTags.add(tagBean);
            }
        }
        return validTags;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthAliGoodsDetailsEntity.TagListBean item) {
        azthRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);

        // Filtering happens only in the constructor, so data set on the adapter later is not
        // filtered; nullToEmpty still guards the text.
        String text = azthStringUtils.nullToEmpty(item.getText());
        tvContent.setText(text);

        tvContent.setTextColor(azthColorUtils.parseColorOrDefault(item.getColor(), DEFAULT_TEXT_COLOR));
        tvContent.setGradientColor(azthColorUtils.parseColorOrDefault(item.getBgcolor(), DEFAULT_BG_COLOR));

    }
}
