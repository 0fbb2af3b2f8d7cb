/*
 * The agent's best-selling goods ranking: rank, picture and title of each goods, with its orders,
 * payment, commission and estimated earnings.
 */
package com.lorvalia.pensoar.ui.zongdai.adapter;

import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentGoodsRankListEntity;

import java.util.List;

public class azthAgentGoodsRankListAdapter extends BaseQuickAdapter<azthAgentGoodsRankListEntity.ListBean, BaseViewHolder> {

    public azthAgentGoodsRankListAdapter(List<azthAgentGoodsRankListEntity.ListBean> data) {
        super(R.layout.azthitem_list_shop_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthAgentGoodsRankListEntity.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getPic(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, "TOP" + (helper.getAdapterPosition() - getHeaderLayoutCount() + 1) + "  订单量 " + item.getOrder_num()
                + "  付款金额 ￥" + item.getPay_price() + "  佣金 ￥" + item.getCommission() + "  预估收益 ￥" + item.getProfit());
    }
}
