package com.lorvalia.pensoar.ui.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belrovio.act.azthBaseApiLinkH5Activity;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.xunmeng.duoduojinbao.JinbaoUtil;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthPddBTEntity;
import com.lorvalia.pensoar.entity.azthPlatformShortUrlEntity;
import com.lorvalia.pensoar.entity.comm.azthH5TittleStateBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthShareManager;
import com.lorvalia.pensoar.ui.webview.widget.azthJsUtils;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import com.lorvalia.pensoar.widget.azthShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public and are filled in initView, and every other method assumes initView has
 * run and found activityEntity present.
 */
public class azthPddBTActivity extends azthBaseApiLinkH5Activity {

    /**
     * Intent extra key under which the caller passes the serialized azthPddBTEntity that initView
     * reads.
     */
    public static final String ACT_INFO_KEY = "KEY_ACT_INFO";

    public WebView webView;
    public azthHProgressBarLoading progressBar;
    public azthWebviewTitleBar titleBar;
    public azthRoundGradientView statusBarBg;
    public azthRoundGradientLinearLayout2 bottomView;
    public View bottomRootView;

    /**
     * These four strings come straight from intent extras and may be null; h5Url is both the first
     * page loaded and the entry goBackOrFinish compares history against.
     */
    public String h5Url;
    public String extData;
    public String pageTitle;
    public String extDataArray;

    /**
     * Stays null when the extra is missing, and then initView returns early, so no page is loaded
     * and no share button is bound.
     */
    public azthPddBTEntity activityEntity;

