/*
 * List fragment for messages. The int argument selects the source: 0 loads personal news, and any
 * other value loads notices. A recycler helper created in initView drives paging through
 * getHttpData and routes item clicks to each item's native route. initData reports the
 * look-message task three seconds later. Lifecycle callbacks send create, resume, pause and
 * destroy events for the page to the statistics manager.
 */
package com.lorvalia.pensoar.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.azthMyMsgListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthMyMsgAdapter;
import com.lorvalia.pensoar.util.azthIntegralTaskUtils;

/**
 * 消息Fragment
 */
public class azthMsgMineFragment extends azthBasePageFragment {
    /**
     * Bundle key shared by newInstance and onCreate for the list type.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Page name passed with every statistics call, so create/destroy and resume/pause events pair
     * up.
     */
    private static final String PAGE_TAG = "MsgMineFragment";
    /**
     * Stays 0, the personal-news source, when no arguments were set.
     */
    private int type;
    /**
     * Created in initView; the request callbacks deliver results through it, so a request must not
     * start before initView.
     */
    private azthRecyclerViewHelper<azthMyMsgListEntity.MyMsgEntiry> helper;

    public static azthMsgMineFragment newInstance(int param1) {
        azthMsgMineFragment fragment = new azthMsgMineFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Both callbacks are empty, so the report's outcome never changes this page.
     */
    private void submitTaskResult() {
        azthIntegralTaskUtils.reportTask(mContext, azthIntegralTaskUtils.TaskEvent.lookMsg, new azthIntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void azthMsgMineasdfgh0() {
    }

    private void azthMsgMineasdfgh1() {
    }

    @Override
    public void initData() {
        // The no-argument Handler posts to the calling thread's looper, and the report runs 3000
        // ms after initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                submitTaskResult();
            }
        }, 3000);
    }

    private void azthMsgMineasdfgh2() {

    }

    @Override
    public void initView(View view) {
        helper = new azthRecyclerViewHelper<azthMyMsgListEntity.MyMsgEntiry>(view) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // type is handed to the adapter, so rows can render according to the chosen
                // source.
                return new azthMyMsgAdapter(mContext, type);
            }

            @Override
            public void getData() {
                // The helper supplies the page number, so paging and refresh reuse the same
                // request path.
                getHttpData(getPageNum());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5002, "没有消息");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // Each missing level (item, extends, route or page) ends the click silently.
                azthMyMsgListEntity.MyMsgEntiry myMsgEntiry = (azthMyMsgListEntity.MyMsgEntiry) adapter.getItem(position);
                if (myMsgEntiry == null) {
                    return;
                }
                azthMyMsgListEntity.MyMsgEntiry.ExtendsBean extendsBean = myMsgEntiry.getExtendsX();
                if (extendsBean == null) {
                    return;
                }
                azthRouteInfoBean routeInfoBean = extendsBean.getNativeX();
                if (routeInfoBean == null || TextUtils.isEmpty(routeInfoBean.getPage())) {
                    return;
                }
                // Prefixing both sides makes this true only when the page is exactly "MsgPage", so
                // a message pointing to the message page opens nothing.
                if ("/android/MsgPage".equals("/android/" + routeInfoBean.getPage())) {
                    return;
                }

                azthPageManager.openRoute(azthMsgMineFragment.this.mContext, routeInfoBean);
            }
        };
        //页面统计
        azthStatisticsManager.onPageCreate(mContext, PAGE_TAG);

        azthMsgMineasdfghgod();
    }

    private void azthMsgMineasdfgh3() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    /**
     * type is read here, before initView builds the adapter that uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //页面统计
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面统计
        azthStatisticsManager.onPagePause(mContext,PAGE_TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        //页面统计
        azthStatisticsManager.onPageResume(mContext,PAGE_TAG);
    }

    private void azthMsgMineasdfgh4() {
    }

    private void azthMsgMineasdfgh5() {
    }

    private void azthMsgMineasdfgh6() {
    }

    private void azthMsgMineasdfgh7() {
    }

    private void azthMsgMineasdfgh8() {
    }

    private void azthMsgMineasdfgh9() {
    }

    private void azthMsgMineasdfgh10() {
    }

    private void azthMsgMineasdfgh11() {
    }

    private void azthMsgMineasdfgh12() {
    }

    private void azthMsgMineasdfgh13() {
    }

    /**
     * The page is passed through unchanged. Both branches send the same second argument and hand
     * data or errors straight to the helper.
     */
    private void getHttpData(int page) {
        if (type == 0) {
            azthNetManager.getInstance().getService(azthNetApi.class)
                    .getPersonalNews(page, 1)
                    .enqueue(new azthNewSimpleHttpCallback<azthMyMsgListEntity>(mContext) {
                        @Override
                        public void success(azthMyMsgListEntity entity) {

                            // The list in entity.getData() goes to the helper, which fills or
                            // appends the adapter.
                            helper.onRequestSuccess(entity.getData());
                        }

                        @Override
                        public void error(int code, String msg) {
                            helper.onRequestError(code, msg);
                        }
                    });
        } else {
            azthNetManager.getInstance().getService(azthNetApi.class)
                    .getNotices(page, 1)
                    .enqueue(new azthNewSimpleHttpCallback<azthMyMsgListEntity>(mContext) {
                        @Override
                        public void success(azthMyMsgListEntity entity) {

                            helper.onRequestSuccess(entity.getData());
                        }

                        @Override
                        public void error(int code, String msg) {
                            helper.onRequestError(code, msg);
                        }
                    });
        }

    }

    private void azthMsgMineasdfghgod() {
        azthMsgMineasdfgh0();
        azthMsgMineasdfgh1();
        azthMsgMineasdfgh2();
        azthMsgMineasdfgh3();
        azthMsgMineasdfgh4();
        azthMsgMineasdfgh5();
        azthMsgMineasdfgh6();
        azthMsgMineasdfgh7();
        azthMsgMineasdfgh8();
        azthMsgMineasdfgh9();
        azthMsgMineasdfgh10();
        azthMsgMineasdfgh11();
        azthMsgMineasdfgh12();
        azthMsgMineasdfgh13();
    }
}
