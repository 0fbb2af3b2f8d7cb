/*
 * Builds and shows drop-down PopupWindows under an anchor view: a sort menu, a commodity filter
 * form, a category grid, and three Meituan-named pickers (goods filter, category grid and a
 * two-level business list). Each create method inflates a layout, wires click handlers that
 * restyle options and report choices through a nested listener interface, then sizes the window to
 * the space below the anchor and shows it. The filter popups keep their in-progress toggle values
 * in the manager's public fields shopType and pinkageFilter, so one manager should drive one such
 * popup at a time. Confirming copies those fields into a new condition bean, and tapping the
 * rl_dis backdrop dismisses the window.
 */
package com.lorvalia.pensoar.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBasePopWindowManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.entity.meituan.azthBusinessListEntity;
import com.lorvalia.pensoar.entity.meituan.azthCityCategoryListEntity;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCrazyTagListAdapter;
import com.lorvalia.pensoar.widget.azthDoubleSlideSeekBar2;

import java.util.List;
import java.util.Map;

public class azthPopWindowManager extends azthBasePopWindowManager {

    /**
     * 实例化
     */
    public static azthPopWindowManager create(Context context) {
        // Each call returns a fresh manager, so the shared int fields shopType, pinkageFilter and
        // selectedBusinessIndex start at 0.
        return new azthPopWindowManager(context);
    }

    public azthPopWindowManager(Context context) {
        // The context field that every popup here uses to inflate layouts and resolve resources is
        // inherited from the base class, which receives it here.
        super(context);
    }

    /**
     * Callback for showPddPopWithFlag: onItemSelected gets the tapped position and its item, and
     * onDismiss runs whenever the window closes, including right after a selection.
     */
    public interface ClassicPopWindowOnClickListener {
        void onItemSelected(int position, azthCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo);
        void onDismiss();
    }

    /**
     * Callback for createFilterSortPopup; onSortSelected only ever receives 1 or 2, while
     * onDismiss runs on every close, whether from the backdrop, an option tap or an outside touch.
     */
    public interface FilterPopWindowOnClickListener {
        void onSortSelected(int type);
        void onDismiss();
    }

    /**
     * 排序菜单弹窗
     */
    public PopupWindow createFilterSortPopup(View anchor, int sortStatus, FilterPopWindowOnClickListener listener) {
        // sortStatus 0 highlights neither option, 1 highlights tv_sort_all and 2 highlights
        // tv_sort_commission_per_high; any other value leaves both in the layout's own style. The
        // window is returned already showing below the anchor.
        PopupWindow window = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.azthpop_filter_sort, null);

        // rl_dis is the backdrop around the menu; tapping it closes the window without reporting a
        // sort, though the dismiss listener still runs.
        View root = view.findViewById(R.id.rl_dis);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        TextView tv_sort_all = view.findViewById(R.id.tv_sort_all);
        TextView tv_sort_commission_per_high = view.findViewById(R.id.tv_sort_commission_per_high);
        switch (sortStatus) {
            case 0:
                applySortStyle(tv_sort_all, false);
                applySortStyle(tv_sort_commission_per_high, false);
                break;
            case 1:
                applySortStyle(tv_sort_all, true);
                applySortStyle(tv_sort_commission_per_high, false);
                break;
            case 2:
                applySortStyle(tv_sort_all, false);
                applySortStyle(tv_sort_commission_per_high, true);
                break;
        }

