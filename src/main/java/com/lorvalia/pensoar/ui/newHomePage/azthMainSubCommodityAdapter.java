/*
 * A commodity list adapter that mixes normal product rows, an ad row type and a full-width
 * empty/loading row. getItemViewType maps each bean to its type, onCreateViewHolder inflates per
 * type, and bindItem fills the row. Ad rows load a native ad per size and provider and cache the
 * wrapper in a field, so later binds only show it. On a load failure a message goes to a handler,
 * which removes the ad item at index 4. releaseAds and pauseAds act on the cached wrappers.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ad.azthAD_TYPE;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthViewHolder;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.azthKuaishouAdManager;
import com.hjy.moduleksad.azthKuaishouNativeLoadListener;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.hjy.moduletencentad.azthTencentAdManager;
import com.hjy.moduletencentad.azthTencentNativeLoadListener;
import com.hjy.moduletencentad.azthUniAdWraper;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.adapter.azthBaseCommodityAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;

import java.util.List;

public class azthMainSubCommodityAdapter extends azthBaseCommodityAdapter {
    /**
     * Span sizes for the span lookup; SPAN_DOUBLE goes to the empty row.
     */
    public static final int SPAN_SINGLE = 1;
    public static final int SPAN_DOUBLE = 2;

    /**
     * Cached ads, one per provider and size. Each stays null until its first successful load. Once
     * set, bindItem shows it instead of starting a new load.
     */
    public azthUniAdWraper tencentLargeAd;
    public azthUniAdWraper tencentSmallAd;

    public azthUniAdWraper kuaishouLargeAd;
    public azthUniAdWraper kuaishouSmallAd;

    /**
     * Destroyed in releaseAds when set; nothing in this class assigns them.
     */
    public azthUniAdWraper spareAd1;
    public azthUniAdWraper spareAd2;

    /**
     * Chosen on the first ad bind from the span count, then kept for every later ad bind.
     */
    public azthAD_TYPE adType;

    /**
     * Created on the first ad bind. Until then, failure callbacks find null and send nothing.
     */
    public MyHandler handler;

    public static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Bean view types other than VIEW_TYPE_NORMAL pass through getItemViewType unchanged, so 999
     * marks the empty row.
     */
    public static final int VIEW_TYPE_EMPTY = 999;

    public azthMainSubCommodityAdapter(Context context, List<azthCommodityInfoBean> data) {
        super(context, R.layout.azthitem_commodity_search_result_2, data);
        // Passes 12 to the base class's layout-type hook before any row is bound.
        onLayoutTypeChanged(12);
    }

    @Override
    public void bindItem(azthViewHolder holder, azthCommodityInfoBean item) {
        // On the empty row, view_state 1 shows error code 5007 with an empty message, 2 leaves the
        // view as it is, and any other value shows loading. The method returns here so the row is
        // never treated as goods or ad.
        if (holder.getItemViewType() == VIEW_TYPE_EMPTY){
            azthEmptyView emptyView = holder.getView(R.id.empty_view);

            if (item.getView_state() == 1) {
                emptyView.setErrorCode(5007, "");
            }else if (item.getView_state() != 2){
                emptyView.onLoading();
            }
            return;
        }

        // Non-ad rows are filled by the base class's initData, using their resolved view type.
        if (holder.getItemViewType() != azthSearchResultCommodityAdapter.TYPE_AD) {
            initData(holder,item,holder.getItemViewType());
        }else {

            // Binding runs on the main thread, so the handler is tied to that looper and failure
            // messages are handled there.
            if (handler == null){
                handler = new MyHandler();
            }

            CardView adContainer = holder.getView(R.id.ad_container);

            if (adType == null){
                // A span count of 2 picks the large ad type; any other count picks the small one.
                adType = getSpanCount() == 2 ? azthAppUnionAdManager.getLargeAdType(mContext)
                        : azthAppUnionAdManager.getSmallAdType(mContext);
            }


            // Two-column mode makes the ad container a full-width row 134dp high. The large ad of
            // the chosen provider is shown from the cache or loaded into it.
            if (getSpanCount() == 2){

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                layoutParams.height = azthScreenUtils.dpToPx(mContext, 134);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                switch (adType){
                    case TENCENT:
                        // Radius and margins are set to 0 so the ad fills the container edge to
                        // edge.
                        adContainer.setRadius(0);
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = 0;
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;

                        if (tencentLargeAd != null){
                            azthTencentAdManager.showLargeNativeAd(mContext, adContainer, tencentLargeAd);
                        }else {
                            // The container goes with the load request. The listener either
                            // schedules removal of the ad row or caches the loaded wrapper.
                            azthTencentAdManager.loadLargeNativeAd(mContext, adContainer, new azthTencentNativeLoadListener() {
                                @Override
                                public void onAdFailed() {
                                    // Removal goes through the handler as a message and is not
                                    // done inside the callback itself.
                                    if (getHandler(azthMainSubCommodityAdapter.this) != null){
                                        getHandler(azthMainSubCommodityAdapter.this).sendEmptyMessage(MyHandler.WHAT_REMOVE_AD_ITEM);
                                    }
                                }

                                @Override
                                public void onAdLoaded(azthUniAdWraper adWraper) {
                                    // Stores the wrapper, destroying any earlier one it replaces;
                                    // the next bind of an ad row takes the show branch with it.
                                    if (tencentLargeAd != null && tencentLargeAd != adWraper){
                                        tencentLargeAd.destroy();
                                    }
                                    setTencentLargeAd(azthMainSubCommodityAdapter.this, adWraper);
                                }
                            });
                        }

                        break;
                    case KUAISHOU:
                        adContainer.setRadius(0);
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = 0;
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;

                        if (kuaishouLargeAd != null){
                            // The shared show call gets true for the large form; the small branch
                            // passes false.
                            azthKuaishouAdManager.showNativeAd(mContext, true, adContainer, kuaishouLargeAd.getKsAdWrapper());
                        }else {
                            azthKuaishouAdManager.loadLargeNativeAd(mContext, adContainer, new azthKuaishouNativeLoadListener() {
                                @Override
                                public void onAdFailed() {
                                    if (getHandler(azthMainSubCommodityAdapter.this) != null){
                                        getHandler(azthMainSubCommodityAdapter.this).sendEmptyMessage(MyHandler.WHAT_REMOVE_AD_ITEM);
                                    }
                                }

                                @Override
                                public void onAdLoaded(KsAdWrapper item) {
                                    // The provider's ad object is wrapped in the common wrapper
                                    // type so it can be cached like the other provider's ads.
                                    azthUniAdWraper uniAdWraper = new azthUniAdWraper();
                                    uniAdWraper.setKsAdWrapper(item);
                                    setKuaishouLargeAd(azthMainSubCommodityAdapter.this, uniAdWraper);
                                }
                            });
                        }
                        break;
                }

            }else if (getSpanCount() == 1){

                // One-column mode makes the height follow the content at full width. The params
                // are set back on the container before the provider branch runs.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                adContainer.setLayoutParams(layoutParams);

                switch (adType){
                    case TENCENT:
                        adContainer.setRadius(0);
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = 0;
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;

                        if (tencentSmallAd != null){
                            // A cached small ad is shown again on rebind without a new request.
                            azthTencentAdManager.showSmallNativeAd(mContext, adContainer, tencentSmallAd);
                        }else {
                            azthTencentAdManager.loadSmallNativeAd(mContext, adContainer, new azthTencentNativeLoadListener() {
                                @Override
                                public void onAdFailed() {
                                    if (getHandler(azthMainSubCommodityAdapter.this) != null){
                                        getHandler(azthMainSubCommodityAdapter.this).sendEmptyMessage(MyHandler.WHAT_REMOVE_AD_ITEM);
                                    }
                                }

                                @Override
                                public void onAdLoaded(azthUniAdWraper adWraper) {
                                    if (tencentSmallAd != null && tencentSmallAd != adWraper){
                                        tencentSmallAd.destroy();
                                    }
                                    setTencentSmallAd(azthMainSubCommodityAdapter.this, adWraper);
                                }
                            });
                        }
                        break;
                    case KUAISHOU:
                        adContainer.setRadius(0);
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = 0;
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;

                        if (kuaishouSmallAd != null){
                            azthKuaishouAdManager.showNativeAd(mContext, false, adContainer, kuaishouSmallAd.getKsAdWrapper());
                        }else {
                            // A loaded small ad is wrapped and cached, and the next bind shows it
                            // with the small flag false.
                            azthKuaishouAdManager.loadSmallNativeAd(mContext, adContainer, new azthKuaishouNativeLoadListener() {
                                @Override
                                public void onAdFailed() {
                                    if (getHandler(azthMainSubCommodityAdapter.this) != null){
                                        getHandler(azthMainSubCommodityAdapter.this).sendEmptyMessage(MyHandler.WHAT_REMOVE_AD_ITEM);
                                    }
                                }

                                @Override
                                public void onAdLoaded(KsAdWrapper item) {
                                    azthUniAdWraper uniAdWraper = new azthUniAdWraper();
                                    uniAdWraper.setKsAdWrapper(item);
                                    setKuaishouSmallAd(azthMainSubCommodityAdapter.this, uniAdWraper);
                                }
                            });
                        }
                        break;
                }

            }
        }
    }

    /**
     * 回收广告
     */
    public void releaseAds(){
        // Destroys each spare and TENCENT wrapper that is set and skips the null ones.
        if (spareAd2 != null){
            spareAd2.destroy();
        }
        if (spareAd1 != null){
            spareAd1.destroy();
        }

        if (tencentLargeAd != null){
            tencentLargeAd.destroy();
        }

        if (tencentSmallAd != null){
            tencentSmallAd.destroy();
        }

    }

    /**
     * 暂停广告播放
     */
    public void pauseAds(){
        // Pauses only the cached TENCENT wrappers; a null field is skipped.
        if (tencentLargeAd != null){
            tencentLargeAd.pause();
        }

        if (tencentSmallAd != null){
            tencentSmallAd.pause();
        }
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {

        // In the installed lookup, the empty row takes SPAN_DOUBLE columns and every other row
        // takes the value from getSpanCount().
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 如果是空布局，占满屏幕宽度
                if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
                    return SPAN_DOUBLE;
                }
                return getSpanCount();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // Bean view type 0 is a normal product row and takes the adapter's current layoutType. Ad
        // and empty types pass through, so 999 stays 999.
        if (mData.get(position).getViewType() == VIEW_TYPE_NORMAL){
            return layoutType;
        }else {
            return mData.get(position).getViewType();
        }
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Ad and empty rows are inflated against parent so they get its layout params. Other types
        // use the base class's layout for the current type and are inflated without a parent.
        if (viewType == (azthSearchResultCommodityAdapter.TYPE_AD)) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.azthitem_tencent_ad_container, parent, false);

            return new azthViewHolder(mContext, view);
        } else if (viewType == (VIEW_TYPE_EMPTY)){
            View view = LayoutInflater.from(mContext).inflate(R.layout.azthitem_home_sub_empty, parent, false);

            return new azthViewHolder(mContext, view);
        } else {
            View view = View.inflate(mContext, getLayoutByType(), null);

            return new azthViewHolder(mContext, view);
        }
    }

    /**
     * 返回true，占满屏幕宽度
     */
    @Override
    public boolean isWaterfallFullSpan(int viewType) {

        return viewType == VIEW_TYPE_EMPTY;
    }

    /**
     * Static accessors let the anonymous listeners read the handler and store loaded ads on the
     * enclosing adapter.
     */
    public static MyHandler getHandler(azthMainSubCommodityAdapter adapter) {
        return adapter.handler;
    }

    public static void setTencentLargeAd(azthMainSubCommodityAdapter adapter, azthUniAdWraper adWraper) {
        adapter.tencentLargeAd = adWraper;
    }

    public static void setKuaishouLargeAd(azthMainSubCommodityAdapter adapter, azthUniAdWraper adWraper) {
        adapter.kuaishouLargeAd = adWraper;
    }

    public static void setKuaishouSmallAd(azthMainSubCommodityAdapter adapter, azthUniAdWraper adWraper) {
        adapter.kuaishouSmallAd = adWraper;
    }

    public static void setTencentSmallAd(azthMainSubCommodityAdapter adapter, azthUniAdWraper adWraper) {
        adapter.tencentSmallAd = adWraper;
    }

    /**
     * Edits the list only at position 4, where the ad row is expected, on the looper of the thread
     * that built it.
     */
    public class MyHandler extends Handler {
        private static final int WHAT_CHANGE_AD_ITEM = 1000;
        private static final int WHAT_REMOVE_AD_ITEM = 1101;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case WHAT_CHANGE_AD_ITEM:
                    // Rebinds position 4 so its row is drawn again.
                    notifyItemChanged(4);
                    break;
                case WHAT_REMOVE_AD_ITEM:

                    List<azthCommodityInfoBean> data = getData();
                        int i = 4;
                        // Removes index 4 only if it exists and is still an ad row, so a repeated
                        // failure message or a shorter list changes nothing. For example, with 3
                        // items the check 4 < 3 fails and the list is left as it is.
                        if (i < data.size()){
                            if (data.get(i).getViewType() == azthSearchResultCommodityAdapter.TYPE_AD) {
                                data.remove(i);
                                notifyItemRemoved(i);
                            }
                        }
                    break;
            }
        }
    }
}
