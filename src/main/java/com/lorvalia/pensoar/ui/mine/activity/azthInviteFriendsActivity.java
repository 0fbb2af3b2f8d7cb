/*
 * Shows an invite-friends page whose entire content is a header view inside head_list, holding a
 * poster gallery, an invite-code row and an HTML description. initView builds that header and
 * binds its views, and initData fetches the invite pictures and share texts. The fetch callback
 * stores the share strings in fields, renders the description and loads the last picture to size
 * the gallery. The gallery's selection keeps currentPicUrl up to date. The four share buttons,
 * wired through ButterKnife, read those fields and do nothing until a successful fetch has set
 * picsEntity. Page start and end statistics are paired in onResume and onPause.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthReWardManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.user.azthInviteFriendsPicsEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthShareManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthEmptyAdapter;
import com.lorvalia.pensoar.ui.mine.adapter.azthInviteListAdapter;
import com.lorvalia.pensoar.ui.mine.azthGalleryLayoutManager;
import com.lorvalia.pensoar.ui.mine.azthInviteTransformer;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import com.lorvalia.pensoar.widget.azthShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * DRouter maps this path to the activity, so routing calls with that path open this page.
 */
@Router(path = "/android/InviteSharePage")
public class azthInviteFriendsActivity extends azthBaseActivity {

