/*
 * Binds a mixed list of page modules (banners, icon grids, puzzle buttons, web blocks, shop rows,
 * goods cards and native ads) into one RecyclerView. The constructor pairs each module type with a
 * layout, and convert sends every bound holder to the single convertX method for that type; that
 * method casts the item to its concrete entity class and fills the views. applySpanSize and
 * getGridSpan place goods cards and ads in a two-column grid. The ad methods share adapter-level
 * state: cached ad wrappers, the lazily resolved adType, and adapterPosition. MyHandler drops an
 * ad row whose load failed, at the position copied from adapterPosition when that load began, and
 * the host is expected to call pauseAds and destroyAds.
 */
package com.lorvalia.pensoar.ui.customPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ad.azthAD_TYPE;
import com.belrovio.azthBaseApplication;
import com.belrovio.entity.azthBaseModuleEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCustomAppCfgEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.azthShopItemEntity;
import com.belrovio.entity.common.azthImageEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthListUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.google.gson.Gson;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.azthKuaishouAdManager;
import com.hjy.moduleksad.azthKuaishouNativeLoadListener;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.hjy.moduletencentad.azthTencentAdManager;
import com.hjy.moduletencentad.azthTencentNativeLoadListener;
import com.hjy.moduletencentad.azthUniAdWraper;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.app.azthModuleExtendsEntity;
import com.lorvalia.pensoar.entity.azthCustomDouQuanEntity;
import com.lorvalia.pensoar.entity.azthCustomGoodsTopEntity;
import com.lorvalia.pensoar.entity.azthCustomModuleAdEntity;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.entity.azthIframEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthShopGoodsListAdapter;
import com.lorvalia.pensoar.ui.douyin.azthHomeDouQuanListAdapter;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.widget.azthPuzzleBtView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupHorizontalView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every convertX method casts the item to the entity class its module type implies, with no check.
 * An item whose getItemType does not match its runtime class fails with a ClassCastException at
 * bind time.
 */
public class azthCustomModuleListAdapter extends BaseMultiItemQuickAdapter<azthBaseModuleEntity, BaseViewHolder> {

    /**
     * Kept alongside the base adapter's mContext. The ad loaders and some dp conversions use this
     * field, while most bind methods use mContext.
     */
    public Context context;
    public azthUniAdWraper feedAd;
    /**
     * The four cached ad wrappers (full or half size, one per ad provider) stay null until a load
     * callback succeeds. After that, later binds show the cached wrapper instead of requesting a
     * new ad.
     */
    public azthUniAdWraper fullTencentAd;
    public azthUniAdWraper halfTencentAd;
    public azthUniAdWraper fullKuaishouAd;
    public azthUniAdWraper halfKuaishouAd;
    public azthUniAdWraper bannerAd;
    /**
     * Resolved lazily by whichever of loadFullAd or loadHalfAd runs first. The same value is then
     * reused for both sizes, so the first ad bind decides the provider for the whole adapter.
     */
    public azthAD_TYPE adType;
    public OnBannerScrollListener bannerScrollListener;
    /**
     * Created on the first ad bind in convertTencentAd. The load-failure callbacks check it for
     * null before posting.
     */
    public MyHandler handler;
    /**
     * Overwritten on every ad bind. Each ad load copies it when it starts, and a failure message
     * carries that copy to MyHandler.
     */
    public int adapterPosition;
    /**
     * In dp. Converted with dp2px wherever a CardView radius is set.
     */
    public int cornerRadius = 5;
    /**
     * Already in pixels (8 dp converted in the constructor). It is used directly as side padding
     * and to shrink widths by twice its value.
     */
    public int itemMargin;

    public azthCustomModuleListAdapter(Context context, List<azthBaseModuleEntity> data) {
        super(data);
        this.context = context;
        // Converted once here, so every later use of itemMargin works in pixels.
        itemMargin = azthCommonUtils.dp2px(context, 8);
        // Each call pairs a module type int with the layout inflated for it. MARGIN gets a layout
        // but no convert branch, so its row shows the layout exactly as inflated.
        addItemType(azthModuleTypeEnum.MARGIN.getType(), R.layout.azthcustom_module_margin);
        addItemType(azthModuleTypeEnum.FOCUS.getType(), R.layout.azthcustom_module_force);
        addItemType(azthModuleTypeEnum.FREE_FOCUS.getType(), R.layout.azthcustom_module_free_force);
        addItemType(azthModuleTypeEnum.PIC.getType(), R.layout.azthcustom_module_pic);
        addItemType(azthModuleTypeEnum.EYE_SLIDE.getType(), R.layout.azthcustom_module_eye_slide);
        addItemType(azthModuleTypeEnum.EYE.getType(), R.layout.azthcustom_module_eye);
        addItemType(azthModuleTypeEnum.DOU_QUAN.getType(), R.layout.azthlayout_home_douquan);
        addItemType(azthModuleTypeEnum.CUSTOM_LINK.getType(), R.layout.azthhome_head_webview);
        addItemType(azthModuleTypeEnum.HTML.getType(), R.layout.azthcustom_module_html);
        addItemType(azthModuleTypeEnum.SHOP_HOME.getType(), R.layout.azthitem_list_my_shop_categroy);
        addItemType(azthModuleTypeEnum.SHOP_HOME1.getType(), R.layout.azthitem_list_shop);//店铺列表

        addItemType(azthModuleTypeEnum.GOODS_TOP.getType(), R.layout.azthcustom_module_goods_top);
        addItemType(azthModuleTypeEnum.TENCENT_AD.getType(), R.layout.azthitem_tencent_ad_container);
        // The six goods layouts line up with the style numbers 0 to 5 that convert passes to
        // convertGoods and that getGoodsViewType maps back to view types.
        addItemType(azthModuleTypeEnum.GOODS.getType(), R.layout.azthitem_commodity_search_result_2);
        addItemType(azthModuleTypeEnum.GOODS1.getType(), R.layout.azthitem_commodity_search_result_type_1);
        addItemType(azthModuleTypeEnum.GOODS2.getType(), R.layout.azthitem_commodity_search_result_1);
        addItemType(azthModuleTypeEnum.GOODS3.getType(), R.layout.azthitem_commodity_search_result_type_2);
        addItemType(azthModuleTypeEnum.GOODS4.getType(), R.layout.azthitem_commodity_search_result_type_4);
        addItemType(azthModuleTypeEnum.GOODS5.getType(), R.layout.azthitem_commodity_search_result_type_5);

    }

    // 扩展方法：判断枚举类型
    public final boolean matchesType(int itemType, azthModuleTypeEnum moduleType) {
        // Compares the raw view-type int against the enum constant's getType value. Every branch
        // in convert relies on this.
        return itemType == moduleType.getType();
    }

