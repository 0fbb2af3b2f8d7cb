/*
 * Shows an order split by shop. Each row holds one shop's name, an editable remark, a nested list
 * of its goods, the item count, the shop total and a shipping line. Remarks typed into a row are
 * kept in shopRemarks by shop id, and remarksToJson reads them back. goodsType, anchorId,
 * clickDisabled and orderStatus are passed unchanged to every nested
 * azthOrderGoodsListStoreListAdapter.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class azthOrderGoodsListCustomAdapter extends azthRecyclerViewBaseAdapter<azthCustomOrderInfoEntity.storeOrderInfo> {


    /**
     * Maps shop id to remark text. It lives as long as the adapter, not the row, so a remark
     * survives scrolling and is restored into the EditText on the next bind.
     */
    public Map<String, String> shopRemarks=new HashMap<>();
    /**
     * Starts at 3 and is given to every nested goods adapter created in convert.
     */
    public int orderStatus=3;
    public int goodsType;
    public boolean clickDisabled;
    public String anchorId;

    public azthOrderGoodsListCustomAdapter(Context context, List<azthCustomOrderInfoEntity.storeOrderInfo> list, int goodsType, String anchorId, boolean clickDisabled) {
        super(context, R.layout.azthitem_order_store_goods_info_custom, list);
        this.goodsType = goodsType;
        this.clickDisabled = clickDisabled;
        this.anchorId=anchorId;
    }

    @Override
    public void convert(azthViewHolder holder, final azthCustomOrderInfoEntity.storeOrderInfo shopOrder) {
        // Holders are never recycled, so the TextWatcher added below stays on this shop's EditText
        // and never writes one shop's text under another shop's id.
        holder.setIsRecyclable(false);
        holder.setText(R.id.order_store_name, azthStringUtils.nonNull(shopOrder.getShop_name()));
        EditText remarkEt=holder.getView(R.id.order_remark);
        // The saved remark is restored before the watcher is attached, so restoring it does not
        // write back into the map. A shop with no entry gets null, which leaves the field empty.
        remarkEt.setText(getRemark(shopOrder.getShop_id()));
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only non-empty text is written; when the field is emptied, the shop's entry
                // is removed from the map.
                if (!TextUtils.isEmpty(s.toString())){
                    putRemark(shopOrder.getShop_id(), s.toString());
                } else {
                    shopRemarks.remove(shopOrder.getShop_id());
                }
            }
        });
        RecyclerView recyclerViewGoods = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager mLayoutManagerGoods = new LinearLayoutManager(context);
        mLayoutManagerGoods.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewGoods.setLayoutManager(mLayoutManagerGoods);

        final List<azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goodsInfoBeanList = shopOrder.getGoods_list();

        azthOrderGoodsListStoreListAdapter orderGoodsListAdapter = new azthOrderGoodsListStoreListAdapter(context, goodsInfoBeanList, orderStatus,goodsType,anchorId,clickDisabled);
        recyclerViewGoods.setAdapter(orderGoodsListAdapter);

        // The count is the number of goods entries, not the sum of their quantities: two goods
        // bought three times each give a count of 2.
        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品", goodsInfoBeanList.size()));

        TextView priceTv = holder.getView(R.id.order_goods_total_money);
        priceTv.setText(azthString2SpannableStringUtil.getPriceSpannable(shopOrder.getShop_order_money()));

        TextView shippinMoneyTv = holder.getView(R.id.oder_express_des);
        String shippingMoney = shopOrder.getShippin_money();
        // Shipping text that parseFloat cannot read counts as 0f and shows the standard express
        // label. "8.00" shows the amount using its original text.
        if (azthStringUtils.parseFloat(shippingMoney, 0f)>0f) {
            shippinMoneyTv.setText(String.format("含运费：%s元", shippingMoney));
        } else {
            shippinMoneyTv.setText("普通快递");
        }
    }

    public String getRemark(String shopId){
        return shopRemarks.get(shopId);
    }

    /**
     * Returns an empty string, not "{}", when no remark was stored. Otherwise it returns a JSON
     * object keyed by shop id, such as {"12":"call first"}.
     */
    public String remarksToJson(){
        if (shopRemarks.size()==0)
            return "";
        return JSON.toJSONString(shopRemarks);
    }

    /**
     * A second call for the same shop id overwrites the earlier remark.
     */
    public void putRemark(String shopId,String remark){
        shopRemarks.put(shopId, remark);
    }
}
