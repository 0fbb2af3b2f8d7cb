/*
 * Shows invite posters fetched from the server in a horizontal gallery and lets the user copy a
 * filled-in invite text or share or save the currently selected poster. initData starts
 * loadInviteData. On success it stores picsEntity and the share fields. loadPreviewImage then
 * measures the last poster and posts the sizing to the RecyclerView, after which buildGallery
 * attaches the layout manager and adapter. currentPicUrl is the state shared between the gallery's
 * selection listener and the picture-share path, and both click branches do nothing until a
 * successful load has set picsEntity.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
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
import com.lorvalia.pensoar.ui.mine.adapter.azthInviteListAdapter;
import com.lorvalia.pensoar.ui.mine.azthGalleryLayoutManager;
import com.lorvalia.pensoar.ui.mine.azthInviteTransformer;
import com.lorvalia.pensoar.widget.azthShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请分享页
 */
@Router(path = "/android/OriginInviteSharePage")
public class azthOldInviteFriendsActivity extends azthBaseActivity {

    /**
     * Name sent to azthStatisticsManager in both onResume and onPause, so page start and end are
     * reported under the same key.
     */
    public static final String PAGE_NAME = "InviteFriendsActivity";

    /**
     * Injected by the ViewBinding class; null before binding and again after unbind.
     */
    @BindView(R.id.list_pic)
    RecyclerView list_pic;

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    /**
     * 返回数据
     */
    public azthInviteFriendsPicsEntity picsEntity;

    /**
     * These start empty and are later overwritten, never with null, from the server response; the
     * image share reads shareTitle and shareContent.
     */
    public String shareTitle = "";
    public String shareContent = "";
    public String shareUrl = "";
    public String shareImage = "";
    /**
     * URL of the poster the picture share sends; buildGallery sets it to the initially centred
     * item and each selection updates it, so it stays empty if no gallery is built.
     */
    public String currentPicUrl = "";
    /**
     * Template whose placeholders are filled on the copy-link click; it stays null until a
     * successful load, and the click ignores it while it is null or empty.
     */
    public String inviteShareText;

