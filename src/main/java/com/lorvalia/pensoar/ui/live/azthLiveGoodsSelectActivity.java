/*
 * Lets a live host pick goods for the live room from tabbed lists, search them and, in batch mode,
 * submit every picked item at once. initView reads the intent extras, builds one list fragment per
 * goods type and wires up the pager and tab strip. refreshSelection records each type's picked
 * items and keeps the count label and confirm button in step. submitGoods merges those picks into
 * a JSON payload for addRoomGoods. The three picked lists are state shared by these two methods,
 * and the confirm button is clickable only while their combined size is above zero.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrovio.act.azthBaseLiveGoodsSelectActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.live.fragment.azthGoodsSelectTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间选择商品。
 */
@Router(path = "/android/LiveGoodsSelectPage")
public class azthLiveGoodsSelectActivity extends azthBaseLiveGoodsSelectActivity {
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.search_et)
    azthEditTextWithIcon search_et;

    @BindView(R.id.live_main_viewPager)
    azthShipViewPager viewPager;
    @BindView(R.id.live_main_tab_type)
    azthScaleSlidingTabLayout tabLayout;
    /**
     * Indexed like fragments. The adapter and the tab strip both take these titles, so the two
     * arrays must keep the same length and order.
     */
    public String[] tabTitles;
    public azthGoodsSelectTypeFragment collectFragment, shopFragment, selectFragment;

    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 批量选择操作
     */
    @BindView(R.id.goods_more_choose_layout)
    View goods_more_choose_layout;
    @BindView(R.id.goods_more_choose_num_tv)
    TextView goods_more_choose_num_tv;
    @BindView(R.id.goods_more_choose_sure_add)
    azthRoundGradientTextView2 goods_more_choose_sure_add;
    /**
     * 来自于哪个页面 1为批量选品进来
     */
    public int pageFunction;

    //是否开通商家
    public boolean userIsShop;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_goods_select;
    }

    @Override
    public void initView() {
        showBgLoading(4);
        statusbarBg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);

        // Both extras have defaults, so a launch without them shows only the collected-goods tab
        // and hides the batch bar.
        pageFunction = getIntent().getIntExtra("page_function", 0);
        userIsShop = getIntent().getBooleanExtra("user_is_shop", false);
        // The number given to each fragment is the type code that refreshSelection uses to choose
        // which list to store: 1, 4 or 3.
        selectFragment = new azthGoodsSelectTypeFragment(1, pageFunction);
        collectFragment = new azthGoodsSelectTypeFragment(4, pageFunction);
        // A shop user gets two tabs, with the shop's own goods first. Anyone else gets just the
        // collected goods.
        // the first tab, "选择商品", is the one the search fills: the shop's goods for a shop, else
        // the goods library
        if (userIsShop) {
            shopFragment = new azthGoodsSelectTypeFragment(3, pageFunction);
            selectFragment = shopFragment;
            tabTitles = new String[]{"选择商品", "收藏商品"};
            fragments.add(shopFragment);
            fragments.add(collectFragment);
        } else {
            tabTitles = new String[]{"选择商品", "收藏商品"};
            fragments.add(selectFragment);
            fragments.add(collectFragment);
        }
        azthBaseFragmentPagerAdapter adapter = new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, tabTitles);
        // An offscreen limit equal to the fragment count keeps every tab's fragment attached while
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        goods_more_choose_layout.setVisibility(pageFunction == 1 ? View.VISIBLE : View.GONE);
        // The confirm button starts disabled with the flat color, matching a count of zero until
        // refreshSelection reports picks.
        goods_more_choose_sure_add.setClickable(false);
        goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
        initSteps();
    }

    @Override
    public void initData() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes every editor action, so the default editor behaviour
                // never runs. Only the search action starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return true;
            }
        });
    }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
    }

    public final void initStep1() {

    }

    public final void initStep2() {

    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    public final void initStep6() {

    }

    public final void initStep7() {

    }

    public final void initStep8() {

    }

    /**
     * 去搜索
     */
    public final void search() {
        // The trimmed keyword goes to the fragment and the first tab is shown. The keyboard is
        // hidden even when there is no fragment.
        String keyword = search_et.getText().toString().trim();
        if (selectFragment != null) {
            selectFragment.searchGoods(keyword);
            tabLayout.setCurrentTab(0);
        }
        azthKeyboardUtils.hideKeyboard(mContext);
    }

    @OnClick({R.id.bar_back, R.id.bar_action, R.id.goods_more_choose_sure_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_action:
                search();
                break;
            case R.id.bar_back:
                finish();
                break;
            case R.id.goods_more_choose_sure_add:
                submitGoods();
                break;
        }
    }

    //已选择的商品
    public List<azthLiveGoodsTypeListEntity.GoodsInfoBean> selectGoods;
    public List<azthLiveGoodsTypeListEntity.GoodsInfoBean> collectGoods;
    public List<azthLiveGoodsTypeListEntity.GoodsInfoBean> shopGoods;

    /**
     * 刷新已选择的商品数量
     */
    public void refreshSelection(int type, List<azthLiveGoodsTypeListEntity.GoodsInfoBean> goodsInfos) {
        // Example: with 2 collected and 3 shop items stored, a call for type 1 with null stores an
        // empty list, the label reads 5 and the button is enabled.
        int num = 0;
        // Null becomes an empty list, so that type's slot is cleared instead of keeping its
        // previous picks.
        if (goodsInfos == null) {
            goodsInfos = new ArrayList<>();
        }
        // Lists are stored by reference, not copied. A type other than 1, 4 or 3 stores nothing
        // but still recounts and redraws.
        if (type == 1) {
            selectGoods = goodsInfos;
        } else if (type == 4) {
            collectGoods = goodsInfos;
        } else if (type == 3) {
            shopGoods = goodsInfos;
        }
        if (selectGoods != null)
            num += selectGoods.size();
        if (collectGoods != null)
            num += collectGoods.size();
        if (shopGoods != null)
            num += shopGoods.size();

        goods_more_choose_num_tv.setText(String.format("已选择的商品（%s）", num));
        // Zero picks disable the button and show the flat color. Any pick enables it with the
        // two-color gradient.
        if (num == 0) {
            goods_more_choose_sure_add.setClickable(false);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
        } else {
            goods_more_choose_sure_add.setClickable(true);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_color_gradient_start), getResources().getColor(R.color.live_bg_color_gradient_end));
        }
    }


    /**
     * 批量添加到直播间
     */
    public final void submitGoods() {
        //批量加入商品
        List<azthLiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();
        // The payload lists select, then shop, then collected goods. Items are not de-duplicated,
        // so one picked in two lists is sent twice.
        if (selectGoods != null)
            goodsList.addAll(selectGoods);
        if (shopGoods != null)
            goodsList.addAll(shopGoods);
        if (collectGoods != null)
            goodsList.addAll(collectGoods);
        JSONArray array = new JSONArray();
        // Each entry carries only the goods id and its live goods type. With nothing picked, the
        // array is empty.
        for (int i = 0; i < goodsList.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("goods_id", goodsList.get(i).getId());
            object.put("type", goodsList.get(i).getLive_goods_type());
            array.add(object);
        }
        azthNetManager.getInstance().getApi().addRoomGoods(array.toJSONString())
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // On failure the server's message is shown and the screen stays open, so
                        // the user can try again.
                        azthToastUtils.show(azthLiveGoodsSelectActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthBaseEntity azthBaseEntity) {
                        super.success(azthBaseEntity);
                        azthToastUtils.show(azthLiveGoodsSelectActivity.this.mContext, "添加成功");
                        // This event tells other screens about the addition before the page
                        // closes.
                        azthEventBusManager.getInstance().post(new azthEventBusBean("live_room_add_goods_success"));
                        azthLiveGoodsSelectActivity.this.finish();
                    }
                });
    }
}
