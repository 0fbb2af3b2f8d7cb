/*
 * Tags of a goods detail (text on a rounded coloured background), laid out by a flexbox.
 */
package com.belrovio.dialog;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.azthColorUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthCommodityInfoBean;

import java.util.List;

public class azthGoodsTagAdapter extends BaseQuickAdapter<azthCommodityInfoBean.TagListBean, BaseViewHolder> {
    public azthGoodsTagAdapter(List<azthCommodityInfoBean.TagListBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        azthRoundGradientTextView2 tag = new azthRoundGradientTextView2(parent.getContext());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tag.setPadding(8, 2, 8, 2);
        tag.setRadius(2f);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = 10;
        lp.bottomMargin = 6;
        tag.setLayoutParams(lp);
        return createBaseViewHolder(tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, azthCommodityInfoBean.TagListBean item) {
        azthRoundGradientTextView2 tag = (azthRoundGradientTextView2) helper.itemView;
        tag.setText(item.getText());
        if (!TextUtils.isEmpty(item.getColor())) {
            tag.setTextColor(azthColorUtils.parseColor(item.getColor()));
        }
        if (!TextUtils.isEmpty(item.getBgcolor())) {
            tag.setGradientColor(item.getBgcolor());
        }
    }
}
