/*
 * Hosts a single brand-goods fragment on a page with style 4. initView adds
 * azthBandGoodsFragment.newInstance(1) into the fl_content container and then runs the section
 * init chain. initData does nothing, so all loading is left to the fragment.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.fragment.azthBandGoodsFragment;

/**
 * Registers the page with DRouter under this path, so it can be opened by path string instead of
 * by class reference.
 */
@Router(path = "/android/BrandGoodsPage")
public class azthBandGoodsActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_band_goods;
    }

    @Override
    public void initView() {
        setPageStyle(4);
        // commit() schedules the transaction on the main thread rather than running it at once, so
        // the fragment's views exist only after this call returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, azthBandGoodsFragment.newInstance(1))
                .commit();

        initAllSections();
    }

    @Override
    public void initData() {}

    // 依次调用各区块的初始化方法（当前均为空实现）
    public final void initAllSections() {
        initHeaderView();
        initSearchBar();
        initTitleBar();
        initBannerView();
        initFilterView();
        initSortView();
        initProductList();
    }

    public final void initHeaderView() {
    }

    public final void initSearchBar() {
    }

    public final void initTitleBar() {
    }

    public final void initBannerView() {
    }

    public final void initFilterView() {
    }

    public final void initSortView() {
    }

    public final void initProductList() {
    }
}
