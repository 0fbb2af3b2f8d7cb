/*
 * One category of the business college: the category's articles (getArticleList with the type id
 * handed over, paged 20 at a time) under a title bar with the category's name; with the extra
 * "type" 1 it is the college's search, and the name is the keyword searched in all categories.
 * The articles open themselves on a tap (azthHomeCollegeNewAdaper).
 */
package com.lorvalia.pensoar.ui.material;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.material.adapter.azthHomeCollegeNewAdaper;

public class azthMateriaTypeCollegeTypeActivity extends azthBaseActivity {

    private String typeId;
    private int type;
    private azthRecyclerViewHelper<azthMaterialCollegeArticleListEntity.CollegeArticleBean> helper;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_materia_type_college_type;
    }

    @Override
    public void initView() {
        typeId = azthStringUtils.nullToEmpty(getIntent().getStringExtra("type_id"));
        type = getIntent().getIntExtra("type", 0);
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(azthStringUtils.nullToEmpty(getIntent().getStringExtra("type_name")));
        titleBar.setFinishActivity(this);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        helper = new azthRecyclerViewHelper<azthMaterialCollegeArticleListEntity.CollegeArticleBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthHomeCollegeNewAdaper(dataList);
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }
        };
    }

    @Override
    public void initData() {
    }

    private void getHttpData(int page) {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getArticleList(typeId, "0", page, 20, type == 1 ? getIntent().getStringExtra("type_name") : "")
                .enqueue(new azthNewSimpleHttpCallback<azthMaterialCollegeArticleListEntity>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        helper.onDataFailed(code, msg);
                    }

                    @Override
                    public void onSuccess(azthMaterialCollegeArticleListEntity entity) {
                        helper.onDataLoaded(entity.getList());
                    }
                });
    }
}
