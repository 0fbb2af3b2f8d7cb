/*
 * Shows one paged, pull-to-refresh list of shareable material in one of three list modes, chosen
 * from the integer page type that newInstance stores in the arguments. onCreate reads the
 * arguments. initView maps the type to viewType_flag, builds the matching adapter with its share
 * and send callbacks, and wires refresh, load-more and the empty view's reload to requestDatas.
 * initData then shows the loading view and fetches page 1. Every request callback shares pageNum,
 * refreshLayout and pageLoading: a non-empty page replaces or extends the adapter and advances
 * pageNum, while an empty one is routed to the error path. Send actions go through sendInfo, which
 * requires login, posts the entry and then marks the row as added.
 */
package com.lorvalia.pensoar.ui.material.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthSelectBannerEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialGoodListEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialSelectedListEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialSingleListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.azthOnSharePermissionListener;
import com.lorvalia.pensoar.ui.material.adapter.azthMateriaTypeMateriaAdapter;
import com.lorvalia.pensoar.ui.material.adapter.azthMateriaTypeMultiGoodsAdapter;
import com.lorvalia.pensoar.ui.material.adapter.azthMateriaTypeSingleGoodsAdapter;
import com.lorvalia.pensoar.ui.material.azthHomeMaterialFragment;
import com.lorvalia.pensoar.util.azthShareVideoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All input arrives through the argument bundle, so onCreate must read it before initView uses
 * type, fromRobot, isFromSub and cfgBean.
 */
@SuppressLint("ValidFragment")
public class azthHomeMateriaTypelFragment extends azthBasePageFragment {

    /**
     * The bundle keys are written by newInstance and read back in onCreate; a missing key leaves
     * the default of 0, null or false, and a type of 0 selects list mode 1.
     */
    private static final String KEY_CFG = "CFG";
    /**
     * Raw page type from the arguments: 0 and 1 both select mode 1, 2 and 3 select modes 2 and 3,
     * and any other value leaves viewType_flag at 0 so that requestDatas only hides the loading
     * view; mode 1 also passes it to its adapter.
     */
    private int type;
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_ID = "ID";
    private static final String KEY_FROM = "FROM";
    private static final String KEY_IS_REFRESH_TOTAL = "IS_REFRESH_TOTAL";
    private static final String KEY_FROM_SUB = "FROM_SUB";
    private static final String PAGE_TAG = "HomeMateriaTypelFragment";

    /**
     * When true, a pull-to-refresh also posts a "material_refresh" event to the default EventBus
     * before reloading this list.
     */
    private boolean isRefreshTotal;
    /**
     * Passed unchanged to whichever adapter initView builds.
     */
    private boolean fromRobot;
    /**
     * Only chooses the list's top padding: 5dp when true, 10dp otherwise.
     */
    private boolean isFromSub;
    /**
     * Parcelable config from the arguments, handed to each adapter constructor.
     */
    azthMaterialCfgEntity.CfgBean cfgBean;

    @BindView(R.id.shiplist_refreshLayout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.meterial_type_recycleView)
    RecyclerView myRecycler;

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    /**
     * Mode 1 adapter over dataList; it is created only when viewType_flag is 1, and only mode 1
     * code touches it.
     */
    azthMateriaTypeMateriaAdapter myAdapter;
    List<azthMaterialSingleListEntity.MaterialInfo> dataList=new ArrayList<>();

    /**
     * Adapters for mode 3 (goodList) and mode 2 (selectedList); the send callbacks index these
     * lists with the row position that the adapter reports.
     */
    azthMateriaTypeMultiGoodsAdapter typeNoCommentAdapter;
    List<azthMaterialGoodListEntity.MaterialGoodInfo> goodList = new ArrayList<>();
    azthMateriaTypeSingleGoodsAdapter typeWithCommentPicAdapter;
    List<azthMaterialSelectedListEntity.MaterialSelectedInfo> selectedList=new ArrayList<>();

    /**
     * Stays 0 until initView sets it once, and it is never changed afterwards, so it fixes both
     * the adapter that is built and the request branch taken.
     */
    private int viewType_flag=0;//当前fragment显示的类型

