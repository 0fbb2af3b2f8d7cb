/*
 * Shows a paged list of seckill items under a header banner, inside a pull-to-refresh layout.
 * initView finds the refresh layout and list. initData then wraps them in a recycler helper that
 * owns the list data and page number. Whenever the helper wants a page, getSecKill asks the API
 * for ten items under the fragment's key and passes the result or error back to the helper.
 * Tapping an item opens its detail page. The key comes from the arguments set in newInstance and
 * is read in onCreate.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthCSActSettingEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthSecKillEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthSeckillListAdapter;

public class azthCSSecKillFragment extends azthBasePageFragment {

    private static final String ARG_PARAM_KEY = "PARAM_KEY";
    /**
     * Read from the arguments in onCreate and sent with every list request. It stays null when the
     * fragment is built without newInstance or its arguments.
     */
    private String key;
    /**
     * Created in initData, and used by the network callbacks, so a response can only be handled
     * after initData has run.
     */
    private azthRecyclerViewHelper<azthSecKillEntity.ListBean> helper;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    public void initView(View view) {
        // These two lookups must happen before initData, because the helper is built around
        // mRefreshLayout.
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);

    }

    @Override
    public void initData() {
        // The helper's overrides describe the list: its refresh header, adapter, header view and
        // item clicks. getData is how the helper asks for the page it is currently on.
        helper = new azthRecyclerViewHelper<azthSecKillEntity.ListBean>(mRefreshLayout) {
            @Override
            public void beforeInit() {
                super.beforeInit();
                // Runs after the base setup, so this header replaces whatever refresh header the
                // helper set before.
                refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, -1));
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthSeckillListAdapter(dataList);
            }

            @Override
            public void getData() {
                getSecKill(getPageNum());
            }

            @Override
            public View getHeaderView() {
                // The header is inflated and sized by initHeadView here, so the banner exists
                // before the adapter shows its first row.
                View headView = getViewByLayId(R.layout.azthhead_cs_sec_kill);
                initHeadView(headView);
                return headView;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // getItem can return null for a position with no data row behind it, so the check
                // keeps such a click from opening a detail page.
                azthSecKillEntity.ListBean listBean = (azthSecKillEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    azthPageManager.openCustomGoodsDetailsLive(mContext, listBean.getId(), "", 0);
                }
            }
        };
    }

    /**
     * Each call fetches one page of 10 items for the given page number. The helper's handleData
     * and handleError decide how the page is merged into the list or how the failure is shown.
     */
    private void getSecKill(int page) {
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getSeckillList(azthStringUtils.nonNull(key), page, 10)
                .enqueue(new azthNewSimpleHttpCallback<azthSecKillEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // This override does not call super, so the only error handling is what
                        // helper.handleError does.
                        helper.handleError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthSecKillEntity bean) {
                        super.onSuccess(bean);
                        // Only the list part of the response reaches the helper. The rest of the
                        // entity is not used here.
                        helper.handleData(bean.getList());
                    }
                });
    }

    private void initHeadView(View headView) {
        ImageView ivBg = headView.findViewById(R.id.iv_head_bg);
        //图片高度按 26/71 的比例随屏幕宽度计算
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBg.getLayoutParams();
        // The banner width is the screen minus 10dp margins on each side, and the height is that
        // width times 26/71. For example, a 1080px screen at density 3 gives (1080 - 60) * 26 / 71
        // ≈ 373px.
        layoutParams.height = (int) ((azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dp2px(mContext, 10.0f) * 2) * 26 / 71f);
        azthCSActSettingEntity config = azthAppConfigManager.getInstance().getCSActSetting("com.lorvalia.pensoar");
        // If there is no activity setting, the URL is empty and the default drawable stands in.
        // The 8 is passed as the corner radius for the rounded load.
        azthImageLoader.loadRoundImage(mContext, ivBg, config == null ? "" : azthStringUtils.nonNull(config.getShop_seckill_top_bg()), 8, R.drawable.ic_pic_default);
    }

    /**
     * The only path that sets ARG_PARAM_KEY. The value survives fragment re-creation because it
     * lives in the arguments bundle.
     */
    public static azthCSSecKillFragment newInstance(String key) {
        azthCSSecKillFragment fragment = new azthCSSecKillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            key = getArguments().getString(ARG_PARAM_KEY);
        }
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_c_s_sec_kill;
    }
}
