/*
 * Base of the app's screens. onCreate takes the layout from getLayoutId(), binds the
 * ButterKnife fields through the screen's _ViewBinding class, applies the status bar mode, then
 * calls beforeInit, initView and initData. The status bar modes: 1 a white bar with dark icons,
 * 2 a dark bar with light icons, 3 a see-through bar over the page with dark icons, 4 the same
 * with light icons; the other names in use set a mode too. setWindowMode, called before
 * super.onCreate, picks the mode the page starts in. swipeBackEnable keeps the page's choice
 * about closing by a swipe, which has no gesture here.
 * Pages that return true from isShowClip (the default) look at the clipboard on resume: text not
 * seen before is sent to the server's clipboard recognition (api/index/shearPlate) and, when it
 * is recognised, a dialog offers to search for it on the search result page.
 */
package com.belrovio;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthRouterManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import butterknife.ButterKnife;

public abstract class azthBaseActivity extends azthBaseAbActivity {

    private int statusBarMode = 1;
    private static String lastClipText = "";
    public boolean swipeBackEnable = true;
    /** The screen area of the page's main function (the home: its first tab), once laid out. */
    public Rect functionRect;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBarMode(statusBarMode);
        beforeInit();
        initView();
        initData();
    }

    /**
     * 视图绑定之后、initView之前
     */
    public void beforeInit() {
    }

    /**
     * 页面视图初始化完成之后，由页面自己调用
     */
    public void afterInitView() {
    }

    public void setFunctionRect(Rect rect) {
        functionRect = rect;
    }

    /**
     * 剪贴板识别，默认开启
     */
    public boolean isShowClip() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShowClip()) {
            checkClipText();
        }
    }

    private void checkClipText() {
        final String text = azthClipBoardUtil.getClipText(this);
        if (TextUtils.isEmpty(text) || text.equals(lastClipText)) {
            return;
        }
        lastClipText = text;
        azthNetManager.getInstance().getApi(azthBaseNetApi.class).getShearPlate(text, 1).enqueue(new azthNewSimpleHttpCallback<String>(this) {
            @Override
            public void onSuccess(String body) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                azthDialogManager.getInstance(azthBaseActivity.this).showConfirmDialog("智能搜索", text, "取消", "搜索", new azthDialogManager.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        Bundle bundle = new Bundle();
                        bundle.putString("keyWord", text);
                        bundle.putBoolean("is_from_clipboard_copy", true);
                        azthRouterManager.getInstance().open("/android/CommoditySearchResultPage", bundle);
                    }
                });
            }
        });
    }

    public void setWindowMode(int mode) {
        statusBarMode = mode;
    }

    public void setPreCreateMode(int mode) {
        setWindowMode(mode);
    }

    public void setStatusBarMode(int mode) {
        statusBarMode = mode;
        Window window = getWindow();
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mode == 3 || mode == 4) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(mode == 2 ? Color.BLACK : Color.WHITE);
        }
        if (mode == 1 || mode == 3) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void setStatusBarStyle(int mode) {
        setStatusBarMode(mode);
    }

    public void setStatusBar(int mode) {
        setStatusBarMode(mode);
    }

    public void setPageStyle(int mode) {
        setStatusBarMode(mode);
    }

    public void setPageMode(int mode) {
        setStatusBarMode(mode);
    }

    public void fullScreen(int mode) {
        setStatusBarMode(mode);
    }

    public void showBgLoading(int mode) {
        setStatusBarMode(mode);
    }

    /**
     * 右滑返回开关，只记下页面的选择
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void setViewMode(int mode) {
        setStatusBarMode(mode);
    }

    public void initStatusBar(int mode) {
        setStatusBarMode(mode);
    }

    public void initActBar(int mode) {
        setStatusBarMode(mode);
    }

    /**
     * true：页面铺到状态栏下（模式3）；false：白色状态栏（模式1）
     */
    public void setStatusBarTranslucent(boolean translucent) {
        setStatusBarMode(translucent ? 3 : 1);
    }

    /**
     * 页面铺到状态栏下；true 深色图标（模式3），false 浅色图标（模式4）
     */
    public void setStatusBarLight(boolean light) {
        setStatusBarMode(light ? 3 : 4);
    }

    public void setFitsSystemWindows(boolean fits) {
        View content = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setFitsSystemWindows(fits);
            content.requestApplyInsets();
        }
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 网页要求显示或隐藏分享按钮；有分享按钮的页面重写它
     */
    public void setShareVisible(boolean visible) {
    }

    public View getViewByLayId(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }
}