    private void requestShareConfig() {
        // Called only from onFinished of an image share; the response goes to the base callback
        // and is otherwise unused.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .reportShare(2)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity azthBaseEntity) {
                        super.success(azthBaseEntity);
                    }
                });
    }

    /**
     * 根据最后一张邀请图的尺寸计算画廊条目大小。
     */
    private void loadPreviewImage(List<String> imgUrl) {
        // A null or empty list leaves the gallery unbuilt, so currentPicUrl stays empty.
        if (imgUrl != null && imgUrl.size() > 0) {
            // Loads only the last URL into a throwaway ImageView to learn its bitmap's pixel size;
            // on failure nothing happens and no gallery is shown.
            azthImageLoader.loadWithListener(mContext, new ImageView(mContext), imgUrl.get(imgUrl.size() - 1), 0, 0, new azthImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView view, String imageUrl) {

                }

                @Override
                public void onLoadSuccess(ImageView view, String imageUrl, Bitmap loadedImage) {
                    // The load can finish after the activity is gone; returning here avoids
                    // touching list_pic then.
                    if (azthOldInviteFriendsActivity.this.mContext == null || azthOldInviteFriendsActivity.this.isDestroyed() || azthOldInviteFriendsActivity.this.isFinishing()) {
                        return;

                    }
                    final int v_width = loadedImage.getWidth();
                    final int v_height = loadedImage.getHeight();
                    // Posting defers the sizing until list_pic has been laid out, so its width and
                    // height are real values rather than possibly zero.
                    list_pic.post(new Runnable() {
                        @Override
                        public void run() {
                            int rcHeight = list_pic.getHeight();
                            int recyclerWidth = list_pic.getWidth();

                            // 按图片宽高比计算条目尺寸，宽度不超过列表宽度的 70%
                            int itemWidth = recyclerWidth;
                            int itemHeight = rcHeight;
                            // Example: with a list 1000 wide and 600 high, a 1000x800 image gives
                            // 600*1000/800 = 750, at least 700, so the width is capped at 700 and
                            // the height becomes 700*800/1000 = 560; a 750x1334 image gives 337 by
                            // integer division and keeps height 600.
                            itemWidth = itemHeight * v_width / v_height;
                            if (itemWidth >= recyclerWidth * 0.7) {
                                itemWidth = (int) (recyclerWidth * 0.7);
                                itemHeight = (itemWidth * v_height / v_width);
                            }
                            buildGallery(imgUrl, itemWidth, itemHeight);
                        }
                    });
                }
            });
        }
    }

    /**
     * Needs a non-empty list, which loadPreviewImage guarantees. With two or more posters the
     * gallery starts on index 1, otherwise on index 0, and currentPicUrl is set to match before
     * any selection event arrives.
     */
    private void buildGallery(List<String> imgUrl, int itemWidth, int itemHeight) {
        azthGalleryLayoutManager galleryLayoutManager = new azthGalleryLayoutManager(RecyclerView.HORIZONTAL);
        if (imgUrl.size() > 1) {
            currentPicUrl = imgUrl.get(1);
            galleryLayoutManager.attach(list_pic, 1);
        } else {
            currentPicUrl = imgUrl.get(0);
            galleryLayoutManager.attach(list_pic, 0);
        }

        galleryLayoutManager.setItemTransformer(new azthInviteTransformer());

        // Every poster gets the same item size, derived only from the last image's proportions.
        list_pic.setAdapter(new azthInviteListAdapter(this, imgUrl, itemWidth, itemHeight));

        galleryLayoutManager.setOnItemSelectedListener(new azthGalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                // Keeps currentPicUrl in step with the centred item; position indexes the same
                // list the adapter was given.
                currentPicUrl = imgUrl.get(position);
            }
        });

    }

    private void loadInviteData() {
        // Shows a loading state until success hides the view or error replaces it with an error
        // code.
        pageLoading.onLoading();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getInviteIndex("app", "", "0")
                .enqueue(new azthNewSimpleHttpCallback<azthInviteFriendsPicsEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // A zero code is shown as 5010; any other code is passed through
                        // unchanged.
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
                        azthOldInviteFriendsActivity.this.picsEntity = entity;
                        // nullToEmpty keeps every share field non-null for the later replace and
                        // share calls.
                        shareTitle = azthStringUtils.nullToEmpty(entity.getShare_title());
                        shareUrl = azthStringUtils.nullToEmpty(entity.getUrl());
                        shareContent = azthStringUtils.nullToEmpty(entity.getShare_content());
                        shareImage = azthStringUtils.nullToEmpty(entity.getShare_image());
                        inviteShareText = azthStringUtils.nullToEmpty(entity.getInvite_share_text());
                        List<String> mImgList = entity.getImage();

                        loadPreviewImage(mImgList);

                        // The rules action is added only after a successful load, and it reads the
                        // invite content from this response.
                        titleBar.setAction("奖励规则", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                azthPageManager.openInviteHelper(mContext, azthStringUtils.nullToEmpty(entity.getInvite_content()));
                            }
                        });
                    }
                });
    }

    public final void initShareViews() {
    }

    public final void initInviteViews() {
    }

    public final void initUrlViews() {

    }

    public final void initPosterViews() {
    }

    public final void initGalleryViews() {
    }

    public final void initRuleViews() {
    }

    public final void initFooterViews() {

    }

    /**
     * Called from initView once the title bar is set up; runs the section initialisers in this
     * order.
     */
    public final void initSections() {
        initShareViews();
        initInviteViews();
        initUrlViews();
        initPosterViews();
        initGalleryViews();
        initRuleViews();
        initFooterViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_azthold_invite_friends;
    }

    @Override
    public void initData() {
        loadInviteData();
    }

    @Override
    public void initView() {
        titleBar.setTitle("邀请分享");
        titleBar.setFinishActivity(this);
        initSections();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }


    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }


    /**
     * Both buttons reach this method through the debouncing listeners set in the ViewBinding
     * class.
     */
    @OnClick({R.id.share_invite_url, R.id.share_invite_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_invite_url:
                // Does nothing until a successful load has set picsEntity.
                if (picsEntity == null) {
                    return;
                }

                if (TextUtils.isEmpty(inviteShareText)) {
                    return;
                }

                String nickname = "";
                String inviteCode = "";
                azthUserEntity.UserInfo userEntity = azthUserManager.getInstance().getUserInfo();

                if (userEntity != null) {
                    // A non-empty custom invite code takes precedence; otherwise the default
                    // invite code is used.
                    inviteCode = TextUtils.isEmpty(userEntity.getCustom_invite_code()) ? userEntity.getInvite_code() : userEntity.getCustom_invite_code();
                    nickname = userEntity.getNickname();
                }

                // Each placeholder is replaced wherever it occurs; with no logged-in user, the
                // nickname and invite code are replaced by empty text.
                String inviteShareValue = inviteShareText.replace("#会员昵称#", azthStringUtils.nullToEmpty(nickname))
                        .replace("#下载地址#", azthStringUtils.nullToEmpty(shareUrl))
                        .replace("#邀请码#", azthStringUtils.nullToEmpty(inviteCode));
                azthClipBoardUtil.copy(mContext, inviteShareValue);

                azthToastUtils.show(mContext, "链接已复制");
                break;
            case R.id.share_invite_pic:
                if (picsEntity == null) {
                    return;
                }

                azthShareDialog shareDialog = new azthShareDialog(this, "pic");
                shareDialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(azthShareMedia media) {
                        // Saving and sharing both run only inside onGranted.
                        getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                final List<String> shareImgs = new ArrayList<>();
                                // Only the poster selected at the moment of sharing is sent, as a
                                // one-element list.
                                shareImgs.add(currentPicUrl);

                                // Saving downloads the picture instead of calling the share
                                // manager, and never triggers requestShareConfig.
                                if (media == azthShareMedia.SAVE_LOCAL) {
                                    showProgressDialog();
                                    azthSharePicUtils.getInstance(mContext)
                                            .downloadPics(shareImgs, true,
                                                    new azthSharePicUtils.PicDownSuccessListener2() {
                                                        @Override
                                                        public void onSuccess(ArrayList<Uri> uris) {
                                                            dismissProgressDialog();
                                                            azthToastUtils.show(mContext, "保存本地成功");
                                                        }
                                                    });
                                    return;
                                }
                                showProgressDialog();
                                azthBaseShareManager.share(mContext, media, shareTitle, shareContent, shareImgs, new azthBaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onFinished() {
                                        // The progress dialog is always dismissed; the share
                                        // report is sent only when the list held images.
                                        if (shareImgs == null || shareImgs.size() == 0) {
                                            dismissProgressDialog();
                                            return;
                                        }
                                        dismissProgressDialog();
                                        requestShareConfig();
                                    }
                                });
                            }
                        });
                    }
                });

                shareDialog.show();
                break;
            default:
                break;
        }
    }
}
