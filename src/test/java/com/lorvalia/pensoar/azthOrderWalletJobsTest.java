/*
 * Jobs of shop orders, refunds, rebate orders and the wallet, from the app's start by taps against
 * the server stand-in: a shop order's list, logistics and details, a refund applied for, taken to
 * the platform and withdrawn; the rebate order menu's lists by platform, team and state, and
 * finding an order; binding Alipay, withdrawing within the balance, and the records (the web
 * host's page too).
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.ui.liveOrder.azthCustomOrderListActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthLogisticsInfoCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewApplyPlatformActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewCustomShopOrderDetailActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewRefundDetailActivity;
import com.lorvalia.pensoar.ui.mine.azthNewOrderDetailListActivity;
import com.lorvalia.pensoar.ui.mine.azthOrderListFragment;
import com.lorvalia.pensoar.ui.mine.activity.azthBindZFBActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthDetailWithDrawActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthWithDrawActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class azthOrderWalletJobsTest {

    /** The seeded buyer (seed.json), with its shop orders and balance. */
    private static final String BUYER = "13800024001";

    @Before
    public void newUser() throws Exception {
        azthAppRun.newUser();
    }

    /** The replies still on their way come in before the test ends (not at the next test's start). */
    @After
    public void lastReplies() {
        azthAppRun.idleUntilReplied();
    }

    private static Activity open(Activity from, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(from.getWindow().getDecorView(), text);
        azthAppRun.tap(from, text);
        return azthAppRun.next();
    }

    private static void waitFor(View root, String text) {
        azthAppRun.idleUntil(() -> azthAppRun.withText(root, text) != null);
    }

    private static void waitForToast(String toast) {
        azthAppRun.idleUntil(() -> ShadowToast.showedToast(toast));
    }

    /** Picks an item of the list dialog shown last. */
    private static void pick(int item) {
        azthAppRun.tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), item);
    }

    /** The page of the own shop orders at that tab (0 全部, 1 待付款, 2 待发货, 3 待收货, 4 退款/售后). */
    private static View orderPage(Activity list, int tab) {
        ViewPager pager = ((azthCustomOrderListActivity) list).fragments.get(0).getView().findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** Taps the view under root that shows the text (or the nearest of its parents that takes taps). */
    private static void tapIn(View root, String text) {
        View view = azthAppRun.withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        azthAppRun.tap(view);
    }

    /** The page of the rebate order list (own 0 or team 1) that shows one state (0 all, 2 paid, 4 received, 1 settled, 3 invalid). */
    private static View statePage(azthNewOrderDetailListActivity list, int tab, int state) {
        for (Fragment page : ((azthOrderListFragment) list.fragments.get(tab)).getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("param2") == state) return page.getView();
        }
        throw new AssertionError("no page for state " + state);
    }

    @Test
    public void aShopOrderShowsAndItsRefundGoesToThePlatformAndIsWithdrawn() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, BUYER);
        azthAppRun.tap(home.tabMain.getTabView(3));
        Activity list = open(home, "小店订单");
        assertTrue(list instanceof azthCustomOrderListActivity);
        waitFor(list.getWindow().getDecorView(), "订单编号：PS20261208003");
        // the fans' orders are not the user's own
        assertNull(azthAppRun.withText(((azthCustomOrderListActivity) list).fragments.get(1).getView(), "PS2026120"));
        // the shop's goods carry no platform tag
        waitFor(orderPage(list, 0), "取消订单");
        assertNull(azthAppRun.withText(orderPage(list, 0), "京东"));
        // cancelled under 全部, the unpaid order leaves 待付款 at once
        waitFor(orderPage(list, 1), "订单编号：PS20261201001");
        // its details ask for its amount
        Activity unpaid = open(list, "手工红糖姜茶");
        waitFor(unpaid.getWindow().getDecorView(), "等待买家付款");
        assertEquals("￥59.80", ((TextView) unpaid.findViewById(R.id.order_need_pay_money)).getText().toString());
        unpaid.finish();
        tapIn(orderPage(list, 0), "取消订单");
        azthAppRun.idleUntil(() -> azthAppRun.withText(orderPage(list, 1), "PS20261201001") == null);
        // and 全部 reloaded once: each order in it once
        azthAppRun.idleUntilReplied();
        assertEquals(3, ((RecyclerView) orderPage(list, 0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Activity logistics = open(list, "查看物流");
        assertTrue(logistics instanceof azthLogisticsInfoCustomActivity);
        waitFor(logistics.getWindow().getDecorView(), "快件正在派送中");
        assertNotNull(azthAppRun.withText(logistics.getWindow().getDecorView(), "SF20261208003"));
        logistics.finish();
        Activity details = open(list, "竹纤维洗碗布");
        assertTrue(details instanceof azthNewCustomShopOrderDetailActivity);
        waitFor(details.getWindow().getDecorView(), "卖家已发货");
        // the amount paid beside its caption, the order's actions in one row
        assertTrue(azthAppRun.beside(details.findViewById(R.id.order_need_pay_money_title), details.findViewById(R.id.order_need_pay_money))
                && azthAppRun.beside(details.findViewById(R.id.goto_kefu_service), details.findViewById(R.id.order_sure_receiving)));
        assertNotNull(azthAppRun.withText(details.getWindow().getDecorView(), "-￥0.00"));
        assertNull(azthAppRun.withText(details.getWindow().getDecorView(), "天猫"));
        // its white title and back stand on a coloured bar; the back closes it
        azthTitleBar bar = details.findViewById(R.id.mytitlebar);
        assertNotNull(bar.getBackground());
        azthAppRun.tap(bar.getBackView());
        assertTrue(details.isFinishing());

        // the goods that waits for shipment: refund only, with a reason
        Activity service = open(list, "申请售后");
        azthAppRun.tap(service, R.id.goto_refund);
        Activity apply = azthAppRun.next();
        waitFor(apply.getWindow().getDecorView(), "68.00");
        azthAppRun.tap(apply, R.id.order_goods_status_select);
        pick(0);
        azthAppRun.tap(apply, R.id.order_refund_reason_select);
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 3);
        pick(0);
        ((EditText) apply.findViewById(R.id.et_refund_remark)).setText("不想要了");
        azthAppRun.tap(apply, R.id.goto_submit);
        waitForToast("申请退款成功");

        // the after-sale tab lists it; its details show the progress
        waitFor(orderPage(list, 0), "待同意");
        // its row offers no goods button that the refund leaves dead (申请退款, 查看物流)
        View row = azthAppRun.withText(list.getWindow().getDecorView(), "待同意");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertNull(azthAppRun.withText(row, "申请退款"));
        assertNull(azthAppRun.withText(row, "查看物流"));
        // the older progress page: 平台介入 only for a refused refund
        Activity progress = open(list, "待同意");
        waitFor(progress.getWindow().getDecorView(), "PS20261205002");
        assertNull(azthAppRun.withText(progress.getWindow().getDecorView(), "平台介入"));
        progress.finish();
        // its older details page: its goods, and the amount paid beside its caption
        Activity old = open(list, "云南小粒咖啡豆");
        waitFor(old.findViewById(R.id.order_goods_recyclerView), "云南小粒咖啡豆");
        assertTrue(azthAppRun.beside(old.findViewById(R.id.order_need_pay_money_title), old.findViewById(R.id.order_need_pay_money)));
        old.finish();
        azthAppRun.tap(list, "退款/售后");
        View afterSale = orderPage(list, 4);
        waitFor(afterSale, "下单时间：2026-12-05 15:02:00");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapIn(afterSale, "下单时间：2026-12-05 15:02:00");
        Activity refund = azthAppRun.next();
        assertTrue(refund instanceof azthNewRefundDetailActivity);
        View screen = refund.getWindow().getDecorView();
        waitFor(screen, "买家申请售后，等待商家处理");
        assertTrue(((androidx.recyclerview.widget.RecyclerView) refund.findViewById(R.id.refund_progress_recyclerView)).getAdapter().getItemCount() > 0);

        Activity platform = open(refund, "申请平台介入");
        assertTrue(platform instanceof azthNewApplyPlatformActivity);
        azthAppRun.tap(platform, R.id.goto_submit);
        assertEquals("请填写说明（2-150字）", ShadowToast.getTextOfLatestToast());
        ((EditText) platform.findViewById(R.id.et_platform_remark)).setText("商家一直不处理");
        azthAppRun.tap(platform, R.id.goto_submit);
        waitForToast("平台已介入");
        assertTrue(platform.isFinishing());
        shadowOf(refund).receiveResult(platform.getIntent(), Activity.RESULT_OK, null);
        waitFor(screen, "买家申请平台介入：商家一直不处理");
        assertFalse(refund.findViewById(R.id.tv_refund_action).isShown());

        azthAppRun.tap(refund, "取消退款");
        waitFor(screen, "买家撤销了售后申请");
        assertFalse(refund.findViewById(R.id.tv_refund_cancel).isShown());
    }

    @Test
    public void theRebateOrderMenuListsOwnAndTeamOrdersByPlatformAndStateAndFindsAnOrder() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, BUYER);
        azthAppRun.tap(home.tabMain.getTabView(3));
        // the mine page's figures count the orders that the lists show: today's, JD18000201's commission
        azthAppRun.idleUntil(() -> String.join("|", azthAppRun.texts(home)).contains("8.00|今日预估"));
        Activity menu = open(home, "我的订单");
        waitFor(menu.getWindow().getDecorView(), "淘宝订单");

        azthNewOrderDetailListActivity taobao = (azthNewOrderDetailListActivity) open(menu, "淘宝订单");
        waitFor(taobao.getWindow().getDecorView(), "订单号：TB18000101");
        View settled = statePage(taobao, 0, 1);
        waitFor(settled, "订单号：TB18000103");
        assertNull(azthAppRun.withText(settled, "订单号：TB18000101"));
        assertNull(azthAppRun.withText(statePage(taobao, 0, 0), "JD18000201"));
        View teamPaid = statePage(taobao, 1, 2);
        waitFor(teamPaid, "订单号：TB18000901");
        assertNotNull(azthAppRun.withText(teamPaid, "小敏"));
        assertNull(azthAppRun.withText(teamPaid, "TB18000902"));
        taobao.finish();

        azthNewOrderDetailListActivity jd = (azthNewOrderDetailListActivity) open(menu, "京东订单");
        waitFor(statePage(jd, 0, 0), "订单号：JD18000201");
        waitFor(statePage(jd, 1, 3), "订单号：JD18000904");
        assertNull(azthAppRun.withText(statePage(jd, 1, 3), "JD18000903"));
        jd.finish();

        Activity find = open(menu, "找回订单");
        assertEquals("请输入订单号", find(find, ""));
        assertEquals("订单已找回", find(find, "TB18000501"));
        find.finish();
        taobao = (azthNewOrderDetailListActivity) open(menu, "淘宝订单");
        waitFor(statePage(taobao, 0, 2), "订单号：TB18000501");

        // to a new user, the buyer's order and the lost order that the buyer found are not found
        azthAppRun.newUser();
        azthHomeActivity newcomer = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(newcomer, "13800014201");
        azthAppRun.tap(newcomer.tabMain.getTabView(3));
        find = open(open(newcomer, "我的订单"), "找回订单");
        assertEquals("未查询到该订单，请核对订单号", find(find, "JD18000201"));
        assertEquals("未查询到该订单，请核对订单号", find(find, "TB18000501"));
    }

    /** Submits the number on the 找回订单 page: the answer's toast. */
    private static String find(Activity find, String number) {
        Button submit = null;
        for (View v : find.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button) submit = (Button) v;
            if (v instanceof EditText) ((EditText) v).setText(number);
        }
        ShadowToast.reset();
        azthAppRun.tap(submit);
        azthAppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void alipayIsBoundAndAWithdrawalWithinTheBalanceShowsInTheRecords() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, BUYER);
        azthAppRun.tap(home.tabMain.getTabView(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the mine page's tool 提现 (the header's 可提现 opens the records), once the page shows it
        View[] tool = new View[1];
        azthAppRun.idleUntil(() -> {
            for (View v : home.getWindow().getDecorView().getTouchables()) {
                View label = azthAppRun.withText(v, "提现");
                if (label != null && ((TextView) label).getText().toString().equals("提现")) tool[0] = v;
            }
            return tool[0] != null;
        });
        azthAppRun.tap(tool[0]);
        Activity withdraw = azthAppRun.next();
        assertTrue(withdraw instanceof azthWithDrawActivity);
        // no account yet: the binding page opens, once the page has the reply that says so
        Activity bind = azthAppRun.opened();
        assertTrue(bind instanceof azthBindZFBActivity);
        azthAppRun.tap(bind, R.id.tv_sms_code);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        // (the bound clicks take one tap a frame)
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) bind.findViewById(R.id.et_account)).setText("13800024001");
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        azthAppRun.tap(bind, R.id.tv_sms_code);
        com.lorvalia.pensoar.stubserver.azthStubServer server = azthAppRun.server();
        // the code's toast comes with the reply, before the next tap's own
        azthAppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.smsCodeSentTo(BUYER));
        azthAppRun.tap(bind, R.id.tv_bind);
        waitForToast("添加支付宝成功");
        shadowOf(withdraw).receiveResult(bind.getIntent(), Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertNotNull(azthAppRun.withText(withdraw.getWindow().getDecorView(), "13800024001  张三"));

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        azthAppRun.tap(withdraw, R.id.tv_withdraw);
        assertEquals("提现金额不足", ShadowToast.getTextOfLatestToast());
        // the page takes one withdrawal a second of the wall clock
        Thread.sleep(1100);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("20");
        azthAppRun.tap(withdraw, R.id.tv_withdraw);
        waitForToast("申请提现成功");
        // the web host's records page opens, served by the stand-in
        String url = shadowOf(azthAppRun.web(azthAppRun.opened().getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h3>提现记录</h3>"));

        // the mine page learns the balance left (TO_USER_CHANGE) by a reply of its own
        azthAppRun.idleUntil(() -> "68.00".equals(com.belrovio.manager.azthUserManager.getInstance().getUserInfo().getCredit()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity records = open(home, "可提现");
        assertTrue(records instanceof azthDetailWithDrawActivity);
        waitFor(records.getWindow().getDecorView(), "支付宝账号：13800024001");
        assertNotNull(azthAppRun.withText(records.getWindow().getDecorView(), "余额：￥68.00"));
        assertNotNull(azthAppRun.withText(records.getWindow().getDecorView(), "待审核"));
        // 余额明细: the withdrawal taken from the balance, and what it held before
        waitFor(records.getWindow().getDecorView(), "￥-20.00");
        assertNotNull(azthAppRun.withText(records.getWindow().getDecorView(), "￥+88.00"));
        // each figure under its label, the income naming no account
        assertNotNull(azthAppRun.withText(records.getWindow().getDecorView(), "交易流水号"));
        assertNull(azthAppRun.withText(records.getWindow().getDecorView(), "余额入账"));
    }
}
