/*
 * The shop's jobs from the app's start by taps, against the server stand-in: the shop home with
 * its featured sales and category tabs, each sale's own list, the cart in specs, addresses and an
 * order left unpaid, an order paid with the balance and the pay password set with an SMS code (one
 * paid in part and cancelled gives that part back), the group-buy home, its area filter and its
 * deal search, and the DuoMai shops.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.manager.azthUserManager;
import com.lorvalia.pensoar.ui.customShop.azthCustomShopActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthCustomOrderListActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthSelectAddressActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthSureOrderCustomActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthEditPayPwdActivity;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;
import com.lorvalia.pensoar.widget.azthNumAddViw;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class azthShopJobsTest {

    @Before
    public void newUser() throws Exception {
        azthAppRun.newUser();
    }

    /** Waits until the screen shows the text. */
    private static void await(Activity activity, String text) {
        azthAppRun.idleUntil(() -> azthAppRun.withText(activity.getWindow().getDecorView(), text) != null);
    }

    private static boolean shows(Activity activity, String text) {
        return azthAppRun.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The screen that a tap opens (a page opens once per 500 ms of the clock). */
    private static Activity opened(Runnable tap) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap.run();
        Activity[] next = new Activity[1];
        azthAppRun.idleUntil(() -> (next[0] = started()) != null);
        return next[0];
    }

    /** The screens that this test opened, closed after it (so that none of them hears the next test's events). */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        azthAppRun.idleUntilReplied();
        screens.forEach(screen -> screen.pause().stop().destroy());
        screens.clear();
    }

    /** The activity that the app started last, created and resumed (as azthAppRun.next, kept to be closed). */
    @SuppressWarnings("unchecked")
    private static Activity started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            screens.add(screen);
            shadowOf(Looper.getMainLooper()).idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity tapOpens(Activity activity, String text) throws Exception {
        return opened(() -> azthAppRun.tap(activity, text));
    }

    private static Activity clickOpens(Activity activity, int id) throws Exception {
        return opened(() -> azthAppRun.tap(activity, id));
    }

    /** Opens the goods from the shop, buys it at once in the spec chosen, and gives the order page. */
    private static Activity buyAtOnce(Activity shop, String goods, String spec, String sku) throws Exception {
        // its module may still be loading while the same goods already shows on the pager's next tab
        azthAppRun.idleUntil(() -> azthAppRun.inColumn(shop.getWindow().getDecorView(), goods) != null);
        Activity details = tapOpens(shop, goods);
        await(details, "请选择：" + spec);
        azthAppRun.tap(details, R.id.layout_buy_brokerage);
        azthAppRun.tap(details, sku);
        Activity order = clickOpens(details, R.id.bt_goods_model_sure);
        await(order, "规格：" + sku);
        return order;
    }

    /** Opens the unpaid order of that goods from 我的 (待付款) and cancels it on its details. */
    private static void cancel(Activity mine, String goods) throws Exception {
        Activity unpaid = tapOpens(clickOpens(mine, R.id.tv_order_wait_pay), goods);
        await(unpaid, "取消订单");
        azthAppRun.tap(unpaid, "取消订单");
        await(unpaid, "订单已关闭");
    }

    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    private static View nth(Activity activity, int id, int n) {
        return views(activity.getWindow().getDecorView(), id, new ArrayList<>()).get(n);
    }

    private static Activity shopHome(String mobile) throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        if (mobile != null) azthAppRun.signIn(home, mobile);
        azthAppRun.tap(home.tabMain.getTabView(0));
        await(home, "自营小店");
        Activity shop = tapOpens(home, "自营小店");
        assertTrue(shop instanceof azthCustomShopActivity);
        await(shop, "2人团");
        return shop;
    }

    /** Opens a goods of the shop, picks the spec and adds it to the cart. */
    private static void addToCart(Activity shop, String goods, String spec) throws Exception {
        Activity details = tapOpens(shop, goods);
        await(details, "请选择：");
        azthAppRun.tap(details, R.id.goto_goods_add_to_cart);
        azthAppRun.tap(details, spec);
        ShadowToast.reset();
        azthAppRun.tap(details, R.id.bt_goods_model_sure);
        azthAppRun.idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        details.finish();
    }

    @Test
    public void theShopHomeShowsItsSalesAndCategoriesAndEachSaleListsItsGoods() throws Exception {
        Activity shop = shopHome(null);
        // the featured modules with the seeded sales, then the category tabs with their sub-categories
        for (String text : new String[]{"爆款预售", "桂花乌龙茶礼盒 250g", "限时售", "挂耳咖啡 30包", "点场", "厨房湿巾 80抽", "加厚硅胶洗碗手套", "食品茶饮", "家居清洁"}) {
            await(shop, text);
        }
        azthAppRun.tap(shop, "食品茶饮");
        await(shop, "茶饮冲调");
        // each module's "more" opens its own list: pre-sale and limited sale on sale now, seckill, group buy
        Activity presale = clickOpens(shop, R.id.tv_sale_more);
        await(presale, "桂花乌龙茶礼盒 250g");
        assertTrue(shows(presale, "已开抢：剩余 30 件"));
        azthAppRun.tap(presale, "未开抢");
        await(presale, "云南小粒咖啡豆 500g");
        assertTrue(shows(presale, "开始时间："));
        Activity limited = opened(() -> azthAppRun.tap(nth(shop, R.id.tv_sale_more, 1)));
        await(limited, "挂耳咖啡 30包");
        Activity seckill = opened(() -> azthAppRun.tap(nth(shop, R.id.tv_more, 0)));
        await(seckill, "厨房湿巾 80抽");
        Activity group = opened(() -> azthAppRun.tap(nth(shop, R.id.tv_more, 1)));
        await(group, "加厚硅胶洗碗手套");
        assertTrue(shows(group, "2人团"));
    }

    @Test
    public void twoGoodsInSpecsGoThroughTheCart() throws Exception {
        Activity shop = shopHome("13800017001");
        // the goods of a category, on its tab
        azthAppRun.tap(shop, "食品茶饮");
        addToCart(shop, "手工红糖姜茶", "24袋装");
        addToCart(shop, "云南小粒咖啡豆", "中深烘");
        // the cart mark shows on the bar, not in the bar's own colour
        View mark = shop.findViewById(R.id.iv_mine_buy);
        Bitmap drawn = Bitmap.createBitmap(mark.getWidth(), mark.getHeight(), Bitmap.Config.ARGB_8888);
        mark.draw(new Canvas(drawn));
        assertNotEquals(shop.getColor(R.color.colorPrimary), drawn.getPixel(mark.getWidth() / 2, mark.getHeight() / 2));
        Activity cart = clickOpens(shop, R.id.iv_mine_buy);
        await(cart, "云南小粒咖啡豆 500g");
        assertTrue(shows(cart, "24袋装") && shows(cart, "中深烘"));
        // one count up: the cart opened again holds it
        azthAppRun.tap(((azthNumAddViw) nth(cart, R.id.num_add_view, 0)).rightButton);
        // (the new count reaches the stand-in by a request of its own, which shows nothing)
        azthAppRun.idleUntilReplied();
        cart.finish();
        Activity again = clickOpens(shop, R.id.iv_mine_buy);
        await(again, "云南小粒咖啡豆 500g");
        assertEquals("2", ((azthNumAddViw) nth(again, R.id.num_add_view, 0)).valueText.getText().toString());
        // the second one deleted in the manage mode
        azthAppRun.tap(nth(again, R.id.goods_checkBox, 1));
        azthAppRun.tap(again, "管理");
        azthAppRun.tap(again, R.id.shopping_cart_del);
        azthAppRun.idleUntil(() -> !shows(again, "云南小粒咖啡豆 500g"));
        azthAppRun.idleUntilReplied();
        assertTrue(shows(again, "手工红糖姜茶 12袋"));
        // with none chosen the order is refused
        azthAppRun.tap(again, "完成");
        ShadowToast.reset();
        azthAppRun.tap(again, R.id.shopping_cart_sure_pay);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        azthAppRun.idleUntil(() -> true);
        assertNull(started());
    }

    /** Taps the region field of the edit screen and picks the regions by name in the picker it opens. */
    private static void pickRegion(Activity edit, String... names) {
        azthAppRun.tap(edit, R.id.et_address_area);
        azthAppRun.idleUntil(() -> true);
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(azthSelectAddressActivity.class, asked).setup().get();
        for (String name : names) {
            await(picker, name);
            azthAppRun.tap(picker, name);
        }
        azthAppRun.idleUntil(picker::isFinishing);
        shadowOf(edit).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void fill(Activity edit, String name, String mobile, String detail) {
        ((azthItemButtonLayout) edit.findViewById(R.id.et_address_name)).setContentText(name);
        ((azthItemButtonLayout) edit.findViewById(R.id.et_address_phone)).setContentText(mobile);
        ((EditText) edit.findViewById(R.id.et_address_info)).setText(detail);
    }

    private static void save(Activity edit, String toast) {
        ShadowToast.reset();
        azthAppRun.tap(edit, R.id.save_address);
        azthAppRun.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addressesAreAddedEditedAndChosenAndOrdersStayUnpaid() throws Exception {
        Activity shop = shopHome("13800017002");
        // with none yet, the limited sale's goods bought at once asks for one
        Activity saleOrder = buyAtOnce(shop, "挂耳咖啡 30包", "口味", "经典拼配");
        assertTrue(shows(saleOrder, "添加收货地址"));
        Activity mine = clickOpens(shop, R.id.iv_mine_shop);
        Activity list = tapOpens(mine, "收货地址");
        Activity edit = tapOpens(list, "新增");
        fill(edit, "张三", "", "文三路1号");
        pickRegion(edit, "浙江省", "杭州市", "西湖区");
        save(edit, "手机号不能为空");
        fill(edit, "张三", "13800017098", "文三路1号");
        save(edit, "保存成功");
        await(list, "浙江省杭州市西湖区文三路1号");
        edit = tapOpens(list, "新增");
        fill(edit, "李四", "13800017099", "科技园1号");
        pickRegion(edit, "广东省", "深圳市", "南山区");
        save(edit, "保存成功");
        await(list, "李四  13800017099");
        edit = tapOpens(list, "张三");
        ((EditText) edit.findViewById(R.id.et_address_info)).setText("文三路2号");
        save(edit, "保存成功");
        await(list, "浙江省杭州市西湖区文三路2号");
        assertTrue(shows(list, "[默认] 张三  13800017098"));
        list.finish();

        // found by the shop's search (a keyword that matches none says so)
        Activity search = clickOpens(shop, R.id.classify_goto_search);
        // the box takes the top row, focused, with its hint
        EditText box = search.findViewById(R.id.search_et);
        assertTrue(box.isFocused() && "搜索商品".contentEquals(box.getHint()) && box.getWidth() > 360);
        azthAppRun.tap(box);
        box.setText("无此商品");
        await(clickOpens(search, R.id.search_back), "暂无数据");
        ((EditText) search.findViewById(R.id.search_et)).setText("密封罐");
        Activity found = clickOpens(search, R.id.search_back);
        await(found, "玻璃密封罐 3只装");
        addToCart(found, "玻璃密封罐 3只装", "750ml");
        Activity cart = clickOpens(shop, R.id.iv_mine_buy);
        await(cart, "玻璃密封罐 3只装");
        azthAppRun.tap(cart, R.id.shopping_cart_all_check);
        Activity order = clickOpens(cart, R.id.shopping_cart_sure_pay);
        assertTrue(order instanceof azthSureOrderCustomActivity);
        await(order, "文三路2号");
        Activity choose = clickOpens(order, R.id.layout_default_address);
        await(choose, "李四");
        azthAppRun.tap(choose, "李四");
        await(order, "科技园1号");
        // the pay types served: Alipay is taken by default
        azthAppRun.idleUntil(() -> order.findViewById(R.id.iv_pay_zfb).isSelected());
        // the payment stand-in takes nothing: the app goes home and the order waits for payment
        Activity home = clickOpens(order, R.id.bt_submit_order);
        assertTrue(String.valueOf(home), home instanceof azthHomeActivity);
        Activity orders = clickOpens(mine, R.id.tv_order_wait_pay);
        await(orders, "玻璃密封罐 3只装");
        View row = azthAppRun.withText(orders.getWindow().getDecorView(), "玻璃密封罐 3只装");
        while (azthAppRun.withText(row, "待付款") == null) row = (View) row.getParent();
        assertNotNull(azthAppRun.withText(row, "共1件商品"));

        // a group buy bought at its price opens a group that waits for this order's payment
        Activity groupOrder = buyAtOnce(shop, "加厚硅胶洗碗手套", "尺码", "M");
        assertTrue(shows(groupOrder, "￥9.90"));
        azthAppRun.idleUntil(() -> groupOrder.findViewById(R.id.iv_pay_zfb).isSelected());
        assertTrue(clickOpens(groupOrder, R.id.bt_submit_order) instanceof azthHomeActivity);
        Activity groups = clickOpens(mine, R.id.tv_my_group);
        await(groups, "加厚硅胶洗碗手套");
        assertTrue(shows(groups, "待付款"));
        Activity group = tapOpens(groups, "拼团详情");
        await(group, "2人团");
        assertTrue(shows(group, "加厚硅胶洗碗手套"));
        // cancelled on its details, it fails and leaves its group
        cancel(mine, "加厚硅胶洗碗手套");
        Activity failed = clickOpens(mine, R.id.tv_my_group);
        await(failed, "拼团失败");
        await(tapOpens(failed, "拼团详情"), "2人团 拼团失败");
    }

    @Test
    public void theBuyerSetsAPayPasswordAndPaysAShopOrderWithItsBalance() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800024001");
        // 设置 → 修改支付密码: the password set with the SMS code sent
        azthAppRun.tap(home.tabMain.getTabView(3));
        azthEditPayPwdActivity pwd = (azthEditPayPwdActivity) clickOpens(clickOpens(home, R.id.mine_head_photo), R.id.setting_edit_pay_pwd);
        ShadowToast.reset();
        azthAppRun.tap(pwd, "获取验证码");
        azthAppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        pwd.codeEdit.setText(azthAppRun.server().smsCodeSentTo("13800024001"));
        pwd.pwdEdit.setText("246810");
        pwd.pwdAgainEdit.setText("246810");
        azthAppRun.tap(pwd, "确定");
        azthAppRun.idleUntil(() -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // the app knows it is set, as the wake-up's 余额 reads it
        azthAppRun.idleUntil(() -> azthUserManager.getInstance().getUserInfo().getIs_pay_pwd() == 1);

        // a goods bought at once to a new address, with the balance (switched on) and that password
        azthAppRun.tap(home.tabMain.getTabView(0));
        Activity shop = tapOpens(home, "自营小店");
        Activity mine = clickOpens(shop, R.id.iv_mine_shop);
        Activity edit = tapOpens(tapOpens(mine, "收货地址"), "新增");
        fill(edit, "小周", "13800024001", "文三路1号");
        pickRegion(edit, "浙江省", "杭州市", "西湖区");
        save(edit, "保存成功");
        azthAppRun.tap(shop, "食品茶饮");
        Activity goods = tapOpens(shop, "手工红糖姜茶");
        await(goods, "请选择：规格");
        azthAppRun.tap(goods, R.id.layout_buy_brokerage);
        azthAppRun.tap(goods, "12袋装");
        Activity order = clickOpens(goods, R.id.bt_goods_model_sure);
        azthAppRun.idleUntil(() -> ((Checkable) order.findViewById(R.id.checkbox_use_balance)).isChecked());
        azthAppRun.tap(order, R.id.bt_submit_order);
        putAway("135790");
        azthAppRun.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        azthAppRun.tap(order, R.id.bt_submit_order);
        assertTrue(opened(() -> putAway("246810")) instanceof azthHomeActivity);
        // paid at once: it waits for shipment
        azthCustomOrderListActivity sent = (azthCustomOrderListActivity) clickOpens(mine, R.id.tv_order_wait_send);
        ViewPager tabs = sent.fragments.get(0).getView().findViewById(R.id.viewPager);
        azthAppRun.idleUntil(() -> azthAppRun.withText(((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView(), "手工红糖姜茶") != null);

        // one that the balance (58.10 left) pays in part with Alipay, cancelled on its details, gives that part back in 余额明细
        Activity more = buyAtOnce(shop, "桂花乌龙茶礼盒", "规格", "礼盒装");
        azthAppRun.idleUntil(() -> ((Checkable) more.findViewById(R.id.checkbox_use_balance)).isChecked());
        azthAppRun.tap(more, "支付宝支付");
        azthAppRun.tap(more, R.id.bt_submit_order);
        azthHomeActivity back = (azthHomeActivity) opened(() -> putAway("246810"));
        cancel(mine, "桂花乌龙茶礼盒");
        azthAppRun.tap(back.tabMain.getTabView(3));
        await(tapOpens(back, "可提现"), "￥+58.10");
    }

    /** Types the text into the dialog shown last (the putaway's price, a pay password) and confirms it. */
    private static void putAway(String price) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEdit(dialog.getWindow().getDecorView())).setText(price);
        azthAppRun.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        azthAppRun.idleUntil(() -> true);
    }

    private static View findEdit(View view) {
        if (view instanceof EditText) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aShopKeeperPutsAGoodsOnTheShelfToShareItAndBuysOneNow() throws Exception {
        // a seeded agent: sharing earns the mark-up, within the configured cap
        Activity shop = shopHome("13800017100");
        azthAppRun.tap(shop, "食品茶饮");
        Activity goods = tapOpens(shop, "手工红糖姜茶");
        await(goods, "分享赚");
        azthAppRun.tap(goods, R.id.layout_share_brokerage);
        putAway("99");
        assertEquals("加价须在0到30元之间", ShadowToast.getTextOfLatestToast());
        azthAppRun.tap(goods, R.id.layout_share_brokerage);
        putAway("35");
        azthAppRun.idleUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        await(goods, "下架");
        await(goods, "￥5.10");
        // the share that follows the putaway carries the goods's invite link; the reload keeps the pictures' count
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("inviteCode="));
        assertTrue(shows(goods, "1/2"));
        // buy now: the goods in a spec straight to the order page
        azthAppRun.tap(goods, "立即购买");
        azthAppRun.tap(goods, "12袋装");
        // the count starts at 1: one more buys 2
        azthNumAddViw count = goods.findViewById(R.id.num_add_view);
        assertEquals("1", count.valueText.getText().toString());
        azthAppRun.tap(count.rightButton);
        Activity order = clickOpens(goods, R.id.bt_goods_model_sure);
        assertTrue(order instanceof azthSureOrderCustomActivity);
        await(order, "X2");
        assertTrue(shows(order, "12袋装"));
    }

    /** Opens the group-buy area filter and taps the names in it (a district, then its region or radius). */
    private static void area(Activity groupBuy, String... names) {
        azthAppRun.tap(groupBuy, R.id.view_filter_2);
        for (String name : names) {
            View[] item = new View[1];
            azthAppRun.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing() && (item[0] = azthAppRun.withText(popup.getContentView(), name)) != null;
            });
            while (!item[0].hasOnClickListeners()) item[0] = (View) item[0].getParent();
            azthAppRun.tap(item[0]);
        }
    }

    @Test
    public void theGroupBuyHomeAndItsSearchShowDealsNearby() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800017003");
        azthAppRun.tap(home.tabMain.getTabView(0));
        await(home, "本地团购");
        Activity groupBuy = tapOpens(home, "本地团购");
        // the location stand-in's city: its categories as tabs, the deals of each nearest first
        await(groupBuy, "老码头火锅（文三路店）");
        azthAppRun.idleUntil(() -> shows(groupBuy, "美食") && shows(groupBuy, "休闲玩乐") && shows(groupBuy, "星光 KTV（黄龙店）"));
        Activity search = clickOpens(groupBuy, R.id.view_meituan_search);
        EditText keyword = search.findViewById(R.id.meituan_search_et);
        keyword.setText("火锅");
        await(search, "西湖区文三路 88 号");
        assertTrue(azthAppRun.texts(search).toString(), !shows(search, "湖畔咖啡馆"));
        // a deal opens its shop with the shop's deals
        Activity shopDetails = tapOpens(search, "老码头火锅（文三路店）");
        await(shopDetails, "双人火锅套餐  ￥168.00");
        assertTrue(shows(shopDetails, "100元代金券  ￥88.00") && shows(shopDetails, "西湖区文三路 88 号"));
        keyword.setText("咖啡");
        await(search, "湖畔咖啡馆");
        assertTrue(!shows(search, "老码头火锅（文三路店）"));
        search.finish();
        // 休闲玩乐 in 黄龙, then within 5000米 of the location: the radius takes the region's place
        azthAppRun.tap(groupBuy, "休闲玩乐");
        area(groupBuy, "西湖区", "黄龙");
        azthAppRun.idleUntil(() -> !shows(groupBuy, "谜城密室逃脱"));
        // none in 文三路: the empty message reads on the page's background, not on the header's colour
        area(groupBuy, "西湖区", "文三路");
        await(groupBuy, "暂无数据");
        int header = ((ColorDrawable) groupBuy.findViewById(R.id.refreshLayout).getBackground()).getColor();
        assertNotEquals(header, azthAppRun.colourAt(azthAppRun.withText(groupBuy.getWindow().getDecorView(), "暂无数据"), 2, 2));
        area(groupBuy, "附近", "5000米");
        await(groupBuy, "谜城密室逃脱");
        // the filter's deal types, one at a time: with 团购套餐 the escape room (vouchers only) goes
        dealTypes(groupBuy, "代金券", "团购套餐");
        assertTrue(!shows(groupBuy, "谜城密室逃脱"));
        // searched from 休闲玩乐, two keywords in a row each list that tab's own deals, and the filter narrows them
        Activity playSearch = clickOpens(groupBuy, R.id.view_meituan_search);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // its keyboard comes up
        ((EditText) playSearch.findViewById(R.id.meituan_search_et)).setText("KTV");
        azthAppRun.tap(playSearch, R.id.meituan_search_bt);
        azthAppRun.idleUntilReplied();
        assertTrue(azthAppRun.texts(playSearch).toString(), shows(playSearch, "星光 KTV（黄龙店）") && !shows(playSearch, "谜城密室逃脱"));
        ((EditText) playSearch.findViewById(R.id.meituan_search_et)).setText("密室");
        azthAppRun.tap(playSearch, R.id.meituan_search_bt);
        azthAppRun.idleUntilReplied();
        assertTrue(azthAppRun.texts(playSearch).toString(), shows(playSearch, "谜城密室逃脱") && !shows(playSearch, "星光 KTV（黄龙店）"));
        dealTypes(playSearch, "团购套餐");
        assertTrue(!shows(playSearch, "谜城密室逃脱"));
    }

    /** Picks the deal types in the page's 筛选 popup, one after another, and confirms them. */
    private static void dealTypes(Activity page, String... types) {
        azthAppRun.tap(page, R.id.view_filter_4);
        View[] coupon = new View[1];
        azthAppRun.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && (coupon[0] = azthAppRun.withText(popup.getContentView(), "代金券")) != null;
        });
        View filter = coupon[0].getRootView();
        for (String type : types) azthAppRun.tap(azthAppRun.withText(filter, type));
        azthAppRun.tap(filter.findViewById(R.id.tv_search_sure));
        azthAppRun.idleUntilReplied();
    }

    @Test
    public void theDuoMaiShopsAreListedByNameAndSearched() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800017004");
        azthAppRun.tap(home.tabMain.getTabView(0));
        await(home, "品牌商城");
        Activity mall = tapOpens(home, "品牌商城");
        await(mall, "京东到家");
        assertTrue(shows(mall, "当当网") && shows(mall, "苏宁易购") && shows(mall, "最高返8%"));
        ((EditText) mall.findViewById(R.id.et_search_top)).setText("京东");
        azthAppRun.idleUntil(() -> !shows(mall, "当当网"));
        azthAppRun.idleUntilReplied();
        assertTrue(shows(mall, "京东到家"));
        // a name that matches none says so
        ((EditText) mall.findViewById(R.id.et_search_top)).setText("无此店");
        azthAppRun.idleUntil(() -> !shows(mall, "京东到家"));
        assertTrue(azthAppRun.onScreen(azthAppRun.withText(mall.getWindow().getDecorView(), "暂无数据")));
    }
}
