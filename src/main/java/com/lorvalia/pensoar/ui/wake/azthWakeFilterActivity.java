/*
 * Shows a paged list of members filtered by a status and a day entry chosen on two wheels, then
 * opens the wake member page with that selection. initData fetches the filter options, and their
 * success stores filterModel and fills the wheels. updateFilterText then turns the current wheel
 * indices into filterKey and filterValue before the first page is requested. loadUsers always
 * queries with those two fields, and each page-1 response writes its total into memberCount and
 * the header texts. Moving a wheel only changes dayIndex or statusIndex; nothing is queried again
 * until confirm recomputes the filter and reloads from page 1.
 */
package com.lorvalia.pensoar.ui.wake;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.dialog.azthArrayWheelAdapter;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthWakeFilterModel;
import com.lorvalia.pensoar.entity.azthWakeUserModel;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

@Router(path = "/android/WakeMemberPage")
public class azthWakeFilterActivity extends azthBaseActivity {

    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    public azthRecyclerViewHelper recyclerViewHelper;

    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_btn)
    azthRoundGradientLinearLayout2 llBtn;
    @BindView(R.id.ll_filter_dialog)
    LinearLayout llFilterDialog;
    @BindView(R.id.wheel_view_day)
    WheelView wheelViewDay;
    @BindView(R.id.wheel_view_status)
    WheelView wheelViewStatus;

    /**
     * Selected positions in the day and status wheels. The wheel listeners set them, and
     * updateFilterText reads them to index values and filters.
     */
    public int dayIndex, statusIndex;
    // Wheel positions behind the current filterKey and filterValue.
    private int appliedDayIndex, appliedStatusIndex;
    /**
     * Stays null until the filter options request succeeds; applyFilterModel and updateFilterText
     * return early while it is null.
     */
    public azthWakeFilterModel filterModel;

    // 传递会员筛选参数
    public int memberCount;
    /**
     * filterKey and filterValue are written only in updateFilterText. They form the query sent by
     * loadUsers and the arguments handed to the next page. memberCount is the last page-1 total,
     * or 0 right after a filter change.
     */
    public String filterKey;
    public int filterValue;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_wake_filter;
    }

    @Override
    public void initView() {
        // getData passes getPageIndex() as the page to loadUsers, so every page the helper requests uses the
        // current filterKey and filterValue.
        recyclerViewHelper = new azthRecyclerViewHelper<azthWakeUserModel.RowsBean>(refreshLayout) {

            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthWakeFilterListAdapter(dataList);
            }

            @Override
            public void getData() {
                loadUsers(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "暂无数据");
            }
        };

        setupViews();
    }

    /**
     * Both outcomes are reported to recyclerViewHelper. Only the page-1 response refreshes the
     * header, so the total shown comes from the first page of the current query and later pages
     * leave it alone.
     */
    private void loadUsers(int page) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getSmsUsers(filterKey, filterValue, page)
                .enqueue(new azthNewSimpleHttpCallback<azthWakeUserModel>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        recyclerViewHelper.onError(code, msg);
                    }

                    @Override
                    public void success(azthWakeUserModel model) {
                        super.success(model);
                        recyclerViewHelper.addData(model.getRows());
                        if (page == 1) {
                            int wheelDay = dayIndex, wheelStatus = statusIndex;
                            dayIndex = appliedDayIndex;
                            statusIndex = appliedStatusIndex;
                            updateFilterText(model.getTotal());
                            dayIndex = wheelDay;
                            statusIndex = wheelStatus;
                        }
                    }
                });
    }

    public final void setupViews() {
        setupTopBar();
        setupList();
        setupFilterPanel();
        setupRefresh();
    }

    public final void setupTopBar() {

    }

    public final void setupList() {

    }

    public final void setupFilterPanel() {

    }

    /**
     * The failure callback reports the error to super and the list helper. On error, filterModel stays null, the
     * wheels stay empty and no first page is requested from here.
     */
    public final void loadFilterOptions() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getSmsFilter("")
                .enqueue(new azthNewSimpleHttpCallback<azthWakeFilterModel>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        recyclerViewHelper.onError(code, msg);
                    }

                    @Override
                    public void success(azthWakeFilterModel model) {
                        super.success(model);
                        filterModel = model;
                        applyFilterModel();
                    }
                });
    }

    public final void applyFilterModel() {
        if (filterModel == null) {
            return;
        }
        final List<azthWakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        final List<azthWakeFilterModel.ValuesBean> values = filterModel.getValues();

        if (filters == null || filters.size() == 0) {
            return;
        }
        if (values == null || values.size() == 0) {
            return;
        }

        // 时间和状态滚轮视图 设置初始参数
        wheelViewDay.setCurrentItem(dayIndex = values.size() / 2);
        // dayIndex starts at the middle entry: 5 values give index 2, and 4 values also give 2.
        // The day wheel starts hidden and becomes visible only when the status wheel moves to a
        // key other than "all".
        wheelViewDay.setVisibility(View.INVISIBLE);
        wheelViewDay.setAdapter(new azthArrayWheelAdapter(values) {
            @Override
            public Object getItem(int index) {
                return values.get(index).getName();
            }
        });
        styleWheelView(wheelViewDay);
        // Only the index is stored; the query changes when the user confirms.
        wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });

        wheelViewStatus.setAdapter(new azthArrayWheelAdapter(filters) {
            @Override
            public Object getItem(int index) {
                return filters.get(index).getName();
            }
        });
        styleWheelView(wheelViewStatus);
        wheelViewStatus.setCurrentItem(statusIndex = 0);
        wheelViewStatus.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                statusIndex = index;
                if (filters.size() <= index) {
                    return;
                }
                // updateFilterText leaves the day out of both texts for the "all" key, so the day
                // wheel is hidden for that key and shown for every other key.
                if (TextUtils.equals("all", filters.get(index).getKey())) {
                    wheelViewDay.setVisibility(View.INVISIBLE);
                } else {
                    wheelViewDay.setVisibility(View.VISIBLE);
                }
            }
        });

        // Order matters here: updateFilterText sets filterKey and filterValue from the starting
        // indices, and loadUsers(1) reads them. Reversed, the first request would go out with a
        // null key and a value of 0.
        updateFilterText(0);
        loadUsers(1);
    }

    public final void setupRefresh() {

    }

    /**
     * Both wheels get the same look: non-cyclic, seven rows visible, with gray outer rows fading
     * around a darker centre row.
     */
    public final void styleWheelView(WheelView wheelView) {
        wheelView.setDividerColor(Color.parseColor("#EEEEEE"));
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(3f);
        wheelView.setTextSize(14);
        wheelView.setTextColorOut(Color.parseColor("#999999"));
        wheelView.setAlphaGradient(true);
        wheelView.setItemsVisibleCount(7);
        wheelView.setTextColorCenter(Color.parseColor("#222222"));
    }


    /**
     * Apart from the texts, this is the only place the query parameters change. For example, take
     * a day entry named D with value 7, a status entry with key k named S, and count 12. filterKey
     * becomes k and filterValue becomes 7; the title reads "D-S" and the description "12位会员，DS".
     */
    public final void updateFilterText(int count) {
        if (filterModel == null) {
            return;
        }
        final List<azthWakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        final List<azthWakeFilterModel.ValuesBean> values = filterModel.getValues();

        if (filters == null || filters.size() == 0) {
            return;
        }
        if (values == null || values.size() == 0) {
            return;
        }


        azthWakeFilterModel.ValuesBean dayBean = values.get(dayIndex);
        azthWakeFilterModel.FiltersBean statusBean = filters.get(statusIndex);

        filterKey = statusBean.getKey();
        filterValue = dayBean.getValue();
        appliedDayIndex = dayIndex;
        appliedStatusIndex = statusIndex;
        memberCount = count;
        // For the "all" key only the status name is shown, although filterValue is still taken
        // from the selected day entry.
        if (TextUtils.equals("all", filterKey)) {
            tvTitleFilter.setText(statusBean.getName());
            tvDes.setText(count + "位会员，" + statusBean.getName());
        } else {
            tvTitleFilter.setText(dayBean.getName() + "-" + statusBean.getName());
            tvDes.setText(count + "位会员，" + dayBean.getName() + statusBean.getName());
        }

    }

    @Override
    public void initData() {
        loadFilterOptions();
    }


    /**
     * Cancel, or a tap on the dialog layer, hides the panel without touching filterKey or
     * filterValue. Wheel moves made there take effect only on a later confirm.
     */
    @OnClick({R.id.bar_back, R.id.ll_filter_dialog, R.id.ll_cancel,
            R.id.ll_confirm, R.id.ll_filter, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.ll_filter_dialog:
            case R.id.ll_cancel:
                llFilterDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                // The query is recomputed from the wheels before reloading. memberCount drops to 0
                // here and stays there until the page-1 response brings the new total.
                updateFilterText(0);
                recyclerViewHelper.setPageIndex(1);
                loadUsers(1);
                break;
            case R.id.ll_filter:
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_btn:
                // memberCount is 0 both when the filter matched nobody and while the first page of
                // a new filter is still loading, so the button is blocked in both cases.
                if (memberCount == 0) {
                    azthToastUtils.show(mContext, "请选择会员");
                    return;
                }
                azthPageManager.openWakeMember(mContext,
                        memberCount,
                        filterKey,
                        filterValue + "");
                break;
        }
    }
}
