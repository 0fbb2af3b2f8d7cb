/*
 * Lets the user build an ordered list of collected eye entries. initView loads the saved
 * collection from cache into an editable five-column grid. initData adds one grid section per
 * service from the app config, and tapping a section item appends it to the collection.
 * collectedItems is the shared state: additions go through addCollectedItem, removals go through
 * the edit grid's item click, and both end in refreshCollectionViews, which switches between the
 * empty and filled states. editAdapter is created in initView and must exist before any section
 * item is tapped, while confirming 完成 saves, posts a change event and closes.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthSlideEyeEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCustomEyeCollectCacheBean;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCustomEyeItemGridAdapter_edit;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义眼睛图标
 */
@Router(path = "/android/EyeCollectEditPage")
public class azthCustomEyeEditActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.list_custom)
    RecyclerView list_custom;
    @BindView(R.id.layout_max_count_des_root)
    View layout_max_count_des_root;
    @BindView(R.id.tv_max_count_des)
    TextView tv_max_count_des;
    /**
     * Starts empty and is replaced in initView by the cached list when one exists; every add,
     * remove and save works on whatever list this field holds at the time.
     */
    public List<azthSlideEyeEntity.ListBean.ExtendsBean> collectedItems = new ArrayList<>();
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.eye_emptyView)
    View emptyView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit_des)
    TextView tv_edit_des;
    public azthCustomEyeItemGridAdapter_edit editAdapter;

    /**
     * These three static helpers return mContext and are called from the anonymous listeners
     * below.
     */
    public static Context getCacheContext(azthCustomEyeEditActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(azthCustomEyeEditActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(azthCustomEyeEditActivity activity) {
        return activity.mContext;
    }

    public static void addCollectedItemFrom(azthCustomEyeEditActivity activity, azthSlideEyeEntity.ListBean.ExtendsBean item) {
        activity.addCollectedItem(item);
    }

    public static void refreshCollectionFrom(azthCustomEyeEditActivity activity) {
        activity.refreshCollectionViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_eye_edit;
    }


    /**
     * 添加到我常用的应用
     */
    public final void addCollectedItem(azthSlideEyeEntity.ListBean.ExtendsBean item) {
        // Uses the cap from getMaxCollectionSize. With the default of 3 rows, the 15th addition is
        // refused because the size already equals 14.
        if (collectedItems.size() == getMaxCollectionSize()) {
            azthToastUtils.show(mContext, "不能再加啦!");
            return;
        }
        // Duplicates are judged by List.contains, so by the entry's equals method.
        if (collectedItems.contains(item)) {
            azthToastUtils.show(mContext, "不能重复添加哦~");
            return;
        }
        collectedItems.add(item);
        // The whole grid is refreshed, then the empty/filled state is updated, since the first
        // addition turns the empty view off.
        editAdapter.notifyDataSetChanged();
        refreshCollectionViews();
    }

    public final int getMaxCollectionSize() {
        // Row count times the 5 grid columns, minus one. A row count of 0 falls back to 3, giving
        // 3*5-1 = 14, and 2 rows give 9.
        int maxCount = ((azthAppConstants.SWITCH_EYE_ROW_COUNT == 0) ? 3 : azthAppConstants.SWITCH_EYE_ROW_COUNT) * 5 - 1;
        return maxCount;
    }

    public final void refreshCollectionViews() {
        // When empty, hide the grid and the max-count line and show emptyView. Otherwise show the
        // grid and the cap, e.g. 最多14个 with the default row count.
        if (collectedItems.size() == 0) {
            list_custom.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_title.setText("添加我的应用");
            layout_max_count_des_root.setVisibility(View.GONE);
        } else {
            list_custom.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tv_title.setText("我常用的应用");
            layout_max_count_des_root.setVisibility(View.VISIBLE);
            tv_max_count_des.setText(String.format("以上应用展示在首页收藏（最多%s个）", getMaxCollectionSize()));
        }
    }

    @Override
    public void initData() {

        azthSlideEyeEntity slideEyeEntity = azthAppConfigManager.getInstance().getSlideEyeEntity("com.lorvalia.pensoar");
        // One section is inflated per service. The local tv_title and list_custom declared inside
        // the loop belong to that section and shadow the activity fields of the same names.
        List<azthSlideEyeEntity.ListBean> services = slideEyeEntity.getList();
        for (int i = 0; i < services.size(); i++) {
            azthSlideEyeEntity.ListBean service = services.get(i);
            //自定义眼睛图标
            View customEyelayout = LayoutInflater.from(mContext).inflate(R.layout.azthcustom_eye_layout, empty_layout, false);
            TextView tv_title = customEyelayout.findViewById(R.id.tv_title);
            RecyclerView list_custom = customEyelayout.findViewById(R.id.list_custom);


            tv_title.setText(azthStringUtils.safeString(service.getName()));
            list_custom.setLayoutManager(new GridLayoutManager(mContext, 5));
            // Section adapters are built with the service's extendsX list and no second argument,
            // unlike editAdapter, which passes true.
            azthCustomEyeItemGridAdapter_edit adapter = new azthCustomEyeItemGridAdapter_edit(
                    service.getExtendsX()
            );

            list_custom.setAdapter(adapter);
            list_custom.setNestedScrollingEnabled(false);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    // Scales the tapped cell 1 → 0.9 → 0.8 → 0.9 → 1 on both axes together over
                    // 250 ms.
                    float[] fArr = {1, .9f, .8f, .9f, 1};
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "scaleX", fArr),
                            ObjectAnimator.ofFloat(view, "scaleY", fArr)
                    );
                    animatorSet.setDuration(250);
                    animatorSet.start();

                    // The tapped entry goes through addCollectedItem, so the cap and duplicate
                    // checks apply to it.
                    azthSlideEyeEntity.ListBean.ExtendsBean item = (azthSlideEyeEntity.ListBean.ExtendsBean) adapter1.getItem(position);
                    int sizeBefore = collectedItems.size();
                    addCollectedItemFrom(azthCustomEyeEditActivity.this, item);
                    if (collectedItems.size() > sizeBefore) {
                        azthToastUtils.show(getToastContext(azthCustomEyeEditActivity.this), "添加成功");
                    }
                }
            });

            empty_layout.addView(customEyelayout);
        }
    }



    @Override
    public void initView() {
        titleBar.setLeftText("取消");
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving; edits exist only in collectedItems until confirmed.
                finish();
            }
        });
        titleBar.setTitle("管理我的应用");
        titleBar.setAction("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthDialogManager.getInstance(getDialogContext(azthCustomEyeEditActivity.this)).showConfirmDialog("提示",
                        "是否保存已编辑的内容?", "取消", "确定", new azthDialogManager.OnClickListener() {
                            @Override
                            public void onPositiveClick() {
                                // The collection is stored as a one-element list of cache beans,
                                // and initView reads back only element 0, so both sides must keep
                                // this shape.
                                azthCustomEyeCollectCacheBean bean = new azthCustomEyeCollectCacheBean();
                                bean.setList(collectedItems);

                                List<azthCustomEyeCollectCacheBean> tempc = new ArrayList<>();
                                tempc.add(bean);
                                azthDataCacheUtils.saveList(getCacheContext(azthCustomEyeEditActivity.this), tempc);

                                //通知更新
                                azthEventBusManager.getInstance().post(new azthEventBusBean("event_custom_eye_collect_chaneg"));
                                finish();
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            }
        });

        tv_edit_des.setText(String.format("你可以将常用的应用添加到%s首页,\n也可以按住拖动调整应用的顺序", azthCommonUtils.getAppName(mContext)));
        ArrayList<azthCustomEyeCollectCacheBean> temp = azthDataCacheUtils.readList(mContext, azthCustomEyeCollectCacheBean.class);
        if (temp != null && temp.size() > 0) {
            collectedItems = temp.get(0).getList();
        }
        // The cached bean's list may be null, which this check turns into an empty list.
        if (collectedItems == null) {
            collectedItems = new ArrayList<>();
        }
        refreshCollectionViews();
        // collectedItems has its final value before the edit adapter is built from it; the add and
        // remove paths notify editAdapter after changing this field's list.
        list_custom.setLayoutManager(new GridLayoutManager(mContext, 5));
        editAdapter = new azthCustomEyeItemGridAdapter_edit(
                collectedItems, true
        );
        list_custom.setAdapter(editAdapter);
        editAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes by adapter position, then notifies just that row and refreshes the empty
                // state, so deleting the last entry switches back to the empty view.
                collectedItems.remove(position);
                editAdapter.notifyItemRemoved(position);

                refreshCollectionFrom(azthCustomEyeEditActivity.this);
            }
        });

        // 支持长按拖动排序
        editAdapter.itemTouchHelper.attachToRecyclerView(list_custom);

    }
}