        tv_sort_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // sortStatus is the value captured when the menu was built, so tapping the option
                // it already names only closes the menu. Example: opened with 1, tapping
                // tv_sort_all reports nothing, while tapping the other option reports 2.
                if (sortStatus != 1) {
                    applySortStyle(tv_sort_all, true);
                    applySortStyle(tv_sort_commission_per_high, false);
                    if (listener != null) {
                        listener.onSortSelected(1);
                    }
                }
            }
        });
        tv_sort_commission_per_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                if (sortStatus != 2) {
                    applySortStyle(tv_sort_all, false);
                    applySortStyle(tv_sort_commission_per_high, true);
                    if (listener != null) {
                        listener.onSortSelected(2);
                    }
                }
            }
        });

        // Set for every popup of this kind, so the caller hears onDismiss on each close and
        // additionally hears onSortSelected only after tapping an option that differs from
        // sortStatus.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        // A ColorDrawable of 0 is fully transparent, so only the layout's own backdrop shows; with
        // focusable and outside touch enabled, the window can be closed by Back or a touch outside
        // its content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setContentView(view);
        window.setFocusable(true);
        // This MATCH_PARENT height does not last: showBelowAnchor replaces it with the space under
        // the anchor.
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        showBelowAnchor(window, anchor);
        return window;
    }

    /**
     * Selected draws fake-bold text in one color plus a left icon; unselected clears bold, uses
     * the other color and removes all compound drawables. A null view is ignored.
     */
    public final void applySortStyle(TextView tv, boolean selected) {
        if (tv == null) {
            return;
        }
        tv.setTextColor(azthColorUtils.parseColor(selected ? "#333333" : "#333334"));
        tv.getPaint().setFakeBoldText(selected);
        if (selected) {
            Drawable drawable = tv.getContext().getResources().getDrawable(R.drawable.azthic_search_sort_right);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; halving both sides shrinks the icon, e.g. a 48x48 intrinsic drawable is drawn
            // at 24x24.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Holder for the commodity filter: prices as text, where createSearchFilterPopup treats empty
     * or "-1" as no bound; pinkageFilter 1 means selected and 0 off; shopType 2 means the
     * tvShopTmall toggle is selected.
     */
    public static class CommoditySearchFilterConditionBean {
        public String minPrice;
        public String maxPrice;
        public int pinkageFilter;
        public int shopType;

        public CommoditySearchFilterConditionBean(String minPrice, String maxPrice, int pinkageFilter, int shopType) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.pinkageFilter = pinkageFilter;
            this.shopType = shopType;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public int getPinkageFilter() {
            return pinkageFilter;
        }

        public int getShopType() {
            return shopType;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setPinkageFilter(int pinkageFilter) {
            this.pinkageFilter = pinkageFilter;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * Callback for createSearchFilterPopup: onConfirm receives a new bean built from the form, and
     * onCancel fires only on a backdrop tap; this popup sets no dismiss listener, so other ways of
     * closing report nothing.
     */
    public interface CommoditySearchFilterPopOnClickListener {
        void onConfirm(CommoditySearchFilterConditionBean bean);
        void onCancel();
    }

    /**
     * The incoming bean is only read; edits live in the views and in the shared shopType and
     * pinkageFilter fields until confirm builds a new bean. Both the bean and the listener must be
     * non-null, since each is used without a check.
     */
    public PopupWindow createSearchFilterPopup(View anchor, CommoditySearchFilterConditionBean searchFilterConditionBean, CommoditySearchFilterPopOnClickListener listener) {
        PopupWindow window = new PopupWindow(context);

        View view = LayoutInflater.from(context).inflate(R.layout.azthpop_commodity_search_filter, null);
        TextView tv_search_reset = view.findViewById(R.id.tv_search_reset);
        TextView tv_search_sure = view.findViewById(R.id.tv_search_sure);
        View root = view.findViewById(R.id.rl_dis);
        final EditText minPriceEdit = view.findViewById(R.id.pop_price_min);
        final EditText maxPriceEdit = view.findViewById(R.id.pop_price_max);
        final TextView tvShopTmall = view.findViewById(R.id.pop_shop_tmall);
        final TextView tvPinkage = view.findViewById(R.id.pop_pinkage);
        final View ivPinkage = view.findViewById(R.id.iv_checked_pinkage);
        final View ivTmallCheck = view.findViewById(R.id.iv_checked_tmall);
        // An empty min price or the "-1" marker shows a blank field, and anything else is shown as
        // given, e.g. "20" stays "20"; the max price follows the same rule.
        if (!TextUtils.isEmpty(searchFilterConditionBean.getMinPrice()) && !TextUtils.equals("-1", searchFilterConditionBean.getMinPrice())) {
            minPriceEdit.setText(searchFilterConditionBean.getMinPrice());
        } else {
            minPriceEdit.setText("");
        }
        if (!TextUtils.isEmpty(searchFilterConditionBean.getMaxPrice()) && !TextUtils.equals("-1", searchFilterConditionBean.getMaxPrice())) {
            maxPriceEdit.setText(searchFilterConditionBean.getMaxPrice());
        } else {
            maxPriceEdit.setText("");
        }

        // The toggle state lives in the shared field rather than a local so the click handler,
        // reset and confirm all see one value; 2 starts tvShopTmall selected and any other value
        // starts it unselected.
        shopType = searchFilterConditionBean.getShopType();
        if (shopType == 2) {
            applyToggleState(tvShopTmall, ivTmallCheck, true);
        } else {
            applyToggleState(tvShopTmall, ivTmallCheck, false);
        }
        tvShopTmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the toggle off writes 1, not the incoming value, so a bean opened with
                // shopType 0 comes back as 1 after the toggle is turned on and then off.
                if (shopType == 2) {
                    shopType = 1;
                    applyToggleState(tvShopTmall, ivTmallCheck, false);
                } else {
                    shopType = 2;
                    applyToggleState(tvShopTmall, ivTmallCheck, true);
                }
            }
        });

        // pinkageFilter follows the same pattern, with 1 as selected and 0 as off; any other
        // incoming value starts unselected and becomes 1 on the first tap.
        pinkageFilter = searchFilterConditionBean.getPinkageFilter();
        if (pinkageFilter == 1) {
            applyToggleState(tvPinkage, ivPinkage, true);
        } else {
            applyToggleState(tvPinkage, ivPinkage, false);
        }
        tvPinkage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pinkageFilter == 1) {
                    pinkageFilter = 0;
                    applyToggleState(tvPinkage, ivPinkage, false);
                } else {
                    pinkageFilter = 1;
                    applyToggleState(tvPinkage, ivPinkage, true);
                }
            }
        });

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are asked to hide the keyboard before dismissing so the soft input
                // does not stay up after the window goes; the caller hears onCancel and no bean is
                // built.
                azthKeyboardUtils.hideSoftInput(minPriceEdit);
                azthKeyboardUtils.hideSoftInput(maxPriceEdit);
                window.dismiss();
                listener.onCancel();
            }
        });
        tv_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the form and the shared fields to no prices, shopType 1 and
                // pinkageFilter 0, but neither dismisses nor reports; the caller sees these values
                // only if confirm follows.
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                shopType = 1;
                applyToggleState(tvShopTmall, ivTmallCheck, false);
                pinkageFilter = 0;
                applyToggleState(tvPinkage, ivPinkage, false);
            }
        });

        tv_search_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prices are sent trimmed but otherwise as typed, so a blank field arrives as an
                // empty string rather than "-1".
                String minPrice = minPriceEdit.getText().toString().trim();
                String maxPrice = maxPriceEdit.getText().toString().trim();
                // The ints are copied into the new bean at tap time, so later toggles through the
                // shared fields cannot change a bean already handed to the caller.
                int pinkageFilterTemp = pinkageFilter;
                int shopTypeTemp = shopType;
                listener.onConfirm(new CommoditySearchFilterConditionBean(minPrice, maxPrice, pinkageFilterTemp, shopTypeTemp));
                azthKeyboardUtils.hideSoftInput(minPriceEdit);
                azthKeyboardUtils.hideSoftInput(maxPriceEdit);
                window.dismiss();
            }
        });

        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setContentView(view);
        window.setFocusable(true);
        // INPUT_METHOD_NEEDED with focusable true lets the price EditTexts raise the keyboard, and
        // ADJUST_PAN shifts the window instead of resizing it. Outside touches are off, so the
        // backdrop, confirm or Back close it.
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setOutsideTouchable(false);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        showBelowAnchor(window, anchor);
        return window;
    }

    /**
     * Working toggle values shared by createSearchFilterPopup and, for shopType,
     * createMeituanGoodsFilterPopup; each popup overwrites them from its bean when built, so two
     * such popups open at once on one manager would overwrite each other's state.
     */
    public int pinkageFilter;
    public int shopType;

    /**
     * Selected shows the check view iv, the selected rounded background and the #ff4f11 text
     * color; unselected hides iv with GONE so it takes no space and restores the plain background
     * and text_black.
     */
    public final void applyToggleState(TextView tv, View iv, boolean selected) {
        if (selected) {
            iv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.azthround_shape_custom_type_bt_bg_yellow);
            tv.setTextColor(azthColorUtils.parseColor("#ff4f11"));
        } else {
            iv.setVisibility(View.GONE);
            tv.setBackgroundResource(R.drawable.azthround_shape_custom_type_bt_bg);
            tv.setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    /**
     * 分类选择弹窗
     */
    public PopupWindow showPddPop(View anchor, final List<azthCommodityClassifyEntity.BigCommodityInfo> list, final int index, final ClassicPopWindowOnClickListener listener) {
        // Delegates with noText false; what the flag changes is up to azthCrazyTagListAdapter.
        return showPddPopWithFlag(false,anchor,list,index,listener);

    }

    /**
     * 分类选择弹窗
     */
    public PopupWindow showPddPopWithFlag(boolean noText,View anchor, final List<azthCommodityClassifyEntity.BigCommodityInfo> list, final int index, final ClassicPopWindowOnClickListener listener) {
        // Shows a four-column grid filled by azthCrazyTagListAdapter with index marked before any
        // tap; a tap marks the new position, reports it with its item and closes the window.
        // listener must be non-null, since the dismiss listener calls it directly.
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.azthpop_crazy_buy_classic, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View rl_dis = view.findViewById(R.id.rl_dis);
        rl_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        azthCrazyTagListAdapter tagListAdapter = new azthCrazyTagListAdapter(list,noText);
        recyclerView.setAdapter(tagListAdapter);
        tagListAdapter.setSelectedPosition(index);
        tagListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the entry at that position in the list the adapter was built
                // from, cast to the type the grid holds.
                azthCommodityClassifyEntity.BigCommodityInfo vo = (azthCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                tagListAdapter.setSelectedPosition(position);
                if (listener != null) {
                    listener.onItemSelected(position, vo);
                    popupWindow.dismiss();
                }
            }
        });

        //监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        showBelowAnchor(popupWindow, anchor);
        return popupWindow;
    }

    /**
     * Sizes the window to the span from the anchor's bottom edge to the screen bottom, then shows
     * it directly under the anchor. getGlobalVisibleRect gives screen coordinates, so a real
     * height of 2400 and an anchor bottom of 560 give a height of 1840.
     */
    public final void showBelowAnchor(PopupWindow window, View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        //显示在anchor下方
        int height = 0;
        // An Activity context allows getRealMetrics, whose height includes system decorations such
        // as the navigation bar; other contexts fall back to the resource display metrics, which
        // can report a smaller height.
        if (context instanceof Activity) {
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(realDisplayMetrics);
            height = realDisplayMetrics.heightPixels;
        } else {
            final DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
            height = dm.heightPixels;
        }
        // This overrides any height set before, which is why the callers' MATCH_PARENT heights
        // never take effect.
        window.setHeight(height - rect.bottom);
        window.showAsDropDown(anchor);
    }

    /**
     * Holder for the goods filter: prices as text, where empty or "-1" means no bound, and
     * shopType 0 for neither option, 1 for tvShopMeal and 2 for tvShopCoupons.
     */
    public static class MeituanGoodsFilterConditionBean {
        public String minPrice;
        public String maxPrice;
        public int shopType;

        public MeituanGoodsFilterConditionBean(String minPrice, String maxPrice, int shopType) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.shopType = shopType;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public int getShopType() {
            return shopType;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * Callback for createMeituanGoodsFilterPopup: onConfirm receives a new bean on the confirm
     * tap, and onDismissed runs whenever the window closes.
     */
    public interface MeituanGoodsFilterPopOnClickListener {
        void onConfirm(MeituanGoodsFilterConditionBean meituanGoodsFilterConditionBean);
        void onReset();
        void onDismissed();
    }

    /**
     * A two-thumb slider over the 0 and 1000 ends used below is mirrored into two text views. The
     * bean must be non-null, and so must the listener, because confirm calls it directly.
     */
    public PopupWindow createMeituanGoodsFilterPopup(View anchor, MeituanGoodsFilterConditionBean goodsFilterConditionBean, MeituanGoodsFilterPopOnClickListener listener) {
        PopupWindow window = new PopupWindow(context);

        View view = LayoutInflater.from(context).inflate(R.layout.azthpop_meituan_goods_filter, null);
        TextView tv_search_reset = view.findViewById(R.id.tv_search_reset);
        TextView tv_search_sure = view.findViewById(R.id.tv_search_sure);
        View root = view.findViewById(R.id.rl_dis);
        final azthRoundGradientTextView2 tvShopMeal = view.findViewById(R.id.pop_shop_meal);
        final azthRoundGradientTextView2 tvShopCoupons = view.findViewById(R.id.pop_shop_coupon);
        final TextView minPriceEdit = view.findViewById(R.id.pop_price_min);
        final TextView maxPriceEdit = view.findViewById(R.id.pop_price_max);
        final azthDoubleSlideSeekBar2 popupDoubleslide = view.findViewById(R.id.doubleslide_withrule);
        // Thumb values arrive as floats and are truncated for display, e.g. 49.8 shows "49". A
        // value at its end (0 for min, 1000 or 0 for max) is drawn in #999999 to read as no bound;
        // others use selectedTextColor.
        popupDoubleslide.setOnRangeListener(new azthDoubleSlideSeekBar2.onRangeListener() {
            @Override
            public void onRange(float mminValue, float mmaxValue) {
                minPriceEdit.setText((int) mminValue + "");
                maxPriceEdit.setText((int) mmaxValue + "");
                if (mminValue == 0) {
                    minPriceEdit.setTextColor(azthColorUtils.parseColor("#999999"));
                } else {
                    minPriceEdit.setTextColor(selectedTextColor);
                }
                if (mmaxValue == 1000 || mmaxValue == 0) {
                    maxPriceEdit.setTextColor(azthColorUtils.parseColor("#999999"));
                } else {
                    maxPriceEdit.setTextColor(selectedTextColor);
                }
            }
        });
        // Empty or "-1" falls back to 0 for the min and 1000 for the max, so both views always
        // hold a number-like text before they are read back.
        if (!TextUtils.isEmpty(goodsFilterConditionBean.getMinPrice()) && !TextUtils.equals("-1", goodsFilterConditionBean.getMinPrice())) {
            minPriceEdit.setText(goodsFilterConditionBean.getMinPrice());
        } else {
            minPriceEdit.setText("0");
        }
        if (!TextUtils.isEmpty(goodsFilterConditionBean.getMaxPrice()) && !TextUtils.equals("-1", goodsFilterConditionBean.getMaxPrice())) {
            maxPriceEdit.setText(goodsFilterConditionBean.getMaxPrice());
        } else {
            maxPriceEdit.setText("1000");
        }

        // Both texts are read back as ints with 0 and 1000 passed as the second arguments, the
        // same ends used above, and the pair positions the two thumbs.
        int currentMinPrice = azthStringUtils.parseInt(minPriceEdit.getText().toString(), 0);
        int currentMaxPrice = azthStringUtils.parseInt(maxPriceEdit.getText().toString(), 1000);
        popupDoubleslide.setDefaultVlue(currentMinPrice, currentMaxPrice);
        // The same color rule as the slider callback, applied once for the starting values, e.g. a
        // stored max of "300" is drawn in selectedTextColor while "1000" is gray.
        if (currentMinPrice == 0) {
            minPriceEdit.setTextColor(azthColorUtils.parseColor("#999999"));
        } else {
            minPriceEdit.setTextColor(selectedTextColor);
        }
        if (currentMaxPrice == 1000 || currentMaxPrice == 0) {
            maxPriceEdit.setTextColor(azthColorUtils.parseColor("#999999"));
        } else {
            maxPriceEdit.setTextColor(selectedTextColor);
        }

        // 1 highlights tvShopMeal and 2 highlights tvShopCoupons; any other value leaves both in
        // the layout's default look, though the field still holds that value.
        shopType = goodsFilterConditionBean.getShopType();
        if (shopType == 1) {
            tvShopMeal.setGradientColor(selectedBgColor);
            tvShopCoupons.setGradientColor(normalBgColor);
            tvShopMeal.setTextColor(selectedTextColor);
            tvShopCoupons.setTextColor(context.getResources().getColor(R.color.text_black));
        } else if (shopType == 2) {
            tvShopMeal.setGradientColor(normalBgColor);
            tvShopCoupons.setGradientColor(selectedBgColor);
            tvShopMeal.setTextColor(context.getResources().getColor(R.color.text_black));
            tvShopCoupons.setTextColor(selectedTextColor);
        }
        tvShopMeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two options act as a radio pair that can also be cleared: tapping the
                // selected one sets shopType 0 and unstyles only itself, while tapping the other
                // takes its value and unstyles its partner. Example: from 1, tapping tvShopCoupons
                // gives 2, and tapping it again gives 0.
                if (shopType == 1) {
                    shopType = 0;
                    tvShopMeal.setGradientColor(normalBgColor);
                    tvShopMeal.setTextColor(context.getResources().getColor(R.color.text_black));
                } else {
                    shopType = 1;
                    tvShopMeal.setGradientColor(selectedBgColor);
                    tvShopCoupons.setGradientColor(normalBgColor);
                    tvShopMeal.setTextColor(selectedTextColor);
                    tvShopCoupons.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            }
        });

        tvShopCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopType == 2) {
                    shopType = 0;
                    tvShopCoupons.setGradientColor(normalBgColor);
                    tvShopCoupons.setTextColor(context.getResources().getColor(R.color.text_black));
                } else {
                    shopType = 2;
                    tvShopMeal.setGradientColor(normalBgColor);
                    tvShopCoupons.setGradientColor(selectedBgColor);
                    tvShopMeal.setTextColor(context.getResources().getColor(R.color.text_black));
                    tvShopCoupons.setTextColor(selectedTextColor);
                }
            }
        });

        // A backdrop tap confirms nothing; onDismissed is the only notification the caller gets.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        tv_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the full range and clears shopType to 0 in the views and the
                // shared field, without telling the listener or closing; the caller sees it only
                // if confirm follows.
                minPriceEdit.setText("0");
                maxPriceEdit.setText("1000");
                popupDoubleslide.setDefaultVlue(0, 1000);
                minPriceEdit.setTextColor(azthColorUtils.parseColor("#999999"));
                maxPriceEdit.setTextColor(azthColorUtils.parseColor("#999999"));
                shopType = 0;
                tvShopMeal.setTextColor(context.getResources().getColor(R.color.text_black));
                tvShopCoupons.setTextColor(context.getResources().getColor(R.color.text_black));
                tvShopMeal.setGradientColor(normalBgColor);
                tvShopCoupons.setGradientColor(normalBgColor);
            }
        });

        tv_search_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minPrice = minPriceEdit.getText().toString().trim();
                String maxPrice = maxPriceEdit.getText().toString().trim();
                // Range ends become empty strings so no bound reaches the caller as empty: a
                // slider at 0..1000 sends "" and "", 50..1000 sends "50" and "", and a max of 0
                // also sends "".
                if (minPrice.equals("0")) {
                    minPrice = "";
                }
                if (maxPrice.equals("1000") || maxPrice.equals("0")) {
                    maxPrice = "";
                }
                int shopTypeTemp = shopType;
                listener.onConfirm(new MeituanGoodsFilterConditionBean(minPrice, maxPrice, shopTypeTemp));
                window.dismiss();
            }
        });

        //监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        // Unlike the commodity filter, this window is not focusable, so key events such as Back
        // are not routed to it; with outside touches off, the backdrop, confirm or a caller's
        // dismiss close it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setContentView(view);
        window.setFocusable(false);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setOutsideTouchable(false);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Sizing repeats showBelowAnchor's fallback branch even for an Activity context: the
        // resource display height minus the anchor's bottom, e.g. 2200 - 400 = 1800.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        //显示在anchor下方
        final DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        final int screenHeight = dm.heightPixels;
        window.setHeight(screenHeight - rect.bottom);
        window.showAsDropDown(anchor);
        return window;
    }

    /**
     * Colors shared by the goods filter options, the classify grid and the business lists; parsed
     * when the manager is constructed, and public so a caller can change them before building a
     * popup.
     */
    public int normalBgColor = azthColorUtils.parseColor("#F5F5F5");
    public int selectedBgColor = azthColorUtils.parseColor("#FFF2E5");
    public int selectedTextColor = azthColorUtils.parseColor("#e62626");

    /**
     * onCategorySelected receives the tapped entry from the caller's list, and onDismissed runs on
     * every close, including right after a selection.
     */
    public interface MeituanClassifySelectListener {
        void onCategorySelected(azthCityCategoryListEntity.CategoriesBean categoryInfo);
        void onDismissed();
    }

    /**
     * Shows the categories as a four-column grid and closes after any tap. currentCategory must be
     * non-null because equals is called on it.
     */
    public PopupWindow createMeituanClassifyPopup(View anchor, String currentCategory, List<azthCityCategoryListEntity.CategoriesBean> categoryList, MeituanClassifySelectListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.azthpop_meituan_classify, null);
        // The checked flags are written into the caller's own entries and stay there after the
        // popup closes; every entry is rewritten each time, entries with duplicate names are all
        // checked, and no match leaves none checked.
        for (int i = 0; i < categoryList.size(); i++) {
            categoryList.get(i).setChecked(currentCategory.equals(categoryList.get(i).getName()));
        }
        View root = view.findViewById(R.id.rl_dis);
        RecyclerView recyclerView = view.findViewById(R.id.order_goods_type_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        final MeituanClassifyAdapter classifyAdapter = new MeituanClassifyAdapter(categoryList);
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The entry is read by tapped position from categoryList, the same list the
                    // adapter displays, and the window closes whether or not a listener is set.
                    listener.onCategorySelected(categoryList.get(position));
                }
                popupWindow.dismiss();
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(view);
        // Same window settings as the goods filter: not focusable, outside touches ignored, and a
        // height of the resource display height minus the anchor's bottom.
        popupWindow.setFocusable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        //显示在anchor下方
        final DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        final int screenHeight = dm.heightPixels;
        popupWindow.setHeight(screenHeight - rect.bottom);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    //一级分类
    public class MeituanClassifyAdapter extends BaseQuickAdapter<azthCityCategoryListEntity.CategoriesBean, BaseViewHolder> {

        /**
         * A non-static inner adapter, so it reads the manager's context and color fields at bind
         * time; each entry's checked flag, not a stored position, decides its highlight.
         */
        public MeituanClassifyAdapter(@Nullable List<azthCityCategoryListEntity.CategoriesBean> data) {
            super(R.layout.azthpop_item_meituan_classify, data);
        }

        @Override
        public void convert(BaseViewHolder helper, azthCityCategoryListEntity.CategoriesBean item) {
            final TextView tvGoodsType = helper.getView(R.id.tv_goodsType);
            azthRoundGradientLinearLayout2 llGoodsTypeRoot = helper.getView(R.id.ll_goods_type_root);
            tvGoodsType.setText(item.getName());
            // Checked rows use selectedTextColor on selectedBgColor; the rest use text_gray on
            // normalBgColor.
            if (item.isChecked()) {
                tvGoodsType.setTextColor(selectedTextColor);
                llGoodsTypeRoot.setGradientColor(selectedBgColor);
            } else {
                tvGoodsType.setTextColor(context.getResources().getColor(R.color.text_gray));
                llGoodsTypeRoot.setGradientColor(normalBgColor);
            }
        }
    }

    /**
     * 商家二级分类弹窗
     */
    public interface MeituanBusinessSelectListener {
        /**
         * onItemSelected gets the tapped second-level entry with index1, the first-level position,
         * and index2, its position in the second list, the same pair createMeituanBusinessPopup
         * accepts to reopen at that spot; onDismissed runs on every close.
         */
        void onItemSelected(azthBusinessListEntity.DistrictInfosBean districtInfosBean, int index1, int index2);
        void onDismissed();
    }

    /**
     * Holds the first-level position a second-level tap reports; it starts from index1 and changes
     * on each first-level tap.
     */
    public int selectedBusinessIndex;
    /**
     * districtList fills the left list and districtMap maps a first-level entry's id to the
     * entries for the right list. index1 must be a valid position in districtList, because its id
     * is looked up before anything shows; index2 only marks a right-hand row.
     */
    public PopupWindow createMeituanBusinessPopup(View anchor, String currentName, int index1, int index2,  List<azthBusinessListEntity.DistrictInfosBean> districtList, Map<String, List<azthBusinessListEntity.DistrictInfosBean>> districtMap, MeituanBusinessSelectListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.azthpop_meituan_business, null);
        View root = view.findViewById(R.id.rl_dis);

        RecyclerView recyclerView1 = view.findViewById(R.id.business_one_recyclerView);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager1);
        final MeituanBusinessAdapter1 meituanBusinessAdapter1 = new MeituanBusinessAdapter1(districtList);
        recyclerView1.setAdapter(meituanBusinessAdapter1);
        meituanBusinessAdapter1.setSelectedPosition(index1);
        selectedBusinessIndex = index1;

        RecyclerView recyclerView2 = view.findViewById(R.id.business_two_recyclerView);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        // The right list starts as the group for index1, e.g. index1 2 shows
        // districtMap.get(districtList.get(2).getId()).
        List<azthBusinessListEntity.DistrictInfosBean> districtList2 = districtMap.get(districtList.get(index1).getId());
        final MeituanBusinessAdapter2 meituanBusinessAdapter2 = new MeituanBusinessAdapter2(districtList2);
        recyclerView2.setAdapter(meituanBusinessAdapter2);
        meituanBusinessAdapter2.setSelectedPosition(index2);

        meituanBusinessAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A first-level tap only swaps the right list and moves the highlight; nothing is
                // reported and the window stays open. The right selection resets to -1, which
                // matches no adapter position, so no row is highlighted there.
                selectedBusinessIndex = position;
                String key = districtList.get(position).getId();
                List<azthBusinessListEntity.DistrictInfosBean> districtList2 = districtMap.get(key);
                meituanBusinessAdapter2.setNewData(districtList2);
                meituanBusinessAdapter1.setSelectedPosition(position);
                meituanBusinessAdapter2.setSelectedPosition(-1);
            }
        });
        meituanBusinessAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The entry comes from the adapter's current data, which after a first-level
                    // tap is the swapped group, so position and entry stay matched while
                    // selectedBusinessIndex supplies the first-level index.
                    List<azthBusinessListEntity.DistrictInfosBean> districtInfosBeanList = adapter.getData();
                    listener.onItemSelected(districtInfosBeanList.get(position), selectedBusinessIndex, position);
                }
                popupWindow.dismiss();
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        // Same window settings and height formula as the other list pickers: not focusable,
        // outside touches ignored.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        //显示在anchor下方
        final DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        final int screenHeight = dm.heightPixels;
        popupWindow.setHeight(screenHeight - rect.bottom);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    //一级分类
    public class MeituanBusinessAdapter1 extends BaseQuickAdapter<azthBusinessListEntity.DistrictInfosBean, BaseViewHolder> {

        /**
         * The highlighted row by adapter position; it is 0 until setSelectedPosition runs, which
         * createMeituanBusinessPopup does right after construction.
         */
        public int selectedPosition;

        public MeituanBusinessAdapter1(@Nullable List<azthBusinessListEntity.DistrictInfosBean> data) {
            super(R.layout.azthpop_item_meituan_business1, data);
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old highlight is cleared in the same pass
         * that draws the new one.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder helper, azthBusinessListEntity.DistrictInfosBean item) {
            final TextView tvOrderKey = helper.getView(R.id.tv_business_key);
            LinearLayout llOrderKey = helper.getView(R.id.ll_business_root);
            tvOrderKey.setText(item.getName());
            // The selected row gets a white background and selectedTextColor; other rows use
            // normalBgColor and text_black.
            if (helper.getAdapterPosition() == selectedPosition) {
                tvOrderKey.setTextColor(selectedTextColor);
                llOrderKey.setBackgroundColor(azthColorUtils.parseColor("#FFFFFF"));
            } else {
                tvOrderKey.setTextColor(context.getResources().getColor(R.color.text_black));
                llOrderKey.setBackgroundColor(normalBgColor);
            }
        }
    }

    //二级分类
    public class MeituanBusinessAdapter2 extends BaseQuickAdapter<azthBusinessListEntity.DistrictInfosBean, BaseViewHolder> {

        /**
         * Same position-based highlight as MeituanBusinessAdapter1, but only the text color
         * changes; a selectedPosition of -1 leaves every row in text_black.
         */
        public int selectedPosition;

        public MeituanBusinessAdapter2(@Nullable List<azthBusinessListEntity.DistrictInfosBean> data) {
            super(R.layout.azthpop_item_meituan_business2, data);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder helper, azthBusinessListEntity.DistrictInfosBean item) {
            final TextView tvOrderKey = helper.getView(R.id.tv_business_key);
            LinearLayout llOrderKey = helper.getView(R.id.ll_business_root);
            tvOrderKey.setText(item.getName());
            if (helper.getAdapterPosition() == selectedPosition) {
                tvOrderKey.setTextColor(selectedTextColor);
            } else {
                tvOrderKey.setTextColor(context.getResources().getColor(R.color.text_black));
            }
        }
    }
}
