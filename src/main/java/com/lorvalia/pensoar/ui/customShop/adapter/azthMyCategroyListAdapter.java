/*
 * The own shop's goods cards of the category and featured grids: picture, name, price, the
 * struck-through original price, sales and, when there is one, the commission with the configured
 * fan-price label. Taps are handled by the list's helper.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;

import java.util.List;

public class azthMyCategroyListAdapter extends BaseQuickAdapter<azthMyShopItemEntity, BaseViewHolder> {

    public azthMyCategroyListAdapter(List<azthMyShopItemEntity> data) {
        super(R.layout.azthitem_list_my_shop_categroy, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthMyShopItemEntity entity) {
        azthImageLoader.loadImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), azthCommonUtils.formatImageUrl(entity.getImage()), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_commodity_name, entity.getGoods_name());
        helper.setText(R.id.tv_commodity_real_price, entity.getPrice());
        TextView originalPrice = helper.getView(R.id.tv_commodity_original_price);
        originalPrice.setText(azthString2SpannableStringUtil.getOriginalPriceSpannable(entity.getOriginal_price()));
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_commodity_sales, "已售" + entity.getSales());
        if (azthAppConstants.isValidPrice(entity.getCommission())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, azthAppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + entity.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
    }
}