    // 扩展方法：判断枚举值
    public static boolean matchesTypeValue(String typeValue, azthModuleTypeEnum moduleType) {
        // TextUtils.equals treats two nulls as equal and a null against a non-null as unequal. A
        // null typeValue therefore matches only when the enum value is also null.
        return TextUtils.equals(typeValue, moduleType.getValue());
    }

    // 扩展方法：获取商品类型
    public static int getGoodsViewType(int styleType) {
        // Maps a style number to its goods view type. For example, 3 gives GOODS3, while 0,
        // negative numbers or anything above 5 fall back to plain GOODS.
        switch (styleType) {
            case 1: return azthModuleTypeEnum.GOODS1.getType();
            case 2: return azthModuleTypeEnum.GOODS2.getType();
            case 3: return azthModuleTypeEnum.GOODS3.getType();
            case 4: return azthModuleTypeEnum.GOODS4.getType();
            case 5: return azthModuleTypeEnum.GOODS5.getType();
            default: return azthModuleTypeEnum.GOODS.getType();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBaseModuleEntity item) {
        // The holder's view type comes from the bound item's getItemType when the holder was
        // created, so it always names one of the layouts registered in the constructor.
        int itemViewType = helper.getItemViewType();

        // 1. 使用扩展方法进行类型判断
        if (matchesType(itemViewType, azthModuleTypeEnum.FOCUS)) {
            convertFocusBanner(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.FREE_FOCUS)) {
            convertFreeFocus(helper, item);
            return;

        }

        if (matchesType(itemViewType, azthModuleTypeEnum.PIC)) {
            convertPuzzle(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.EYE_SLIDE)) {
            convertEyeSlide(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.EYE)) {
            convertEye(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.DOU_QUAN)) {
            convertDouQuan(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.CUSTOM_LINK)) {
            convertCustomLink(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.HTML)) {
            convertHtml(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.SHOP_HOME)) {
            convertShopHome(helper, item);
            return;
        }
        if (matchesType(itemViewType, azthModuleTypeEnum.SHOP_HOME1)) {
            convertShopList(helper, item);
            return;
        }


        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS_TOP)) {
            convertGoodsTop(helper, item);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.TENCENT_AD)) {
            convertTencentAd(helper, item);
            return;
        }

        // 商品类型转换
        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS)) {
            convertGoods(helper, item, 0);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS1)) {
            convertGoods(helper, item, 1);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS2)) {
            convertGoods(helper, item, 2);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS3)) {
            convertGoods(helper, item, 3);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS4)) {
            convertGoods(helper, item, 4);
            return;
        }

        if (matchesType(itemViewType, azthModuleTypeEnum.GOODS5)) {
            convertGoods(helper, item, 5);
            return;
        }

        // Reached by MARGIN and by any type without a branch. The inflated layout is left
        // unchanged.
        convertDefault();
    }

    // ========== 具体的转换方法 ==========

    /**
     * 转换焦点图
     */
    public final void convertFocusBanner(BaseViewHolder helper, azthBaseModuleEntity item) {
        azthShipImageViewPager shipImageViewPager = helper.getView(R.id.home_header_type_ads);
        CardView cardView = helper.getView(R.id.home_header_ads_root);
        // The pager is tagged with the holder's adapter position at bind time.
        shipImageViewPager.setTag(helper.getAdapterPosition());
        List<azthRouteInfoBean> mList = null;
        // FOCUS items must be azthCustomAppCfgEntity.Index, whose extend_data holds one route per
        // slide.
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        String moduleExtends = index.getModule_extends();
        mList = index.getExtend_data();
        int showType = azthStringUtils.stringToInt(index.getExtend_type(), 0);
        // A null slide list is treated as empty. The loop then adds nothing, and the method
        // returns below before touching any view.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        List<azthAppConstants.ColorInfo> colorInfoList = new ArrayList<>();
        final List<azthImageEntity> imageList = new ArrayList<>();
        // Each slide's route fields are copied into an image entity. The click handler can then
        // rebuild the full route from imageList alone, without the original beans.
        for (int i = 0; i < mList.size(); i++) {
            azthRouteInfoBean bannerBean = mList.get(i);
            azthImageEntity imageEntity = new azthImageEntity();
            imageEntity.setUrl(bannerBean.getImage_full());
            imageEntity.setType(bannerBean.getType());
            imageEntity.setPage(bannerBean.getPage());
            imageEntity.setExt_data(bannerBean.getExt_data());
            imageEntity.setPage_name(bannerBean.getName());
            imageEntity.setExt_array(bannerBean.getExt_array());
            imageList.add(imageEntity);
            String color = bannerBean.getFocus_color();
            String color2 = bannerBean.getFocus_other_color();
            if (TextUtils.isEmpty(color)) {
                color = "#E8C48A";
            }
            if (TextUtils.isEmpty(color2)) {
                color2 = "#E8C48A";
            }
            colorInfoList.add(new azthAppConstants.ColorInfo(color, color2));
        }
        // With no slides the method returns without hiding anything. A recycled holder keeps
        // whatever it showed before. convertFreeFocus instead hides its pager in this case.
        if (imageList.size() <= 0) {
            return;
        }
        // The banner keeps a 24:10 width-to-height ratio. For example, a 1080 px screen without
        // side margin gives h = 1080 × 10 / 24 = 450. With side margin, a converted margin of 48
        // px gives (1080 − 48) × 10 / 24 = 430.
        int w = azthScreenUtils.getScreenWidth(mContext);
        if (item.getView_sideMargin() == 1) {
            int h = (w - itemMargin * 2) * 10 / 24;
            shipImageViewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            shipImageViewPager.setWindowStyle();
            // In side-margin mode the card gets fresh LinearLayout params with side margins, a 10
            // dp top margin and a rounded corner.
            LinearLayout.LayoutParams cardViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardViewParams.setMargins(itemMargin, azthScreenUtils.dp2px(mContext, 10), itemMargin, 0);
            cardView.setLayoutParams(cardViewParams);
            cardView.setRadius(azthCommonUtils.dp2px(context, 5));
        } else {
            int h = w * 10 / 24;
            shipImageViewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            // Full-bleed mode reuses the card's existing params by casting them to
            // GridLayoutManager.LayoutParams. The card must therefore be the item root inside a
            // grid layout manager, and its margins are zeroed.
            GridLayoutManager.LayoutParams cardViewParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
            cardViewParams.setMargins(0, 0, 0, 0);
            cardView.setRadius(0);
        }
        // The click position indexes imageList, which matches the order of the slides handed to
        // the pager.
        shipImageViewPager.setImageResources(0, imageList, new azthShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                azthImageEntity bannerBean = imageList.get(position);
                azthPageManager.openRoute(mContext,
                        new azthRouteInfoBean(bannerBean.getType(), bannerBean.getPage(), bannerBean.getExt_data(),
                                bannerBean.getPage_name(), bannerBean.getExt_array()));
            }
        });
    }


    /**
     * 转换自由焦点图
     */
    public final void convertFreeFocus(BaseViewHolder helper, azthBaseModuleEntity item) {
        // FREE_FOCUS items are also azthCustomAppCfgEntity.Index. The banner height comes from the
        // first image's aspect ratio instead of a fixed ratio.
        azthShipImageViewPager shipImageViewPager = helper.getView(R.id.shipViewPager);
        FrameLayout frameLayout = helper.getView(R.id.fl_root);
        shipImageViewPager.setTag(helper.getAdapterPosition());
        List<azthRouteInfoBean> mList = null;
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        mList = index.getExtend_data();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        final List<azthImageEntity> imageList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            azthRouteInfoBean bannerBean = mList.get(i);
            azthImageEntity imageEntity = new azthImageEntity();
            imageEntity.setUrl(bannerBean.getImage_full());
            imageEntity.setType(bannerBean.getType());
            imageEntity.setPage(bannerBean.getPage());
            imageEntity.setExt_data(bannerBean.getExt_data());
            imageEntity.setPage_name(bannerBean.getName());
            imageEntity.setExt_array(bannerBean.getExt_array());
            imageList.add(imageEntity);
        }
        // Unlike the fixed-ratio banner, an empty list hides the pager. A non-empty list makes it
        // visible again, because a recycled holder may have hidden it earlier.
        if (imageList.size() == 0) {
            shipImageViewPager.setVisibility(View.GONE);
            return;
        } else {
            shipImageViewPager.setVisibility(View.VISIBLE);
        }

        // The banner width is the screen width minus both side paddings when side margin is on.
        // For example, 1080 − 2 × 24 = 1032 px if itemMargin is 24 px.
        int w = azthScreenUtils.getScreenWidth(mContext);
        if (index.getSide_margin() == 1) {
            frameLayout.setPadding(itemMargin, 0, itemMargin, 0);
            w = w - itemMargin * 2;
        } else {
            frameLayout.setPadding(0, 0, 0, 0);
        }
        // An effectively final copy, so the load callback below can capture the width.
        int bannerWidth = w;

        // The first image is loaded into a throwaway ImageView only to learn its bitmap size. The
        // pager is sized and filled only inside onLoadSuccess, so a failed load leaves it with its
        // previous params and images.
        azthImageLoader.loadImageWithListener(mContext, new ImageView(mContext), imageList.get(0).getUrl(), 0, 0, new azthImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView iv, String url) {

            }

            @Override
            public void onLoadSuccess(ImageView iv, String url, Bitmap bitmap) {
                int bitmapHeight = bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();
                // Multiplying before dividing keeps integer precision. For example, a 750×300
                // bitmap at width 1032 gives 1032 × 300 / 750 = 412 px (412.8 truncated).
                int h = bannerWidth * bitmapHeight / bitmapWidth;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
                shipImageViewPager.setLayoutParams(layoutParams);
                shipImageViewPager.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                shipImageViewPager.setImageResources(imageList, new azthShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        azthImageEntity bannerBean = imageList.get(position);
                        azthPageManager.openRoute(mContext,
                                new azthRouteInfoBean(bannerBean.getType(), bannerBean.getPage(), bannerBean.getExt_data(),
                                        bannerBean.getPage_name(), bannerBean.getExt_array()));
                    }
                });
            }
        });
    }

    /**
     * 转换拼图按钮
     */
    public final void convertPuzzle(BaseViewHolder helper, azthBaseModuleEntity item) {
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        // extend_type picks the button arrangement. An empty or unparsable value becomes style 0
        // through the default of stringToInt.
        int styleType = azthStringUtils.stringToInt(index.getExtend_type(), 0);
        List<azthRouteInfoBean> mList = null;
        mList = index.getExtend_data();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        List<azthPuzzleBtView.PussleBtInfo> extendList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            azthRouteInfoBean bean = mList.get(i);
            // Each route is copied into a PussleBtInfo so that the puzzle view carries its own
            // image and routing data for clicks.
            azthPuzzleBtView.PussleBtInfo btInfo = new azthPuzzleBtView.PussleBtInfo();
            btInfo.setImageUrl(bean.getImage_full());
            btInfo.setCategory(bean.getExt_data());
            btInfo.setUrl(bean.getPage());
            btInfo.setTitle(bean.getName());
            btInfo.setGoodsId(bean.getType());
            btInfo.setShopId(bean.getExt_array());
            extendList.add(btInfo);
        }
        azthPuzzleBtView puzzleBtView = helper.getView(R.id.puzzleBtView);
        FrameLayout frameLayout = helper.getView(R.id.view_content_puzzle);
        // The side padding applied to the container is also reported to the puzzle view as a total
        // horizontal margin (twice itemMargin), so it can size its buttons against the reduced
        // width.
        if (index.getSide_margin() == 1) {
            frameLayout.setPadding(itemMargin, 0, itemMargin, 0);
            puzzleBtView.setViewMarginWidth(itemMargin * 2);
        } else {
            frameLayout.setPadding(0, 0, 0, 0);
            puzzleBtView.setViewMarginWidth(0);
        }
        puzzleBtView.setStyleAndDatas(styleType, extendList, null);
    }

    /**
     * 转换眼睛滑图
     */
    public final void convertEyeSlide(BaseViewHolder helper, azthBaseModuleEntity item) {
        azthMenuGroupHorizontalView menuGroupHorizontalView = helper.getView(R.id.menu_group_vp);
        CardView cardView = helper.getView(R.id.view_content_inside_slide_eye);
        View fragmentLayout = helper.getView(R.id.view_content_slide_eye);
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        String moduleExtends = index.getModule_extends();
        List<azthRouteInfoBean> mList = null;
        mList = index.getExtend_data();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        azthModuleExtendsEntity moduleExtendsEntity = null;
        // Malformed JSON is swallowed. Gson also returns null for a null or empty string, and
        // every null result is replaced below by defaults: icon size switch 2, with both top and
        // bottom margins on.
        try {
            moduleExtendsEntity = new Gson().fromJson(moduleExtends, azthModuleExtendsEntity.class);
        } catch (Exception e) {

        }
        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new azthModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }

        List<azthMenuGroupBean> menuGroups = new ArrayList<>();
        // Pages use 2 columns unless icon_layout is 3, which gives 3 columns.
        int maxPlatesCol = 2;
        if (moduleExtendsEntity.getIcon_layout() == 3) {
            maxPlatesCol = 3;
        }

        // Routes are split into pages of columns × 5 items, so 10 per page with 2 columns and 15
        // with 3.
        List<List<azthRouteInfoBean>> mListList = azthListUtils.splitList(mList, maxPlatesCol * 5);
        boolean isShowTitle = false;
        for (int j = 0; j < mListList.size(); j++) {
            List<azthRouteInfoBean> menuInfoBeans = mListList.get(j);
            // The row count is size / cols, rounded up. For example, 7 items in 2 columns gives
            // 4 rows, and 8 items in 3 columns gives 3 rows.
            int maxPlatesRow = (menuInfoBeans.size() + maxPlatesCol - 1) / maxPlatesCol;
            // Items are emitted by row, taking source index i + k × rows at row i and column k,
            // and skipping indexes past the end. With 7 items, 2 columns and 4 rows, the emitted
            // order is 0, 4, 1, 5, 2, 6, 3.
            for (int i = 0; i < maxPlatesRow; i++) {
                for (int k = 0; k < maxPlatesCol; k++) {
                    if ((i + k * maxPlatesRow) < menuInfoBeans.size()) {
                        azthRouteInfoBean bean = menuInfoBeans.get(i + k * maxPlatesRow);
                        azthMenuGroupBean menuGroupBean = new azthMenuGroupBean();
                        menuGroupBean.setMenuName(bean.getName());
                        menuGroupBean.setImageUrl(bean.getImage_full());
                        menuGroupBean.setRouteParam(bean.getPage());
                        menuGroupBean.setDescription(bean.getSub_name());
                        menuGroupBean.setRouteTarget(bean.getType());
                        menuGroupBean.setRouteSource(bean.getName());
                        menuGroupBean.setRouteExtra(bean.getExt_data());
                        menuGroupBean.setRouteValue(bean.getExt_array());
                        // One non-empty sub_name anywhere across all pages turns titles on for the
                        // whole horizontal view.
                        if (!TextUtils.isEmpty(bean.getSub_name())) {
                            isShowTitle = true;
                        }
                        menuGroups.add(menuGroupBean);
                    }
                }
            }
        }
        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();
        // The two switches are folded into one code for the menu view: 3 when both are on, 1 for
        // top only, 2 for bottom only, and 0 for neither.
        int showMargin = 0;
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            showMargin = 3;
        } else if (top_margin_switch == 1) {
            showMargin = 1;
        } else if (bottom_margin_switch == 1) {
            showMargin = 2;
        }
        // This decision reads item.getView_sideMargin, while the banner and puzzle methods above
        // read index.getSide_margin.
        if (item.getView_sideMargin() == 1) {
            fragmentLayout.setPadding(itemMargin, 0, itemMargin, 0);
            cardView.setRadius(azthCommonUtils.dp2px(mContext, cornerRadius));
            // The horizontal view receives the total side margin (both sides) so it can subtract
            // it from the width it lays out.
            menuGroupHorizontalView.setMargin(itemMargin * 2);
        } else {
            fragmentLayout.setPadding(0, 0, 0, 0);
            cardView.setRadius(0);
            menuGroupHorizontalView.setMargin(0);
        }
        // An empty menu hides the view rather than passing it an empty list.
        if (menuGroups.size() > 0) {
            menuGroupHorizontalView.setVisibility(View.VISIBLE);
            menuGroupHorizontalView.setMenuDatas(menuGroups, isShowTitle, maxPlatesCol, showMargin, moduleExtendsEntity.getIcon_size_switch(), null);
        } else {
            menuGroupHorizontalView.setVisibility(View.GONE);
        }
    }

    /**
     * 转换眼睛图
     */
    public final void convertEye(BaseViewHolder helper, azthBaseModuleEntity item) {
        azthMenuGroupView menuGroupView = helper.getView(R.id.menu_group_vp);
        View contentView = helper.getView(R.id.view_content_eye);
        CardView cardView = helper.getView(R.id.view_content_inside_eye);
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        String moduleExtends = index.getModule_extends();
        List<azthRouteInfoBean> mList = index.getExtend_data();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // The style number from extend_type decides the column count below. Unparsable text gives
        // 0.
        int styleType = azthStringUtils.stringToInt(index.getExtend_type(), 0);

        azthModuleExtendsEntity entity = null;
        try {
            entity = new Gson().fromJson(moduleExtends, azthModuleExtendsEntity.class);
        } catch (Exception e) {

        }
        if (entity == null) {
            entity = new azthModuleExtendsEntity();
            entity.setIcon_size_switch(2);
            entity.setTop_margin_switch(1);
            entity.setBottom_margin_switch(1);
        }
        ArrayList<azthMenuGroupBean> menuGroups = new ArrayList<>();
        // Five columns only for styles 10 and 5. Styles 8 and 4, and every other value including
        // 0, use four.
        int maxPlatsCol = 4;
        if (styleType == 8 || styleType == 4) {
            maxPlatsCol = 4;
        } else if (styleType == 10 || styleType == 5) {
            maxPlatsCol = 5;
        }
        // The route name fills both the displayed title and the page name used when routing.
        for (int j = 0; j < mList.size(); j++) {
            azthMenuGroupBean item1 = new azthMenuGroupBean();
            item1.setGroupName(mList.get(j).getName());//设置标题
            item1.setGroupCode(mList.get(j).getImage_full());//设置图片
            item1.setTagLabel(mList.get(j).getExt_data());//设置ext_data
            item1.setShortName(mList.get(j).getName());//页面名称
            item1.setExtraText(mList.get(j).getPage());//页面路由
            item1.setHint(mList.get(j).getType());//设置类型
            item1.setMemo(mList.get(j).getExt_array());
            menuGroups.add(item1);
        }
        int top_margin_switch = entity.getTop_margin_switch();
        int bottom_margin_switch = entity.getBottom_margin_switch();
        int showMargin = 0;
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            showMargin = 3;
        } else if (top_margin_switch == 1) {
            showMargin = 1;
        } else if (bottom_margin_switch == 1) {
            showMargin = 2;
        }
        if (item.getView_sideMargin() == 1) {
            contentView.setPadding(itemMargin, 0, itemMargin, 0);
            cardView.setRadius(azthCommonUtils.dp2px(mContext, cornerRadius));
        } else {
            contentView.setPadding(0, 0, 0, 0);
            cardView.setRadius(0);
        }
        // The icon size switch is mapped to the view's own code: 1 becomes 2, and any other value
        // (including the default 2) becomes 1. This view takes its arguments in a different order
        // from azthMenuGroupHorizontalView.
        menuGroupView.setMenuDatas(menuGroups, null, maxPlatsCol, entity.getIcon_size_switch() == 1 ? 2 : 1, showMargin);
    }

    /**
     * 转换抖券列表
     */
    public final void convertDouQuan(BaseViewHolder helper, azthBaseModuleEntity item) {
        // DOU_QUAN items must be azthCustomDouQuanEntity, whose list feeds a horizontal strip.
        azthCustomDouQuanEntity entity = (azthCustomDouQuanEntity) item;
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        View itemView = helper.getView(R.id.view_content_douquan);
        CardView cardView = helper.getView(R.id.view_content_inside_douquan);
        if (entity.getView_sideMargin() == 1) {
            itemView.setPadding(itemMargin, 0, itemMargin, 0);
            cardView.setRadius(azthCommonUtils.dp2px(mContext, cornerRadius));
        } else {
            itemView.setPadding(0, 0, 0, 0);
            cardView.setRadius(0);
        }
        // A new layout manager and a new child adapter are created on every bind. Rebinding
        // therefore resets the strip's scroll position.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        BaseQuickAdapter<azthDouQuanBean.ListBean, BaseViewHolder> douQuanListAdapter = new azthHomeDouQuanListAdapter(entity.getList());
        recyclerView.setAdapter(douQuanListAdapter);

        douQuanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is cached first, so it is in place before the page is opened with
                // the clicked index.
                azthDataCacheUtils.cacheList(azthBaseApplication.getInstance(), entity.getList());
                azthPageManager.openVideoList(mContext, 1, position, 0);
            }
        });
    }

    /**
     * 转换自定义链接
     */
    public final void convertCustomLink(BaseViewHolder helper, azthBaseModuleEntity item) {
        final azthCommWebView customWebView = helper.getView(R.id.com_web_view);
        View contentView = helper.getView(R.id.view_content_web);
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        String moduleExtends = index.getModule_extends();
        String webUrl = null;
        try {
            // If the JSON is empty, fromJson returns null and getPage throws. The catch then
            // leaves webUrl null, and the empty check below returns without loading.
            azthIframEntity entity = new Gson().fromJson(moduleExtends, azthIframEntity.class);
            webUrl = entity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        // The tag holds the adapter position this WebView last loaded for. A rebind at the same
        // position returns early, so the page is not reloaded and its measured height is kept.
        Object adapterPositionObject = customWebView.getTag();
        if (adapterPositionObject != null) {
            int adapterPositionTag = (int) adapterPositionObject;
            if (adapterPositionTag == helper.getAdapterPosition()) {
                return;
            }
        }
        if (item.getView_sideMargin() == 1) {
            contentView.setPadding(itemMargin, 0, itemMargin, 0);
        } else {
            contentView.setPadding(0, 0, 0, 0);
        }
        // Tagging before the load means any later bind at this position is skipped by the guard
        // above.
        customWebView.setTag(helper.getAdapterPosition());
        // The WebView is held at 1 dp tall while loading. onPageFinishedUrl below switches it to
        // WRAP_CONTENT so the row takes the page's height.
        customWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthCommonUtils.dp2px(mContext, 1)));
        customWebView.loadUrl(azthStringUtils.safeString(webUrl));
        // The listener is replaced on each successful bind, so only the latest load's finish
        // resizes the view.
        customWebView.setWebViewListener(new azthCommWebView.WebViewListener() {
            @Override
            public void onPageFinishedUrl(String url) {
                super.onPageFinishedUrl(url);
                customWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    /**
     * 转换HTML
     */
    public final void convertHtml(BaseViewHolder helper, azthBaseModuleEntity item) {
        azthCommWebView customWebView = helper.getView(R.id.com_web_view);
        View contentView = helper.getView(R.id.view_content_web);
        // HTML modules carry markup rather than a URL in the page field of module_extends, parsed
        // the same way as custom links.
        azthCustomAppCfgEntity.Index index = (azthCustomAppCfgEntity.Index) item;
        String moduleExtends = index.getModule_extends();
        String html = null;
        try {
            azthIframEntity entity = new Gson().fromJson(moduleExtends, azthIframEntity.class);
            html = entity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(html)) {
            return;
        }
        // This uses the same position-tag guard as convertCustomLink, so markup is not loaded
        // again when the same row is rebound.
        Object adapterPositionObject = customWebView.getTag();
        if (adapterPositionObject != null) {
            int adapterPositionTag = (int) adapterPositionObject;
            if (adapterPositionTag == helper.getAdapterPosition()) {
                return;
            }
        }
        if (item.getView_sideMargin() == 1) {
            contentView.setPadding(itemMargin, 0, itemMargin, 0);
        } else {
            contentView.setPadding(0, 0, 0, 0);
        }
        customWebView.setTag(helper.getAdapterPosition());
        // The initial height here is 10 dp, and it is switched to WRAP_CONTENT when the page
        // finishes.
        customWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthCommonUtils.dp2px(mContext, 10)));
        html = azthStringUtils.safeString(html);
        // A fragment without the exact lowercase "<html>" is wrapped in a full document with a
        // fixed-width, non-zoomable viewport. The check is case-sensitive, so "<HTML>" or "<html
        // lang=…>" also gets wrapped.
        if (!html.contains("<html>")) {
            html = "<html><head><meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"></head>" +
                    "<body>" + html + "</body></html>";
        }
        // A null base URL and null history URL, with the markup given as UTF-8 text/html.
        customWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        customWebView.setWebViewListener(new azthCommWebView.WebViewListener() {
            @Override
            public void onPageFinishedUrl(String url) {
                super.onPageFinishedUrl(url);
                customWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    /**
     * 转换店铺首页
     */
    public final void convertShopHome(BaseViewHolder helper, azthBaseModuleEntity item) {
        // SHOP_HOME items are azthMyShopItemEntity. applySpanSize gives them one of the two grid
        // columns.
        final azthMyShopItemEntity entity = (azthMyShopItemEntity) item;
        azthImageLoader.loadImageWithPlaceholder(mContext, ((ImageView) helper.getView(R.id.iv_commodity_photo)), azthCommonUtils.formatImageUrl(entity.getImage()), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_commodity_name, entity.getGoods_name());
        helper.setText(R.id.tv_commodity_real_price, entity.getPrice());
        ((TextView) helper.getView(R.id.tv_commodity_original_price)).setText(azthString2SpannableStringUtil.getOriginalPriceSpannable(entity.getOriginal_price()));
        helper.setText(R.id.tv_commodity_sales, "已售" + entity.getSales());
        ((TextView) helper.getView(R.id.tv_commodity_original_price)).getPaint().setStrikeThruText(true);
        // Commission shows only when azthAppConstants.isValidAmount accepts it, prefixed with the
        // configured fan-price label. INVISIBLE keeps its space, so the card height stays the
        // same.
        if (azthAppConstants.isValidPrice(entity.getCommission())) {
            String fan_price_text = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + entity.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route uses the entity's index_name as the route type and goods_id as the
                // page, with no extra data.
                azthPageManager.openRoute(mContext, new azthRouteInfoBean(entity.getIndex_name(), entity.getGoods_id(), null, null, null));

            }
        });
    }

    /**
     * 转换店铺列表
     */
    public final void convertShopList(BaseViewHolder helper, azthBaseModuleEntity item) {
        // SHOP_HOME1 items are azthShopItemEntity: a shop header, an optional hot-key tag and a
        // 3-column preview of its goods.
        final azthShopItemEntity entity = (azthShopItemEntity) item;

        azthImageLoader.loadAvatar(mContext, (ImageView) helper.getView(R.id.iv_avatar), entity.getAvatar(), R.drawable.azthic_default_avatar_white);
        helper.setText(R.id.tv_title, entity.getShop_name());
        helper.setText(R.id.tv_title, entity.getShop_name());
        helper.addOnClickListener(R.id.tv_to_bug);
        helper.getView(R.id.tv_to_bug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop route passes the shop id as text plus a fixed JSON extra. Keep that
                // JSON in step with the goods route further down, which uses the same string.
                azthPageManager.openRoute(mContext, new azthRouteInfoBean("shop_store", String.valueOf(entity.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.list_detail);
        List<azthShopItemEntity.GoodsListBean> goodsListBean = entity.getGoods_list();
        List<String> hot = entity.getHot_keys();
        TextView tagView = helper.getView(R.id.tv_tag);
        // Only the first hot key is shown. A null or empty list hides the tag.
        if (hot == null || hot.size() == 0) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(hot.get(0));
        }


        // Goods get a new 3-column grid and adapter on each bind. Without goods the list is
        // hidden, so a recycled holder does not show the previous shop's items.
        if (goodsListBean != null && goodsListBean.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter adapter = new azthShopGoodsListAdapter(goodsListBean);
            recyclerView.setAdapter(adapter);


            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click position indexes goodsListBean, the same list given to the child
                    // adapter.
                    azthShopItemEntity.GoodsListBean goodsBean = goodsListBean.get(position);
                    azthPageManager.openRoute(mContext, new azthRouteInfoBean("shop_goods", String.valueOf(goodsBean.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 转换置顶商品
     */
    public final void convertGoodsTop(BaseViewHolder helper, azthBaseModuleEntity item) {
        // GOODS_TOP items are azthCustomGoodsTopEntity, and only their image is bound.
        azthCustomGoodsTopEntity entity = (azthCustomGoodsTopEntity) item;
        ImageView imageView = helper.getView(R.id.iv_img);
        azthImageLoader.loadImage(mContext, imageView, azthStringUtils.safeString(entity.getImg()));
    }

    /**
     * 转换腾讯广告
     */
    public final void convertTencentAd(BaseViewHolder helper, azthBaseModuleEntity item) {
        azthCustomModuleAdEntity entity = (azthCustomModuleAdEntity) item;
        // Stores the position that MyHandler later removes if this row's ad fails to load.
        adapterPosition = helper.getAdapterPosition();
        if (handler == null) {
            handler = new MyHandler();
        }
        CardView adContainer = helper.getView(R.id.ad_container);
        // getGridSpan compares the ad entity's grid size against goods type ints. A grid size
        // equal to GOODS, GOODS1 or GOODS4 gives the half-width ad, and any other gives the
        // full-width ad, matching the span applySpanSize assigns to the row.
        if (getGridSpan(entity.getGridSize()) == 2) {
            // 全屏广告
            loadFullAd(adContainer);
        } else if (getGridSpan(entity.getGridSize()) == 1) {
            // 小屏广告
            loadHalfAd(adContainer);
        }
    }

    /**
     * 转换商品 - 根据样式类型统一处理
     */
    public final void convertGoods(BaseViewHolder helper, azthBaseModuleEntity item, int styleType) {
        // Goods items are azthCommodityInfoBean. The first part fills views common to all six
        // layouts, and the switch on styleType fills the ones that differ.
        azthCommodityInfoBean bean = (azthCommodityInfoBean) item;

        // 公共设置
        ImageView imageView = helper.getView(R.id.iv_commodity_photo);
        ImageView logoImageView = helper.getView(R.id.iv_logo_video);
        TextView name = helper.getView(R.id.tv_commodity_name);

        // 公共视频标签
        if (TextUtils.equals(bean.getIs_video(), "1")) {
            logoImageView.setVisibility(View.VISIBLE);
        } else {
            logoImageView.setVisibility(View.GONE);
        }

        // 公共标题和优惠券
        if (bean.isShowSubTitle()) {
            name.setText(azthString2SpannableStringUtil.getTitleSpannable(mContext,
                    azthStringUtils.safeString(bean.getSubTitle()), bean.getWebType()));
        } else {
            name.setText(azthString2SpannableStringUtil.getTitleSpannable(mContext,
                    azthStringUtils.safeString(bean.getName()), bean.getWebType()));
        }
        helper.setText(R.id.tv_commodity_real_price, azthStringUtils.safeString(bean.getRealPrice()));

        // setGone(id, true) makes the view visible in this holder, so the coupon container shows
        // only when the coupon parses to more than 0. The text is set in both branches, so a
        // hidden container still holds the current value.
        if (azthStringUtils.stringToFloat(bean.getCoupon(), 0) > 0) {
            helper.setGone(R.id.ll_commodity_coupon_view, true);
            helper.setText(R.id.view_commodity_coupon, azthStringUtils.safeString(bean.getCoupon()));
        } else {
            helper.setGone(R.id.ll_commodity_coupon_view, false);
            helper.setText(R.id.view_commodity_coupon, azthStringUtils.safeString(bean.getCoupon()));
        }

        // Built once with a ￥ prefix and reused by every style that shows an original price.
        String original_price = "￥" + azthStringUtils.safeString(bean.getOriginalPrice());
        helper.setText(R.id.tv_commodity_sales, "已售" + azthStringUtils.formatSalesNum(bean.getSalesNum()));
        String fan_price_text = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();

        // The store-name view is present only in some goods layouts, hence the null check.
        TextView storeName = helper.getView(R.id.tv_commodity_store_name);
        if (storeName != null) {
            storeName.setText(azthString2SpannableStringUtil.getStoreNameSpannable(mContext, bean.getStoreName()));
        }

        // 根据样式类型处理差异部分
        switch (styleType) {
            case 1:
                // GOODS1: 升级赚 + 原价 + 推广赚
                if (azthAppConstants.isValidPrice(bean.getUpgrade_money())) {
                    helper.setGone(R.id.tv_commodity_update, true);
                    helper.setText(R.id.tv_commodity_update, "升级赚￥" + bean.getUpgrade_money());
                } else {
                    helper.setGone(R.id.tv_commodity_update, false);
                }
                TextView view1 = helper.getView(R.id.tv_commodity_original_price);
                view1.setText(original_price);
                view1.getPaint().setFlags(view1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (azthAppConstants.isValidPrice(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;

            case 2:
                // GOODS2: 原价 + 推广赚
                TextView view2 = helper.getView(R.id.tv_commodity_original_price);
                view2.setText(original_price);
                view2.getPaint().setFlags(view2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (azthAppConstants.isValidPrice(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }

                break;

            case 3:
                // GOODS3: 介绍 + 升级赚 + 原价 + 推广赚
                helper.setText(R.id.tv_commodity_sub_title, azthStringUtils.safeString(bean.getIntroduce()));
                if (azthAppConstants.isValidPrice(bean.getUpgrade_money())) {
                    helper.setGone(R.id.tv_commodity_update, true);
                    helper.setText(R.id.tv_commodity_update, "升级赚￥" + bean.getUpgrade_money());
                } else {
                    helper.setGone(R.id.tv_commodity_update, false);
                }
                TextView view3 = helper.getView(R.id.tv_commodity_original_price);
                view3.setText(original_price);
                view3.getPaint().setFlags(view3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (azthAppConstants.isValidPrice(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;

            case 4:
                // GOODS4: 只有推广赚
                helper.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.safeString(bean.getRealPrice()));
                if (azthAppConstants.isValidPrice(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;

            case 5:
                // GOODS5: 推广赚 + 原价
                helper.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.safeString(bean.getRealPrice()));
                if (azthAppConstants.isValidPrice(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                // Style 5 passes the original price through safeString again, although it is
                // already non-null.
                helper.setText(R.id.tv_commodity_original_price, azthStringUtils.safeString(original_price));
                TextView view5 = helper.getView(R.id.tv_commodity_original_price);
                view5.getPaint().setFlags(view5.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;

            default:
                // GOODS 默认样式，使用原价
                TextView view0 = helper.getView(R.id.tv_commodity_original_price);
                view0.setText(original_price);
                view0.getPaint().setFlags(view0.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (azthAppConstants.isValidPrice(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
        }

        // 公共图片加载
        String picUrl = azthStringUtils.safeString(bean.getPicUrl());
        azthImageLoader.loadImageWithPlaceholder(mContext, imageView, azthPicSizeUtils.getSizedPicUrl(picUrl), R.drawable.ic_pic_default);

        // 处理销量显示（webType 为 9 时显示折扣，其他显示销量）
        TextView tvCommoditySales = helper.getView(R.id.tv_commodity_sales);
        // webType 9 runs after the coupon step and overrides it: sales and the coupon label are
        // hidden, and the coupon container shows the discount instead. For example, a discount of
        // "8.5" shows "8.5折", while an empty discount hides the container.
        if (bean.getWebType() == 9) {
            if (tvCommoditySales != null) {
                helper.setGone(R.id.tv_commodity_sales, false);
            }
            helper.setGone(R.id.view_commodity_coupon_str, false);

            if (TextUtils.isEmpty(bean.getDiscount())) {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, bean.getDiscount() + "折");
            }
        } else {
            // Every other webType shows the coupon label and, when the layout has one, the sales
            // line.
            helper.setGone(R.id.view_commodity_coupon_str, true);
            if (tvCommoditySales != null) {
                helper.setGone(R.id.tv_commodity_sales, true);
            }
        }

        // 跳转详情页
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is passed along with its id when opening the detail page.
                azthPageManager.openCommodityDetail(mContext, bean.getCommodityId(), bean);
            }
        });
    }

    /**
     * 默认处理
     */
    public final void convertDefault() {
    }

    public void onPageChanged(int position) {
    }

    /**
     * Values equal to the GOODS, GOODS1 or GOODS4 type ints give 1, and everything else gives 2.
     * For example, an ad whose grid size equals GOODS1's type takes half the row.
     */
    public int getGridSpan(int gridSize) {
        if (gridSize == azthModuleTypeEnum.GOODS.getType() ||
                gridSize == azthModuleTypeEnum.GOODS1.getType() ||
                gridSize == azthModuleTypeEnum.GOODS4.getType()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Assumes a grid with 2 spans. GOODS, GOODS1, GOODS4 and SHOP_HOME take one column. Ad rows
     * take what getGridSpan gives for their grid size. Everything else, including GOODS2, GOODS3
     * and GOODS5, spans the full width.
     */
    public void applySpanSize(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 商品相关类型占1列，其他占2列
                int itemType = getItemViewType(position);
                if (itemType == azthModuleTypeEnum.GOODS.getType() ||
                        itemType == azthModuleTypeEnum.GOODS1.getType() ||
                        itemType == azthModuleTypeEnum.GOODS4.getType() ||
                        itemType == azthModuleTypeEnum.SHOP_HOME.getType()
                ) {
                    return 1;
                }

                if (itemType == azthModuleTypeEnum.TENCENT_AD.getType()) {
                    // The instanceof check guards against an ad-typed row that holds another
                    // entity class. Such a row falls through to the full width of 2.
                    azthBaseModuleEntity entity = getItem(position);
                    if (entity instanceof azthCustomModuleAdEntity) {
                        return getGridSpan(((azthCustomModuleAdEntity) entity).getGridSize());
                    }
                }

                return 2;
            }
        });
    }

    /**
     * Only stores the listener. Nothing in these methods calls it.
     */
    public void setOnBannerScrollListener(OnBannerScrollListener bannerScrollListener) {
        this.bannerScrollListener = bannerScrollListener;
    }

    public azthGoodsItemDecoration resetDecoration(RecyclerView customRecyclerView) {
        // Same as resetDecorationWithSpacing with zero spacing.
        return resetDecorationWithSpacing(customRecyclerView, 0);
    }

    public azthGoodsItemDecoration resetDecorationWithSpacing(RecyclerView customRecyclerView, int itemSpacingDp) {
        // Removal runs from the last index down, because each removal shifts the later
        // decorations. Afterwards exactly one fresh decoration is attached, so repeated calls
        // never stack spacing.
        int itemDecorationCount = customRecyclerView.getItemDecorationCount();
        if (itemDecorationCount > 0) {
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                customRecyclerView.removeItemDecorationAt(i);
            }
        }
        azthGoodsItemDecoration decoration = new azthGoodsItemDecoration(customRecyclerView.getContext(), itemSpacingDp);
        customRecyclerView.addItemDecoration(decoration);
        return decoration;
    }

    /**
     * The container's params are cast to RecyclerView.LayoutParams, so the CardView must be the
     * item root. Full ads are 134 dp tall at full width, with no radius and no margins.
     */
    public final void loadFullAd(CardView topContainer) {
        if (adType == null) {
            adType = azthAppUnionAdManager.getFullAdType(context);
        }

        final int failedPosition = adapterPosition;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topContainer.getLayoutParams();
        layoutParams.height = azthScreenUtils.dp2px(context, 134);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Each case first shows a cached wrapper if one exists. Otherwise it starts a load:
        // success stores the wrapper for later binds, and failure posts message 1101 so MyHandler
        // removes the ad row. Any other adType only resizes the container.
        switch (adType) {
            case TENCENT:
                topContainer.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (fullTencentAd != null) {
                    azthTencentAdManager.showFullAd(context, topContainer, fullTencentAd);
                } else {
                    azthTencentAdManager.loadFullAd(context, topContainer, new azthTencentNativeLoadListener() {
                        @Override
                        public void onLoadFailed() {
                            if (null != handler) {
                                handler.obtainMessage(1101, failedPosition, 0).sendToTarget();
                            }
                        }

                        @Override
                        public void onLoadSuccess(azthUniAdWraper wraper) {
                            fullTencentAd = wraper;
                        }
                    });
                }
                break;
            case KUAISHOU:
                topContainer.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (fullKuaishouAd != null) {
                    azthKuaishouAdManager.showAd(context, true, topContainer, fullKuaishouAd.getKsAdWrapper());
                } else {
                    azthKuaishouAdManager.loadFullAd(context, topContainer, new azthKuaishouNativeLoadListener() {
                        @Override
                        public void onLoadFailed() {
                            if (null != handler) {
                                handler.obtainMessage(1101, failedPosition, 0).sendToTarget();
                            }
                        }

                        @Override
                        public void onLoadSuccess(KsAdWrapper ksAdWrapper) {
                            azthUniAdWraper uniAdWraper = new azthUniAdWraper();
                            uniAdWraper.setKsAdWrapper(ksAdWrapper);
                            fullKuaishouAd = uniAdWraper;
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Half-size ads fill one grid column. The width is half of the screen minus 24 dp, and the
     * height adds 90 dp below a square. For example, on a 1080 px screen at 3× density, (1080 −
     * 72) / 2 = 504 px wide and 504 + 270 = 774 px tall.
     */
    public final void loadHalfAd(CardView topContainer) {
        if (adType == null) {
            // Uses the half-size lookup only when no type is cached. If a full ad was bound first,
            // its provider is reused here.
            adType = azthAppUnionAdManager.getHalfAdType(mContext);
        }
        final int failedPosition = adapterPosition;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topContainer.getLayoutParams();
        int ww = (azthScreenUtils.getScreenWidth(context) - azthScreenUtils.dp2px(context, 16 + 8)) / 2;
        layoutParams.height = ww + azthScreenUtils.dp2px(context, 90);
        layoutParams.width = ww;

        switch (adType) {
            case TENCENT:
                topContainer.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (halfTencentAd != null) {
                    azthTencentAdManager.showHalfAd(context, topContainer, halfTencentAd);
                } else {
                    azthTencentAdManager.loadHalfAd(context, topContainer, new azthTencentNativeLoadListener() {
                        @Override
                        public void onLoadFailed() {
                            if (null != handler) {
                                handler.obtainMessage(1101, failedPosition, 0).sendToTarget();
                            }
                        }

                        @Override
                        public void onLoadSuccess(azthUniAdWraper wraper) {
                            halfTencentAd = wraper;
                        }
                    });
                }
                break;
            case KUAISHOU:
                topContainer.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;

                if (halfKuaishouAd != null) {
                    // The false flag selects the half-size presentation. loadFullAd passes true
                    // for the same call.
                    azthKuaishouAdManager.showAd(context, false, topContainer, halfKuaishouAd.getKsAdWrapper());
                } else {
                    azthKuaishouAdManager.loadHalfAd(context, topContainer, new azthKuaishouNativeLoadListener() {
                        @Override
                        public void onLoadFailed() {
                            if (null != handler) {
                                handler.obtainMessage(1101, failedPosition, 0).sendToTarget();
                            }
                        }

                        @Override
                        public void onLoadSuccess(KsAdWrapper ksAdWrapper) {
                            azthUniAdWraper uniAdWraper = new azthUniAdWraper();
                            uniAdWraper.setKsAdWrapper(ksAdWrapper);
                            halfKuaishouAd = uniAdWraper;
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * created it, which is the binding thread in convertTencentAd. Messages are therefore handled
     * on that thread.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int position;
            switch (msg.what) {
                case 1000:
                    // Rebinds only the row at the last stored ad position.
                    notifyItemChanged(adapterPosition);
                    break;
                // Posted by every ad-load failure. The row is removed only if the item now at the
                // position carried in arg1 is still an ad, so a position that has since shifted onto other
                // content is left alone. notifyDataSetChanged then rebinds every row.
                case 1101:
                    position = msg.arg1;
                    azthBaseModuleEntity entity = getItem(position);
                    if (entity != null && entity.getItemType() == azthModuleTypeEnum.TENCENT_AD.getType()) {
                        remove(position);
                        notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same reverse-order removal as resetDecorationWithSpacing, without adding a new decoration.
     */
    public void clearDecorations(RecyclerView customRecyclerView) {
        int itemDecorationCount = customRecyclerView.getItemDecorationCount();
        if (itemDecorationCount > 0) {
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                customRecyclerView.removeItemDecorationAt(i);
            }
        }
    }

    /**
     * For the host's teardown. Each null check covers placements that never loaded. The fields are
     * left set after destroy.
     */
    public void destroyAds() {
        if (null != feedAd) {
            feedAd.destroy();
        }
        if (null != bannerAd) {
            bannerAd.destroy();
        }

        if (fullTencentAd != null) {
            fullTencentAd.destroy();
        }
        if (halfTencentAd != null) {
            halfTencentAd.destroy();
        }
    }

    /**
     * Pauses the cached full and half wrappers from the TENCENT case, if loaded.
     */
    public void pauseAds() {
        if (fullTencentAd != null) {
            fullTencentAd.pause();
        }

        if (halfTencentAd != null) {
            halfTencentAd.pause();
        }
    }

    /**
     * The callback shape stored by setOnBannerScrollListener: a banner id with its scrolled
     * position, and a name change from an old banner to a new one.
     */
    public interface OnBannerScrollListener {
        void onBannerScrolled(int bannerId, int position);

        void onBannerChanged(String oldBannerName, String newBannerName);
    }
}
