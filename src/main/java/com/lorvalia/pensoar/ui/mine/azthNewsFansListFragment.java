/*
 * One tab of a user's fans list: the fans of the user (userId) who joined in the period (all,
 * today, yesterday, seven or thirty days), narrowed by the host screen's level filters and
 * keyword, twenty a page with pull to refresh and load more. A tap opens the fan's details.
 */
package com.lorvalia.pensoar.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;
import com.lorvalia.pensoar.entity.mine.fans.azthFansListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthFansListAdapter;

import java.util.ArrayList;

/**
 * The four filter fields start empty and change only in search; getData reads them on every
 * request, so refreshes and later pages keep the last search's filters.
 */
public class azthNewsFansListFragment extends azthBasePageFragment {

    /**
     * Argument keys; newInstance writes them and initView reads them back from the fragment's
     * arguments.
     */
    private static final String ARG_USER_ID = "user_id";
    private static final String ARG_TIME = "time";
    private azthRecyclerViewHelper<azthFansItem> helper;
    /**
     * An empty string is sent as-is and, per search, stands for any level.
     */
    private String fansLevelId = "";
    private String agentLevelId = "";
    private String teamLevelId = "";
    private String keyword = "";

    public static azthNewsFansListFragment newInstance(String userId, String time) {
        azthNewsFansListFragment fragment = new azthNewsFansListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_TIME, time);
        // Values put in the arguments Bundle are restored by Android when the fragment is
        // recreated, unlike plain fields.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_sub;
    }

    @Override
    public void initView(View view) {
        // Falls back to an empty Bundle when the fragment was made without newInstance; then the
        // request gets user id "" and time "all".
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        helper = new azthRecyclerViewHelper<azthFansItem>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthFansListAdapter(mContext, new ArrayList<>(), 0);
            }

            @Override
            public void getData() {
                // Each call reads the user and period from the arguments and the current filters
                // from the fields, and asks for the helper's current page.
                azthNetManager.getInstance().getApi(azthNetApi.class)
                        .getUserFansList(args.getString(ARG_USER_ID, ""), args.getString(ARG_TIME, "all"),
                                fansLevelId, agentLevelId, teamLevelId, keyword, getPageIndex())
                        .enqueue(new azthNewSimpleHttpCallback<azthFansListEntity>(mContext) {
                            @Override
                            public void onSuccess(azthFansListEntity entity) {
                                // super runs first so the base callback's own handling happens
                                // before the page reaches the helper.
                                super.onSuccess(entity);
                                helper.addData(entity.getFansItemList());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                // Hands the failure code and message to the helper after the base
                                // callback's handling.
                                helper.onError(code, msg);
                            }
                        });
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthFansItem item = (azthFansItem) adapter.getItem(position);
                // The null check skips taps whose position resolves to no item.
                if (item != null) {
                    azthPageManager.openNewFansDetail(mContext, item);
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    /** Shows the fans matching the level filters ("" for any) and keyword from the first page on. */
    public void search(String fansLevelId, String agentLevelId, String teamLevelId, String keyword) {
        // A null filter or keyword becomes "", so the request never carries null.
        this.fansLevelId = fansLevelId == null ? "" : fansLevelId;
        this.agentLevelId = agentLevelId == null ? "" : agentLevelId;
        this.teamLevelId = teamLevelId == null ? "" : teamLevelId;
        this.keyword = keyword == null ? "" : keyword;
        // Before initView has run there is no helper; the values are only stored, and any later
        // getData uses them.
        if (helper != null) {
            // Starts over from page 1. For example, after pages 1 to 3 have loaded, a new search
            // would otherwise ask for page 3 of the new results.
            helper.setPageIndex(1);
            helper.getData();
        }
    }

    @Override
    public void lazyInitData() {
    }
}
