/*
 * The agent's ranking list, routed at /android/RankingListPage: the rows of getRankingOrder, each
 * with its place, the user's nickname and figure, under the title "排行榜".
 */
package com.lorvalia.pensoar.ui.zongdai;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthRankingListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;

@Router(path = "/android/RankingListPage")
public class azthRankingListActivity extends azthBaseActivity {

    /**
     * Built in initView and filled by initData's callback, so it must exist before the response
     * arrives or setNewData would be called on null.
     */
    private BaseQuickAdapter<azthRankingListEntity.ListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_ranking_list;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("排行榜");
        titleBar.setFinishActivity(this);
        // The rows use the platform's two-line layout and start from an empty list, so the screen
        // shows nothing until the ranking loads.
        adapter = new BaseQuickAdapter<azthRankingListEntity.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder holder, azthRankingListEntity.ListBean item) {
                // The place is the row's index plus one, found by indexOf on each bind; with three
                // rows the third reads "3. " before the nickname, and a null nickname goes through
                // getNotNullString.
                holder.setText(android.R.id.text1, (getData().indexOf(item) + 1) + ". " + azthStringUtils.getNotNullString(item.getNickname()));
                // The second line holds the row's figure, also passed through getNotNullString.
                holder.setText(android.R.id.text2, azthStringUtils.getNotNullString(item.getNum()));
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // type 1: the first of the server's ranking periods
        azthNetManager.getInstance().getApi(azthNetApi.class).getRankingOrder(1).enqueue(new azthNewSimpleHttpCallback<azthRankingListEntity>(mContext) {
            @Override
            public void onSuccess(azthRankingListEntity entity) {
                // The base callback's own handling runs first, then the rows are shown.
                super.onSuccess(entity);
                // setNewData replaces the whole list, so loading again shows fresh rows instead of
                // appending.
                adapter.setNewData(entity.getList());
            }
        });
    }
}