    /**
     * Second half of the activity description after the "@" separator. It is passed to the host
     * lookup when the page navigates to the income URL, and it stays null if the description did
     * not split into exactly two parts.
     */
    public String extraParam;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_pdd_btactivity;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        activityEntity = (azthPddBTEntity) getIntent().getSerializableExtra(ACT_INFO_KEY);
        statusBarBg = findViewById(R.id.statusbar_bg);
        titleBar = findViewById(R.id.webview_title_bar);
        webView = findViewById(R.id.XWebView);
        progressBar = findViewById(R.id.web_progress);
        bottomView = findViewById(R.id.view_bottom);
        bottomRootView = findViewById(R.id.view_bottom_root);
        h5Url = getIntent().getStringExtra("h5_url");
        extData = getIntent().getStringExtra("h5_ext_data");
        pageTitle = getIntent().getStringExtra("h5_tittle");
        extDataArray = getIntent().getStringExtra("h5_ext_data_array");
        // Returning here skips the description parsing and all three setup calls, so the views are
        // found but the WebView never loads h5Url.
        if (activityEntity == null) return;
        String des = "";
        azthPddBTEntity.ActivityInfoBean activityInfoBean = activityEntity.getActivity_info();
        if (activityInfoBean != null) {
            des = activityInfoBean.getDescription();
        }
        if (!TextUtils.isEmpty(des)) {
            // For "#FF5500@abc" the split gives two parts, so the bar takes that colour and
            // extraParam becomes "abc". "a@b@c" gives three parts and "#FF5500@" gives one,
            // because split drops trailing empty strings, and both leave the bar and extraParam
            // untouched.
            String[] strings = des.split("@");
            if (strings.length == 2) {
                String bottomColor = strings[0];
                extraParam = strings[1];
                // Colours the outer bottom container, not bottomView, which is the clickable share
                // area bound later.
                bottomRootView.setBackgroundColor(azthColorUtils.parseColor(bottomColor));
            }
        }
        // The title bar is styled before initWebSettings starts loading h5Url, and the share
        // listener is bound last.
        initTitleBar();
        initWebSettings();
        bindShareButton();
    }

    @Override
    public void initData() {

    }

    /**
     * Sets the first title from the h5_tittle extra and wires back and refresh to the WebView. The
     * h5_ext_data JSON may then override the title, buttons, colours and header visibility.
     */
    public final void initTitleBar() {
        titleBar.setTitle(pageTitle);
        titleBar.setFinishActivity(this);
        titleBar.setOnTitleButtonClickListener(new azthWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onClickBack() {
                goBackOrFinish();
            }

            @Override
            public void onClickClose() {

            }

            @Override
            public void onClickRefresh() {
                webView.reload();
            }
        });
        applyTitleStyle(extData, true);
    }

    /**
     * Does nothing when extData is null or azthJsUtils cannot parse it into a title state bean.
     */
    private void applyTitleStyle(Object extData, boolean bb) {
        if (extData != null) {
            azthH5TittleStateBean titleStateBean = azthJsUtils.parseTitleStateBean(extData.toString());
            if (titleStateBean != null) {
                String headerShow = titleStateBean.getNative_headershow();
                String linkImage = titleStateBean.getTop_link_image();
                String startColor = titleStateBean.getStr_link_color();
                String endColor = titleStateBean.getEnd_link_color();
                String fontColor = titleStateBean.getNative_top_words_color();
                String topStyle = titleStateBean.getTopstyle();
                topStyle = azthStringUtils.nullToEmpty(topStyle);
                String titleName = titleStateBean.getTitleName();
                titleName = azthStringUtils.nullToEmpty(titleName);
                int closeShow = titleStateBean.getIsHideCloseBt();
                int refreshShow = titleStateBean.getIsHideRefreshBt();
                int statusBarIcon = titleStateBean.getStatusBarAppearance();
                // An empty titleName keeps the title already set from the h5_tittle extra.
                if (!TextUtils.isEmpty(titleName)) {
                    titleBar.setTitle(titleName);
                }
                // Both flags use 0 to mean show: an IsHideCloseBt of 0 makes the close button
                // visible and any other value hides it, and the refresh flag works the same way.
                titleBar.setLeftBtState(true, closeShow == 0, refreshShow == 0);
                // A missing progress colour falls back to the app template's color_ci, so the bar
                // always gets a colour once the bean parses.
                String progressColor = azthStringUtils.nullToEmpty(titleStateBean.getProgress_color());
                if (!TextUtils.isEmpty(progressColor)) {
                    progressBar.setmColor(progressColor);
                } else {
                    progressBar.setmColor(azthAppConfigManager.getInstance().getAppConfig().getTemplate().getColor_ci());
                }
                // Any topStyle other than these two values, including the empty string that null
                // becomes, leaves the title bar background as it was.
                if ("topimg".equals(topStyle)) {
                    //图片样式
                    if (!TextUtils.isEmpty(linkImage)) {
                        titleBar.setBackgroundImg(linkImage, fontColor);
                    }
                } else if ("topcolor".equals(topStyle)) {
                    //颜色渐变样式
                    titleBar.setBackground(startColor, endColor, fontColor);
                }
                // Only the string "1" shows the native header. Any other value, including null,
                // hides it and uses the separate status bar strip instead.
                if ("1".equals(headerShow)) {
                    titleBar.setVisibility(View.VISIBLE);
                    statusBarBg.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.GONE);
                    // With a StatusBarAppearance of 0 the strip is sized to the device status bar
                    // height and shown; any other value hides it.
                    if (statusBarIcon == 0) {
                        statusBarBg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
                        statusBarBg.setVisibility(View.VISIBLE);
                    } else {
                        statusBarBg.setVisibility(View.GONE);
                    }

                    // The gradient needs both ends. If either is empty the strip is painted plain
                    // white, and this happens even when the strip is hidden.
                    if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)) {
                        statusBarBg.setMainBackGroundColor(startColor, endColor);
                    } else {
                        statusBarBg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                    }
                }
            }
        }
    }

    /**
     * Sets up the WebView for a script-driven page and hands JinbaoUtil an adapter for this
     * WebView together with the URL hook. Only after that does it load h5Url.
     */
    public final void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 1024 * 1024 * 40 = 41,943,040 bytes, a 40 MiB app cache limit.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 40);
        webSettings.setAllowFileAccess(true);
        // File URLs may not read other files or other origins, while plain file access stays on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        // The shared user agent from azthCommonConstants replaces the WebView's default one.
        webSettings.setUserAgentString(azthCommonConstants.getUserAgent());
        // The scroll bars are turned off only when an X5 extension object is returned.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
        // Set after the cache options above, so pages always load with LOAD_NO_CACHE even though
        // the app cache is enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The adapter forwards script interfaces, scripts and loads to this WebView, and the
        // lambda routes URLs to handleUrlOverride.
        JinbaoUtil.c(mContext, new JinbaoUtil.IWebView() {
            @Override
            public void addJavascriptInterface(Object o, String str) {
                webView.addJavascriptInterface(o, str);
            }

            @Override
            @RequiresApi(api = 19)
            public void evaluateJavascript(String script, @Nullable ValueCallback<String> resultCallback) {
                // Posting through runOnUiThread makes the script run on the UI thread whatever
                // thread the call comes from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(script, new com.tencent.smtt.sdk.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                if (resultCallback != null) {
                                    resultCallback.onReceiveValue(value);
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void loadUrl(String s1) {
                webView.loadUrl(s1);
            }

        }, (url, webView) -> handleUrlOverride(url, webView));
        // Loading last means any interfaces added through the adapter are already registered when
        // the first page runs.
        webView.loadUrl(h5Url);
    }

    public final boolean handleUrlOverride(String url, String webView) {
        if (TextUtils.equals(azthStringUtils.nullToEmpty(url), "self://income-data.html")) {
            // The income page address is looked up asynchronously with extraParam, and when that
            // succeeds it opens as a native link page with its own title.
            azthWebUrlHostUtils.getPageUrl(mContext, azthStringUtils.nullToEmpty(extraParam), new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onSuccess(String pageUrl) {
                    azthPageManager.openH5(mContext, pageUrl, "收益");
                }
            });

            // True is returned at once, while the lookup is still pending.
            return true;
        }
        return false;
    }

    /**
     * With history [h5Url, B, C] at index 2, the previous entry is B, so the WebView goes back. At
     * index 1 the previous entry equals h5Url, so the activity finishes instead. At index 0 it
     * always finishes.
     */
    private void goBackOrFinish() {
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList.getCurrentIndex() > 0) {
            String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();
            if (historyUrl.equals(h5Url)) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }



    /**
     * Binds the share flow only when the entity and its activity info exist. The activity_data
     * string is captured once here and sent with every later share request.
     */
    public final void bindShareButton() {
        if (activityEntity != null) {
            azthPddBTEntity.ActivityInfoBean infoBean = activityEntity.getActivity_info();
            if (infoBean != null) {
                final String activityData = azthStringUtils.nullToEmpty(infoBean.getActivity_data());
                bottomView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on each tap, so its listener belongs to that share
                        // only.
                        azthShareDialog shareDialog = new azthShareDialog(mContext, "pddbt");
                        shareDialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                            @Override
                            public void onMediaSelected(final azthShareMedia shareMedia) {
                                // The progress dialog that requestShareLink shows is closed by the
                                // first line of this callback. On error or a missing field,
                                // requestShareLink closes it itself.
                                requestShareLink(activityData, new OnShareListener() {
                                    @Override
                                    public void onShareData(final int actType, final String shortUrl, final String mainImg, String title, String des, String miniAppIcon) {
                                        dismissProgressDialog();
                                        // Saving needs storage permission. Once it is granted, a
                                        // second request fetches the share image, which is
                                        // downloaded and confirmed with a toast, and the branch
                                        // returns so no native share follows.
                                        if (shareMedia == azthShareMedia.SAVE_LOCAL) {
                                            //保存相册
                                            azthPermissionManager.getInstance(mContext).checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                                                @Override
                                                public void onGranted() {
                                                    // requestShareImg shows the progress dialog again,
                                                    // and onDownSuccess closes it after the download.
                                                    requestShareImg(actType, shortUrl, mainImg, new OnShareImgListener() {
                                                        @Override
                                                        public void onShareImage(String shareImg) {
                                                            List<String> imgList = new ArrayList<>();
                                                            imgList.add(azthStringUtils.nullToEmpty(shareImg));
                                                            azthSharePicUtils.getInstance(azthPddBTActivity.this.mContext).downloadPics(imgList, true, new azthSharePicUtils.PicDownSuccessListener2() {
                                                                @Override
                                                                public void onDownSuccess(ArrayList<Uri> uriArrayList) {
                                                                    azthPddBTActivity.this.dismissProgressDialog();
                                                                    azthToastUtils.show(azthPddBTActivity.this.mContext, "保存本地成功");
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                            return;
                                        }


                                        // Copying puts only the short link on the clipboard, with
                                        // null turned into an empty string, and skips native
                                        // sharing.
                                        if (shareMedia == azthShareMedia.COPY_TEXT) {
                                            //复制链接
                                            azthClipBoardUtil.copyText(mContext, azthStringUtils.nullToEmpty(shortUrl));
                                            return;
                                        }
                                        // Every other medium goes to native sharing with the
                                        // title, description, short link and mini-program icon
                                        // from the link response.
                                        azthShareManager.shareNative(azthPddBTActivity.this, shareMedia, title,
                                                des,
                                                shortUrl, miniAppIcon);
                                    }
                                });
                            }
                        });
                        shareDialog.show();
                    }
                });
            }
        }

    }

    /**
     * Shows a progress dialog and asks the server for a share link for activityData. The listener
     * fires only when convert info, activity info and the xcx_url block are all present; otherwise
     * the dialog is closed. The error path also shows a toast.
     */
    public final void requestShareLink(String activityData, OnShareListener shareListener) {
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class).getActivityNewUrl(activityData, 1).enqueue(new azthNewSimpleHttpCallback<azthPddBTEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthPddBTActivity.this.dismissProgressDialog();
                azthToastUtils.show(azthPddBTActivity.this.mContext, "获取链接失败");
            }

            @Override
            public void success(azthPddBTEntity platformConvertEntity) {
                super.success(platformConvertEntity);
                // Each missing part closes the dialog and stops without the toast shown on network
                // errors.
                azthPddBTEntity.ConvertInfoBean convertInfoBean = platformConvertEntity.getConvert_info();
                if (convertInfoBean == null) {
                    azthPddBTActivity.this.dismissProgressDialog();
                    return;
                }
                azthPddBTEntity.ActivityInfoBean infoBean = platformConvertEntity.getActivity_info();
                if (infoBean == null) {
                    azthPddBTActivity.this.dismissProgressDialog();
                    return;
                }
                azthPddBTEntity.ConvertInfoBean.XcxUrlBean xcxUrlBean = convertInfoBean.getXcx_url();
                if (xcxUrlBean == null) {
                    azthPddBTActivity.this.dismissProgressDialog();
                    return;
                }
                String title = azthStringUtils.nullToEmpty(convertInfoBean.getTitle());
                String des = azthStringUtils.nullToEmpty(convertInfoBean.getDescription());
                String miniAppIcon = azthStringUtils.nullToEmpty(xcxUrlBean.getWe_app_icon_url());

                if (shareListener != null) {
                    // The activity type comes from the response's activity info, not from the
                    // entity passed in at start. short_url and main_img are passed as returned and
                    // may be null, while the three text fields were made non-null above.
                    shareListener.onShareData(infoBean.getType(), convertInfoBean.getShort_url(), convertInfoBean.getMain_img(), title, des, miniAppIcon);
                }
            }
        });
    }

    /**
     * Shows a progress dialog and fetches the share image for the given activity type, short link
     * and main image. On error the dialog is closed and the listener is never called.
     */
    public final void requestShareImg(int actType, String shortUrl, String mainImg, OnShareImgListener shareImgListener) {
        showProgressDialog();
        azthNetApi netApi = azthNetManager.getInstance().getApiService(azthNetApi.class);
        netApi.getShareActivityInfo(actType, shortUrl, mainImg).enqueue(new azthNewSimpleHttpCallback<azthPlatformShortUrlEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthPddBTActivity.this.dismissProgressDialog();
            }

            @Override
            public void success(azthPlatformShortUrlEntity urlEntity) {
                super.success(urlEntity);
                // The dialog stays open here; in the save path it is closed once the download
                // finishes.
                if (shareImgListener != null) {
                    shareImgListener.onShareImage(urlEntity.getShare_img());
                }
            }
        });
    }

    /**
     * Callback that requestShareLink fires once with the values every share medium needs.
     */
    public interface OnShareListener {
        void onShareData(int actType, String shortUrl, String mainImg, String title, String des, String miniAppIcon);
    }

    /**
     * Callback that carries the share image URL returned by requestShareImg.
     */
    public interface OnShareImgListener {
        void onShareImage(String imgUrl);
    }
}
