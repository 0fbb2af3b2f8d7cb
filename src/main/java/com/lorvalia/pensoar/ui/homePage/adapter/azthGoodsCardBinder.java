/*
 * Binds the parts shared by the goods cards of the goods-list adapters: the sales line and the row
 * of tags. Both work on the card's root view and do nothing on a layout that lacks the view.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthGoodsCardBinder {

    /**
     * Shows "月销" (Taobao and Tmall, webType 1 and 2) or "已售" with the formatted count; an
     * empty or zero count hides the line.
     */
    public static void bindSalesNum(View root, String salesNum, int webType) {
        TextView tvSales = root.findViewById(R.id.tv_commodity_sales);
        if (tvSales == null) {
            return;
        }
        if (TextUtils.isEmpty(salesNum) || TextUtils.equals(salesNum, "0")) {
            tvSales.setVisibility(View.GONE);
            return;
        }
        tvSales.setVisibility(View.VISIBLE);
        String prefix = (webType == 1 || webType == 2) ? "月销" : "已售";
        tvSales.setText(prefix + azthStringUtils.formatSalesNum(salesNum));
    }

    /**
     * Fills the tag row with one label per tag that has text, and hides the row when none has.
     */
    public static void bindTagList(View root, List<azthCommodityInfoBean.TagListBean> tagList) {
        ViewGroup tagLayout = root.findViewById(R.id.layout_tag_list);
        if (tagLayout == null) {
            return;
        }
        tagLayout.removeAllViews();
        if (tagList != null) {
            for (azthCommodityInfoBean.TagListBean tag : tagList) {
                if (tag == null || TextUtils.isEmpty(tag.getText())) {
                    continue;
                }
                TextView tvTag = (TextView) LayoutInflater.from(root.getContext()).inflate(R.layout.azthitem_goods_card_tag, tagLayout, false);
                tvTag.setText(tag.getText());
                tagLayout.addView(tvTag);
            }
        }
        tagLayout.setVisibility(tagLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
