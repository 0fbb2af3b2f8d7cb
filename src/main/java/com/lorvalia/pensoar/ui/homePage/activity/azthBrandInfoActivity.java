/*
 * Shows one brand's page: a header with logo, name and a collapsible introduction, taken from a
 * Parcelable brand in the intent, followed by that brand's products loaded from the network.
 * initView reads the brand and its id, then builds an azthRecyclerViewHelper whose callbacks
 * supply the header (bindHeaderViews), the adapter, the load (getHttpData) and item clicks. An
 * item click copies the product into an azthCommodityInfoBean and opens the detail page.
 * getHttpData sends brandId to getSuperBrandDetail, passes the items to the helper and turns
 * load-more off after every response, so the list is a single page. The first non-empty load also
 * calls loadShopInfo for the first item, which stores the shop URL and title in fields.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthTaobaoCommodityImagesEntity;
import com.lorvalia.pensoar.entity.home.azthBandInfoEntity;
import com.lorvalia.pensoar.entity.home.azthBrandDetailEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthBrandInfoListAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthBrandInfoActivity extends azthBaseActivity {

    /**
     * Key for the azthBandInfoEntity.ListBean extra. If it is absent, brandInfo and brandId stay
     * null, the header keeps its layout defaults, and the request receives
     * azthStringUtils.safeString(null).
     */
    public static final String EXTRA_BRAND_INFO = "BRAND_INFO";

    /**
     * Assigned by azthBrandInfoActivity_ViewBinding, which writes these fields directly;
     * ButterKnife needs them to be non-private.
     */
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Header views, assigned only in bindHeaderViews when the helper asks for the header, so they
     * are null before that.
     */
    public TextView moreView;
    public ImageView logoView;
    public TextView titleView;
    public TextView descView;

    public azthBandInfoEntity.ListBean brandInfo;
    public azthRecyclerViewHelper<azthBrandDetailEntity.ListBean.ItemsBean> recyclerHelper;

    /**
     * Tracks the introduction's state for the more button; false means collapsed to two lines.
     */
    public boolean expanded = false;
    /**
     * brandId comes from the intent; shopType, shopTitle and shopUrl are filled by the first
     * successful product load and loadShopInfo.
     */
    public String brandId;
    public String shopType;
    public String shopTitle;
    public String shopUrl;



    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_brand_info;
    }

    @Override
    public void initView() {
        setPageStyle(4);

        brandInfo = getIntent().getParcelableExtra(EXTRA_BRAND_INFO);

        if (brandInfo != null) {
            brandId = brandInfo.getId();
        }

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("品牌专区");

        // The anonymous subclass plugs this page's header, adapter, loader and click handling into
        // the helper, which is bound to refreshLayout.
        recyclerHelper = new azthRecyclerViewHelper<azthBrandDetailEntity.ListBean.ItemsBean>(refreshLayout) {
            @Override
            public View getHeaderView() {
                // The header is inflated here, and bindHeaderViews fills it from brandInfo.
                View headerView = getViewByLayId(R.layout.azthitem_head_brand_info);
                bindHeaderViews(headerView);
                return headerView;
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is built over the helper's dataList.
                return new azthBrandInfoListAdapter(dataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The helper's default handling runs first; the navigation below is added after
                // it.
                super.onAdapterItemClick(adapter, view, position);
                azthBrandDetailEntity.ListBean.ItemsBean itemsBean = (azthBrandDetailEntity.ListBean.ItemsBean) adapter.getItem(position);
                // BaseQuickAdapter.getItem returns null for a position outside its data, and such
                // clicks are ignored.
                if (itemsBean == null) {
                    return;
                }

                // Shop type "B" gives webType 2; any other value, including null (TextUtils.equals
                // accepts null), gives 1.
                int webType = TextUtils.equals(itemsBean.getShoptype(), "B") ? 2 : 1;
                azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                commodityInfoBean.setWebType(webType);
                commodityInfoBean.setIs_pg(itemsBean.getIs_pg());
                commodityInfoBean.setIs_lijin(itemsBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(itemsBean.getSubsidy_amount());
                commodityInfoBean.setCommodityId(itemsBean.getItemid());
                commodityInfoBean.setBiz_scene_id(itemsBean.getBiz_scene_id());
                commodityInfoBean.setName(itemsBean.getItemtitle());
                commodityInfoBean.setSubTitle(itemsBean.getItemshorttitle());
                commodityInfoBean.setPicUrl(azthPicSizeUtils.formatPicUrl(itemsBean.getItempic()));
                commodityInfoBean.setBrokerage(itemsBean.getFan_price());
                commodityInfoBean.setFan_price_share(itemsBean.getFan_price_share());
                commodityInfoBean.setSubsidy_price(itemsBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(itemsBean.getItemdesc());
                commodityInfoBean.setCoupon(itemsBean.getCouponmoney());
                // String concatenation turns the price into text, for example 99.9 becomes "99.9";
                // a null reference would become "null".
                commodityInfoBean.setOriginalPrice(""+itemsBean.getItemprice());
                commodityInfoBean.setRealPrice(itemsBean.getItemendprice());
                commodityInfoBean.setSalesNum(itemsBean.getItemsale());
                commodityInfoBean.setStoreName(itemsBean.getShopname());
                commodityInfoBean.setStoreId(itemsBean.getShopid());
                commodityInfoBean.setCouponUrl(itemsBean.getCouponurl());
                // Coupon start and end times are passed through azthDateUtils.formatDate before
                // being stored.
                commodityInfoBean.setCouponStartTime(azthDateUtils.formatDate(itemsBean.getCouponstarttime()));
                commodityInfoBean.setCouponEndTime(azthDateUtils.formatDate(itemsBean.getCouponendtime()));
                commodityInfoBean.setActivityId(itemsBean.getActivity_id());

                // Upgrade fields are copied only when the item carries an upgrade message;
                // otherwise they keep the bean's defaults.
                azthUpgradeEarnMsgBean upgradeEarnMsgBean = itemsBean.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }

                // Navigates with the commodity id and the filled bean; the two flags are passed as
                // false and true.
                azthPageManager.openCommodityDetailsFirstPic(azthBrandInfoActivity.this.mContext, commodityInfoBean.getCommodityId(), commodityInfoBean ,false,true);
            }
        };

        // Runs after the helper is built, so the section methods can rely on recyclerHelper
        // existing.
        initAllSections();
    }

    @Override
    public void initData() {}


    /**
     * Finds the header views, fills them from brandInfo when it is present, and always wires the
     * expand/collapse toggle.
     */
    private void bindHeaderViews(View root) {
        moreView = root.findViewById(R.id.tv_more);
        logoView = root.findViewById(R.id.iv_logo);
        titleView = root.findViewById(R.id.tv_title);
        descView = root.findViewById(R.id.tv_des);

        if (brandInfo != null) {
            azthImageLoader.loadImage(mContext, logoView, brandInfo.getBrand_logo(),2,0);
            titleView.setText(azthStringUtils.safeString(brandInfo.getFq_brand_name()));

            String fullDesc = azthStringUtils.safeString(brandInfo.getIntroduce());
            descView.setText(fullDesc);
            // The more button appears only for introductions longer than 50 characters: 51
            // characters shows it, 50 hides it.
            if (fullDesc.length() > 50) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                moreView.setVisibility(View.GONE);
            }
        }

        // Each tap flips expanded. True allows up to 100 lines and sets the label to "tap to
        // collapse"; false returns to 2 lines and "expand all".
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expanded = !expanded;
                if (expanded) {
                    descView.setMaxLines(100);
                    moreView.setText("点击收缩");
                } else {
                    descView.setMaxLines(2);
                    moreView.setText("展开全部");
                }
            }
        });
    }

    public final void initHeaderView() {
    }

    public final void initBrandLogo() {
    }

    public final void initBrandName() {
    }

    public final void initDescription() {
    }

    public final void initMoreButton() {
    }

    public final void initCommodityList() {
    }

    public final void initFooter() {
    }

    /**
     * Loads the brand's products by brandId and reports the result to recyclerHelper.
     */
    private void getHttpData() {
        azthNetManager.getInstance()
                .getService(azthNetApi.class)
                .getSuperBrandDetail(azthStringUtils.safeString(brandId))
                .enqueue(new azthNewSimpleHttpCallback<azthBrandDetailEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The base callback handles the failure first; then the helper is told, so
                        // it can show its failure state.
                        super.onFailure(code, msg);
                        recyclerHelper.onRequestFailed(code, msg);
                        // Load-more is switched off on both the failure and success paths, so no
                        // further page is requested.
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onSuccess(azthBrandDetailEntity entity) {
                        super.onSuccess(entity);
                        // When getList() is null, the helper receives an empty list and load-more
                        // is switched off.
                        if (entity.getList() != null) {
                            List<azthBrandDetailEntity.ListBean.ItemsBean> list = entity.getList().getItems();
                            // Null items become an empty list, so the helper still receives a
                            // result.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Shop details are fetched once, from the first item. This happens
                            // only while shopUrl is still empty and the list has items, so a
                            // refresh after a successful lookup skips it, and a failed lookup is
                            // retried on the next load.
                            if (TextUtils.isEmpty(shopUrl) && list.size() > 0) {
                                shopType = list.get(0).getShoptype();
                                loadShopInfo(list.get(0).getItemid());
                            }
                            recyclerHelper.onRequestSuccess(list);
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            recyclerHelper.onRequestSuccess(new ArrayList<azthBrandDetailEntity.ListBean.ItemsBean>());
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Requests getTaobaoGoodsImages for one item and keeps its shop URL and title. The empty
     * onFailure does not call super and leaves both fields unchanged.
     */
    public final void loadShopInfo(String itemId) {
        // 调用 getTaobaoGoodsImages 接口获取店铺信息
        azthNetManager.getInstance()
                .getService(azthNetApi.class)
                .getTaobaoGoodsImages(itemId)
                .enqueue(new azthNewSimpleHttpCallback<azthTaobaoCommodityImagesEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // 失败时忽略
                    }

                    @Override
                    public void onSuccess(azthTaobaoCommodityImagesEntity entity) {
                        super.onSuccess(entity);
                        shopUrl = entity.getShop_url();
                        shopTitle = entity.getShop_title();
                    }
                });
    }

    // 依次调用各区块的初始化方法（当前均为空实现）
    public final void initAllSections() {
        initHeaderView();
        initBrandLogo();
        initBrandName();
        initDescription();
        initMoreButton();
        initCommodityList();
        initFooter();
    }
}
