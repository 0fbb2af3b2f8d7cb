/*
 * The agent's fans centre, routed at /android/AgentFansCenterPage: the fans figures of
 * getFansStatistics (all fans, new today and yesterday, direct and indirect fans) under the title
 * "粉丝中心", and a row that opens the agent's fans list.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.fans.azthFansIndexInfo;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

/**
 * Registers the activity with DRouter under this path string, so other screens can open it by path
 * instead of by class.
 */
@Router(path = "/android/AgentFansCenterPage")
public class azthAgentFansCenterActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_agent_fans_center;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("粉丝中心");
        titleBar.setFinishActivity(this);
        // The fans-list row only hands navigation to azthPageManager with this activity's context.
        // Nothing on this screen changes when it is tapped.
        findViewById(R.id.tv_fans_list).setOnClickListener(v -> azthPageManager.openAgentFans(mContext));
    }

    @Override
    public void initData() {
        // The statistics are requested once, from initData, with an empty argument. Until
        // onSuccess runs, the figure views keep whatever the layout gives them. On failure, only
        // the callback's inherited handling runs.
        azthNetManager.getInstance().getApi(azthNetApi.class).getFansStatistics("").enqueue(new azthNewSimpleHttpCallback<azthFansIndexInfo>(mContext) {
            @Override
            public void onSuccess(azthFansIndexInfo entity) {
                super.onSuccess(entity);
                // Each figure goes to its own TextView as the label, a full-width colon and the
                // value; for example, a count of "12" shows as 粉丝总数：12.
                showFigure(R.id.tv_fans_count, "粉丝总数", entity.getCount());
                showFigure(R.id.tv_fans_today, "今日新增", entity.getTcount());
                showFigure(R.id.tv_fans_yesterday, "昨日新增", entity.getYcount());
                showFigure(R.id.tv_fans_direct, "直属粉丝", entity.getYiCount());
                showFigure(R.id.tv_fans_indirect, "间接粉丝", entity.getErCount());
            }
        });
    }

    /**
     * The value passes through getNotNullString before it is concatenated. Every id passed here
     * must be a TextView in the layout, or the cast fails.
     */
    private void showFigure(int viewId, String label, String value) {
        ((TextView) findViewById(viewId)).setText(label + "：" + azthStringUtils.getNotNullString(value));
    }
}
