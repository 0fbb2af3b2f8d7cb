/*
 * The Taobao ranking (疯抢榜) page: the real-time, all-day and hot-push ranks of getRanking as
 * tabs. intentType 0 shows it as a main tab, 1 as a page of its own.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthNewCrazyBuyListEntity;
import com.lorvalia.pensoar.entity.azthNewJdCrazyBuyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the parent's layout, title bar and intentType handling, and changes only the tabs.
 */
public class azthCrazyBuyListFragment extends azthNewCrazyBuyListFragment {

    public static azthCrazyBuyListFragment newInstance(int intentType) {
        // withIntentType stores intentType in the arguments; the parent's initView reads it back
        // before createSubFragments runs.
        return withIntentType(new azthCrazyBuyListFragment(), intentType);
    }

    @Override
    public String[] getTitles() {
        // Tabs pair with createSubFragments by index, so tab i shows rank type i + 1.
        return new String[]{"实时榜", "全天榜", "热推榜"};
    }

    @Override
    public List<Fragment> createSubFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Rank types 1 to 3 give three sub-pages, one for each title, and intentType is passed on
        // as their style type.
        for (int rankType = 1; rankType <= 3; rankType++) {
            fragments.add(TaobaoRankSubFragment.newInstance(intentType, rankType));
        }
        return fragments;
    }

    /**
     * One Taobao rank type, paged 10 at a time through getRanking; the request id of a reply is
     * sent with the next page.
     */
    public static class TaobaoRankSubFragment extends azthBaseNewCrazyBuySubFragment {

        /**
         * Empty for the first page; afterwards it holds the id from the latest reply.
         */
        private String requestId = "";

        public static TaobaoRankSubFragment newInstance(int styleType, int rankType) {
            TaobaoRankSubFragment fragment = new TaobaoRankSubFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ARG_PARAM_STYLE_TYPE", styleType);
            // The platform argument is always 1 for these pages.
            bundle.putInt("ARG_PLATFORM", 1);
            // The rank type is stored as a String because the base class reads it as one;
            // getHttpData parses it back to an int.
            bundle.putString("ARG_RANK_TYPE", String.valueOf(rankType));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void getHttpData(int page) {
            // Page 1 starts the list again, so the id from the previous run is dropped and is not
            // sent.
            if (page == 1) {
                requestId = "";
            }
            // The request carries the parsed rank type, an empty string, the page, a page size of
            // 10 and the current request id.
            azthNetManager.getInstance().getApi(azthNetApi.class).getRanking(azthCommonUtils.parseInt(mRankType), "", page, 10, requestId).enqueue(new azthNewSimpleHttpCallback<azthNewJdCrazyBuyEntity>(mContext) {
                @Override
                public void onFailure(int code, String msg) {
                    // super runs first to keep the callback's default failure handling, and then
                    // helper is told.
                    super.onFailure(code, msg);
                    helper.onError(code, msg);
                }

                @Override
                public void onSuccess(azthNewJdCrazyBuyEntity bean) {
                    super.onSuccess(bean);
                    // Kept for the next page; a null id becomes "".
                    requestId = azthStringUtils.nullToEmpty(bean.getRequest_id());
                    List<azthNewJdCrazyBuyEntity.ListBean> list = bean.getList();
                    if (list == null) {
                        // A reply without a list still gives helper a call for this page, with
                        // null.
                        helper.addData(null);
                        return;
                    }
                    // Each row is copied field by field into the entity type that the base list
                    // adapter binds. Eight fields are copied, and any other field of the source
                    // row is left behind.
                    List<azthNewCrazyBuyListEntity> mList = new ArrayList<>();
                    for (azthNewJdCrazyBuyEntity.ListBean src : list) {
                        azthNewCrazyBuyListEntity dst = new azthNewCrazyBuyListEntity();
                        dst.setOrigin_id(src.getOrigin_id());
                        dst.setTitle(src.getTitle());
                        dst.setImage(src.getImage());
                        dst.setFan_price(src.getFan_price());
                        dst.setOrigin_price(src.getOrigin_price());
                        dst.setFinal_price(src.getFinal_price());
                        dst.setSales_num(src.getSales_num());
                        dst.setType(src.getType());
                        mList.add(dst);
                    }
                    helper.addData(mList);
                }
            });
        }
    }
}
