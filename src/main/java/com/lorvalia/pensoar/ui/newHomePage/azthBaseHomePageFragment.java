/*
 * Abstract base for home-page fragments. Subclasses implement the header, tab and search-bar
 * hooks, and the base supplies smart-scan setup and opening search. requestTbSearchImg fetches the
 * scan config, caches it, and decides whether the scan icon and its tip show. It posts
 * EVENT_SEARCH_TB_SWITCH on EventBus with true or false to report whether scan search is
 * available. startSearchActivity goes through the login check before choosing which search page to
 * open.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;

import com.belrovio.act.tbsearchimg.azthTBSearchImgUtil;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthCommonCfgEntity;
import com.belrovio.entity.azthTBSearchImgEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class azthBaseHomePageFragment extends azthBasePageFragment {
    /**
     * 供外部设置淘宝提示框的显示状态
     */
    public static void updateTbTip(azthBaseHomePageFragment baseHomePageFragment, View tbTipView, boolean isOpen) {
        baseHomePageFragment.showTbTip(tbTipView, isOpen);
    }

    /**
     * 该提示框展示一次后就不能再展示了
     */
    private void showTbTip(View tbTipView, boolean isShow) {
        // The tip is shown only when asked for and the KEY_SEARCH_TB_TIP preference is still
        // false, which is its default when unset. This class never writes that flag.
        if (isShow) {
            if (azthSPManager.getInstance().getBoolean("KEY_SEARCH_TB_TIP", false)) {
                tbTipView.setVisibility(View.GONE);
            } else {
                tbTipView.setVisibility(View.VISIBLE);
            }
        } else {
            tbTipView.setVisibility(View.GONE);
        }
    }

    /**
     * tab切换监听
     */
    public abstract void onFragmentTopTab(int topTabPosition);

    /**
     * 首页头部背景图修改
     */
    public abstract void onFragmentHeadAnim(float alpha, float descaleGo, float descaleBack);

    /**
     * 首页虚化头部背景图运用
     */
    public abstract void onFragmentHeadBgNew(String http);

    /**
     * 首页横向滚动
     */
    public abstract void onFragmentBgMove(float slideOffset);

    /**
     * 首页头部背景色随着搜索栏切换
     */
    public abstract void setHeaderBgColor(int start, int end);

    /**
     * Overload that takes the two header colours as strings instead of ints.
     */
    public abstract void setHeaderBgColor(String header_bg_color, String header_bg_color1);

    /**
     *　顶部搜索icon修改和点击事件监听
     */
    public abstract void setTopSearchLayoutNew(List<azthRouteInfoBean> search_left, List<azthRouteInfoBean> search_right);


    /**
     * 请求淘宝搜索信息
     */
    public void requestTbSearchImg(View tbTipView, View smartscanView) {
        // The request is asynchronous: both views are changed later inside onSuccess, not when
        // this method returns.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getSmartScanConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthTBSearchImgEntity>(mContext) {

                    @Override
                    public void onSuccess(azthTBSearchImgEntity entity) {
                        azthTBSearchImgEntity.CfgBean1 tbSearchImgEntity = entity.getCfg();
                        // A response without cfg leaves the views and the cache untouched and
                        // posts no event.
                        if (tbSearchImgEntity != null) {
                            //缓存tb接口数据
                            List<azthTBSearchImgEntity.CfgBean1> list = new ArrayList<>();
                            list.add(tbSearchImgEntity);

                            // The single config is cached wrapped in a one-element list, so
                            // whatever reads it back gets that list form.
                            azthDataCacheUtils.saveData(azthBaseHomePageFragment.this.mContext, list);

                            // Without a scan view the config is only cached and no event is
                            // posted.
                            if (smartscanView != null) {
                                //是否开启搜索图标
                                String switchStr = tbSearchImgEntity.getSmartscan_switch();
                                // Checks run in order: authorized but unsupported, then a switch
                                // not equal to "1". Either one hides the icon and the tip, posts
                                // false and stops. The icon shows only after both pass.
                                if (azthTBSearchImgUtil.isAuthorized(azthBaseHomePageFragment.this.mContext)
                                        && !azthTBSearchImgUtil.isSupported(azthBaseHomePageFragment.this.mContext)) {
                                    smartscanView.setVisibility(View.GONE);
                                    updateTbTip(azthBaseHomePageFragment.this, tbTipView, false);
                                    EventBus.getDefault().post(new azthEventBusBean("EVENT_SEARCH_TB_SWITCH", Boolean.FALSE));
                                    return;
                                }
                                if (!TextUtils.equals(switchStr, "1")) {
                                    smartscanView.setVisibility(View.GONE);
                                    updateTbTip(azthBaseHomePageFragment.this, tbTipView, false);
                                    EventBus.getDefault().post(new azthEventBusBean("EVENT_SEARCH_TB_SWITCH", Boolean.FALSE));
                                    return;
                                }
                                smartscanView.setVisibility(View.VISIBLE);
                                updateTbTip(azthBaseHomePageFragment.this, tbTipView, true);
                                // When authorization is missing, the icon and tip stay visible
                                // while authInfo is cleared and false is posted.
                                if (!azthTBSearchImgUtil.isAuthorized(azthBaseHomePageFragment.this.mContext)) {
                                    azthTBSearchImgUtil.authInfo = "";
                                    //授权失败
                                    EventBus.getDefault().post(new azthEventBusBean("EVENT_SEARCH_TB_SWITCH", Boolean.FALSE));
                                    return;
                                }
                                // True is posted only if init succeeds. When init fails, no event
                                // is posted at all.
                                if (azthTBSearchImgUtil.init(azthBaseHomePageFragment.this.mContext)) {
                                    EventBus.getDefault().post(new azthEventBusBean("EVENT_SEARCH_TB_SWITCH", Boolean.TRUE));
                                }
                            }

                        }
                    }


                });
    }

    /**
     * 跳转搜索页面
     */
    public void startSearchActivity() {
        // The search page is opened only inside onLogin, after the login check.
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                azthCommonCfgEntity commonConfigEntity = azthAppConfigManager.getInstance().getCommonCfg();
                // A null common config, or any switch value other than "1", opens the commodity
                // search. Only "1" opens the custom shop search.
                if (commonConfigEntity != null && TextUtils.equals(commonConfigEntity.getIndex_shop_search_switch(), "1")) {
                    azthPageManager.openCustomShopSearch(azthBaseHomePageFragment.this.mContext);
                } else {
                    azthPageManager.openCommoditySearch(azthBaseHomePageFragment.this.mContext);
                }
            }
        });
    }
}
