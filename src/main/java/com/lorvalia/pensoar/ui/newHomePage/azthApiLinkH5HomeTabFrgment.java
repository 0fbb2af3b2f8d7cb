/*
 * Web fragment used as a home tab that adds a top spacer so the page content starts below the home
 * header and the status bar. Every constructor forwards its arguments unchanged to the parent web
 * fragment. The added behaviour is in initView, which calls the parent first so the view is set up
 * before the spacer height is changed.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.azthApiLinkH5Frgment;

public class azthApiLinkH5HomeTabFrgment extends azthApiLinkH5Frgment {

    public azthApiLinkH5HomeTabFrgment(String channelID, String channelName, boolean showTitle) {
        super(channelID, channelName, showTitle);
    }
    private void  azthApiLinkH5HomeTabFrgmentasdfgh0() {
    }
        private void  azthApiLinkH5HomeTabFrgmentasdfgh1() {
        }
        private void  azthApiLinkH5HomeTabFrgmentasdfgh2() {
        }
        private void  azthApiLinkH5HomeTabFrgmentasdfgh3() {
        }
        private void  azthApiLinkH5HomeTabFrgmentasdfgh4() {
        }
private void  azthApiLinkH5HomeTabFrgmentasdfghgod() {
    azthApiLinkH5HomeTabFrgmentasdfgh0();
    azthApiLinkH5HomeTabFrgmentasdfgh1();
    azthApiLinkH5HomeTabFrgmentasdfgh2();
    azthApiLinkH5HomeTabFrgmentasdfgh3();
    azthApiLinkH5HomeTabFrgmentasdfgh4();
    }
    public azthApiLinkH5HomeTabFrgment(String url, boolean showTitle) {
        super(url, showTitle);
    }

    public azthApiLinkH5HomeTabFrgment(String channelID, String channelName) {
        super(channelID, channelName);
    }

    public azthApiLinkH5HomeTabFrgment(String channelID, String channelName, String loadUrl) {
        super(channelID, channelName, loadUrl);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View emptyTopView = view.findViewById(R.id.view_empty_top);

        int emptyHeight;
        // 顶部留白高度取决于是否配置了原生顶部内容
        if (TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppCfg().getNative_top_content())) {
            emptyHeight = azthCommonUtils.dp2px(mContext, 84.0F) + azthStatusBarUtil.getStatusBarHeight(mContext);
        } else {
            emptyHeight = azthCommonUtils.dp2px(mContext, 114.0F) + azthStatusBarUtil.getStatusBarHeight(mContext);
        }
        ((LinearLayout.LayoutParams)emptyTopView.getLayoutParams()).height = emptyHeight;
azthApiLinkH5HomeTabFrgmentasdfghgod();
    }


}
