/*
 * Binds the rows of the "mine" page, a RecyclerView of configured modules, choosing per view type
 * among an image puzzle card, a tools grid or list, a cycling image pager, an embedded web page
 * and an empty bottom row. Every bound module is cast to IndexBean, so each entity must be one,
 * and all cards follow the same margin rules: a top margin flag of 1 adds spacing above, and a
 * side margin flag of 1 insets the card on both sides and rounds its corners. Clicks in the tools
 * list and the pager rebuild route info from stored fields and hand it to the page manager. The
 * spacing and radius fields are filled on the first bind and reused by every later one.
 */
package com.lorvalia.pensoar.ui.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthBaseModuleEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.common.azthImageEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthShipImageViewPager;
import com.google.gson.Gson;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthIframEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customPage.azthModuleTypeEnum;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.widget.azthPuzzleBtView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.mineCustomView.azthMineCustomListAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthHomeMineListAdapter extends BaseMultiItemQuickAdapter<azthBaseModuleEntity, BaseViewHolder> {

    /**
     * Set on the first web row bind and checked together with the web view's tag so the same page
     * is not reloaded on a rebind; setWebLoaded lets the owner clear it.
     */
    public boolean webLoaded = false;
    /**
     * Pixel values, zero until the first convert call converts 10dp and 8dp with the adapter's
     * context; a nonzero value set before that is kept as is.
     */
    public int spacing, cornerRadius;

    /**
     * Maps each module type to its row layout; convert dispatches on the same type values.
     */
    public azthHomeMineListAdapter(List<azthBaseModuleEntity> data) {
        super(data);
        addItemType(azthModuleTypeEnum.PIC.getType(), R.layout.azthinclude_mine_custom_random_view);
        addItemType(azthModuleTypeEnum.TOOLS.getType(), R.layout.azthinclude_mine_custom_list);
        addItemType(azthModuleTypeEnum.FREE_FOCUS.getType(), R.layout.azthinclude_mine_custom_viewpager);
        addItemType(azthModuleTypeEnum.EMPTY_BOTTOM.getType(), R.layout.azthinclude_mine_custom_bottom_empty);
        addItemType(azthModuleTypeEnum.CUSTOM_LINK.getType(), R.layout.azthhome_head_webview);
    }

    /**
     * Dispatches on the row's view type; a type with no branch here is left as inflated.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBaseModuleEntity entity) {
        if (cornerRadius == 0) {//一次性设置
            cornerRadius = azthCommonUtils.dp2px(mContext, 8f);
        }
        if (spacing == 0) {//一次性设置
            spacing = azthCommonUtils.dp2px(mContext, 10f);
        }
        if (helper.getItemViewType() == azthModuleTypeEnum.PIC.getType()) {//跳转广告图
            bindPuzzle(helper, entity);
        } else if (helper.getItemViewType() == azthModuleTypeEnum.TOOLS.getType()) {//常用工具
            bindTools(helper, entity);
        } else if (helper.getItemViewType() == azthModuleTypeEnum.FREE_FOCUS.getType()) {//广告位
            bindAds(helper, entity);
        } else if (helper.getItemViewType() == azthModuleTypeEnum.EMPTY_BOTTOM.getType()) {//底部空白位置
            bindEmptyBottom(helper, entity);
        } else if (helper.getItemViewType() == azthModuleTypeEnum.CUSTOM_LINK.getType()) {
            bindWebView(helper, entity);
        }
    }

    /**
     * Last pointer position seen by a web row's touch listener, shared by all web rows; every
     * ACTION_DOWN resets it, so each gesture starts from its own point.
     */
    public float lastTouchX, lastTouchY;

    /**
     * Loads the link from the module's JSON extension into the row's web view. The view starts 1dp
     * high and is switched to wrap its content only when the page finishes, so a page still
     * loading takes almost no room.
     */
    private void bindWebView(BaseViewHolder helper, azthBaseModuleEntity entity) {
        azthCommWebView webView = helper.getView(R.id.com_web_view);
        FrameLayout webContennt = helper.getView(R.id.view_content_web);
        azthMinePageConfigEntityNew.IndexBean bean = (azthMinePageConfigEntityNew.IndexBean) entity;
        String moduleExtends = bean.getModule_extends();
        String link = null;
        // A null, malformed or page-less module_extends leaves link null, since Gson returns null
        // for a null string and the resulting exception is caught, and the row is then left
        // unbound.
        try {
            azthIframEntity iframEntity = new Gson().fromJson(moduleExtends, azthIframEntity.class);
            link = iframEntity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // After the first load, a rebind of a view whose tag already holds this adapter position
        // returns early, keeping the loaded page; a recycled view tagged with another position is
        // set up and loaded again.
        if (webLoaded) {
            if (webView.getTag() != null && (int) webView.getTag() == helper.getAdapterPosition()) {
                return;
            }
        } else {
            webLoaded = true;
        }
        int topMargin = bean.getMargin();
        int sideMargin = bean.getSide_margin();
        webContennt.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        // Side margin 1 pads left and right by spacing, and top margin 1 pads the top in both
        // branches; with spacing 30px and both flags 1 the padding is (30, 30, 30, 0).
        if (sideMargin == 1) {
            webContennt.setPadding(spacing, topMargin == 1 ? spacing : 0, spacing, 0);

        } else {
            webContennt.setPadding( 0, topMargin == 1 ? spacing : 0, 0, 0);
        }
        webView.setTag(helper.getAdapterPosition());
        // Width MATCH_PARENT (-1) and a 1dp height until the finish listener below sets the height
        // to WRAP_CONTENT (-2).
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, azthCommonUtils.dp2px(mContext, 1)));
        webView.loadUrl(azthStringUtils.safeString(link));
        webView.setWebViewListener(new azthCommWebView.WebViewListener() {
            @Override
            public void onPageFinishedUrl(String url) {
                super.onPageFinishedUrl(url);
                webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        });
        // Decides on each move whether the web view or its scrolling parents own the gesture;
        // returning false still lets the web view handle every event itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = event.getX(); // 记录滑动开始时的X坐标
                        lastTouchY = event.getY(); // 记录滑动开始时的Y坐标
                        break;
                    // Compares this step with the previous one, not with the down point: a step of
                    // dx 12, dy 5 counts as horizontal, so parents are asked not to intercept and
                    // the page scrolls sideways, while a mostly vertical step lets the list take
                    // over again.
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getX();
                        float y = event.getY();
                        boolean isHorizontally = Math.abs(x - lastTouchX) > Math.abs(y - lastTouchY);// 水平方向滑动
                        webView.requestDisallowInterceptTouchEvent(isHorizontally);// 事件交给WebView处理
                        lastTouchX = x; // 记录上一次的X坐标
                        lastTouchY = y; // 记录上一次的Y坐标
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Shows the configured images as a cycling pager inside the card, sizing the card from the
     * first image.
     */
    private void bindAds(BaseViewHolder helper, azthBaseModuleEntity entity) {
        azthMinePageConfigEntityNew.IndexBean bean = (azthMinePageConfigEntityNew.IndexBean) entity;
        CardView adsCardView = helper.getView(R.id.mine_ads_layout);
        azthShipImageViewPager mineAds = helper.getView(R.id.home_mine_ads);
        List<azthRouteInfoBean> extendData = bean.getExtend_data();
        List<azthImageEntity> imageEntities = new ArrayList<>();
        // A null or empty route list hides the whole card and binds nothing else.
        if (extendData == null || extendData.size() == 0) {
            adsCardView.setVisibility(View.GONE);
            return;
        } else {
            adsCardView.setVisibility(View.VISIBLE);
        }
        //广告跑马灯
        for (int i = 0; i < extendData.size(); i++) {
            //构建图片轮播对象
            azthImageEntity indexImageEntity = new azthImageEntity();
            //图片轮播url
            indexImageEntity.setUrl(extendData.get(i).getImage_full());
            //跳转所需数据
            indexImageEntity.setPage(extendData.get(i).getPage());
            indexImageEntity.setType(extendData.get(i).getType());
            indexImageEntity.setExt_data(extendData.get(i).getExt_data());
            indexImageEntity.setPage_name(extendData.get(i).getName());
            indexImageEntity.setExt_array(extendData.get(i).getExt_array());
            imageEntities.add(indexImageEntity);
        }
        if (imageEntities.size() > 0) {
            // Off-screen ImageView used only to fetch the first bitmap; the pager is filled only
            // in the success callback, so if that load fails the card keeps its earlier size and
            // content.
            ImageView adsImageView = new ImageView(mContext);
            // 先加载第一张图，按其宽高比确定广告位高度
            azthImageLoader.loadImageWithListener(mContext, adsImageView,
                    imageEntities.get(0).getUrl(), 0, 0, new azthImageLoader.ImageLoadListener() {
                        @Override
                        public void onLoadFailed(ImageView imgView, String errorUrl) {
                        }

                        @Override
                        public void onLoadSuccess(ImageView imgView, String imgUrl, Bitmap bitmap) {
                            int topMargin = bean.getMargin();
                            int sideMargin = bean.getSide_margin();
                            if (sideMargin == 1) {
                                // Card height follows the first image's aspect ratio over the
                                // inset width; for screen 1080px, spacing 30px and a 750x300
                                // bitmap, (1080 - 60) * 300 / 750 = 408px. Multiplying before
                                // dividing keeps the integer ratio from truncating to zero.
                                ViewGroup.MarginLayoutParams cardViewLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (azthScreenUtils.getScreenWidth(mContext) - (spacing * 2)) * bitmap.getHeight() / bitmap.getWidth());
                                cardViewLP.setMargins(spacing, topMargin == 1 ? spacing : 0, spacing, 0);
                                adsCardView.setLayoutParams(cardViewLP);
                                adsCardView.setRadius(cornerRadius);

                            } else {
                                // Full width with square corners; the same 750x300 bitmap on a
                                // 1080px screen gives 1080 * 300 / 750 = 432px.
                                ViewGroup.MarginLayoutParams cardViewLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (azthScreenUtils.getScreenWidth(mContext) * bitmap.getHeight() / bitmap.getWidth()));
                                cardViewLP.setMargins( 0, topMargin == 1 ? spacing : 0, 0, 0);
                                adsCardView.setLayoutParams(cardViewLP);
                                adsCardView.setRadius(0);
                            }
                            mineAds.setImageResources(imageEntities, new azthShipImageViewPager.ImageCycleViewListener() {
                                @Override
                                public void onImageClick(int position, View imageView) {
                                    // The click position indexes the same list given to the pager,
                                    // so the image's stored route fields are read back into a new
                                    // route.
                                    azthImageEntity entity = imageEntities.get(position);
                                    azthPageManager.openRoute(mContext, new  azthRouteInfoBean(
                                            entity.getType(),entity.getPage(),entity.getExt_data(),entity.getPage_name(),entity.getExt_array()));
                                }
                            });
                            mineAds.startImageCycle();
                        }
                    });
        }
    }

    /**
     * Fills the puzzle button view from the module's route list. Only a null list hides the card;
     * an empty list still shows it, with no entries.
     */
    private void bindPuzzle(BaseViewHolder helper, azthBaseModuleEntity entity) {
        azthMinePageConfigEntityNew.IndexBean bean = (azthMinePageConfigEntityNew.IndexBean) entity;
        CardView cardView = helper.getView(R.id.mine_ads_layout);
        azthPuzzleBtView puzzleBtView = helper.getView(R.id.puzzleBtView);
        List<azthPuzzleBtView.PussleBtInfo> pussleBtInfoList = new ArrayList<>();
        List<azthRouteInfoBean> extendData = bean.getExtend_data();
        if (extendData == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        cardView.setVisibility(View.VISIBLE);
        // Each route field is carried in a PussleBtInfo slot as named here: ext_data in url, page
        // in category, name in goodsId, type in title and ext_array in shopId.
        for (int i = 0; i < extendData.size(); i++) {
            azthRouteInfoBean routeInfoBean = bean.getExtend_data().get(i);
            azthPuzzleBtView.PussleBtInfo pussleBtInfo = new azthPuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(routeInfoBean.getImage_full());
            pussleBtInfo.setUrl(routeInfoBean.getExt_data());
            pussleBtInfo.setCategory(routeInfoBean.getPage());
            pussleBtInfo.setGoodsId(routeInfoBean.getName());
            pussleBtInfo.setTitle(routeInfoBean.getType());
            pussleBtInfo.setShopId(routeInfoBean.getExt_array());
            pussleBtInfoList.add(pussleBtInfo);
        }
        // Reuses the card's existing params, so the card's parent must give it FrameLayout params
        // or this cast fails.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        int topMargin = bean.getMargin();
        int sideMargin = bean.getSide_margin();
        if (sideMargin == 1) {
            cardView.setRadius(cornerRadius);
            lp.setMargins(spacing, topMargin == 1 ? spacing : 0, spacing, 0);
            // Passes the total horizontal inset, spacing on both sides, to the puzzle view; the
            // full-width branch passes zero.
            puzzleBtView.setViewMarginWidth(spacing * 2);
        } else {
            cardView.setRadius(0);
            lp.setMargins( 0, topMargin == 1 ? spacing : 0, 0, 0);
            puzzleBtView.setViewMarginWidth(0);
        }
        cardView.setLayoutParams(lp);
        puzzleBtView.setStyleAndDatas(bean.getExtend_type(), pussleBtInfoList, null);
    }

    /**
     * Builds a nested tools list with an optional title line, laid out as a grid or a single
     * column, one menu entry per route. A null tools_info hides the card and binds nothing else.
     */
    public final void bindTools(BaseViewHolder helper, azthBaseModuleEntity entity) {
        azthMinePageConfigEntityNew.IndexBean bean = (azthMinePageConfigEntityNew.IndexBean) entity;
        RecyclerView toolsView = helper.getView(R.id.list_custom);
        CardView cardView = helper.getView(R.id.card_view);
        TextView tvCustom = helper.getView(R.id.tv_custom_title);
        View view = helper.getView(R.id.view_title_line);
        azthMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = bean.getTools_info();
        if (toolsInfoBean == null) {
            cardView.setVisibility(View.GONE);
            return;
        } else {
            cardView.setVisibility(View.VISIBLE);
        }
        boolean isTitle = TextUtils.equals(toolsInfoBean.getNative_is_title(), "1");
        // Menu style "0" selects the grid layout; any other value, including null, selects the
        // single column list.
        boolean isVertical = TextUtils.equals(toolsInfoBean.getNative_menu_style(), "0");
        // Column count from native_list_style: "1" gives 4, "2" gives 5, anything else keeps 3; it
        // is used only in grid mode.
        int spanCount = 3;
        if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "1")) {
            spanCount = 4;
        } else if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "2")) {
            spanCount = 5;
        }
        List<azthRouteInfoBean> extendData = bean.getExtend_data();
        List<azthMenuGroupBean> toolsList = new ArrayList<>();
        // A null or empty route list still shows the card, with its title if enabled, over an
        // empty list.
        if (extendData != null && extendData.size() > 0) {
            //构建菜单项
            for (int i = 0; i < extendData.size(); i++) {
                // Route fields are parked in menu bean slots by these setters; the click handler
                // below reads slots back to rebuild a route.
                azthMenuGroupBean menuGroupBean = new azthMenuGroupBean();
                menuGroupBean.setSortOrder(extendData.get(i).getIconId());
                menuGroupBean.setGroupCode(extendData.get(i).getImage_full());
                menuGroupBean.setGroupName(extendData.get(i).getName());
                menuGroupBean.setSubtitle(extendData.get(i).getSub_name());
                menuGroupBean.setExtraText(extendData.get(i).getPage());
                menuGroupBean.setTagLabel(extendData.get(i).getExt_data());
                menuGroupBean.setShortName(extendData.get(i).getName());
                menuGroupBean.setHint(extendData.get(i).getType());
                menuGroupBean.setMemo(extendData.get(i).getExt_array());
                menuGroupBean.setBadgeCount(extendData.get(i).getIconWidth());
                toolsList.add(menuGroupBean);
            }
        }
        int topMargin = bean.getMargin();
        int sideMargin = bean.getSide_margin();
        // Reuses the card's existing params, so the card's parent must give it FrameLayout params
        // or this cast fails.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        if (sideMargin == 1) {
            cardView.setRadius(cornerRadius);
            lp.setMargins(spacing, topMargin == 1 ? spacing : 0, spacing, 0);
        } else {
            cardView.setRadius(0);
            lp.setMargins( 0, topMargin == 1 ? spacing : 0, 0, 0);
        }
        cardView.setLayoutParams(lp);
        //设置样式
        toolsView.setNestedScrollingEnabled(false);
        tvCustom.setText(azthStringUtils.safeString(toolsInfoBean.getNative_title()));
        tvCustom.setVisibility(isTitle ? View.VISIBLE : View.GONE);
        view.setVisibility(isTitle ? View.VISIBLE : View.GONE);
        if (isVertical) {
            toolsView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        } else {
            toolsView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        // A fresh inner adapter is made on every bind, so the list always shows this module's
        // entries even on a recycled row.
        azthMineCustomListAdapter adapter = new azthMineCustomListAdapter(isVertical, toolsList);
        toolsView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position refers to the inner adapter's data, which is toolsList built above.
                    azthMenuGroupBean item = (azthMenuGroupBean) adapter.getData().get(position);
                    azthPageManager.openRoute(mContext, new azthRouteInfoBean(item.getHint(),item.getExtraText(),item.getTagLabel(),item.getShortName(),item.getMemo()));
                }
            });
    }

    /**
     * Nothing is bound; the row shows its inflated layout as is.
     */
    public final void bindEmptyBottom(BaseViewHolder helper, azthBaseModuleEntity entity) {

    }

    /**
     * Clearing the flag makes the next web row bind set up and load its page even when the view's
     * tag matches the position.
     */
    public void setWebLoaded(boolean webLoaded) {
        this.webLoaded = webLoaded;
    }
}
