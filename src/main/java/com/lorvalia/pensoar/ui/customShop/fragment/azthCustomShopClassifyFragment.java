/*
 * The own shop's categories as a two-stage menu: the top-level categories on the left, and on the
 * right each category's header followed by its sub-categories (picture and name). Tapping a
 * sub-category opens its goods. The type chosen by the host screen is kept for the statistics.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.directoryListView.bean.azthSortBean;
import com.belrovio.widget.directoryListView.bean.azthSortItem;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthCustomShopCategory;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthTwoStageMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds both menu columns from a single category response that arrives after the view exists.
 */
public class azthCustomShopClassifyFragment extends azthBasePageFragment {

    /**
     * newInstance stores the type in the arguments under this key.
     */
    private static final String ARG_TYPE = "type";
    private azthTwoStageMenuView menuView;

    /**
     * Hands the type over through the arguments Bundle.
     */
    public static azthCustomShopClassifyFragment newInstance(int type) {
        azthCustomShopClassifyFragment fragment = new azthCustomShopClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_custom_shop_classify;
    }

    @Override
    public void initView(View view) {
        menuView = view.findViewById(R.id.two_stage_menu);
        // A right-side tap opens the goods-type screen with the item's name and id, false and an
        // empty string.
        menuView.setOnRightItemListener((item, position) ->
                azthPageManager.openCustomShopGoodsType(mContext, item.name, item.id, false, ""));
    }

    @Override
    public void initData() {
        // Categories are requested once in initData, and the response is passed to showCategories.
        azthNetManager.getInstance().getApi(azthNetApi.class).getShopGoodsCategories("")
                .enqueue(new azthNewSimpleHttpCallback<azthCustomShopCategory>(mContext) {
                    @Override
                    public void onSuccess(azthCustomShopCategory entity) {
                        super.onSuccess(entity);
                        showCategories(entity);
                    }
                });
    }

    /**
     * Left empty because loading is done in initData.
     */
    @Override
    public void lazyInitData() {
    }

    /** Each top-level category becomes a left row and a right header, followed by its sub-categories. */
    private void showCategories(azthCustomShopCategory entity) {
        // Returns when the menu view is not bound yet or the response has no category list; the
        // menu is then left unset.
        if (menuView == null || entity.getCategory() == null) {
            return;
        }
        List<azthSortBean> left = new ArrayList<>();
        List<azthSortItem> right = new ArrayList<>();
        // Sub-category lists are matched to top-level categories by index. Categories [A,B] with
        // lists [[a1,a2],[b1]] give left [A,B] and right [A, a1, a2, B, b1].
        for (int i = 0; i < entity.getCategory().size(); i++) {
            azthCustomShopCategory.CategoryBean category = entity.getCategory().get(i);
            azthSortBean group = new azthSortBean();
            group.name = category.getTitle();
            left.add(group);
            azthSortItem header = new azthSortItem();
            // Headers get viewType 0 and carry groupIndex, which links them to their left row.
            // Sub-categories get viewType 1 and no groupIndex.
            header.viewType = 0;
            header.groupIndex = i;
            header.name = category.getTitle();
            header.id = category.getId();
            right.add(header);
            // If the list is null or shorter than the categories, a category gets only its header.
            // With categories [A,B] and lists [[a1]], B has no items.
            List<azthCustomShopCategory.CategoryBean> subs = entity.getList() != null && i < entity.getList().size() ? entity.getList().get(i) : null;
            for (int j = 0; subs != null && j < subs.size(); j++) {
                azthSortItem item = new azthSortItem();
                item.viewType = 1;
                item.name = subs.get(j).getTitle();
                item.id = subs.get(j).getId();
                item.icon = subs.get(j).getImage();
                right.add(item);
            }
        }
        // Both lists are handed over together, so the left rows and the right headers stay in the
        // same order.
        menuView.setData(left, right);
    }
}