    /**
     * Key passed to both onPageStart and onPageEnd, so the two statistics calls refer to the same
     * page.
     */
    public static final String PAGE_NAME = "InviteFriendsActivity";
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.share_invite_red)
    View share_invite_red;
    @BindView(R.id.head_list)
    RecyclerView head_list;
    /**
     * The share strings start empty rather than null, and a successful fetch overwrites them
     * through nullToEmpty, so the share calls never receive null from these fields.
     */
    public String shareTitle = "";
    public String shareContent = "";
    public String downloadUrl = "";
    public String shareImage = "";
    /**
     * URL of the picture currently centered in the gallery; setupGallery and the selection
     * listener write it, and the picture-share branch reads it. It stays empty until the gallery
     * has been set up.
     */
    public String currentPicUrl = "";

    /**
     * Filled by refreshInviteCode from the logged-in user's info and left null when there is none;
     * every reader guards with isEmpty or nullToEmpty.
     */
    public String inviteCode;
    public String shareTextTemplate;
    public String nickname;
    /**
     * Non-null only after a successful fetch; the card, link and picture share branches check it
     * before doing anything.
     */
    public azthInviteFriendsPicsEntity picsEntity;
    /**
     * These views live in the inflated header rather than the activity layout, so bindInviteViews
     * looks them up instead of ButterKnife.
     */
    public RecyclerView picList;
    public View inviteCodeView;
    public TextView inviteCodeText;
    public azthCommWebView descWebView;

    /**
     * Reports a completed picture share to the server; the response is only handed to the base
     * callback. Called from the sharePics success path.
     */
    private void requestShareInfo() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .reportShare(2)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity entity) {
                        super.success(entity);
                    }
                });
    }


    /**
     * The fetch callback dereferences picList and descWebView, so these lookups must have run
     * before that callback fires.
     */
    private void bindInviteViews(View view) {
        picList = view.findViewById(R.id.list_pic);
        inviteCodeView = view.findViewById(R.id.view_invite_code);
        inviteCodeText = view.findViewById(R.id.tv_invite_code);
        descWebView = view.findViewById(R.id.web_invite_des);
        inviteCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no user info there is no code, and tapping the row does nothing.
                if (TextUtils.isEmpty(inviteCode)) {
                    return;
                }
                azthClipBoardUtil.copyTextWithToast(mContext,
                        azthStringUtils.nullToEmpty(inviteCode));
            }
        });
        // Filled here because inviteCodeText has only just been found in the header.
        refreshInviteCode();
    }


    /**
     * Shows the loading state, then fetches the pictures and share texts. On error, the empty view
     * shows the error code; on success, it hides and the page content is filled in.
     */
    private void requestInvitePics() {
        pageLoading.onLoading();
        azthNetManager.getInstance().getService(azthNetApi.class).getInviteIndex("app", "", "0")
                .enqueue(new azthNewSimpleHttpCallback<azthInviteFriendsPicsEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // A code of 0 is replaced by 5010 for the empty view; any other code is
                        // shown as received.
                        if (code == 0) {
                            pageLoading.setErrorCode(5010, msg);
                        } else {
                            pageLoading.setErrorCode(code, msg);
                        }
                    }

                    @Override
                    public void success(azthInviteFriendsPicsEntity entity) {
                        super.success(entity);
                        pageLoading.setVisibility(View.GONE);

                        picsEntity = entity;
                        shareTitle = azthStringUtils.nullToEmpty(picsEntity.getShare_title());
                        downloadUrl = azthStringUtils.nullToEmpty(picsEntity.getUrl());
                        shareContent = azthStringUtils.nullToEmpty(picsEntity.getShare_content());
                        shareImage = azthStringUtils.nullToEmpty(picsEntity.getShare_image());
                        shareTextTemplate = azthStringUtils.nullToEmpty(picsEntity.getInvite_share_text());
                        // May be null or empty; loadHeaderImage then skips the gallery entirely.
                        final List<String> list = picsEntity.getImage();
                        loadHeaderImage(list);
                        // A fully transparent ARGB colour, so the page background shows through
                        // behind the HTML.
                        descWebView.setBackgroundColor(Color.parseColor("#00000000"));
                        // The fragment is wrapped by cutOutImgPrefix into a full page before
                        // loading, with no base URL or history URL.
                        descWebView.loadDataWithBaseURL(null, cutOutImgPrefix(azthStringUtils.nullToEmpty(picsEntity.getInvite_content())), "text/html", "UTF-8", null);
                        descWebView.setWebViewListener(new azthCommWebView.WebViewListener() {
                            @Override
                            public void onPageFinishedUrl(String url) {
                                super.onPageFinishedUrl(url);
                                // Once the page has finished, the layout is reset to WRAP_CONTENT
                                // so the web view takes the height of the loaded content.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                descWebView.setLayoutParams(layoutParams);
                            }
                        });
                    }
                });
    }

    /**
     * Wraps an HTML fragment in a complete document with a device-width viewport. Its style caps
     * images at the container width and breaks long words, so the description never scrolls
     * sideways.
     */
    public String cutOutImgPrefix(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} p{word-break: break-all;}</style></head><body>" +
                content + "</body></html>";
    }

    public final void initStepOne() {
    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {
    }

    public final void initStepFour() {
    }

    public final void initStepFive() {
    }

    public final void initStepSix() {
    }

    public final void initStepSeven() {
    }


    public final void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
    }

    /**
     * Loads the last URL into a throwaway ImageView only to learn the bitmap size, then sizes and
     * builds the gallery from it. A null or empty list, or a failed load, leaves the gallery
     * unbuilt and currentPicUrl empty.
     */
    public final void loadHeaderImage(final List<String> list) {
        if (list != null && list.size() > 0) {
            // The last image's size is used to lay out the gallery items
            azthImageLoader.loadImage(mContext, new ImageView(mContext), list.get(list.size() - 1), 0, 0, new azthImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView imageView, String imgUrl) {

                }

                @Override
                public void onLoadSuccess(ImageView imageView, String imgUrl, Bitmap resource) {
                    // The load finishes asynchronously, so the gallery is only built if the
                    // activity is still alive.
                    if (mContext != null && !isDestroyed() && !isFinishing()) {
                        final int bitmapWidth = resource.getWidth();
                        final int bitmapHeight = resource.getHeight();
                        // Posting defers the work until picList has been laid out, so getHeight
                        // and getWidth return measured sizes.
                        picList.post(new Runnable() {
                            @Override
                            public void run() {
                                int measuredHeight = picList.getHeight();
                                int measuredWidth = picList.getWidth();
                                // Width that keeps the bitmap's aspect ratio at the list's full
                                // height. For example, a 1080x1000 list and a 750x1334 bitmap give
                                // 1000*750/1334 = 562 with integer division.
                                int realWidth = measuredHeight * bitmapWidth / bitmapHeight;
                                int realHeight = measuredHeight;
                                double maxRatio = 0.7;
                                int showWidth;
                                int showHeight;
                                // Widths of 70% or more of the list are capped at 70%, and the
                                // height is recomputed from the ratio. In the 562 example, 562 <
                                // 756, so the item is 562x1000. A square bitmap gives 1000 >= 756,
                                // so the item is 756x756.
                                if (realWidth >= measuredWidth * maxRatio) {
                                    showWidth = (int) (measuredWidth * maxRatio);
                                    showHeight = showWidth * bitmapHeight / bitmapWidth;
                                } else {
                                    showHeight = realHeight;
                                    showWidth = realWidth;
                                }
                                setupGallery(list, showWidth, showHeight);
                            }

                        });
                    }
                }
            });
        }
    }

    /**
     * The adapter holds no rows, so the inflated header is the only content and the whole page
     * scrolls as one list.
     */
    public final void initHeadList() {

        head_list.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new azthEmptyAdapter(new ArrayList<Object>());
        View view = LayoutInflater.from(mContext).inflate(R.layout.azthhead_invite_friend, head_list, false);
        bindInviteViews(view);
        adapter.addHeaderView(view);
        head_list.setAdapter(adapter);
    }

    /**
     * Prefers the custom invite code and falls back to the default one when it is empty. Without
     * user info, the fields and the text stay as they were.
     */
    public final void refreshInviteCode() {
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        inviteCode = TextUtils.isEmpty(userInfo.getCustom_invite_code()) ? userInfo.getInvite_code() : userInfo.getCustom_invite_code();
        nickname = userInfo.getNickname();
        inviteCodeText.setText("我的邀请码：" + inviteCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_invite_friends;
    }

    @Override
    public void initData() {
        requestInvitePics();
    }

    @Override
    public void initView() {
        titleBar.setTitle("邀请分享");
        titleBar.setFinishActivity(this);
        // The reward entry button is shown only when the reward feature is open.
        boolean isRewardTaskEnabled = azthReWardManager.isRewardOpen();
        if (isRewardTaskEnabled) {
            share_invite_red.setVisibility(View.VISIBLE);
        } else {
            share_invite_red.setVisibility(View.GONE);
        }
        // Building the header here binds picList, descWebView and inviteCodeText, which the fetch
        // callback and click handlers use later.
        initHeadList();
        initSteps();
    }

    /**
     * Attaches the gallery manager to picList, then installs the transformer, the adapter with the
     * computed item size and the selection listener. With more than one picture, it starts on
     * index 1; otherwise it starts on index 0. currentPicUrl is set to match the start item before
     * any selection event arrives.
     */
    public final void setupGallery(final List<String> list, final int showWidth, final int showHeight) {
        azthGalleryLayoutManager galleryLayoutManager = new azthGalleryLayoutManager(0);
        if (list.size() > 1) {
            currentPicUrl = list.get(1);
            galleryLayoutManager.attach(picList, 1);
        } else {
            currentPicUrl = list.get(0);
            galleryLayoutManager.attach(picList, 0);
        }
        galleryLayoutManager.setItemTransformer(new azthInviteTransformer());
        picList.setAdapter(new azthInviteListAdapter(this, list, showWidth, showHeight));
        galleryLayoutManager.setOnItemSelectedListener(new azthGalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                // Tracks the centered picture, so the picture share and save use whatever the user
                // is looking at.
                currentPicUrl = list.get(position);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the statistics page opened in onResume under the same PAGE_NAME.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);


    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);

    }

    @OnClick({R.id.share_invite_red, R.id.share_invite_card, R.id.share_invite_url,
            R.id.share_invite_pic})
    public void onViewClicked(View view) {
        // The four share buttons, bound in the ViewBinding class, are dispatched here by view id.
        switch (view.getId()) {
            //红包
            case R.id.share_invite_red:
                // The red-packet URL arrives asynchronously; an empty URL is ignored, otherwise
                // the page opens it in the H5 page with an extra JSON parameter.
                azthWebUrlHostUtils.getPasswordPacketUrl(mContext, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        azthPageManager.openApiLink(mContext, url, "", "{\"native_headershow\":0}");
                    }
                });
                break;

            //分享邀请卡片
            case R.id.share_invite_card:
                // Opens the share dialog in "url" mode and passes the fetched title, content,
                // download URL and image to the native share for the chosen media.
                if (picsEntity != null) {
                    azthShareDialog shareDialog = new azthShareDialog(azthInviteFriendsActivity.this, "url");
                    shareDialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                        @Override
                        public void onMediaSelected(azthShareMedia shareMedia) {
                            azthShareManager.shareNative(azthInviteFriendsActivity.this,
                                    shareMedia,
                                    shareTitle,
                                    shareContent,
                                    downloadUrl,
                                    shareImage);
                        }
                    });
                    shareDialog.show();
                }
                break;

            //分享邀请链接
            case R.id.share_invite_url:
                // Fills the server template by replacing its nickname, download-address and
                // invite-code placeholders, each null-safe, then copies the result. For example, a
                // template of "code #邀请码#" with invite code AB12 yields "code AB12".
                if (picsEntity != null && !TextUtils.isEmpty(shareTextTemplate)) {
                    String shareString = shareTextTemplate.replace("#会员昵称#",
                            azthStringUtils.nullToEmpty(nickname))
                            .replace("#下载地址#", azthStringUtils.nullToEmpty(downloadUrl))
                            .replace("#邀请码#", azthStringUtils.nullToEmpty(inviteCode));
                    azthClipBoardUtil.copyText(mContext, shareString);
                    azthToastUtils.show(mContext, "链接已复制");

                }
                break;

            //分享图片
            case R.id.share_invite_pic:
                if (picsEntity != null && !TextUtils.isEmpty(currentPicUrl)) {
                    final azthShareDialog shareDialog = new azthShareDialog(azthInviteFriendsActivity.this, "pic");
                    shareDialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                        @Override
                        public void onMediaSelected(final azthShareMedia shareMedia) {
                            // The download or share runs only after the permission request reports
                            // a grant; the list carries just the currently centered picture.
                            getPermissionManager().requestPermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onPermissionGranted() {
                                    final List<String> list = new ArrayList<>();
                                    list.add(currentPicUrl);
                                    // SAVE_LOCAL downloads the picture to the device and toasts on
                                    // success. Every other media shares it through sharePics and
                                    // then reports the share.
                                    if (shareMedia == azthShareMedia.SAVE_LOCAL) {
                                        azthInviteFriendsActivity.this.showProgressDialog();
                                        azthSharePicUtils.getInstance(mContext).downloadPics(list, true, new azthSharePicUtils.PicDownSuccessListener2() {
                                            @Override
                                            public void onSuccess(ArrayList<Uri> uris) {
                                                azthInviteFriendsActivity.this.dismissProgressDialog();
                                                azthToastUtils.show(mContext, "保存本地成功");
                                            }
                                        });
                                    } else {
                                        azthInviteFriendsActivity.this.showProgressDialog();
                                        azthBaseShareManager.sharePics(mContext, shareMedia, shareTitle, shareContent, list, new azthBaseShareManager.ShareActionListener() {
                                            @Override
                                            public void onSuccess() {
                                                // Both branches dismiss the progress dialog; only a
                                                // non-empty list also reports the share through
                                                // requestShareInfo.
                                                if (list == null || list.size() == 0) {
                                                    azthInviteFriendsActivity.this.dismissProgressDialog();
                                                } else {
                                                    azthInviteFriendsActivity.this.dismissProgressDialog();
                                                    requestShareInfo();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                    shareDialog.show();
                }
                break;
        }
    }
}
