/*
 * Feeds a list of tag chips and drops null tags and tags whose text is empty or only whitespace.
 * This filtering runs both at construction and in replaceTags. Each chip uses one color string for
 * both its text and its stroke, and takes its background from bgcolor. Each of these falls back to
 * its own fixed default when parsing fails.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewGoodsListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class azthNewGoodsTagListAdapter extends BaseQuickAdapter<azthNewGoodsListEntity.TagListBean, BaseViewHolder> {

    public static final int DEFAULT_TEXT_COLOR = 0xFF999999;
    public static final int DEFAULT_STROKE_COLOR = 0xFFD9D9D9;
    public static final int DEFAULT_BG_COLOR = 0xFFFFFFFF;

    public azthNewGoodsTagListAdapter(@Nullable List<azthNewGoodsListEntity.TagListBean> data) {
        super(R.layout.azthitem_new_goods_tag, filterValidTags(data));
    }

    /**
     * Always returns a new list rather than the caller's list. For example, [null, "  ", "X"]
     * becomes ["X"]. A null or empty input yields Collections.emptyList().
     */
    private static List<azthNewGoodsListEntity.TagListBean> filterValidTags(@Nullable List<azthNewGoodsListEntity.TagListBean> sourceData) {
        if (sourceData == null || sourceData.isEmpty()) {
            return Collections.emptyList();
        }
        List<azthNewGoodsListEntity.TagListBean> filteredData = new ArrayList<>(sourceData.size());
        for (azthNewGoodsListEntity.TagListBean item : sourceData) {
            // The trim check removes tags whose text is only whitespace, which TextUtils.isEmpty
            // alone lets through.
            if (item == null || TextUtils.isEmpty(item.getText()) || item.getText().trim().isEmpty()) {
                continue;
            }
            filteredData.add(item);
        }
        return filteredData;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthNewGoodsListEntity.TagListBean item) {
        azthRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        String text = item == null ? null : item.getText();
        String borderColorText = item == null ? null : item.getColor();
        // One color string drives both text and stroke. If it fails to parse, the two fall back to
        // different defaults, so the stroke still differs from the text.
        int textColor = azthColorUtils.parseColor(borderColorText, DEFAULT_TEXT_COLOR);
        int strokeColor = azthColorUtils.parseColor(borderColorText, DEFAULT_STROKE_COLOR);
        int bgColor = azthColorUtils.parseColor(item == null ? null : item.getBgcolor(), DEFAULT_BG_COLOR);

        tvContent.setText(azthStringUtils.nullToEmpty(text));
        tvContent.setTextColor(textColor);
        tvContent.setStokeColor(strokeColor);
        tvContent.setGradientColor(bgColor);
    }

    /**
     * New data passes through the same filter as the constructor, so bound items always have
     * visible text.
     */
    public void replaceTags(@Nullable List<azthNewGoodsListEntity.TagListBean> data) {
        setNewData(filterValidTags(data));
    }
}
