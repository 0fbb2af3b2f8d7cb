/*
 * Links two lists: a left list of top-level categories and a right three-column grid of full-width
 * group headers (view type 0) followed by their entries. Tapping a left row scrolls the grid to
 * the index stored in groupPositions. Scrolling the grid selects the left row that matches the
 * first visible item's groupIndex. setData builds groupPositions from the right list before giving
 * both lists to the adapters. Taps on grid items go to rightItemListener.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.widget.directoryListView.bean.azthSortBean;
import com.belrovio.widget.directoryListView.bean.azthSortItem;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.twomenu.azthMenuLeftAdapter;
import com.lorvalia.pensoar.widget.twomenu.azthMenuRightAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二级菜单联动view
 */
public class azthTwoStageMenuView extends LinearLayout {
    public RecyclerView leftRecyclerView;
    public RecyclerView rightRecyclerView;

    public azthMenuLeftAdapter leftAdapter;
    public azthMenuRightAdapter rightAdapter;
    public GridLayoutManager rightLayoutManager;

    public OnRightItemListener rightItemListener;
    /**
     * Only setData writes this map. Each setData clears it before rebuilding it from the new
     * right list.
     */
    public Map<Integer, Integer> groupPositions = new HashMap<>();   //一级菜单下标对应在二级菜单的第几项

    public azthTwoStageMenuView(Context context) {
        super(context);
        initView();
    }

    public azthTwoStageMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public azthTwoStageMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.azthlayout_two_list, this);

        leftRecyclerView = findViewById(R.id.recycler_view_left);
        rightRecyclerView = findViewById(R.id.recycler_view_right);

        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new azthMenuLeftAdapter(new ArrayList<>());
        leftRecyclerView.setAdapter(leftAdapter);

        // The span count of 3 must match the 3 that getSpanSize returns for headers, so each
        // header fills a whole row.
        rightLayoutManager = new GridLayoutManager(getContext(), 3);
        rightRecyclerView.setLayoutManager(rightLayoutManager);
        rightAdapter = new azthMenuRightAdapter(new ArrayList<>());
        rightRecyclerView.setAdapter(rightAdapter);

        /**
         * 右侧列表 可设置 横向占几个item。 这里设置 一级item占3个单元格，二级 占一个单元格
         */
        rightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Because headers take the full width, each group starts on a new row. A header
                // followed by 5 entries lays out as one header row, then rows of 3 and 2.
                if (rightAdapter.getItemViewType(position) == 0) {
                    return 3;
                }
                return 1;
            }
        });

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectedPosition(position);
                Integer target = groupPositions.get(position);
                if (rightLayoutManager != null && target != null) {
                    // Offset 0 puts the mapped item at the very top of the grid. The scroll
                    // listener then selects the left row that matches the new first visible item.
                    rightLayoutManager.scrollToPositionWithOffset(target, 0); // 关联右边联动title
                }
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthSortItem item = (azthSortItem) adapter.getItem(position);
                // Null items are ignored, so the listener only ever receives a real azthSortItem.
                if (item == null) {
                    return;
                }
                if (rightItemListener != null) {
                    rightItemListener.onRightItemSelected(item, position);
                }
            }
        });

        // RecyclerView滑动监听，使左侧列表联动
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (rightLayoutManager == null) {
                    return;
                }
                // 获取可视的第一个view
                int topPosition = rightLayoutManager.findFirstVisibleItemPosition();
                // 获取groupIndex
                azthSortItem item = rightAdapter.getItem(topPosition);
                // The null check also covers a first visible position that maps to no item, such
                // as an empty grid.
                if (item != null) {
                    // An item with groupIndex -1 belongs to no left row, so the current left
                    // selection is kept.
                    if (item.groupIndex == -1) {
                        return;
                    }
                    // 根据groupIndex，左侧选中对应位置
                    leftAdapter.setSelectedPosition(item.groupIndex);
                }
            }
        });
    }

    public void setData(List<azthSortBean> leftList, List<azthSortItem> rightList) {
        // The map is built before setNewData, so it is ready by the time either list redraws. When
        // several items share a groupIndex, the last one's index wins, and a left tap scrolls to
        // that item. For example, [header g0, a, header g1, b] with only headers indexed gives
        // {0:0, 1:2}.
        groupPositions.clear();
        for (int i = 0; i < rightList.size(); i++) {
            if (rightList.get(i).groupIndex != -1) {
                groupPositions.put(rightList.get(i).groupIndex, i);
            }
        }
        leftAdapter.setNewData(leftList);
        rightAdapter.setNewData(rightList);
    }

    /**
     * May be left null; taps on grid items are then ignored.
     */
    public void setOnRightItemListener(OnRightItemListener rightItemListener) {
        this.rightItemListener = rightItemListener;
    }

    public interface OnRightItemListener {
        void onRightItemSelected(azthSortItem item, int position);
    }
}
