/*
 * Builds a configurable shop home page: it fetches a module configuration, turns each configured
 * module into a view stacked inside one header LinearLayout, and then fills a paged RecyclerView
 * below it with either shop entries or goods. Control runs from initView to requestCfg, then to
 * initList, which builds the header through initHeadView and uiStyleGenerate before it picks a
 * list helper. The header pass records main_extend_type, custom_params and mainMargin for the
 * list, and ends by asking for page one through requestMain. A pull-to-refresh of page one starts
 * the whole chain again with requestCfg, while later pages go straight to requestMain. The
 * seckill, presale and limited-time sections each fetch their own data and show or hide
 * themselves, together with their optional spacer strip, when the reply arrives.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.azthShopItemEntity;
import com.belrovio.entity.common.azthImageEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthListUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.azthTimeCountDownButton3;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.app.azthModuleExtendsEntity;
import com.lorvalia.pensoar.entity.azthMyShopCfgEntity;
import com.lorvalia.pensoar.entity.azthMyShopEntity;
import com.lorvalia.pensoar.entity.azthShopListEntity;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupSaleEntity;
import com.lorvalia.pensoar.entity.customShop.azthCSPreSaleEntity;
import com.lorvalia.pensoar.entity.customShop.azthSecKillEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthGroupSaleListAdapter;
import com.lorvalia.pensoar.ui.customShop.adapter.azthMainLimitSaleListAdapter;
import com.lorvalia.pensoar.ui.customShop.adapter.azthMyCategroyListAdapter;
import com.lorvalia.pensoar.ui.customShop.adapter.azthPreSaleListAdapter;
import com.lorvalia.pensoar.ui.customShop.adapter.azthSecKillSaleAdapter;
import com.lorvalia.pensoar.ui.customShop.adapter.azthShopListAdapter;
import com.lorvalia.pensoar.widget.azthPuzzleBtView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupHorizontalView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class azthCustomShopFeaturedFragment extends azthBasePageFragment {

    /**
     * Holds the last configuration reply; uiStyleGenerate reads its index list to decide which
     * header modules exist and in what order.
     */
    private azthMyShopCfgEntity myShopCfgEntity;
    /**
     * Replaced on every initList run. It is only read inside asynchronous callbacks (the delayed
     * runnable and the network replies in requestMain, requestNormal and requestShop), so by the
     * time it is read the current initList call has assigned it.
     */
    private azthRecyclerViewHelper helper;
    /**
     * Page name passed to azthStatisticsManager, paired between onResume (start) and onPause
     * (end).
     */
    private final static String PAGE_TAG = "CustomShopFeaturedFragment";
    /**
     * These strings are the module_type values matched by the switch in uiStyleGenerate; a module
     * whose type matches none of them adds no view.
     */
    private static final String SHOP_HOME_TYPE = "shop_home";
    private static final String EYE_TYPE = "eye";
    private static final String PIC_TYPE = "pic";
    private static final String FOCUS_TYPE = "focus";
    private static final String LIMITTIMESALE = "limittimesale";
    private static final String SECKILL = "seckill";

    private static final String EYE_SLIDE_TYPE = "eye_slide";
    private static final String PRESALE = "presale";
    private static final String GROUP = "group";
    private static final String FREE_FOCUS_TYPE = "free_focus";

    /**
     * 主商品板块扩展类型，-1 表示未配置，1 为店铺列表，其余为商品列表
     */
    private int main_extend_type = -1;
    /**
     * 自定义模块圆角
     */
    int customModuleRadius = 5;


    /**
     * Only pluginType1 is compared in this class: when main_extend_type equals it, the list shows
     * shops through azthShopListAdapter, and any other configured value shows goods in a
     * two-column grid.
     */
    int pluginType1 = 1, pluginType2 = 2, pluginType3 = 3, pluginType4 = 4, pluginType5 = 5, pluginType6 = 6, pluginType7 = 7;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    ImageView goBackTop;
    /**
     * Running sum of vertical scroll deltas, in pixels, used to decide when the back-to-top button
     * appears; onViewClicked resets it to zero.
     */
    private int totalOffset;
    private RecyclerView.OnScrollListener topScrollListener;
    /**
     * Spacer setting of the shop_home module, kept after the loop so that the gap above the main
     * list is added after all other header modules.
     */
    private int mainMargin;
    /**
     * Taken from the custom_params key of the shop_home module's JSON and sent with every
     * main-list page request; it stays null until a shop_home module is parsed, which is why
     * callers wrap it in nullToEmpty.
     */
    String custom_params;

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_custom_shop_featured;
    }

    @Override
    public void initView(View view) {
        // Must be computed before requestCfg, because the header builders read slideMarginValue
        // when a module has side_margin set to 1.
        slideMarginValue = azthCommonUtils.dp2px(mContext, 10);
        requestCfg();

    }

    @Override
    public void initData() {

    }

    /**
     * 懒加载
     */
    @Override
    public void lazyInitData() {


    }

    /**
     * Cancelling the seckill countdown matters because its finish callback calls getSecKill again,
     * which would otherwise keep starting network requests after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tv_time_count!=null){
            tv_time_count.cancel();
        }
    }

    /**
     * onPause and onResume bracket the visible time of this page for the statistics manager under
     * the same PAGE_TAG.
     */
    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(this.mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(this.mContext, PAGE_TAG);
    }

    /**
     * Spacer strips created by initMarginView for the sale sections; each is null when its
     * module's margin is not 1, so every use is null-checked. They are fields because the sale
     * callbacks arrive later and must hide or show the spacer along with the section.
     */
    View presaleMarginView;
    View limitSaleMarginView;
    View seckillSaleMarginView;
    View groupSaleMarginView;


    /**
     * Fetches the page configuration. On success the entity is stored and the header and list are
     * built; on error the current list helper, if any, is told of the failure, and no header or
     * list helper is created for that attempt.
     */
    private void requestCfg() {
        azthNetManager.getInstance().getApiService(azthNetApi.class).getCustomShopCfg("")
                .enqueue(new azthNewSimpleHttpCallback<azthMyShopCfgEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (helper != null) {
                            helper.handleFail(code, msg);
                        }
                    }

                    @Override
                    public void success(azthMyShopCfgEntity entity) {
                        super.success(entity);
                        // Must be stored before initList, since uiStyleGenerate reads
                        // myShopCfgEntity directly.
                        myShopCfgEntity = entity;
                        initList();
                    }
                });
    }

    private void initList() {
        // The reply can arrive after the view is destroyed, when the bound RecyclerView is no
        // longer present; returning here skips building anything.
        if (recyclerView == null) {
            return;
        }
        // Inflates the header with the RecyclerView as parent for layout params, and as a side
        // effect gives the RecyclerView a LinearLayoutManager.
        View view_header = getViewByLayId(R.layout.azthinclude_my_shop_head);
        // Order matters: the header pass sets main_extend_type, custom_params and mainMargin, and
        // the branch on the next line depends on main_extend_type having been set by it.
        initHeadView(view_header);
        // For example, a config whose shop_home module has extend_type "1" makes main_extend_type
        // 1 and selects the shop list; "2" or any other number selects the goods grid, and a
        // config with no shop_home module leaves it at -1 and also takes the goods branch.
        if (main_extend_type == pluginType1) {
            helper = new azthRecyclerViewHelper<azthShopItemEntity>(refreshLayout) {
                @Override
                public boolean isFirstGetData() {
                    // Returning false keeps the helper from driving the first page itself; page
                    // one is requested by requestMain(1) at the end of uiStyleGenerate.
                    return false;
                }

                @Override
                public BaseQuickAdapter getAdapter() {
                    return new azthShopListAdapter(dataList);
                }


                @Override
                public void getData() {
                    // Page one reloads the configuration, so a pull-to-refresh rebuilds the header
                    // modules and creates a new helper through initList; later pages only request
                    // more list items for the current main type.
                    if (getPageIndex() == 1) {
                        requestCfg();
                    } else {
                        requestMain(getPageIndex());
                    }
                }

                @Override
                public View getHeaderView() {
                    return view_header;
                }


                // The shop list reacts to item child clicks rather than whole-item clicks, and
                // opens the shop_store route with the shop id and a fixed JSON string of page
                // options.
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    azthShopItemEntity item = dataList.get(position);
                    azthPageManager.openRoute(azthCustomShopFeaturedFragment.this.mContext, new azthRouteInfoBean("shop_store", String.valueOf(item.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));

                }
            };
        } else {
            helper = new azthRecyclerViewHelper<azthMyShopItemEntity>(refreshLayout) {
                @Override
                public boolean isFirstGetData() {
                    return false;
                }

                @Override
                public BaseQuickAdapter getAdapter() {
                    return new azthMyCategroyListAdapter(dataList);
                }

                @Override
                public void getData() {
                    if (getPageIndex() == 1) {
                        requestCfg();
                    } else {
                        requestMain(getPageIndex());
                    }

                }

                @Override
                public View getEmptyView() {
                    if (main_extend_type == -1) {//如果没有配置商品列表，不显示空白信息
                        return null;
                    }
                    return super.getEmptyView();
                }

                @Override
                public View getHeaderView() {
                    return view_header;
                }

                @Override
                public RecyclerView.LayoutManager getLayoutManager() {
                    return new GridLayoutManager(azthCustomShopFeaturedFragment.this.mContext, 2);
                }

                @Override
                public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onAdapterItemClick(adapter, view, position);
                    azthMyShopItemEntity item = dataList.get(position);
                    azthPageManager.openCustomShopGoodsDetailsInfo(azthCustomShopFeaturedFragment.this.mContext, item.getGoods_id(), item);
                }
            };
        }
        // Attaches the back-to-top scroll listener; it runs on each initList call.
        showTop();
    }

    /**
     * Shows goBackTop once the summed downward scroll passes 500 dp, for example 1500 px on a
     * density-3 screen, and hides it again when the sum drops back to or below that.
     */
    private void showTop() {
        int showTopH = azthCommonUtils.dp2px(mContext, 500);

        if (topScrollListener != null) {
            recyclerView.removeOnScrollListener(topScrollListener);
        }
        recyclerView.addOnScrollListener(topScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // approximates the distance from the top of the list.
                totalOffset = totalOffset + dy;
                if (totalOffset > showTopH) {
                    goBackTop.setVisibility(View.VISIBLE);

                } else {
                    goBackTop.setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Inflates resId with the RecyclerView as parent but not attached, so the returned view gets
     * RecyclerView layout params and can be handed to the helper as its header.
     */
    public View getViewByLayId(int resId) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View view = LayoutInflater.from(mContext).inflate(resId, recyclerView, false);
        return view;
    }

    private void initHeadView(View view) {

        // The cast requires the root of the header layout to be a LinearLayout; every module view
        // is appended to it in config order.
        LinearLayout vewLayout = (LinearLayout) view;
        uiStyleGenerate(vewLayout);

    }

    /**
     * 根据配置生成头部各模块
     *
     */
    private void uiStyleGenerate(LinearLayout viewLayout) {
        // Each IndexBean is one module; list order is the vertical order of the header views.
        List<azthMyShopCfgEntity.IndexBean> indexList = myShopCfgEntity.getIndex();
        // With no index list nothing is built; the main type is reset and page one is still
        // requested so the list helper gets a result.
        if (indexList == null) {
            main_extend_type = -1;
            requestMain(1);
            return;
        }
        // Reset on every pass so that a refreshed config without a shop_home module goes back to
        // the unconfigured state instead of keeping the previous type.
        main_extend_type = -1;
        for (int i = 0; i < indexList.size(); i++) {
            //板块类型
            String module_type = indexList.get(i).getModule_type();
            //板块配置
            String module_extends = indexList.get(i).getModule_extends();
            //板块配置数据跳转封装
            List<azthRouteInfoBean> extend_data = indexList.get(i).getExtend_data();
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            //扩展板块类型
            int extend_type = azthStringUtils.toInt(indexList.get(i).getExtend_type(), 0);
            // margin 1 adds a 10 dp grey spacer above the module; side_margin 1 insets the module
            // by slideMarginValue on both sides and rounds its card.
            int margin = indexList.get(i).getMargin();
            int side_margin = indexList.get(i).getSide_margin();


            // Modules are handled one at a time and each case appends its own views to viewLayout,
            // so the header is built in a single pass in config order.
            switch (module_type) {


                case SHOP_HOME_TYPE://商品
                    try {
                        // module_extends is expected to be a JSON object; a parse failure is
                        // printed and ignored, leaving custom_params unchanged, while the extend
                        // type and margin below are still recorded.
                        JSONObject jsonObject = new JSONObject(module_extends);
                        custom_params = jsonObject.optString("custom_params");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // shop_home adds no header view; it only configures the main list that follows
                    // the header.
                    main_extend_type = extend_type;
                    mainMargin = margin;


                    break;


                case FREE_FOCUS_TYPE:
                    // Free focus images are copied from the route beans into image entities with
                    // the same route fields, then shown in a pager whose height follows the first
                    // image; an empty list adds only the spacer.
                    initMarginView(viewLayout, margin);
                    ArrayList<azthImageEntity> freeImageEntityList = new ArrayList<>();

                    for (int j = 0; j < extend_data.size(); j++) {
                        azthRouteInfoBean routeInfoBean = extend_data.get(j);
                        azthImageEntity imageEntity = new azthImageEntity();
                        imageEntity.setUrl(routeInfoBean.getImage_full());
                        imageEntity.setType(routeInfoBean.getType());
                        imageEntity.setPage(routeInfoBean.getPage());
                        imageEntity.setExt_data(routeInfoBean.getExt_data());
                        imageEntity.setPage_name(routeInfoBean.getPage_name());
                        imageEntity.setExt_array(routeInfoBean.getExt_array());
                        freeImageEntityList.add(imageEntity);
                    }
                    initFocusAds(freeImageEntityList, viewLayout, side_margin);
                    break;

                case FOCUS_TYPE://轮播图

                    ArrayList<azthImageEntity> imageEntityList = new ArrayList<>();

                    for (int j = 0; j < extend_data.size(); j++) {
                        azthRouteInfoBean routeInfoBean = extend_data.get(j);
                        azthImageEntity imageEntity = new azthImageEntity();
                        imageEntity.setUrl(routeInfoBean.getImage_full());
                        imageEntity.setType(routeInfoBean.getType());
                        imageEntity.setPage(routeInfoBean.getPage());
                        imageEntity.setExt_data(routeInfoBean.getExt_data());
                        imageEntity.setPage_name(routeInfoBean.getPage_name());
                        imageEntity.setExt_array(routeInfoBean.getExt_array());
                        imageEntityList.add(imageEntity);
                    }

                    // A focus module with no items adds no view at all, and unlike the other
                    // modules it never adds a spacer.
                    if (imageEntityList.size() > 0)
                        initAds(imageEntityList, viewLayout);
                    break;

                case EYE_TYPE://宫

                    initMarginView(viewLayout, margin);
                    // Inflated without a parent and then added to viewLayout, so the layout's own
                    // root params are not applied until it is added.
                    View view_content_eye = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_eye, null);
                    viewLayout.addView(view_content_eye);

                    View view_content_eye_root = view_content_eye.findViewById(R.id.view_content_eye);
                    setRootViewBgByMarginTransparent(view_content_eye_root);
                    CardView circle_view_content_eye = view_content_eye.findViewById(R.id.view_content_inside_eye);
                    azthMenuGroupView view_menu_group_view = view_content_eye.findViewById(R.id.view_menu_group_view);
                    // With side_margin 1 the grey padding around the card shows as a 10 dp gap on
                    // each side and the card corners get the customModuleRadius of 5 dp; otherwise
                    // the card spans the full width with square corners.
                    if (side_margin == 1) {
                        view_content_eye_root.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                        circle_view_content_eye.setRadius(azthCommonUtils.dp2px(mContext, customModuleRadius));
                    } else {
                        view_content_eye_root.setPadding(0, 0, 0, 0);
                        circle_view_content_eye.setRadius(0);
                    }

                    // Icon grid uses 4 columns by default and 5 when extend_type is 5 or 10.
                    int eyeColumnCount = 4;
                    if (extend_type == 10 || extend_type == 5) {
                        eyeColumnCount = 5;
                    }


                    ArrayList<azthMenuGroupBean> menuGroupBeansList = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        azthMenuGroupBean menuGroupBean = new azthMenuGroupBean();
                        menuGroupBean.setGroupName(extend_data.get(j).getName());
                        // The menu bean's fields act as carriers here: the image URL goes into
                        // groupCode, ext_data into tagLabel, page_name into shortName, page into
                        // extraText and the route type into hint, so azthMenuGroupView must read
                        // them back from these same fields.
                        menuGroupBean.setGroupCode(extend_data.get(j).getImage_full());
                        menuGroupBean.setTagLabel(extend_data.get(j).getExt_data());
                        menuGroupBean.setShortName(extend_data.get(j).getPage_name());
                        //跳转值
                        menuGroupBean.setExtraText(extend_data.get(j).getPage());
                        menuGroupBean.setHint(extend_data.get(j).getType());
                        menuGroupBean.setMemo(extend_data.get(j).getExt_array());
                        menuGroupBeansList.add(menuGroupBean);
                    }

                    // Passes null for the second argument and the column count chosen above.
                    view_menu_group_view.setMenuDatas(menuGroupBeansList, null, eyeColumnCount);
                    break;

                case PIC_TYPE://自由拼图
                    initMarginView(viewLayout, margin);
                    List<azthPuzzleBtView.PussleBtInfo> pussleBtInfoList = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        azthRouteInfoBean routeInfoBean = extend_data.get(j);
                        // The puzzle info fields carry route data under other names: ext_data is
                        // stored as url, page as category, page_name as goodsId, the route type as
                        // title and ext_array as shopId.
                        azthPuzzleBtView.PussleBtInfo pussleBtInfo = new azthPuzzleBtView.PussleBtInfo();
                        pussleBtInfo.setImageUrl(routeInfoBean.getImage_full());
                        pussleBtInfo.setUrl(routeInfoBean.getExt_data());
                        pussleBtInfo.setCategory(routeInfoBean.getPage());
                        pussleBtInfo.setGoodsId(routeInfoBean.getPage_name());
                        pussleBtInfo.setTitle(routeInfoBean.getType());
                        pussleBtInfo.setShopId(routeInfoBean.getExt_array());
                        pussleBtInfoList.add(pussleBtInfo);
                    }

                    azthPuzzleBtView puzzleBtView = new azthPuzzleBtView(mContext);
                    // extend_type selects the puzzle style; the view is created in code and added
                    // without explicit layout params.
                    puzzleBtView.setStyleAndDatas(extend_type, pussleBtInfoList, null);
                    viewLayout.addView(puzzleBtView);
                    break;

                case LIMITTIMESALE:
                    // 限时购
                    limitSaleMarginView = initMarginView(viewLayout, margin);
                    initLimitSale(viewLayout);
                    break;

                case SECKILL:
                    // 秒杀
                    seckillSaleMarginView = initMarginView(viewLayout, margin);
                    initSeckillSale(viewLayout);
                    break;


                case EYE_SLIDE_TYPE:
                    initMarginView(viewLayout, margin);

                    //宫样式分页显示
                    List<azthMenuGroupBean> eyeDatasList = new ArrayList<>();
                    // A missing or malformed module_extends leaves extendsEntity null, which the
                    // next block replaces with defaults.
                    azthModuleExtendsEntity extendsEntity = null;
                    try {
                        extendsEntity = new Gson().fromJson(module_extends, azthModuleExtendsEntity.class);
                    } catch (Exception e) {

                    }
                    // Defaults: icon size style 2 and both the top and bottom margins on.
                    if (extendsEntity == null) {
                        extendsEntity = new azthModuleExtendsEntity();
                        extendsEntity.setIcon_size_switch(2);
                        extendsEntity.setTop_margin_switch(1);
                        extendsEntity.setBottom_margin_switch(1);
                    }


                    // Icons are paged: icon_layout 3 gives 3 per column group and 15 per page, any
                    // other value gives 2 and 10 per page.
                    int itemSize = 10;
                    int eyeColumnCountMain = extendsEntity.getIcon_layout() == 3 ? 3 : 2;
                    if (eyeColumnCountMain == 3) {
                        itemSize = 15;
                    }
                    //根据模式分组
                    List<List<azthRouteInfoBean>> tempMainList = azthListUtils.splitList(extend_data, itemSize);

                    boolean showIconMain = false;
                    for (int j = 0; j < tempMainList.size(); j++) {
                        List<azthRouteInfoBean> subList = tempMainList.get(j);
                        // Row count for the page, rounded up; with 10 items and 2 columns it is 5.
                        int rowNumi = (subList.size() + eyeColumnCountMain - 1) / eyeColumnCountMain;
                        for (int n = 0; n < rowNumi; n++) {
                            for (int m = 0; m < eyeColumnCountMain; m++) {
                                // Reorders each page from column-major to row-major: with 10 items
                                // and rowNumi 5, index = n + m * 5 gives the order 0, 5, 1, 6, 2,
                                // 7, 3, 8, 4, 9, so source items 0 to 4 fill the first column and
                                // 5 to 9 the second. Indexes past the end of the page are skipped.
                                int index = n + m * rowNumi;
                                if (index < subList.size()) {

                                    azthRouteInfoBean routeInfoBean = subList.get(index);
                                    azthMenuGroupBean menuGroupBeanMain = new azthMenuGroupBean();
                                    menuGroupBeanMain.setMenuName(routeInfoBean.getName());
                                    menuGroupBeanMain.setImageUrl(routeInfoBean.getImage_full());
                                    menuGroupBeanMain.setRouteParam(routeInfoBean.getPage());
                                    menuGroupBeanMain.setDescription(routeInfoBean.getSub_name());
                                    menuGroupBeanMain.setRouteTarget(routeInfoBean.getType());
                                    menuGroupBeanMain.setMenuName(routeInfoBean.getName());
                                    menuGroupBeanMain.setRouteExtra(routeInfoBean.getExt_data());
                                    menuGroupBeanMain.setRouteValue(routeInfoBean.getExt_array());

                                    // One non-empty sub_name anywhere in the module turns on
                                    // descriptions for every icon, passed as showText below.
                                    if (!TextUtils.isEmpty(routeInfoBean.getSub_name())) {
                                        showIconMain = true;
                                    }
                                    eyeDatasList.add(menuGroupBeanMain);
                                }

                            }
                        }
                    }

                    // Margin code passed to the horizontal menu view: 3 when both switches are 1,
                    // 1 for top only, 2 for bottom only, and 0 when neither is on.
                    int showTopMargin = 0;
                    if (extendsEntity.getTop_margin_switch() == 1 && extendsEntity.getBottom_margin_switch() == 1) {
                        showTopMargin = 3;
                    } else if (extendsEntity.getTop_margin_switch() == 1) {
                        showTopMargin = 1;
                    } else if (extendsEntity.getBottom_margin_switch() == 1) {
                        showTopMargin = 2;
                    }


                    // Passes false for showRadius; nothing is added when eyeDatasList is empty.
                    initMenuGroupView(side_margin, eyeDatasList, showIconMain, viewLayout, eyeColumnCountMain, showTopMargin, extendsEntity.getIcon_size_switch(), false);
                    break;

                case PRESALE://爆款预售
                    // The spacer is stored before initPreSale, which hides the section and spacer
                    // until its reply says there are items.
                    presaleMarginView = initMarginView(viewLayout, margin);
                    initPreSale(viewLayout);
                    break;

                case GROUP://拼团
                    groupSaleMarginView = initMarginView(viewLayout, margin);
                    initGroupSale(viewLayout);
                    break;

            }
        }


        // Adds the spacer above the main list from the shop_home margin, then page one is
        // requested only after every module has been appended, so list results cannot arrive
        // before the header exists.
        initMarginView(viewLayout, mainMargin);
        //模块生成后再请求列表数据
        requestMain(1);

    }


    /**
     * 图片轮播
     */
    private void initAds(final ArrayList<azthImageEntity> indexBeans, LinearLayout vp_bg) {

        // The layout is inflated on its own and then added to vp_bg, so the findViewById below
        // searches only this banner and myAdsVp holds its pager.
        View home_ad_header = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_view_homepage_ads_viewpager, vp_bg, false);
        vp_bg.addView(home_ad_header);
        final azthShipImageViewPager adsVp = home_ad_header.findViewById(R.id.home_header_type_ads);
        myAdsVp = adsVp;
        adsVp.setVisibility(View.VISIBLE);
        //对ShipViewPager的高度进行设置，使高度和图片高度一致
        ImageView imageView = new ImageView(getContext());
        // Only the first image decides the banner height; the caller has already made sure the
        // list is not empty.
        String imgUrl = indexBeans.get(0).getUrl();
        azthImageLoader.loadWithListener(getContext(), imageView, imgUrl, 0, 0, new azthImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadFailed(ImageView view, String imgUrl) {

                    }

                    @Override
                    public void onLoadSuccess(ImageView view, String imgUrl, Bitmap loadedImage) {
                        // Height keeps the image's aspect ratio at full screen width in integer
                        // pixels: a 750 x 300 image on a 1080 px wide screen gives 1080 * 300 /
                        // 750 = 432. The pager is sized and filled only after this load succeeds;
                        // on failure it keeps its layout size and gets no images.
                        int imageHeight = azthScreenUtils.getScreenWidth(getContext()) * loadedImage.getHeight() / loadedImage.getWidth();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                        // The first argument to setImageResources is 5; each click rebuilds a
                        // route from the tapped image entity and opens it.
                        adsVp.setLayoutParams(layoutParams);

                        //广告栏
                        adsVp.setImageResources(5, indexBeans, new azthShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, View imageView) {
                                azthImageEntity accessory = indexBeans.get(position);
                                azthPageManager.openRoute(mContext, new azthRouteInfoBean(accessory.getType(), accessory.getPage(), accessory.getExt_data(), accessory.getPage_name(), accessory.getExt_array()));
                            }
                        });
                    }
                }

        );
    }


    /**
     * 自由焦点图，高度按图片比例自适应
     *
     * @param indexBeans
     * @param vp_bg
     */
    private void initFocusAds(final ArrayList<azthImageEntity> indexBeans, LinearLayout vp_bg, int side_margin) {
        // Returns without adding anything when there are no images or the fragment is no longer
        // attached, since getResources in the helpers below needs an attached fragment.
        if (indexBeans.size() == 0 || !isAdded()) {
            return;
        }
        // Both the outer container and the pager are painted grey first; the pager turns white
        // once its image loads.
        View home_ad_header = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_free_focus_ad, null);
        View view_content_root = home_ad_header.findViewById(R.id.view_content_free_focus);
        setRootViewBgByMarginTransparent(view_content_root);

        azthShipImageViewPager shipViewPager = home_ad_header.findViewById(R.id.shipViewPager);
        // The image width used for scaling is the screen width minus both side insets when
        // side_margin is 1.
        setRootViewBgByMarginTransparent(shipViewPager);
        int width = azthScreenUtils.getScreenWidth(mContext);
        // For example, with 10 dp equal to 30 px on a 1080 px screen, padding is 30 px on each
        // side and the image width becomes 1080 - 60 = 1020 px.
        if (side_margin == 1) {
            view_content_root.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            width = width - slideMarginValue * 2;
        } else {
            view_content_root.setPadding(0, 0, 0, 0);
        }
        vp_bg.addView(home_ad_header);
        final int imageWidth = width;
        ImageView imageView = new ImageView(getContext());
        String imgUrl = indexBeans.get(0).getUrl();
        // The view is already in the header before loading, so a failed load leaves the grey
        // container at its layout size with no images.
        azthImageLoader.loadWithListener(mContext, imageView, imgUrl, 0, 0, new azthImageLoader.ImageLoadListener() {

            @Override
                    public void onLoadFailed(ImageView view, String imgUrl) {

                    }

                    @Override
                    public void onLoadSuccess(ImageView view, String imgUrl, Bitmap loadedImage) {

                        // The reply can come after the fragment lost its context; otherwise the
                        // pager height is imageWidth scaled by the image's ratio, so a 750 x 375
                        // image at 1020 px width gives 510 px.
                        if (mContext == null) {
                            return;
                        }
                        //对ShipViewPager的高度进行设置，使高度和图片高度一致
                        int imageHeight = imageWidth * loadedImage.getHeight() / loadedImage.getWidth();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                        shipViewPager.setLayoutParams(layoutParams);

                        // White background and a 10 dp bottom offset for the page dots, then the
                        // images with a click listener that opens each image's route.
                        shipViewPager.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
                        shipViewPager.setPointMarginBottom(azthCommonUtils.dp2px(mContext, 10));
                        //广告栏
                        shipViewPager.setImageResources(indexBeans, new azthShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, View imageView) {
                                azthImageEntity accessory = indexBeans.get(position);
                                azthPageManager.openRoute(mContext, new azthRouteInfoBean(accessory.getType(), accessory.getPage(), accessory.getExt_data(), accessory.getPage_name(), accessory.getExt_array()));
                            }
                        });
                    }
                }

        );
    }

    /**
     * Goods list page for the non-shop main type; the reply's data goes to the helper, which
     * handles paging and empty states, and failures go to handleFail with the same code and
     * message.
     */
    private void requestNormal(int pageIndex) {
        azthNetManager.getInstance().getApiService(azthNetApi.class).getHomeGoods(pageIndex, azthStringUtils.nullToEmpty(custom_params))
                .enqueue(new azthNewSimpleHttpCallback<azthMyShopEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);

                        helper.handleFail(code, msg);
                    }

                    @Override
                    public void success(azthMyShopEntity entity) {
                        super.success(entity);
                        helper.handleSuccess(entity.getData());


                    }
                });
    }

    /**
     * Shop list page used when main_extend_type is pluginType1; results and failures go to the
     * helper the same way as in requestNormal.
     */
    private void requestShop(int pageIndex) {
        azthNetManager.getInstance().getApiService(azthNetApi.class).getShopGoodsList(pageIndex,azthStringUtils.nullToEmpty(custom_params))
                .enqueue(new azthNewSimpleHttpCallback<azthShopListEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);

                        helper.handleFail(code, msg);
                    }

                    @Override
                    public void success(azthShopListEntity entity) {
                        super.success(entity);
                        helper.handleSuccess(entity.getData());


                    }
                });
    }

    /**
     * Chooses the source of list pages from main_extend_type, which uiStyleGenerate sets before
     * this is first called.
     */
    private void requestMain(int pageIndex) {
        if (main_extend_type == -1) {
            // With no shop_home module there is nothing to load, so after 500 ms the helper is
            // told the page succeeded with null data; the delay also means the helper assigned
            // later in initList exists when this runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    helper.handleSuccess(null);
                }
            }, 500);
        } else if (main_extend_type == pluginType1) {//店铺列表
            requestShop(pageIndex);
        } else {
            requestNormal(pageIndex);
        }
    }

    /**
     * Side inset in pixels (10 dp, set in initView) for modules whose side_margin is 1; the slide
     * menu gets twice this as its margin to cover both sides.
     */
    protected int slideMarginValue;

    private void initMenuGroupView(List<azthMenuGroupBean> menuGroupBeans, boolean showText, LinearLayout ll_bottom) {
        if (menuGroupBeans.size() > 0) {

            menu_group_vp = new azthMenuGroupHorizontalView(mContext);
            menu_group_vp.setBackgroundColor(getResources().getColor(R.color.white));
            ll_bottom.addView(menu_group_vp);
            menu_group_vp.setMenuDatas(menuGroupBeans, showText, 2, null);
        }
    }

    private azthMenuGroupHorizontalView menu_group_vp;
    private azthShipImageViewPager myAdsVp;

    private View menuGroupHRootView;

    /**
     * Builds the paged icon menu from the eye_slide module; nothing is inflated or added when the
     * list is empty. menuModuleCount, showTopMargin and style are passed straight to the
     * horizontal menu view.
     */
    private void initMenuGroupView(int side_margin, List<azthMenuGroupBean> menuGroupBeans, boolean showText, LinearLayout ll_bottom, int menuModuleCount, int showTopMargin, int style, boolean showRadius) {
        if (menuGroupBeans.size() > 0) {

            // Kept in menuGroupHRootView, so with several eye_slide modules the field refers to
            // the last one built.
            menuGroupHRootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_slide_eye, null);
            View view_content_slide_eye = menuGroupHRootView.findViewById(R.id.view_content_slide_eye);
            ImageView iv_scroll_tip = menuGroupHRootView.findViewById(R.id.iv_scroll_tip);

            setRootViewBgByMarginTransparent(view_content_slide_eye);
            CardView circle_view_content_slide_eye = menuGroupHRootView.findViewById(R.id.view_content_inside_slide_eye);
            azthMenuGroupHorizontalView menu_group_vp = menuGroupHRootView.findViewById(R.id.menu_group_h_view);
            menu_group_vp.setBackgroundColor(getResources().getColor(R.color.white));
            ll_bottom.addView(menuGroupHRootView);
            setRootViewBgByMarginTransparent(view_content_slide_eye);
            // Same inset rule as the eye module: padding plus a rounded card with side_margin 1,
            // otherwise full width with square corners.
            if (side_margin == 1) {
                view_content_slide_eye.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                circle_view_content_slide_eye.setRadius(azthCommonUtils.dp2px(mContext, customModuleRadius));
                // The menu view is given the total horizontal inset, both sides together, or 0
                // when there is no inset.
                menu_group_vp.setMargin(slideMarginValue * 2);
            } else {
                view_content_slide_eye.setPadding(0, 0, 0, 0);
                circle_view_content_slide_eye.setRadius(0);
                menu_group_vp.setMargin(0);
            }

            menu_group_vp.setMenuDatas(menuGroupBeans, showText, menuModuleCount, showTopMargin, style, null);
        }

    }

    /**
     * Paints the view with background_gray, the same color as the spacer strips, so padding around
     * an inset card reads as the page gap.
     */
    private void setRootViewBgByMarginTransparent(View rootView) {
        rootView.setBackgroundColor(getResources().getColor(R.color.background_gray));

    }

    /**
     * Adds a full-width 10 dp grey strip only when margin is 1 and returns it; for any other value
     * nothing is added and null is returned, which is why callers check for null.
     */
    private View initMarginView(ViewGroup viewLayout, int margin) {
        View view;
        if (margin == 1) {
            view = new View(mContext);
            view.setBackgroundColor(getResources().getColor(R.color.background_gray));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, azthCommonUtils.dp2px(mContext, 10));
            view.setLayoutParams(layoutParams);
            viewLayout.addView(view);
            return view;
        }
        return null;
    }

    /**
     * Set by initSeckillSale and updated by each getSecKill reply; only one seckill section's
     * views are held at a time.
     */
    azthTimeCountDownButton3 tv_time_count;
    azthRoundGradientTextView2 tv_time_key;


    //更新秒杀数据
    private void getSecKill() {
        // Hides the section and its spacer before requesting, so a reply with no sessions or a
        // failed request leaves it hidden. It is called once when the section is built and again
        // whenever the countdown finishes.
        secKillRootView.setVisibility(View.GONE);
        if(seckillSaleMarginView != null){
            seckillSaleMarginView.setVisibility(View.GONE);
        }

        // Arguments are an empty string, 1 and 3; the items go into the three-column grid of the
        // section.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getSeckillList("", 1, 3).enqueue(new azthNewSimpleHttpCallback<azthSecKillEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                secKillRootView.setVisibility(View.GONE);
                if(seckillSaleMarginView != null){
                    seckillSaleMarginView.setVisibility(View.GONE);
                }
            }

            @Override
            public void success(azthSecKillEntity entity) {
                super.success(entity);
                // Skips all view updates when the fragment is no longer attached.
                if(!isAdded()){
                    return;
                }
                // Items are set before the session list is checked, so they are replaced even when
                // the section then stays hidden.
                secKillSaleAdapter.setNewData(entity.getList());
                List<azthSecKillEntity.NavlistBean> navlist = entity.getNavlist();
                // The section is shown only when there is at least one session; with none it stays
                // hidden with its spacer.
                if (navlist != null && navlist.size() > 0) {
                    secKillRootView.setVisibility(View.VISIBLE);
                    if(seckillSaleMarginView != null){
                        seckillSaleMarginView.setVisibility(View.VISIBLE);
                    }

                    for (azthSecKillEntity.NavlistBean t : navlist) {
                        // Only the first session with active equal to 1 is shown; if none is
                        // active the section is visible but the label and countdown keep their
                        // previous state.
                        if (t.getActive() == 1) {

                            tv_time_key.setText(azthStringUtils.nullToEmpty(t.getKey()) + "点场");

                            // Milliseconds left until the session's time; zero or less means the
                            // countdown is hidden.
                            long l = azthDateUtils.getCountDownMillis(t.getTimeX());

                            // Stops any countdown from an earlier reply before deciding whether to
                            // start a new one, so at most one timer runs.
                            tv_time_count.cancel();
                            // Without a countdown the label gets a uniform 2 radius; with one it
                            // gets a four-value radius with two zero corners so it joins the
                            // countdown view.
                            if (l <= 0) {
                                tv_time_count.setVisibility(View.GONE);
                                tv_time_key.setRadius(2f);

                            } else {
                                tv_time_key.setRadius(2,2,0,0);
                                tv_time_count.setVisibility(View.VISIBLE);

                                // When the countdown ends the seckill data is requested again,
                                // which repeats this cycle until onDestroyView cancels the timer.
                                tv_time_count.start(l, new azthTimeCountDownButton3.OnTimeFinishListener() {
                                    @Override
                                    public void onTimeFinish() {
                                        getSecKill();
                                    }
                                });
                            }
                            break;
                        }
                    }

                } else {
                    secKillRootView.setVisibility(View.GONE);
                    if(seckillSaleMarginView != null){
                        seckillSaleMarginView.setVisibility(View.GONE);
                    }

                }

            }
        });
    }

    View secKillRootView;
    azthSecKillSaleAdapter secKillSaleAdapter;

    /**
     * Inflates the seckill section, keeps its label, countdown and grid in fields for getSecKill,
     * wires the clicks and then loads data.
     */
    private void initSeckillSale(ViewGroup viewLayout) {

        secKillRootView = LayoutInflater.from(mContext).inflate(R.layout.azthitem_custom_shop_seckill, null);
        viewLayout.addView(secKillRootView);
        View view_sale = secKillRootView.findViewById(R.id.view_sale);
        tv_time_key = secKillRootView.findViewById(R.id.tv_time_key);
        tv_time_count = secKillRootView.findViewById(R.id.tv_time_count);
        TextView tv_more = secKillRootView.findViewById(R.id.tv_more);
        rvSale = secKillRootView.findViewById(R.id.rv_sale);

        // The cast requires view_sale's parent in the layout to be a LinearLayout. The params are
        // changed in place before the section is first laid out, which gives it 10 dp side
        // margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = azthCommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = azthCommonUtils.dp2px(mContext, 10);

        // Three-column grid backed by an adapter that starts empty and is filled by getSecKill.
        rvSale.setLayoutManager(new GridLayoutManager(mContext, 3));
        secKillSaleAdapter = new azthSecKillSaleAdapter(new ArrayList<>());
        rvSale.setAdapter(secKillSaleAdapter);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openCSSecKill(mContext);
            }
        });
        // Tapping an item opens the goods page by the item id with an empty string and 0; null
        // items are ignored.
        secKillSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthSecKillEntity.ListBean t = (azthSecKillEntity.ListBean) adapter.getItem(position);
                if (t != null) {

                    azthPageManager.openCustomGoodsDetailsLive(mContext, t.getId(), "", 0);
                }
            }
        });
        // Must come last, because getSecKill uses secKillRootView, the adapter and the countdown
        // views set above.
        getSecKill();
    }

    RecyclerView rvSale;

    /**
     * Builds the presale section from its own layout, fills it from a network request and shows it
     * only when there are items.
     */
    private void initPreSale(ViewGroup viewLayout) {
        // This layout is shared with initLimitSale, which changes only the color, texts, adapter
        // and target pages.
        View preSalRootVIew = LayoutInflater.from(mContext).inflate(R.layout.azthitem_custom_shop_presale, null);
        viewLayout.addView(preSalRootVIew);
        azthRoundGradientLinearLayout2 view_sale = preSalRootVIew.findViewById(R.id.view_sale);
        TextView tv_sale_title = preSalRootVIew.findViewById(R.id.tv_sale_title);
        TextView tv_sale_subtitle = preSalRootVIew.findViewById(R.id.tv_sale_subtitle);
        TextView tv_sale_more = preSalRootVIew.findViewById(R.id.tv_sale_more);
        RecyclerView rv_sale = preSalRootVIew.findViewById(R.id.rv_sale);

        // The cast requires view_sale's parent to be a LinearLayout; the side margins are changed
        // before the first layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = azthCommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = azthCommonUtils.dp2px(mContext, 10);
        view_sale.setGradientColor("#FF2AA0FF");
        tv_sale_title.setText("爆款预售");
        tv_sale_subtitle.setText("解锁高分好物");

        // Horizontal single-row list; tapping an item opens the goods page by id, and the more
        // link opens the presale page.
        rv_sale.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        azthPreSaleListAdapter adapter = new azthPreSaleListAdapter(new ArrayList<>());
        rv_sale.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthCSPreSaleEntity.ListBean item = (azthCSPreSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openCustomGoodsDetailsLive(mContext, item.getId(), "", 0);
                }
            }
        });
        tv_sale_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openCustomShopPreSale(mContext);
            }
        });
        // Hidden until the reply arrives, so an empty or failed request never shows an empty
        // section or its spacer.
        preSalRootVIew.setVisibility(View.GONE);
        if (presaleMarginView != null) {
            presaleMarginView.setVisibility(View.GONE);
        }
        // Requested with 2, 1, 10 and an empty string; the section and spacer become visible only
        // on a reply with at least one item.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getPresaleActivities(2, 1, 10, "")
                .enqueue(new azthNewSimpleHttpCallback<azthCSPreSaleEntity>(mContext) {
                    @Override
                    public void success(azthCSPreSaleEntity entity) {
                        super.success(entity);
                        adapter.setNewData(entity.getList());
                        // A null list and an empty list are treated the same: the section stays
                        // hidden.
                        if (entity.getList() == null || entity.getList().size() == 0) {
                            preSalRootVIew.setVisibility(View.GONE);
                            if (presaleMarginView != null) {
                                presaleMarginView.setVisibility(View.GONE);
                            }
                        } else {
                            preSalRootVIew.setVisibility(View.VISIBLE);
                            if (presaleMarginView != null) {
                                presaleMarginView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        preSalRootVIew.setVisibility(View.GONE);
                        if (presaleMarginView != null) {
                            presaleMarginView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initGroupSale(ViewGroup viewLayout) {
        View groupSaleRootVIew = LayoutInflater.from(mContext).inflate(R.layout.azthitem_custom_shop_group, null);
        viewLayout.addView(groupSaleRootVIew);
        View view_sale = groupSaleRootVIew.findViewById(R.id.view_sale);
        TextView tv_more = groupSaleRootVIew.findViewById(R.id.tv_more);
        RecyclerView rvSale = groupSaleRootVIew.findViewById(R.id.rv_sale);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = azthCommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = azthCommonUtils.dp2px(mContext, 10);

        rvSale.setLayoutManager(new LinearLayoutManager(mContext));
        azthGroupSaleListAdapter adapter = new azthGroupSaleListAdapter(new ArrayList<>());
        rvSale.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthCSGroupSaleEntity.ListBean item = (azthCSGroupSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openCustomGoodsDetailsLive(mContext, item.getId(), "", 0);
                }
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openCustomShopGroup(mContext);
            }
        });
        azthNetManager.getInstance().getApiService(azthNetApi.class).getSpellActivities(1, 1, 10, "")
                .enqueue(new azthNewSimpleHttpCallback<azthCSGroupSaleEntity>(mContext) {
                    @Override
                    public void success(azthCSGroupSaleEntity entity) {
                        super.success(entity);
                        adapter.setNewData(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        groupSaleRootVIew.setVisibility(View.GONE);
                        if (groupSaleMarginView != null) {
                            groupSaleMarginView.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Builds the limited-time sale section in the same way as initPreSale, with a red gradient,
     * its own titles and adapter, and links to the limited-time page.
     */
    private void initLimitSale(ViewGroup viewLayout) {
        View limitSalRootVIew = LayoutInflater.from(mContext).inflate(R.layout.azthitem_custom_shop_presale, null);
        viewLayout.addView(limitSalRootVIew);
        azthRoundGradientLinearLayout2 view_sale = limitSalRootVIew.findViewById(R.id.view_sale);
        TextView tv_sale_title = limitSalRootVIew.findViewById(R.id.tv_sale_title);
        TextView tv_sale_subtitle = limitSalRootVIew.findViewById(R.id.tv_sale_subtitle);
        RecyclerView rversale = limitSalRootVIew.findViewById(R.id.rv_sale);
        TextView tv_sale_more = limitSalRootVIew.findViewById(R.id.tv_sale_more);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = azthCommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = azthCommonUtils.dp2px(mContext, 10);
        // Items are read as azthCSPreSaleEntity.ListBean, the same type as the presale reply,
        // since getLimitTimeSale returns azthCSPreSaleEntity.
        view_sale.setGradientColor("#FFFD3242");
        tv_sale_title.setText("限时售");
        tv_sale_subtitle.setText("热卖爆款限时售卖");

        rversale.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        azthMainLimitSaleListAdapter adapter = new azthMainLimitSaleListAdapter(new ArrayList<>());
        rversale.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthCSPreSaleEntity.ListBean item = (azthCSPreSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openCustomGoodsDetailsLive(mContext, item.getId(), "", 0);
                }
            }
        });
        tv_sale_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openCustomShopPreLimit(mContext);
            }
        });
        // The spacer and section start hidden and only become visible on a reply with at least one
        // item.
        if (limitSaleMarginView != null) {
            limitSaleMarginView.setVisibility(View.GONE);
        }
        limitSalRootVIew.setVisibility(View.GONE);
        // Requested with 2, 1, 10 and an empty string; an error keeps both the section and its
        // spacer hidden.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getLimitTimeSale(2, 1, 10, "")
                .enqueue(new azthNewSimpleHttpCallback<azthCSPreSaleEntity>(mContext) {
                    @Override
                    public void success(azthCSPreSaleEntity entity) {
                        super.success(entity);
                        adapter.setNewData(entity.getList());
                        if (entity.getList() == null || entity.getList().size() == 0) {
                            limitSalRootVIew.setVisibility(View.GONE);
                            if (limitSaleMarginView != null) {
                                limitSaleMarginView.setVisibility(View.GONE);
                            }
                        } else {
                            limitSalRootVIew.setVisibility(View.VISIBLE);
                            if (limitSaleMarginView != null) {
                                limitSaleMarginView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        limitSalRootVIew.setVisibility(View.GONE);
                        if (limitSaleMarginView != null) {
                            limitSaleMarginView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Back-to-top button: jumps to the first row, hides the button and resets the offset sum.
     */
    @OnClick(R.id.go_back_top)
    public void onViewClicked() {
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        // scrollToPosition jumps without reporting the distance as a matching negative dy, so
        // without this reset totalOffset would stay above the threshold and the button would come
        // back on the next small scroll.
        totalOffset = 0;
    }
}
