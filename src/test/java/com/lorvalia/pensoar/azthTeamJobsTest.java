/*
 * Jobs of an agent from the app's start (launcher, agreement, guidance, SMS sign-in, the mine
 * page's agent tools) by taps, against the server stand-in and its seeded team: the team page to
 * the fans by level and period and a fan's own fans; the agent centre's figures, settlements,
 * statistics, orders by state, fans by registration month, goods rank and alliance accounts; the
 * member wake-up by SMS with its balance and records.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.manager.azthUserManager;
import com.belrovio.widget.azthTitleBar;
import com.contrarywind.view.WheelView;
import com.lorvalia.pensoar.ui.mine.activity.azthEditPayPwdActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthNewFansDetailActivity;
import com.lorvalia.pensoar.ui.mine.azthNewFansListActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAgentDataStatisticsActivity;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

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
public class azthTeamJobsTest {

    /** The seeded agent (agent level 3) with its team and orders, in seed-team.json. */
    private static final String AGENT = "13800020001";

    @Before
    public void newStart() throws Exception {
        azthAppRun.server();
        azthUserManager.getInstance().clearUserData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
    }

    /** The replies still on their way come in before the test ends (not at the next test's start). */
    @After
    public void lastReplies() {
        azthAppRun.idleUntilReplied();
    }

    /** The agent signed in, on the mine tab, which shows the agent's page. */
    private static azthHomeActivity agentMinePage() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, AGENT);
        azthAppRun.tap(home.tabMain.getTabView(3));
        waitFor(home, "代理工具");
        return home;
    }

    /** Taps the view showing that text and follows the activity it starts. */
    private static Activity open(Activity from, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(from, text);
        azthAppRun.tap(from, text);
        Activity next = azthAppRun.next();
        assertNotNull("nothing opened by " + text, next);
        return next;
    }

    private static Activity click(Activity from, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(from, id);
        return azthAppRun.next();
    }

    private static void waitFor(Activity activity, String text) {
        azthAppRun.idleUntil(() -> shows(activity, text));
    }

    private static boolean shows(Activity activity, String text) {
        return azthAppRun.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps a tab and lets its pager scroll there, frame by frame (a frame draws the window). */
    private static void tab(Activity activity, String title) {
        azthAppRun.tap(activity, title);
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            window.draw(canvas);
        }
    }

    /** Whether the page of the fans list's current tab shows that text. */
    private static boolean listed(azthNewFansListActivity fans, String text) {
        int tab = ((ViewPager) fans.findViewById(R.id.view_pager)).getCurrentItem();
        return azthAppRun.withText(fans.fragments.get(tab).getView(), text) != null;
    }

    /** Picks the item that reads that text, once the list dialog shown last that is open offers it. */
    private static void pick(String text) {
        int[] at = new int[1];
        AlertDialog[] list = new AlertDialog[1];
        azthAppRun.idleUntil(() -> (list[0] = listDialog()) != null && (at[0] = item(list[0], text)) >= 0);
        azthAppRun.tapItem(list[0].getListView(), at[0]);
    }

    private static AlertDialog listDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog instanceof AlertDialog && dialog.isShowing() && ((AlertDialog) dialog).getListView() != null) return (AlertDialog) dialog;
        }
        return null;
    }

    private static int item(AlertDialog dialog, String text) {
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (text.equals(String.valueOf(dialog.getListView().getItemAtPosition(i)))) return i;
        }
        return -1;
    }

    /** Drags the wheel by that many items (up: positive). */
    private static void spin(WheelView wheel, int items) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float step = wheel.getHeight() / 7f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - items * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y - items * step, 0));
    }

    @Test
    public void theTeamPageLeadsToTheFansByLevelAndPeriodAndToAFansOwnFans() throws Exception {
        Activity team = open(agentMinePage(), "我的团队");
        azthAppRun.idleUntil(() -> "10".equals(((TextView) team.findViewById(R.id.tv_total_num)).getText().toString()));
        // the seeded agent signed in as it stands, with no inviter above it
        assertFalse(team.findViewById(R.id.view_up_man).isShown());

        // all fans: a fan's details list that fan's own fans, not the fans further down
        azthNewFansListActivity fans = (azthNewFansListActivity) click(team, R.id.rl_top);
        azthAppRun.idleUntil(() -> listed(fans, "王芳"));
        Activity details = open(fans, "王芳");
        assertTrue(details instanceof azthNewFansDetailActivity);
        waitFor(details, "孙丽");
        assertTrue(shows(details, "周杰"));
        assertFalse(shows(details, "吴昊"));
        details.finish();

        // by level: the indirect fans (those of the direct ones)
        azthAppRun.tap(fans, R.id.iv_filter);
        pick("间接粉丝");
        pick("不限");
        pick("不限");
        azthAppRun.idleUntil(() -> !listed(fans, "王芳"));
        azthAppRun.idleUntilReplied();
        assertTrue(listed(fans, "孙丽") && listed(fans, "郑爽"));

        // by period: today, then the last seven days
        tab(fans, "今日");
        azthAppRun.idleUntil(() -> listed(fans, "王芳"));
        assertFalse(listed(fans, "陈晨"));
        tab(fans, "近7天");
        azthAppRun.idleUntil(() -> listed(fans, "吴昊"));
        assertTrue(listed(fans, "陈晨"));
        assertFalse(listed(fans, "周杰"));

        // a search that matches no fan
        click(fans, R.id.iv_search);
        ((EditText) fans.findViewById(R.id.et_search)).setText("无此人");
        click(fans, R.id.tv_cancel);
        azthAppRun.idleUntil(() -> !listed(fans, "吴昊"));
    }

    @Test
    public void theAgentCentreShowsFiguresSettlementsChartsOrdersFansRankAndAccounts() throws Exception {
        azthHomeActivity home = agentMinePage();
        // the header: the avatar, the agent's name beside it, then the change-ui mark
        assertTrue(azthAppRun.beside(home.findViewById(R.id.mine_head_photo), home.findViewById(R.id.mine_user_name)));
        assertTrue(azthAppRun.beside(home.findViewById(R.id.mine_user_name), home.findViewById(R.id.mine_change_ui)));
        // today's estimate and the commission owed to fans, from the seeded orders
        waitFor(home, "5.60");
        azthAppRun.idleUntil(() -> "2.4".equals(((TextView) home.findViewById(R.id.mine_withdraw_money)).getText().toString()));
        // on the tab shown first (粉丝提成), 去支付 pays it
        assertTrue(shows(home, "需支付粉丝提成 (元)"));
        azthAppRun.tap(home, "去支付");
        assertEquals("支付金额为2.4元，是否继续支付？", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        azthAppRun.answer(DialogInterface.BUTTON_NEGATIVE);

        Activity accounts = open(home, "今日预估");
        waitFor(accounts, "林总代的淘宝联盟");
        assertTrue(shows(accounts, "￥1.60"));
        // an account's settlement, field by field under its label
        Activity settlement = open(accounts, "林总代的淘宝联盟");
        waitFor(settlement, "账户名称：林总代的淘宝联盟");
        assertTrue(shows(settlement, "结算金额：1.60"));
        settlement.finish();
        accounts.finish();

        // the statistics of the last 30 days: eight valid orders, by platform and in figures
        azthAgentDataStatisticsActivity stats = (azthAgentDataStatisticsActivity) open(home, "数据统计");
        azthAppRun.idleUntil(() -> stats.platformData != null && !stats.filterList.isEmpty());
        azthAppRun.tap(stats, R.id.view_filter_order_commission);
        pick("近30天");
        pick("全部");
        waitFor(stats, "订单量\n8");
        // the platform chart comes by a reply of its own
        azthAppRun.idleUntil(() -> stats.platformData.getOrder_num().get(0).getValue() == 4f);
        // the Taobao orders alone
        azthAppRun.tap(stats, R.id.view_filter_order_commission);
        pick("近30天");
        pick("淘宝");
        waitFor(stats, "订单量\n4");
        assertTrue(shows(stats, "淘宝订单"));
        stats.finish();

        // orders by state
        Activity orders = open(home, "代理订单");
        waitFor(orders, "TB26001");
        tab(orders, "已结算");
        waitFor(orders, "PD26004");

        // the agent's fans who registered in a month, and one's details with that fan's fans
        Activity agentFans = open(home, "代理粉丝");
        waitFor(agentFans, "王芳");
        azthAppRun.tap(agentFans, R.id.fl_filter);
        pick("2026-11");
        pick("不限");
        pick("不限");
        azthAppRun.idleUntil(() -> !shows(agentFans, "王芳"));
        Activity fanDetails = open(agentFans, "小林");
        waitFor(fanDetails, "郑爽");

        // 粉丝列表: a fan's details show the fan and its figures in the title's colour on their header
        Activity fansList = open(home, "粉丝列表");
        Activity fan = open(fansList, "王芳");
        waitFor(fan, "2.10");
        int title = ((azthTitleBar) fan.findViewById(R.id.mytitlebar)).getTitleView().getCurrentTextColor();
        for (int id : new int[]{R.id.iv_name, R.id.tv_time, R.id.tv_income_total, R.id.tv_team_order_num}) {
            assertEquals(title, ((TextView) fan.findViewById(id)).getCurrentTextColor());
        }
        fan.finish();
        fansList.finish();

        // the goods ranked by today's orders
        Activity rank = open(home, "单品排行");
        waitFor(rank, "不锈钢保温杯 500ml");
        assertTrue(shows(rank, "纯棉短袖T恤"));
        assertTrue(shows(rank, "TOP1  订单量 1  付款金额 ￥69.00  佣金 ￥3.50"));

        // an alliance account added: the platform's authorization page confirms it
        Activity alliance = open(home, "联盟账号");
        waitFor(alliance, "林总代的淘宝联盟");
        azthAppRun.tap(alliance, R.id.ll_add_alliance);
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        pick("淘宝");
        Activity[] page = new Activity[1];
        azthAppRun.idleUntil(() -> (page[0] = started()) != null);
        String url = page[0].getIntent().getStringExtra("h5_url");
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("授权成功"));
        }
        // back on the accounts page, the new account is listed
        azthAppRun.back(page[0], alliance);
        waitFor(alliance, "淘宝联盟账号2");
    }

    @Test
    public void theWakeUpSendsAnSmsToTheMembersFilteredAndTheBalanceShowsIt() throws Exception {
        Activity filter = open(agentMinePage(), "会员唤醒");
        waitFor(filter, "10位会员");

        // not signed in for 15 days: two members
        azthAppRun.tap(filter, R.id.ll_filter);
        spin(filter.findViewById(R.id.wheel_view_status), 1);
        azthAppRun.tap(filter, R.id.ll_confirm);
        waitFor(filter, "2位会员，15天未登录");
        assertTrue(shows(filter, "陈晨") && shows(filter, "赵磊"));

        // for 60 days: none, and none is refused
        azthAppRun.tap(filter, R.id.ll_filter);
        spin(filter.findViewById(R.id.wheel_view_day), 2);
        azthAppRun.tap(filter, R.id.ll_confirm);
        // the count reads 0 from the tap on, until the reply: the reply itself is awaited
        azthAppRun.idleUntilReplied();
        waitFor(filter, "0位会员");
        azthAppRun.tap(filter, R.id.ll_btn);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        assertNull(azthAppRun.next());

        azthAppRun.tap(filter, R.id.ll_filter);
        spin(filter.findViewById(R.id.wheel_view_day), -2);
        azthAppRun.tap(filter, R.id.ll_confirm);
        waitFor(filter, "2位会员");
        Activity member = click(filter, R.id.ll_btn);
        waitFor(member, "短信剩余条数：5条");
        azthAppRun.idleUntil(() -> ((RecyclerView) member.findViewById(R.id.list_sms)).getChildCount() > 0);
        azthAppRun.tap(member, R.id.ll_btn);
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        waitFor(member, "短信剩余条数：3条");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        Activity records = open(member, "余额明细");
        waitFor(records, "-2");
    }

    @Test
    public void aTypedSmsCountConfirmedAtOnceWaitsForItsTotalAndThenPaysIt() throws Exception {
        azthHomeActivity home = agentMinePage();
        // 设置 → 修改支付密码 first, so the balance pays with it
        Activity settings = click(home, R.id.mine_head_photo);
        azthEditPayPwdActivity pwd = (azthEditPayPwdActivity) click(settings, R.id.setting_edit_pay_pwd);
        ShadowToast.reset();
        azthAppRun.tap(pwd, "获取验证码");
        azthAppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        pwd.codeEdit.setText(azthAppRun.server().smsCodeSentTo(AGENT));
        pwd.pwdEdit.setText("246810");
        pwd.pwdAgainEdit.setText("246810");
        azthAppRun.tap(pwd, "确定");
        azthAppRun.idleUntil(() -> azthUserManager.getInstance().getUserInfo().getIs_pay_pwd() == 1);
        pwd.finish();
        settings.finish();

        Activity filter = open(home, "会员唤醒");
        waitFor(filter, "10位会员");
        Activity member = click(filter, R.id.ll_btn);
        // the prices loaded (the count left depends on the wake-up sent before)
        waitFor(member, "短信剩余条数：");
        azthAppRun.tap(member, R.id.tv_recharge);
        Dialog recharge = ShadowDialog.getLatestDialog();
        azthAppRun.tap(azthAppRun.withText(recharge.getWindow().getDecorView(), "余额支付"));
        azthAppRun.tap((View) azthAppRun.withText(recharge.getWindow().getDecorView(), "自定义").getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((EditText) recharge.findViewById(R.id.et_custom)).setText("150");
        // confirmed at once: the total of 150 at 0.05 is asked for, and the dialog stays
        azthAppRun.tap(recharge.findViewById(R.id.ll_confirm));
        assertTrue("the confirm before the total of 150 arrived closed the dialog", recharge.isShowing());
        azthAppRun.idleUntil(() -> azthAppRun.withText(recharge.getWindow().getDecorView(), "支付金额：￥7.5") != null);
        azthAppRun.tap(recharge.findViewById(R.id.ll_confirm));
        assertFalse(recharge.isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull(azthAppRun.withText(pay.getWindow().getDecorView(), "需付款 ¥7.5"));
    }

    private static Activity started() {
        try {
            return azthAppRun.next();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
