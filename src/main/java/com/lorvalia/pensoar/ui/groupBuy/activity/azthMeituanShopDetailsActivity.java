/*
 * The details of a Meituan group-buy shop, opened by azthPageManager.openMeituanShopDetails with
 * the shop id, its top-level category (cat0_id) and picture: the picture heads the page, and the
 * shop's name, address, average price and group-buy deals come from getTeamBuyingShopInfo for the
 * stored location.
 */
package com.lorvalia.pensoar.ui.groupBuy.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.List;

/**
 * Not route-annotated; it depends on the intent extras shop_id, cat0_id and shop_pic. initView
 * reads shopId and cat0Id, which initData then sends, so initView must run first.
 */
public class azthMeituanShopDetailsActivity extends azthBaseActivity {

    /**
     * Both ids are set from the intent in initView through nullToEmpty, then only read by the
     * request.
     */
    private String shopId;
    private String cat0Id;
    private TextView tvName;
    private TextView tvAddress;
    private TextView tvPrice;
    private TextView tvDeals;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_meituan_shop_details;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("店铺详情");
        titleBar.setFinishActivity(this);
        shopId = azthStringUtils.nullToEmpty(getIntent().getStringExtra("shop_id"));
        cat0Id = azthStringUtils.nullToEmpty(getIntent().getStringExtra("cat0_id"));
        ImageView ivShopPic = findViewById(R.id.iv_shop_pic);
        // The picture comes straight from the intent, so it appears before the shop request
        // returns.
        azthImageLoader.loadImage(this, ivShopPic, azthStringUtils.nullToEmpty(getIntent().getStringExtra("shop_pic")));
        tvName = findViewById(R.id.tv_shop_name);
        tvAddress = findViewById(R.id.tv_shop_address);
        tvPrice = findViewById(R.id.tv_shop_price);
        tvDeals = findViewById(R.id.tv_shop_deals);
    }

    @Override
    public void initData() {
        showProgressDialog();
        // Sends the category and shop id read from the intent, with the shared stored location.
        azthNetManager.getInstance().getApi(azthNetApi.class).getTeamBuyingShopInfo(2, cat0Id, shopId,
                azthCommonConstants.azthMeituanLocation.longitude, azthCommonConstants.azthMeituanLocation.latitude)
                .enqueue(new azthNewSimpleHttpCallback<ShopInfoEntity>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ShopInfoEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        // Only the first shop in the reply is shown. A null or empty list returns
                        // after the dialog is closed, leaving the text views as the layout left
                        // them.
                        List<ShopInfoEntity.ShopBean> list = entity.getList();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        ShopInfoEntity.ShopBean shop = list.get(0);
                        tvName.setText(azthStringUtils.nullToEmpty(shop.getShop_name()));
                        tvAddress.setText(azthStringUtils.nullToEmpty(shop.getAddress()));
                        // avg_price is shown as the received string behind the prefix. For
                        // example, "58" becomes "人均￥58".
                        tvPrice.setText("人均￥" + azthStringUtils.nullToEmpty(shop.getAvg_price()));
                        // Each deal adds one line of the form "title  ￥price". For example, deals
                        // A at 10 and B at 20 give "A  ￥10\nB  ￥20\n".
                        StringBuilder deals = new StringBuilder();
                        if (shop.getDeals() != null) {
                            for (ShopInfoEntity.DealBean deal : shop.getDeals()) {
                                deals.append(azthStringUtils.nullToEmpty(deal.getTitle())).append("  ￥")
                                        .append(azthStringUtils.nullToEmpty(deal.getPrice())).append('\n');
                            }
                        }
                        // trim drops the final newline; with a null or empty deal list the text
                        // becomes empty.
                        tvDeals.setText(deals.toString().trim());
                    }
                });
    }

    /**
     * The reply of getTeamBuyingShopInfo: the asked shops with their deals.
     */
    public static class ShopInfoEntity extends azthBaseEntity {
        /**
         * Holds the shops of one reply; read only through getList, and only its first element is
         * used.
         */
        private List<ShopBean> list;

        public List<ShopBean> getList() {
            return list;
        }

        /**
         * The average price is kept as a string and displayed unchanged, with no number parsing.
         */
        public static class ShopBean {
            private String shop_name;
            private String address;
            private String avg_price;
            private List<DealBean> deals;

            public String getShop_name() {
                return shop_name;
            }

            public String getAddress() {
                return address;
            }

            public String getAvg_price() {
                return avg_price;
            }

            public List<DealBean> getDeals() {
                return deals;
            }
        }

        /**
         * One deal becomes one line of the deals text; its price is also kept as a string.
         */
        public static class DealBean {
            private String title;
            private String price;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
