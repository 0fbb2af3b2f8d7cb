/*
 * Fills one row per goods item with a rounded image, the title, an optional coupon badge, the
 * price and a struck-through original price. The badge text joins the app-wide prefix read from
 * the config manager with the item's fan price. The badge is hidden when the price check rejects
 * that value.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthKBGoodsListEntity;

import java.util.List;

public class azthKouBeiListAdapter extends BaseQuickAdapter<azthKBGoodsListEntity.ListBean, BaseViewHolder> {

    public azthKouBeiListAdapter(
            @Nullable List<azthKBGoodsListEntity.ListBean> data) {
        super(R.layout.azthitem_list_koubei, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, azthKBGoodsListEntity.ListBean item) {

            ImageView iv_pic = helper.getView(R.id.iv_commodity_photo);
            TextView tv_title = helper.getView(R.id.tv_commodity_name);
            azthRoundGradientTextView2 tv_quan = helper.getView(R.id.tv_commodity_brokerage);
            TextView tv_price = helper.getView(R.id.tv_commodity_real_price);
            TextView tv_line_price = helper.getView(R.id.tv_commodity_original_price);
            // Passes corner value 3 and ic_pic_default as the default image to the loader.
            azthImageLoader.loadRoundImage(mContext, iv_pic, item.getImage_url(), 3, R.drawable.ic_pic_default);
            tv_title.setText(azthStringUtils.nullToEmpty(item.getTitle()));
            // 优惠价
            String couponPrice = item.getFan_price();
            // 优惠文案
            String couponPrefixText = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();
            // Both branches set visibility because rows are recycled, so a badge shown for an
            // earlier item cannot stay on this one. For example, prefix "P" and fan price "5" give
            // "P￥5".
            if (azthAppConstants.isValidPrice(couponPrice)) {
                tv_quan.setVisibility(View.VISIBLE);
                tv_quan.setText(couponPrefixText + "￥" + couponPrice);
            }else {
                tv_quan.setVisibility(View.GONE);
            }
            tv_price.setText(azthStringUtils.nullToEmpty(item.getPrice()));
            tv_line_price.setText(azthStringUtils.nullToEmpty(item.getOriginal_price()));
            // Adds the strike-through flag to the paint's existing flags.
            tv_line_price.getPaint().setFlags(tv_line_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }


}
