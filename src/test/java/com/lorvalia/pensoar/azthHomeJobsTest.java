/*
 * The home's jobs from the app's start by taps, against the server stand-in: the category tabs
 * switch the goods, the goods grid pages on pull-up and reloads on pull-down, search on two
 * platform tabs lists, sorts, filters (JD's own, a price range, free shipping, Tmall) and refuses
 * an empty keyword, the lists the home leads to (icons, modules, the notice strip) show their seeded goods
 * (an unknown id shows the error view; PDD's like goods show their prices), the home's modules of
 * each type show and lead where they point, and the switchable icons' edit page adds and saves an
 * entry.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.entity.home.azthBandInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class azthHomeJobsTest {

    @Before
    public void newUser() throws Exception {
        azthAppRun.newUser();
    }

    /** The replies still on their way come in before the test ends (not at the next test's start). */
    @After
    public void lastReplies() {
        azthAppRun.idleUntilReplied();
    }

    /** Lets the replies arrive and the pagers' scrolls end, as frames drawn on a device would. */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
        }
        azthAppRun.idleUntilReplied();
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The texts inside the screen's bounds (pages beside the shown one and views scrolled away left out). */
    private static List<String> seen(View view, List<String> texts) {
        if (!onScreen(view)) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) seen(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    private static String screen(Activity activity) {
        return String.join("|", seen(activity.getWindow().getDecorView(), new ArrayList<>()));
    }

    /** Waits until the screen's texts match the pattern (the replies come on OkHttp's thread). */
    private static void shows(Activity activity, String pattern) {
        long end = System.currentTimeMillis() + 10_000;
        while (!screen(activity).matches("(?s).*(" + pattern + ").*")) {
            assertTrue(pattern + " not in " + screen(activity), System.currentTimeMillis() < end);
            settle(activity);
        }
    }

    /** Taps the text on the screen (or the nearest parent that takes taps), then lets it settle. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " on " + screen(activity), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        azthAppRun.tap(view);
        settle(activity);
    }

    /** The first view of that id on the screen, or null. */
    private static View shown(View view, int id) {
        if (!onScreen(view)) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!onScreen(view)) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity opened() throws Exception {
        Activity activity = azthAppRun.next();
        assertNotNull(activity);
        settle(activity);
        return activity;
    }

    /** The list that a pager of the home shows first. */
    private static RecyclerView grid(azthHomeActivity home) {
        ViewPager bottom = home.findViewById(R.id.view_pager_bottom);
        return ((ViewGroup) bottom.getChildAt(0)).findViewById(R.id.recyclerView);
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 200, toY, 0));
    }

    private static azthHomeActivity signedInHome(String mobile) throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, mobile);
        azthAppRun.tap(home.tabMain.getTabView(0));
        settle(home);
        return home;
    }

    @Test
    public void theCategoryTabsShowEachCategorysGoods() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        shows(home, "女装");
        tap(home, "女装");
        // the category's page: its sub-categories over its goods
        shows(home, "T恤\\|连衣裙.*纯棉短袖T恤 男女同款");
        assertTrue(!screen(home).contains("无线蓝牙耳机"));
        // sorted by sales, then by price, most first: the sort words in one row, the list's own (the
        // bar over the list waits until that row has scrolled away)
        View top = home.getWindow().getDecorView();
        assertNull(shown(top, R.id.ll_top_f));
        int[] sales = new int[2], price = new int[2];
        shown(top, R.id.filter_item_sales).getLocationOnScreen(sales);
        shown(top, R.id.filter_item_price).getLocationOnScreen(price);
        assertEquals(sales[1], price[1]);
        azthAppRun.tap(shown(top, R.id.filter_item_sales));
        shows(home, "已售8800.*月销3200");
        azthAppRun.tap(shown(top, R.id.filter_item_price));
        shows(home, "129\\.00.*59\\.00");
        // scrolled under the sort bar, the list stands on the page's background, as further down
        RecyclerView list = (RecyclerView) shown(top, R.id.recycler_commodity);
        list.scrollBy(0, 300);
        settle(home);
        View bar = shown(top, R.id.ll_top_f);
        assertEquals(azthAppRun.colourAt(list, 2, list.getHeight() / 2), azthAppRun.colourAt(bar, 2, bar.getHeight() + 2));
        tap(home, "数码");
        shows(home, "(^|\\|)耳机\\|.*无线蓝牙耳机 降噪版");
        assertTrue(!screen(home).contains("连衣裙"));
    }

    @Test
    public void theGoodsGridPagesOnPullUpAndReloadsOnPullDown() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.idleUntil(() -> home.findViewById(R.id.view_pager_bottom) != null && grid(home).getAdapter().getItemCount() == 10);
        RecyclerView grid = grid(home);
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 20000);
        // the second page: the rest of the seeded goods (every area adds some)
        azthAppRun.idleUntil(() -> grid.getAdapter().getItemCount() > 10);
        settle(home);
        // the load-more ended: the grid can ask again
        azthShipRefreshLayout more = (azthShipRefreshLayout) grid.getParent();
        assertEquals(RefreshState.None, more.getState());

        grid.scrollToPosition(0);
        settle(home);
        azthShipRefreshLayout pull = home.findViewById(R.id.refresh_layout);
        drag(pull, 300, 1500);
        settle(home);
        // the home was built anew from the template: the grid shows its first page again
        assertEquals(10, grid(home).getAdapter().getItemCount());
        assertEquals(RefreshState.None, ((azthShipRefreshLayout) home.findViewById(R.id.refresh_layout)).getState());
    }

    private static Activity search(Activity search, String tab, String keyword) throws Exception {
        tap(search, tab);
        EditText box = search.findViewById(R.id.search_et);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return opened();
    }

    @Test
    public void searchOnTwoPlatformTabsListsSortsAndRefusesAnEmptyKeyword() throws Exception {
        azthHomeActivity home = signedInHome("13800015001");
        tap(home, "搜索商品名或粘贴标题");
        Activity entry = opened();
        shows(entry, "淘宝\\|京东\\|拼多多");
        EditText box = entry.findViewById(R.id.search_et);
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(entry);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        Activity jd = search(entry, "京东", "耳机");
        shows(jd, "无线蓝牙耳机.*头戴式耳机.*运动耳机");
        assertTrue(!screen(jd).contains("淘宝 "));
        tap(jd, "销量");
        shows(jd, "已售3400.*已售1500.*已售900");
        tap(jd, "价格");
        shows(jd, "259\\.00.*159\\.00.*99\\.00");
        // JD's own goods alone
        tap(jd, "自营");
        shows(jd, "头戴式耳机.*无线蓝牙耳机");
        assertTrue(!screen(jd).contains("运动耳机"));

        tap(jd, "返回");
        tap(home, "搜索商品名或粘贴标题");
        Activity taobao = search(opened(), "淘宝", "T恤");
        shows(taobao, "纯棉短袖T恤.*冰丝短袖T恤.*印花T恤");
        assertTrue(!screen(taobao).contains("耳机"));
        tap(taobao, "价格");
        tap(taobao, "价格");
        shows(taobao, "19\\.90.*29\\.90.*39\\.00");
        // the filter: a price range, then Tmall's goods alone (of another keyword)
        View filter = filter(taobao);
        ((EditText) filter.findViewById(R.id.pop_price_min)).setText("20");
        ((EditText) filter.findViewById(R.id.pop_price_max)).setText("30");
        tap(taobao, filter, R.id.tv_search_sure);
        shows(taobao, "冰丝短袖T恤");
        assertTrue(!screen(taobao).contains("印花T恤") && !screen(taobao).contains("纯棉短袖T恤"));
        // free shipping alone
        filter = filter(taobao);
        azthAppRun.tap(filter.findViewById(R.id.tv_search_reset));
        azthAppRun.tap(filter.findViewById(R.id.pop_pinkage));
        tap(taobao, filter, R.id.tv_search_sure);
        shows(taobao, "纯棉短袖T恤");
        assertTrue(!screen(taobao).contains("印花T恤"));
        filter = filter(taobao);
        azthAppRun.tap(filter.findViewById(R.id.tv_search_reset));
        azthAppRun.tap(filter.findViewById(R.id.pop_shop_tmall));
        tap(taobao, filter, R.id.tv_search_sure);
        box = taobao.findViewById(R.id.search_et);
        box.setText("杯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(taobao, "真空焖烧杯");
        assertTrue(!screen(taobao).contains("不锈钢保温杯"));
    }

    /** The search results' filter, opened: its window's views. */
    private static View filter(Activity results) {
        tap(results, "筛选");
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void tap(Activity activity, View view, int id) {
        azthAppRun.tap(view.findViewById(id));
        settle(activity);
    }

    @Test
    public void theListsTheHomeLeadsToShowTheirGoods() throws Exception {
        azthHomeActivity home = signedInHome("13800015002");
        tap(home, "疯抢榜");
        Activity jdRank = opened();
        shows(jdRank, "数码.*无线蓝牙耳机.*运动耳机");
        jdRank.finish();

        tap(home, "淘宝榜");
        Activity taobaoRank = opened();
        shows(taobaoRank, "冰丝短袖T恤.*已售3200.*真空焖烧杯.*已售2100");
        // a page of the eleven seeded Taobao goods, each once
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) taobaoRank.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
        taobaoRank.finish();

        tap(home, "品牌");
        Activity brands = opened();
        shows(brands, "棉语.*39\\.00.*29\\.90");
        tap(brands, "进入品牌");
        Activity brand = opened();
        shows(brand, "棉语.*纯棉短袖T恤 男女同款.*冰丝短袖T恤 宽松款");
        brand.finish();
        brands.finish();

        tap(home, "限时抢");
        Activity rounds = opened();
        // the running round's goods, whichever hour the test runs at
        shows(rounds, "抢购中.*(印花T恤 情侣装.*每日坚果 礼盒装|洗衣凝珠 50颗.*真空焖烧杯 1L|空气炸锅 家用5L.*运动耳机 挂耳式)");
        rounds.finish();

        // the hot recommend module's goods; the notice strip (shown to a user signed in at the
        // start) leads to a feature page
        azthAppRun.tap(home, "冰丝短袖T恤 宽松款");
        Activity hot = opened();
        shows(hot, "今日热推：冰丝T恤券后29.9元");
        hot.finish();

        // a sector's goods fill the plate page below its sort bar, which orders them
        View more = azthAppRun.withText(home.getWindow().getDecorView(), "爆款直降").getRootView().findViewById(R.id.horizontal_commodity_goto_more);
        while (!more.hasOnClickListeners()) more = (View) more.getParent();
        azthAppRun.tap(more);
        Activity plate = opened();
        shows(plate, "真空焖烧杯 1L.*每日坚果 礼盒装");
        tap(plate, "销量");
        shows(plate, "销量.*每日坚果 礼盒装.*已售2600.*真空焖烧杯 1L");
        tap(plate, "价格");
        shows(plate, "价格.*真空焖烧杯 1L.*99.00.*每日坚果 礼盒装");
        plate.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        shows(home, "夏日专题上新");
        tap(home, "夏日专题上新");
        Activity feature = opened();
        shows(feature, "夏日专题.*冰丝短袖T恤 宽松款.*冰感防晒衣");
    }

    @Test
    public void unknownIdsShowTheErrorViewAndPddShopsTheirGoods() throws Exception {
        azthHomeActivity home = signedInHome("13800015003");
        azthBandInfoEntity.ListBean unknown = new azthBandInfoEntity.ListBean();
        unknown.setId("b9999");
        azthPageManager.openBrandInfo(home, unknown);
        shows(opened(), "品牌不存在");

        azthPageManager.openPddShopDetails(home, "pdds9", "", null);
        shows(opened(), "店铺不存在");
        azthPageManager.openPddShopDetails(home, "pdds1", "", null);
        Activity shop = opened();
        shows(shop, "加厚抽纸.*洗衣凝珠.*洁柔日用");

        // goods like a PDD goods: those of its category
        azthPageManager.openPddGoodsList(home, "pdd3001");
        Activity like = opened();
        // each with its price after the coupon
        shows(like, "儿童保温杯.*36\\.00.*洗衣凝珠.*29\\.90");
        assertTrue(!screen(like).contains("加厚抽纸"));
    }

    @Test
    public void theIconEditPageAddsAndSavesAnEntry() throws Exception {
        azthHomeActivity home = signedInHome("13800015004");
        // the tab 活动 of the switch module that holds 管理 (the icons and the bottom bar have a 活动 too)
        View module = azthAppRun.withText(home.getWindow().getDecorView(), "管理");
        while (module.getId() != R.id.view_content_switch) module = (View) module.getParent();
        View tab = azthAppRun.withText(module, "活动");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        azthAppRun.tap(tab);
        settle(home);
        azthAppRun.tap(home, "管理");
        Activity edit = opened();
        shows(edit, "添加我的应用");
        tap(edit, "淘宝榜");
        shows(edit, "我常用的应用\\|淘宝榜");
        tap(edit, "完成");
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(edit.isFinishing());
        settle(home);
        // the home's collection page now holds the entry, and the edit entry after it
        View collected = azthAppRun.withText(home.getWindow().getDecorView(), "添加应用");
        assertNotNull(collected);
        assertNotNull(azthAppRun.withText((View) collected.getParent().getParent(), "淘宝榜"));

        // the entry kept is refused a second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(home, "添加应用");
        Activity again = opened();
        shows(again, "我常用的应用\\|淘宝榜\\|.*\\|淘宝榜\\|");
        ArrayList<View> named = new ArrayList<>();
        again.getWindow().getDecorView().findViewsWithText(named, "淘宝榜", View.FIND_VIEWS_WITH_TEXT);
        View offered = named.get(named.size() - 1);
        while (!offered.hasOnClickListeners()) offered = (View) offered.getParent();
        azthAppRun.tap(offered);
        assertEquals("不能重复添加哦~", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view (or its nearest parent that takes taps) and answers the screen that the app opened (closed again). */
    private static String opens(View view) throws Exception {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        azthAppRun.tap(view);
        settle((Activity) view.getContext());
        Activity next = opened();
        next.finish();
        return next.getClass().getSimpleName();
    }

    private static View first(View view, int id) {
        return ((ViewGroup) view.getRootView().findViewById(id)).getChildAt(0);
    }

    @Test
    public void theHomesModulesShowAndLeadWhereTheyPoint() throws Exception {
        azthHomeActivity home = signedInHome("13800015005");
        View top = home.getWindow().getDecorView();
        // a custom page with the modules of its own list
        azthAppRun.tap(home, "专题页");
        Activity page = opened();
        azthAppRun.idleUntil(() -> azthAppRun.withText(page.getWindow().getDecorView(), "页内品牌") != null);
        assertEquals("azthBandGoodsActivity", opens(azthAppRun.withText(page.getWindow().getDecorView(), "页内品牌")));
        assertEquals("azthDYHotSaleActivity", opens(((ViewGroup) page.findViewById(R.id.puzzleBtView)).getChildAt(1)));
        page.finish();
        // the header's icons beside the search box, the free focus, the picture puzzle, the
        // sliding and two-page icons, the banner puzzle: each opens its route
        assertEquals("azthCrazyBuyListActivity", opens(first(top, R.id.rv_top_search_left)));
        assertEquals("azthBandGoodsActivity", opens(first(top, R.id.rv_top_search_right)));
        assertEquals("azthBandGoodsActivity", opens(((ViewGroup) first(top, R.id.shipViewPager)).getChildAt(0)));
        assertEquals("azthTimeLimitBuyActivity", opens(first(top, R.id.view_puzzle)));
        assertEquals("azthNewCrazyBuyListActivity2", opens(azthAppRun.withText(top, "热销榜单")));
        assertEquals("azthDYHotSaleActivity", opens(azthAppRun.withText(top, "抖音热榜")));
        assertEquals("azthBandGoodsActivity", opens(top.findViewById(R.id.puzzle_img1)));
        assertEquals("azthFeatureActivity", opens(((ViewGroup) first(top, R.id.vp_puzzle)).getChildAt(0)));
        // the horizontal goods of a sector, its more; DouQuan's videos; the films by tab; the
        // Ele.me shops by category and its more
        assertNotNull(azthAppRun.withText(top, "真空焖烧杯 1L"));
        assertEquals("azthPlateCommodityTypeActivity", opens(azthAppRun.withText(top, "爆款直降").getRootView().findViewById(R.id.horizontal_commodity_goto_more)));
        assertEquals("azthVideoListActivity", opens(azthAppRun.withText(top, "T恤一件顶三件")));
        assertNotNull(azthAppRun.withText(top, "长夜星河"));
        azthAppRun.tap(home, "即将上映");
        assertNotNull(azthAppRun.withText(top, "02月01日上映"));
        assertEquals("azthApiLinkH5Activity", opens(azthAppRun.withText(top, "山海之约")));
        assertNotNull(azthAppRun.withText(top, "鲜果茶铺"));
        assertEquals("azthApiLinkH5Activity", opens(azthAppRun.withText(top, "老街牛肉面")));
        View ele = azthAppRun.withText(top, "甜品饮品");
        while (ele.findViewById(R.id.movie_goto_more) == null) ele = (View) ele.getParent();
        assertEquals("azthElemaActivity", opens(ele.findViewById(R.id.movie_goto_more)));
    }
}
