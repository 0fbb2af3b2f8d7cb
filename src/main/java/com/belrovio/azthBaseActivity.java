/*
 * Base of the app's screens. onCreate takes the layout from getLayoutId(), binds the
 * ButterKnife fields through the screen's _ViewBinding class, applies the status bar mode, then
 * calls initView and initData. The status bar modes: 1 a white bar with dark icons, 2 a dark bar
 * with light icons, 3 a see-through bar over the page with dark icons, 4 the same with light
 * icons. setWindowMode, called before super.onCreate, picks the mode the page starts in.
 * Pages that return true from isShowClip have the clipboard read on resume into clipText.
 */
package com.belrovio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.util.azthClipBoardUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class azthBaseActivity extends azthBaseAbActivity {

    private int statusBarMode = 1;
    private Unbinder unbinder;
    public String clipText;
    public boolean swipeBackEnable = true;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setStatusBarMode(statusBarMode);
        initView();
        initData();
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
            clipText = azthClipBoardUtil.getClipText(this);
        }
    }

    public void setWindowMode(int mode) {
        statusBarMode = mode;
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

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