    /**
     * Back-to-top button, shown by the scroll listener once the first visible row is past position
     * 1.
     */
    @BindView(R.id.go_back_top)
    View go_back_top;
    /**
     * Parent fragment cached by getMyActivity.
     */
    azthHomeMaterialFragment activity;
    /**
     * String id from KEY_ID; it is sent as the category for modes 1 and 2 and as the second
     * argument of every sendInfo call.
     */
    String typeId;
    /**
     * Next page to request, counted from 1. Refresh, reload and initData reset it to 1, and only a
     * non-empty page increments it, so a failed or empty load-more asks for the same page again;
     * e.g. after pages 1 and 2 it is 3, a refresh sets it to 1, and a successful reply makes it 2.
     */
    private int pageNum=1;

    private void initStep0() {
    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {}

    private void initStep6() {

    }

    private void initStep7() {}

    private void initStep8() {

    }

    private void initStep9() {}

    private void initStep10() {
    }

    private void initStep11() {}

    @Override
    public void lazyInitData() {
    }

    private void runInitSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
    }

    /**
     * Returns the cached parent; otherwise it casts getParentFragment() and caches the result. It
     * returns null when there is no parent, and the cast throws ClassCastException if the parent
     * is a different type.
     */
    private azthHomeMaterialFragment getMyActivity() {
        if (activity != null) {
            return activity;
        }
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return null;
        }
        activity = (azthHomeMaterialFragment) fragment;
        return activity;

    }
    /**
     * Checked for null because network callbacks can call this after the view reference is gone.
     */
    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches page pageNum for the current mode. The callbacks read pageNum when the reply arrives
     * rather than when the request is sent, so a refresh that resets it while a request is in
     * flight changes whether that reply replaces or appends.
     */
    private void requestDatas(){
        switch (viewType_flag){
            case 1:
                // Mode 1 requests the share index for typeId at the current page.
                azthNetManager.getInstance().getApiService(azthNetApi.class).getShareIndex(typeId,pageNum).enqueue(new azthNewSimpleHttpCallback<azthMaterialSingleListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if(refreshLayout==null || pageLoading==null){
                            return ;
                        }
                        // Code 0 is the value the success handlers below use for an empty page: on
                        // page 1 it shows the empty view with 5007 and the message, and on any
                        // page it ends the refresh and ends load-more as failed. Other codes show
                        // the real code on the empty view only for page 1 and end both animations.
                        if(code==0){
                            if(pageNum==1){
                                pageLoading.setErrorCode(5007,msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }else{
                            if(pageNum==1){
                                pageLoading.setErrorCode(code,msg);
                            }
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void success(azthMaterialSingleListEntity data) {
                        super.success(data);
                        if(refreshLayout==null || pageLoading==null){
                            return ;
                        }
                        hideLoadingPage();
                        // A null list is treated as empty, so it falls into the error(0, ...) path
                        // instead of throwing.
                        List<azthMaterialSingleListEntity.MaterialInfo> dataArray=data.getDataList();
                        if(dataArray==null){
                            dataArray=new ArrayList<>();
                        }
                        // A non-empty page 1 replaces the adapter contents, a later page is
                        // appended, and in both cases pageNum moves to the next page.
                        if(dataArray.size()>0){
                            refreshLayout.finishRefresh();
                            if(pageNum==1){
                                myAdapter.setDataList(dataArray);
                            }else{
                                myAdapter.addData(dataArray);
                            }
                            pageNum = pageNum + 1;
                        }else{
                            // An empty page is reported as code 0 with the server's rsp_msg, which
                            // reuses the error handling above.
                            error(0,data.getRsp_msg());
                        }
                    }
                });
                break;
            case 2:
                requestDataType2();
                break;
            case 3:
                // Mode 3 asks for pages of 10 goods and handles the reply exactly like mode 1, but
                // fills typeNoCommentAdapter.
                azthNetManager.getInstance().getApiService(azthNetApi.class).getMaterialGoodList(pageNum,10).enqueue(new azthNewSimpleHttpCallback<azthMaterialGoodListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if(refreshLayout==null || pageLoading==null){
                            return ;
                        }
                        if(code==0){
                            if(pageNum==1){
                                pageLoading.setErrorCode(5007,msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }else{
                            if(pageNum==1){
                                pageLoading.setErrorCode(code,msg);
                            }
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void success(azthMaterialGoodListEntity data) {
                        super.success(data);
                        if(refreshLayout==null || pageLoading==null){
                            return ;
                        }
                        hideLoadingPage();
                        List<azthMaterialGoodListEntity.MaterialGoodInfo> dataArray=data.getDataList();
                        if(dataArray==null){
                            dataArray=new ArrayList<>();
                        }
                        if(dataArray.size()>0){
                            refreshLayout.finishRefresh();
                            if(pageNum==1){
                                typeNoCommentAdapter.setDataList(dataArray);
                            }else{
                                typeNoCommentAdapter.addData(dataArray);
                            }
                            pageNum = pageNum + 1;
                        }else{
                            error(0,data.getRsp_msg());
                        }
                    }
                });
                break;
            // Reached when type was outside 0–3; no request is made, and only the loading view is
            // hidden so the page does not spin forever.
            default:
                hideLoadingPage();
                break;

        }

    }

    /**
     * Once the first page's items are shown (pageNum moved past 1), their banner row takes the
     * banner list just set: the items came first, with no banner or an earlier load's.
     */
    private void showBannerRow() {
        if (pageNum == 1) {
            return;
        }
        List<azthMaterialSelectedListEntity.MaterialSelectedInfo> shown = typeWithCommentPicAdapter.getData();
        if (shown.get(0).getViewType() == azthMateriaTypeSingleGoodsAdapter.VIEW_TYPE_BANNER) {
            shown.remove(0);
        }
        shown.add(0, new azthMaterialSelectedListEntity.MaterialSelectedInfo(azthMateriaTypeSingleGoodsAdapter.VIEW_TYPE_BANNER, typeWithCommentPicAdapter.getBannerList()));
        typeWithCommentPicAdapter.notifyDataSetChanged();
    }

    /*获取精选类型的数据*/
    private void requestDataType2() {
        /*获取顶部推送*/
        if(pageNum == 1){
            // Only on page 1, the banner is requested alongside the item list. The two requests
            // are independent, so the item callback uses whatever banner list the adapter holds
            // when it runs, and a banner reply that comes after the items puts its banner in
            // their first row.
            azthNetManager.getInstance().getApiService(azthNetApi.class).getSelectedBanner(azthStringUtils.nonNull(typeId)).enqueue(new azthNewSimpleHttpCallback<azthSelectBannerEntity>(mContext) {
                @Override
                public void success(azthSelectBannerEntity data) {
                    super.success(data);
                    typeWithCommentPicAdapter.setBannerList(data.getList());
                    showBannerRow();
                }

                @Override
                public void error(int code, String msg) {
                    // On failure the adapter gets an empty list instead of keeping an older
                    // banner.
                    typeWithCommentPicAdapter.setBannerList(new ArrayList<>());
                    showBannerRow();
                }
            });
        }


        // Item request for mode 2; the error and empty-page handling mirrors mode 1.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getSelectedItems(pageNum,azthStringUtils.nonNull(typeId)).enqueue(new azthNewSimpleHttpCallback<azthMaterialSelectedListEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if(refreshLayout==null || pageLoading==null){
                    return ;
                }
                if(code==0){
                    if(pageNum==1){
                        pageLoading.setErrorCode(5007,msg);
                    }
                    refreshLayout.finishRefresh();
                }else{
                    if(pageNum==1){
                        pageLoading.setErrorCode(code,msg);
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void success(azthMaterialSelectedListEntity data) {
                super.success(data);
                if(refreshLayout==null || pageLoading==null){
                    return ;
                }
                hideLoadingPage();
                List<azthMaterialSelectedListEntity.MaterialSelectedInfo> dataArray=data.getDataList();
                if(dataArray==null){
                    dataArray=new ArrayList<>();
                }
                if(dataArray.size()>0){
                    refreshLayout.finishRefresh();
                    if(pageNum==1){
                        if(typeWithCommentPicAdapter.getBannerList() != null) {
                            // On page 1, when the adapter has a banner list, a header entry built
                            // from the constant 111 and that list is inserted at index 0, so the
                            // banner becomes the first row of the new data.
                            dataArray.add(0,new azthMaterialSelectedListEntity.MaterialSelectedInfo(111,typeWithCommentPicAdapter.getBannerList()));
                        }
                        typeWithCommentPicAdapter.setDataList(dataArray);
                    }else{
                        // On later pages, any incoming entry whose itemid matches one already
                        // shown is dropped; e.g. if A and B are shown and the page brings B and C,
                        // only C is appended. The inner loop runs backwards so that removing an
                        // element does not skip the next one.
                        for (azthMaterialSelectedListEntity.MaterialSelectedInfo info : typeWithCommentPicAdapter.getData()) {
                            for (int i = dataArray.size() - 1; i >= 0; i--) {
                                azthMaterialSelectedListEntity.MaterialSelectedInfo d = dataArray.get(i);
                                if (TextUtils.equals(info.getItemid(),d.getItemid())) {
                                    dataArray.remove(d);
                                }
                            }
                        }
                        typeWithCommentPicAdapter.addData(dataArray);
                    }

                    // Runs even when every entry was a duplicate and nothing was appended, so
                    // paging still moves forward.
                    pageNum = pageNum + 1;
                }else{
                    error(0,data.getRsp_msg());
                }
            }
        });
    }

    /**
     * Runs only after azthLoginCheckUtil reports a logged-in user. It shows a progress dialog,
     * sends all six values with nulls turned into strings by nonNull, and dismisses the dialog on
     * both success and error. It shows the server message as a toast, and only on success does it
     * call listener, which may be null.
     */
    private void sendInfo(String subjectId, String hottagId, String copyText, String commentText, String itemIDs, String itemPics,OnSendbackListener listener) {
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                showProgressDialog();
                azthNetManager.getInstance().getApiService(azthNetApi.class).addCloudBillRingInfo(
                        azthStringUtils.nonNull(subjectId),
                        azthStringUtils.nonNull(hottagId),
                        azthStringUtils.nonNull(copyText),
                        azthStringUtils.nonNull(commentText),
                        azthStringUtils.nonNull(itemIDs),
                        azthStringUtils.nonNull(itemPics)
                ).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity data) {
                        super.success(data);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext,data.getRsp_msg());
                        if (listener != null){
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext,msg);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_material_type;
    }

    /*返回数据发送成功的回调*/
    public interface OnSendbackListener{
        void onSuccess();
    }

    /**
     * Stores every value in the argument bundle so that a fragment recreated by the system gets
     * them back in onCreate. Note that pageType is the int mode, while the String type is the id
     * stored under KEY_ID.
     */
    public static azthHomeMateriaTypelFragment newInstance(int pageType, String type, boolean fromRobot, boolean isRefreshTotal, boolean isFromSub,azthMaterialCfgEntity.CfgBean cfgBean) {
        azthHomeMateriaTypelFragment fragment = new azthHomeMateriaTypelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, pageType);
        bundle.putString(KEY_ID, type);
        bundle.putBoolean(KEY_FROM, fromRobot);
        bundle.putBoolean(KEY_IS_REFRESH_TOTAL, isRefreshTotal);
        bundle.putBoolean(KEY_FROM_SUB, isFromSub);
        bundle.putParcelable(KEY_CFG,cfgBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments, every field keeps its default, so the fragment runs in mode 1 with a null
     * typeId.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
            typeId = getArguments().getString(KEY_ID);
            fromRobot = getArguments().getBoolean(KEY_FROM);
            isRefreshTotal = getArguments().getBoolean(KEY_IS_REFRESH_TOTAL);
            isFromSub = getArguments().getBoolean(KEY_FROM_SUB);
            cfgBean = getArguments().getParcelable(KEY_CFG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so each view must be destroyed before the next onCreateView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // Maps the raw type to the display mode; types 0 and 1 share mode 1.
        if(type==0 || type==1){
            viewType_flag=1;
        }else if(type==2){
            viewType_flag=2;
        }else if(type==3){
            viewType_flag=3;
        }
        if (isFromSub){
            myRecycler.setPadding(0,azthCommonUtils.dip2px(mContext, 5),0,0);
        }else {
            myRecycler.setPadding(0,azthCommonUtils.dip2px(mContext, 10),0,0);
        }

        // Both pull-to-refresh and load-more are enabled, and both end in requestDatas.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setEnableOverScrollDrag(false);//禁止越界拖动
        refreshLayout.setEnableOverScrollDrag(true);
        // Load-more requests the current pageNum. Refresh first posts "material_refresh" when
        // isRefreshTotal is set, then restarts at page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isRefreshTotal) {
                    EventBus.getDefault().post(new azthEventBusBean("material_refresh"));
                }
                pageNum = 1;
                requestDatas();
            }
        });

        // Final because the scroll listener below captures it to find the first visible row.
        final LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycler.setLayoutManager(layoutManager);
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible row is at position 2 or later; at
                // position 0 or 1 it is hidden.
                int index = layoutManager.findFirstVisibleItemPosition();
                if(index>1){
                    if(go_back_top!=null){
                        go_back_top.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(go_back_top!=null){
                        go_back_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        switch (viewType_flag){
            case 1:
                // Mode 1 gets the adapter that supports video saving and link or image sharing.
                myAdapter=new azthMateriaTypeMateriaAdapter(mContext,dataList,fromRobot,type, cfgBean);
                myAdapter.setOnSaveVideoListener(new azthMateriaTypeMateriaAdapter.OnSaveVideoListener() {
                    @Override
                    public void onSaveVideo(String videoUrl) {
                        // An empty URL is ignored; otherwise the video is handed to
                        // azthShareVideoUtils with SAVE_LOCAL.
                        if (TextUtils.isEmpty(videoUrl)){
                            return;
                        }
                        azthShareVideoUtils.getInstance().share(azthShareMedia.SAVE_LOCAL,getActivity(),videoUrl);
                    }
                });
                myAdapter.setOnSharePermissionListener(new azthMateriaTypeMateriaAdapter.OnSharePermissionListener() {
                    @Override
                    public void onShareLink(azthShareMedia shareMedia, String shareImg, String shareTitle, String shareContent) {
                        // Sharing goes through the host activity's permission manager, and the
                        // adapter shares only when onResult fires. If the host is not an
                        // azthBaseAbActivity, the request is dropped without any message.
                        FragmentActivity activity = getActivity();
                        if (activity!=null&&activity instanceof azthBaseAbActivity){
                            ((azthBaseAbActivity)activity).getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onResult() {
                                    myAdapter.shareLinkByMedia(shareMedia,shareImg,shareTitle,shareContent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onShareImages(azthShareMedia shareMedia, List<String> imgList, String shareText) {
                        FragmentActivity activity = getActivity();
                        if (activity!=null&&activity instanceof azthBaseAbActivity){
                            ((azthBaseAbActivity)activity).getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onResult() {
                                    myAdapter.shareByMedia(shareMedia,imgList,shareText);
                                }
                            });
                        }
                    }
                });
                myRecycler.setAdapter(myAdapter);
                break;
            case 2:
                // Mode 2 adapter over selectedList, sharing images behind the same permission
                // check as mode 1.
                typeWithCommentPicAdapter = new azthMateriaTypeSingleGoodsAdapter(mContext,selectedList,fromRobot, cfgBean);
                typeWithCommentPicAdapter.setOnSharePermissionListener(new azthOnSharePermissionListener() {
                    @Override
                    public void onShareLink(azthShareMedia shareMedia, String shareTitle, String shareContent, String shareImage) {

                    }

                    @Override
                    public void onShareImages(azthShareMedia shareMedia, List<String> shareImageUrls) {

                        FragmentActivity activity = getActivity();
                        if (activity!=null&&activity instanceof azthBaseAbActivity){
                            ((azthBaseAbActivity)activity).getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onResult() {
                                    typeWithCommentPicAdapter.shareImages(shareMedia,shareImageUrls);
                                }
                            });
                        }
                    }
                });
                typeWithCommentPicAdapter.setOnSendListener(new azthMateriaTypeSingleGoodsAdapter.OnSendListener() {
                    @Override
                    public void onSend(int position) {
                        // The row is read from selectedList at the reported position, and its
                        // pictures are joined with commas; e.g. ["a","b","c"] gives "a,b,c", and a
                        // null or empty list gives "".
                        azthMaterialSelectedListEntity.MaterialSelectedInfo materialSelectedInfo = selectedList.get(position);
                        List<String> item_pic = materialSelectedInfo.getItempic();
                        StringBuilder imgStr = new StringBuilder();
                        if (item_pic != null && item_pic.size() > 0) {
                            for (int i = 0; i < item_pic.size(); i++) {
                                imgStr.append(item_pic.get(i));
                                if (i != item_pic.size() - 1) {
                                    imgStr.append(",");
                                }
                            }
                        }
                        // Html.fromHtml runs twice: the first pass decodes entities, so
                        // "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", and the second pass strips
                        // the tags, leaving "x". Plain text passes through unchanged.
                        String copyText = Html.fromHtml(Html.fromHtml(azthStringUtils.nonNull(materialSelectedInfo.getCopy_content())).toString()).toString();
                        // Same double decoding for the comment, using the overload with no image
                        // getter or tag handler.
                        String copyComment = Html.fromHtml(Html.fromHtml(azthStringUtils.nonNull(materialSelectedInfo.getCopy_comment()), null, null).toString(), null, null).toString();

                        // On success, the row is marked as added, written back at the same
                        // position, and the whole adapter is redrawn.
                        sendInfo(materialSelectedInfo.getEdit_id(), typeId,copyText,copyComment,materialSelectedInfo.getItemid(),imgStr.toString(), new OnSendbackListener() {
                            @Override
                            public void onSuccess() {
                                materialSelectedInfo.setIs_add(true);
                                selectedList.set(position,materialSelectedInfo);
                                typeWithCommentPicAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                myRecycler.setAdapter(typeWithCommentPicAdapter);
                break;
            /*无评论*/
            case 3:
                // Mode 3 adapter over goodList, with image sharing and sending but no comment
                // text.
                typeNoCommentAdapter = new azthMateriaTypeMultiGoodsAdapter(mContext,goodList,fromRobot,cfgBean);
                typeNoCommentAdapter.setOnSharePermissionListener(new azthOnSharePermissionListener() {
                    @Override
                    public void onShareLink(azthShareMedia shareMedia, String shareTitle, String shareContent, String shareImage) {

                    }

                    @Override
                    public void onShareImages(azthShareMedia shareMedia, List<String> shareImageUrls) {

                        FragmentActivity activity = getActivity();
                        if (activity!=null&&activity instanceof azthBaseAbActivity){
                            ((azthBaseAbActivity)activity).getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onResult() {
                                    typeNoCommentAdapter.shareImages(shareMedia,shareImageUrls);
                                }
                            });
                        }
                    }
                });
                typeNoCommentAdapter.setOnSendListener(new azthMateriaTypeMultiGoodsAdapter.OnSendListener() {
                    @Override
                    public void onSend(int i) {
                        // Pictures and item ids are joined in the same loop, so the nth id matches
                        // the nth picture; e.g. two items give ids "11,12" and pics "p1,p2". An
                        // empty string is sent as the comment.
                        azthMaterialGoodListEntity.MaterialGoodInfo info = goodList.get(i);
                        List<azthMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> itemList = info.getItem_data();
                        StringBuilder imgStr = new StringBuilder();
                        StringBuilder itemIds = new StringBuilder();
                        if (itemList != null && itemList.size() > 0) {
                            for (int j = 0; j < itemList.size(); j++) {
                                azthMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo item = itemList.get(j);
                                imgStr.append(item.getItempic());
                                itemIds.append(item.getItemid());
                                if (j != itemList.size() - 1) {
                                    imgStr.append(",");
                                    itemIds.append(",");
                                }
                            }
                        }
                        String copyText = Html.fromHtml(Html.fromHtml(azthStringUtils.nonNull(info.getCopy_text())).toString()).toString();
                        sendInfo(info.getSubject_id(),typeId,copyText,"",itemIds.toString(),imgStr.toString(), new OnSendbackListener() {
                            @Override
                            public void onSuccess() {
                                info.setIs_add(true);
                                goodList.set(i,info);
                                typeNoCommentAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                });
                myRecycler.setAdapter(typeNoCommentAdapter);
                break;

        }

        // Reloading from the error or empty view starts again at page 1.
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                pageNum = 1;
                requestDatas();
            }
        });
        // Paired with onPageDestroy in onDestroyView under the same PAGE_TAG.
        azthStatisticsManager.onPageCreate(mContext,PAGE_TAG);
    }

    /**
     * Jumps straight to the top without animation and hides the button, which the scroll listener
     * can show again.
     */
    @OnClick(R.id.go_back_top)
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.go_back_top) {
            myRecycler.scrollToPosition(0);
            go_back_top.setVisibility(View.GONE);
        }
    }
    /**
     * Used by initData to show the loading state before the first request.
     */
    private void showLoadingPage() {
        if (pageLoading != null) {
            pageLoading.onLoading();
        }
    }
    /**
     * Undoes the registration made in onCreateView, so events stop reaching a fragment whose view
     * is gone.
     */
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageDestroy(mContext,PAGE_TAG);

    }
    /**
     * Subscribed with the Object type, so it receives every event posted to the default bus on the
     * main thread; only azthEventBusBean instances are inspected, by their string type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "login":
                    break;
                case "login_out":
                    break;
            }
        }
    }

    /**
     * Shows the loading state, then resets pageNum before the first request so that the reply
     * replaces the list instead of appending to it.
     */
    @Override
    public void initData() {
        showLoadingPage();
        pageNum = 1;
        requestDatas();
        runInitSteps();
    }
    /**
     * Releases the shared GSYVideoManager player, which covers every video it holds and not only
     * this list's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        /*销毁视频播放器*/
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Reports the page as resumed under PAGE_TAG.
     */
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext,PAGE_TAG);
    }

    /**
     * Reports the pause and pauses the shared video player, so playback does not continue off
     * screen.
     */
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPagePause(mContext,PAGE_TAG);
        GSYVideoManager.onPause();/*暂停播放*/
    }
}
