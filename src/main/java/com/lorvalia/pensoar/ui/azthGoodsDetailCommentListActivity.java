/*
 * Shows every comment for one product, fetched by the origin id passed in the intent, in a
 * pull-to-refresh list with a header of keyword tags. initView reads the id and builds an
 * azthRecyclerViewHelper whose getData hook calls loadComments. A single response fills both the
 * list and the tag header, and load-more is switched off because the request carries no page
 * argument. Tapping a row's share view copies its hot comment text and opens a share dialog for
 * that row's images, while a long press on the comment text only copies it. Sharing goes from the
 * dialog to a permission request and then to a per-platform action, with a progress dialog shown
 * around each download or share.
 */
package com.lorvalia.pensoar.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthGoodsDetailCommentListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情-评论列表
 */
public class azthGoodsDetailCommentListActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Intent key the caller must fill with the product's origin id. A missing extra leaves
     * originId null, which loadComments sends as an empty string.
     */
    public static final String ORIGIN_ID_EXTRA = "ORIGIN_ID";

    public String originId;

    /**
     * Created in initView. It owns the adapter, header and refresh state, and loadComments reports
     * its success and failure results to it.
     */
    public azthRecyclerViewHelper<azthGoodsDetailCommentListEntity.CommentsBean> recyclerViewHelper;


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_goods_detail_comment_list;
    }

    @Override
    public void initView() {
        // Read before the helper is built, so originId is already set when the helper's getData
        // hook calls loadComments.
        originId = getIntent().getStringExtra(ORIGIN_ID_EXTRA);
        initAllSections();
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("全部评论");
        recyclerViewHelper = new azthRecyclerViewHelper<azthGoodsDetailCommentListEntity.CommentsBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthGoodsDetailCommentAdapter(mContext);
            }

            @Override
            public void getData() {
                loadComments();
            }

            @Override
            public View getHeaderView() {
                // Besides returning the header, this assigns tagLayout. The onSuccess callback in
                // loadComments ignores the response while tagLayout is still null.
                View headerView = getViewByLayId(R.layout.azthitem_head_goods_detail_comment_list_head);
                tagLayout = headerView.findViewById(R.id.tag_comment);
                return headerView;
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                azthGoodsDetailCommentListEntity.CommentsBean baseSectionEntity = (azthGoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                // A null row, such as one for a position outside the data, ends the click with no
                // action.
                if (baseSectionEntity == null) {
                    return;
                }
                switch (view.getId()) {
                    // Only the share view is handled here; clicks on other child views get nothing
                    // beyond the super call.
                    case R.id.view_share:
                        shareComment(baseSectionEntity);
                        break;
                }
            }

            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                azthGoodsDetailCommentListEntity.CommentsBean baseSectionEntity = (azthGoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                if (baseSectionEntity == null) {
                    return false;
                }
                switch (view.getId()) {
                    // A long press on the comment text copies it without the WeChat prompt and
                    // returns true, so the event counts as consumed. Other views fall back to the
                    // helper's default.
                    case R.id.comment_info:
                        copyToClipboard(azthStringUtils.nullToEmpty(baseSectionEntity.getHotComment()), false);
                        return true;

                }
                return super.onItemChildLongClick(adapter, view, position);
            }

            @Override
            public boolean getShowHeadWithEmpty() {
                return false;
            }

            @Override
            public boolean getShowFullEmpty() {
                return false;
            }
        };
    }

    /**
     * Stays null until getHeaderView has inflated the header, and loadComments checks it before
     * using a response.
     */
    public TagFlowLayout tagLayout;

    /**
     * Runs the section hooks in a fixed order: 1, 2, 5 through 12, then 3 and 4.
     */
    public final void initAllSections() {
        initSection1();
        initSection2();
        initSection5();
        initSection6();
        initSection7();
        initSection8();
        initSection9();
        initSection10();
        initSection11();
        initSection12();
        initSection3();
        initSection4();
    }

    public final void initSection1() {

    }

    public final void initSection2() {

    }

    public final void initSection3() {

    }

    public final void initSection4() {

    }

    public final void initSection5() {

    }

    public final void initSection6() {

    }

    public final void initSection7() {

    }

    public final void initSection8() {

    }

    public final void initSection9() {

    }

    public final void initSection10() {

    }

    public final void initSection11() {

    }

    public final void initSection12() {

    }

    /**
     * 拷贝内容到剪切板
     *
     * @param content
     * @param isPopUpWechat
     */
    public final void copyToClipboard(String content, final boolean isPopUpWechat) {
        // The copy and the toast always happen. The confirm dialog that can open WeChat appears
        // only when isPopUpWechat is true, and both callers in this class pass false.
        azthClipBoardUtil.copyText(mContext, content);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        if (!isPopUpWechat) {
            return;
        }
        azthDialogManager.getInstance(mContext).showConfirmDialog("",
                "复制成功,是否打开微信？",
                "取消", "确认",
                new azthDialogManager.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        azthCbPageManager.openWeChat(mContext);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }


    /**
     * Fetches all comments for originId in one request. Because there is no page argument, both
     * the success and error paths switch load-more off.
     */
    public final void loadComments() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getGoodsComments(azthStringUtils.nullToEmpty(originId))
                .enqueue(new azthNewSimpleHttpCallback<azthGoodsDetailCommentListEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // The helper gets the code and message so the list can show its failure
                        // state.
                        recyclerViewHelper.onLoadFailed(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onSuccess(azthGoodsDetailCommentListEntity azthGoodsDetailCommentListEntity) {
                        super.onSuccess(azthGoodsDetailCommentListEntity);
                        // If the header has not been inflated yet, the whole response is dropped,
                        // list rows included, not just the tags.
                        if (tagLayout == null) {
                            return;
                        }
                        // Rows go to the helper before the tag work, so the list fills even when
                        // there are no keywords.
                        recyclerViewHelper.onLoadSuccess(azthGoodsDetailCommentListEntity.getComments());
                        refreshLayout.setEnableLoadMore(false);
                        final List<azthGoodsDetailCommentListEntity.KeywordsBean> keywords = azthGoodsDetailCommentListEntity.getKeywords();
                        // A null or empty keyword list hides the tag row entirely instead of
                        // leaving an empty strip in the header.
                        if (keywords == null || keywords.size() == 0) {
                            tagLayout.setVisibility(View.GONE);
                            return;
                        }
                        // The tag adapter indexes the captured keywords list directly by position,
                        // so tags appear in the order the server sent them.
                        tagLayout.setVisibility(View.VISIBLE);
                        tagLayout.setAdapter(new TagAdapter(keywords) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                final azthGoodsDetailCommentListEntity.KeywordsBean item = keywords.get(position);
                                View view = LayoutInflater.from(mContext).inflate(R.layout.azthitem_goods_detail_comment_hot, parent, false);
                                TextView tagTv = view.findViewById(R.id.tv_comment_tag);
                                // Each tag shows the word followed by its count in brackets; for
                                // example, word "fast" with count 3 becomes "fast(3)".
                                tagTv.setText(item.getWord() + "(" + item.getCount() + ")");
                                return view;
                            }
                        });
                    }
                });
    }

    /**
     * Picking a platform does not share at once. Permissions are requested first, and
     * shareToPlatform runs only from onGranted, so a refusal shares nothing.
     */
    public final void showShareDialog2(final List<String> imgArray) {
        azthDialogManager.getInstance(mContext).showShareDialog(new azthDialogManager.OnShareDialogListener() {
            @Override
            public void onShare(final azthShareMedia shareMedia) {
                getPermissionManager()
                        .requestPermissions(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                shareToPlatform(shareMedia, imgArray);
                            }
                        });
            }
        });
    }


    /**
     * Maps the chosen platform to a share action; media values not listed in the switch do
     * nothing.
     */
    public void shareToPlatform(azthShareMedia shareMedia, final List<String> urlList) {
        switch (shareMedia) {
            case SAVE_LOCAL:
                saveImagesLocally(urlList);
                break;
            case WEIXIN_MOMENTS:
                // A single image goes straight to Moments. With several images, a WeChat tip
                // dialog is shown first, and the images are then sent with OPEN_WX as the target
                // instead.
                if (urlList.size() == 1) {
                    shareImages(urlList, azthShareMedia.WEIXIN_MOMENTS);
                } else {
                    azthDialogManager.getInstance(mContext).showShareWechatTipDialog(new azthDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShare(azthShareMedia shareMedia) {
                            shareImages(urlList, azthShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case WEIXIN_FRIENDS:
                shareImages(urlList, azthShareMedia.WEIXIN_FRIENDS);
                break;
            case QQZONE:
                shareImages(urlList, azthShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareImages(urlList, azthShareMedia.QQ);
                break;
        }
    }

    public final void saveImagesLocally(List<String> urlList) {
        // The progress dialog is closed only in the success callback; onResume also dismisses it.
        showProgressDialog();
        azthSharePicUtils.getInstance(mContext).downloadPics(urlList, true,
                new azthSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> imageUri) {
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, "保存本地成功");
                    }
                });
    }

    public final void shareImages(List<String> imgArray, azthShareMedia shareMedia) {
        showProgressDialog();
        // The title and text are empty strings, so only the image list is shared. The comment text
        // reaches the user through the clipboard copy in shareComment.
        azthBaseShareManager.share(mContext, shareMedia, "", "", imgArray, new azthBaseShareManager.ShareActionListener() {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });

    }

    public final void shareComment(azthGoodsDetailCommentListEntity.CommentsBean baseSectionEntity) {
        // The text is copied before the share dialog opens, so it is on the clipboard whichever
        // platform is picked, and even if sharing is cancelled.
        copyToClipboard(azthStringUtils.nullToEmpty(baseSectionEntity.getHotComment()), false);
        showShareDialog2(baseSectionEntity.getImages());

    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears any progress dialog still open from saveImagesLocally or shareImages when the
        // activity returns to the foreground.
        dismissProgressDialog();
    }

    @Override
    public void initData() {

    }


}
