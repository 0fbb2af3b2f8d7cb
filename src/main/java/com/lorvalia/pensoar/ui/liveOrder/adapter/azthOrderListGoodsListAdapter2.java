/*
 * A version of the order goods list that adds a commission line and a card button to each row.
 * goodsType, the brokerage text and orderStatus are fixed per adapter, so all rows of one order
 * share them. Row taps and card taps both go to one OnOrderButton2Listener; without one, both do
 * nothing.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;

import java.util.List;

public class azthOrderListGoodsListAdapter2 extends azthRecyclerViewBaseAdapter<azthOrderGoodsInfoEntity> {


    public OnOrderButton2Listener buttonListener;
    public int goodsType;
    /**
     * Commission text for the whole order. It is repeated on every row when it parses to a
     * positive number.
     */
    public String brokerage;
    public int orderStatus;

    public azthOrderListGoodsListAdapter2(Context context, List<azthOrderGoodsInfoEntity> list, int goodsType, String brokerage, int orderStatus) {
        super(context, R.layout.azthitem_order_goods_info_orderlist, list);
        this.goodsType = goodsType;
        this.brokerage = brokerage;
        this.orderStatus = orderStatus;
    }

    public void setOnItemClickListener(OnOrderButton2Listener itemClickListener) {
        this.buttonListener = itemClickListener;
    }

    @Override
    public void convert(azthViewHolder holder, final azthOrderGoodsInfoEntity goods) {
        ImageView goodsImage = holder.getView(R.id.order_goods_pic);
        azthImageLoader.loadRoundImage(context, goodsImage, goods.getGoods_img(), 2, R.drawable.ic_pic_default);

        TextView goodsTitleTv = holder.getView(R.id.order_goods_title);
        goodsTitleTv.setText(azthString2SpannableStringUtil.getTitleWithTag(context, azthStringUtils.nonNull(goods.getGoods_name()), goodsType));

        holder.setText(R.id.order_goods_model, azthStringUtils.nonNull(goods.getSku_name()));

        TextView goodsPriceTv = holder.getView(R.id.order_goods_price);
        goodsPriceTv.setText(azthString2SpannableStringUtil.getPriceSpannable(goods.getUnit_price()));

        holder.setText(R.id.order_goods_num, "X" + goods.getBuy_num());

        TextView brokerageTv = holder.getView(R.id.order_goods_brokerage);
        // Text that is unreadable, zero or negative hides the line: "0" or "" hides it, while
        // "1.5" shows it.
        if (azthStringUtils.parseFloat(brokerage, 0f) > 0f) {
            brokerageTv.setVisibility(View.VISIBLE);
            // A customized commission label replaces the default estimated-commission prefix,
            // giving the label followed by ￥ and the amount, such as ￥1.5.
            if (!TextUtils.isEmpty(azthTextCustomizedManager.getCommissionText())) {
                brokerageTv.setText(String.format(azthTextCustomizedManager.getCommissionText() + "￥%s", brokerage));
            } else {
                brokerageTv.setText(String.format("预估佣金￥%s", brokerage));
            }
        } else {
            brokerageTv.setVisibility(View.GONE);
        }
        TextView gemTv = holder.getView(R.id.tv_card);
        // The card button appears only when the order status is 3 and the goods has a non-zero cdk
        // id; every other case hides it.
        if (orderStatus == 3 && goods.getCdk_id() != 0) {
            gemTv.setVisibility(View.VISIBLE);
        } else {
            gemTv.setVisibility(View.GONE);
        }
        // The listener is attached even while the button is hidden, and it passes on this row's
        // goods id.
        gemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onCardClick(goods.getGoods_id());
                }
            }
        });
        // A row tap sends no data, so the listener cannot tell which goods was tapped.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onItemClick();
                }
            }
        });
    }

    /**
     * Receives both taps: onItemClick carries nothing, and onCardClick carries the goods id of the
     * tapped row.
     */
    public interface OnOrderButton2Listener {
        void onItemClick();

        void onCardClick(String goodsId);
    }
}
