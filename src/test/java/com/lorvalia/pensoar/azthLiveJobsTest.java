/*
 * Jobs of the college, live and video from the app's start by taps, against the server stand-in:
 * the college lists and searches its articles; live main lists videos and rooms, the video pager
 * follows an anchor and leads to the anchor's home; a user applies, is certified and goes live now
 * and at a time, then picks goods for the live; a seeded anchor's centre counts follows and fans;
 * the goods videos are liked and their text copied; the live room replays its chat and barrage.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belrovio.widget.azthTitleBar;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjy.module.live.live.azthLiveRoomAnchorActivity;
import com.lorvalia.pensoar.ui.live.azthApplyLiveActivity;
import com.lorvalia.pensoar.ui.live.azthLivePersonHomeActivity;
import com.lorvalia.pensoar.ui.live.azthPublishLiveActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class azthLiveJobsTest {

    @Before
    public void newUser() throws Exception {
        azthAppRun.newUser();
    }

    /** The replies still on their way come in before the test ends (not at the next test's start). */
    @After
    public void lastReplies() {
        azthAppRun.idleUntilReplied();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The input that shows that hint (a user tells the fields apart by it). */
    private static EditText field(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the screen shows the text. */
    private static void shows(View root, String text) {
        try {
            azthAppRun.idleUntil(() -> azthAppRun.withText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on the screen; toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Taps the view under root that shows the text (or the nearest of its parents that takes taps),
     * once it shows, a second after the last tap (the app opens one page per half second).
     */
    private static void tap(View root, String text) {
        later();
        shows(root, text);
        View view = azthAppRun.withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        azthAppRun.tap(view);
        idle();
    }

    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until the page of the pager at that position shows the text. */
    private static void pageShows(ViewPager2 pages, int position, String text) {
        azthAppRun.idleUntil(() -> azthAppRun.withText(page(pages, position), text) != null);
    }

    private static void tap(Activity activity, int viewId) {
        later();
        azthAppRun.tap(activity, viewId);
        idle();
    }

    /** The page of the pager at that position, once it is laid out. */
    private static View page(ViewPager2 pages, int position) {
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        azthAppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog dialogShown() {
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The home after the start, signed in with that mobile when one is given. */
    private static azthHomeActivity home(String mobile) throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        if (mobile != null) {
            azthAppRun.signIn(home, mobile);
            azthAppRun.tap(home.tabMain.getTabView(0));
            idle();
        }
        return home;
    }

    /** A finger pulls the view up from its foot to its top, as a user pulls a list up to load more. */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float foot = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, foot, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, foot - (foot - 10) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 200, 10, 0));
        later();
    }

    /** The cover is picked as the user would: the system picker answers with a picture file. */
    private static void pickCover(azthPublishLiveActivity publish) throws Exception {
        File file = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(publish, R.id.publish_cover_pic);
        Activity picker = azthAppRun.opened();
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        azthAppRun.idleUntil(() -> publish.coverUrl != null);
    }

    @Test
    public void theCollegeListsItsCategoriesAndArticlesAndSearches() throws Exception {
        azthHomeActivity home = home(null);
        tap(root(home), "商学院");
        Activity college = azthAppRun.opened();
        shows(root(college), "推广技巧");
        shows(root(college), "朋友圈推广文案技巧");
        RecyclerView articles = college.findViewById(R.id.meterial_type_recycleView);
        assertEquals(4, articles.getChildCount());
        // pulled up at the list's end, the next page (there is none) leaves the articles shown
        NestedScrollView page = (NestedScrollView) articles.getParent().getParent();
        page.scrollTo(0, page.getChildAt(0).getHeight());
        pullUp(college.findViewById(R.id.shiplist_refreshLayout));
        azthAppRun.idleUntilReplied();
        later();
        assertNotNull("no article after the load-more", azthAppRun.withText(articles, "朋友圈推广文案技巧"));
        assertEquals(4, articles.getChildCount());

        tap(college, R.id.tv_search);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertNull(azthAppRun.next());
        // every word searched must be in an article: "推广 技巧" finds one, "推广" two
        ((EditText) college.findViewById(R.id.et_search)).setText("推广 技巧");
        tap(college, R.id.tv_search);
        Activity found = azthAppRun.opened();
        shows(root(found), "朋友圈推广文案技巧");
        assertNull(azthAppRun.withText(root(found), "社群推广进阶课"));
        ((EditText) college.findViewById(R.id.et_search)).setText("推广");
        tap(college, R.id.tv_search);
        Activity more = azthAppRun.opened();
        shows(root(more), "社群推广进阶课");
        shows(root(more), "朋友圈推广文案技巧");
        assertNull(azthAppRun.withText(root(more), "新手领券省钱三步走"));

        // an article: the college's web page, which the server serves, with the article's id
        tap(root(more), "朋友圈推广文案技巧");
        String url = shadowOf(azthAppRun.web(root(azthAppRun.opened()))).getLastLoadedUrl();
        assertTrue(url, url.endsWith("#/detail?id=2201"));
        assertFalse(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("页面不存在"));
    }

    @Test
    public void liveMainListsVideosAndRoomsAndThePagerLeadsToTheAnchorsHome() throws Exception {
        azthHomeActivity home = home("13800021001");
        tap(root(home), "直播");
        Activity live = azthAppRun.opened();
        shows(root(live), "洗碗布吸水挑战");
        tap(root(live), "直播");
        shows(root(live), "小雅的暖冬好物直播");
        shows(root(live), "咖啡专场回放");

        // the pager opens at the video tapped, the next one a swipe away
        tap(root(live), "小粒咖啡手冲教程");
        Activity pager = azthAppRun.opened();
        shows(root(pager), "云南小粒咖啡豆 500g");
        // its goods bar opens the goods, whose spec panel buys the spec chosen
        tap(root(pager), "去购买");
        Activity goods = azthAppRun.opened();
        tap(goods, R.id.bt_goto_buy);
        tap(root(goods), "中深烘");
        tap(goods, R.id.bt_goods_model_sure);
        shows(root(azthAppRun.opened()), "确认订单");
        ViewPager2 pages = pager.findViewById(R.id.view_pager);
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        shows(root(pager), "洗碗布吸水挑战");
        pages.setCurrentItem(1, false);
        tap(page(pages, 1), "关注");
        pageShows(pages, 1, "取消关注");
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());

        tap(page(pages, 1), "阿杰测评");
        Activity person = azthAppRun.opened();
        assertTrue(person instanceof azthLivePersonHomeActivity);
        shows(root(person), "小粒咖啡手冲教程");
        shows(root(person), "咖啡专场回放");
        assertNull(azthAppRun.withText(root(person), "洗碗布吸水挑战"));
        closedByItsBack(person);
    }

    /** The page's white title and back stand on a coloured bar; the back closes the page. */
    private static void closedByItsBack(Activity page) {
        azthTitleBar bar = page.findViewById(R.id.mytitlebar);
        assertNotNull(bar.getBackground());
        azthAppRun.tap(bar.getBackView());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anApplicantCertifiedGoesLiveNowAndScheduledAndPicksGoods() throws Exception {
        azthHomeActivity home = home("13800021002");
        tap(root(home), "直播");
        Activity live = azthAppRun.opened();
        tap(live, R.id.bar_action);
        Activity apply = azthAppRun.opened();
        assertTrue(apply instanceof azthApplyLiveActivity);
        tap(root(apply), "立即申请");
        azthAppRun.idleUntil(apply::isFinishing);
        assertEquals("已开通", ShadowToast.getTextOfLatestToast());

        // an anchor now, not yet certified: going live asks for the certification first
        tap(live, R.id.bar_action);
        Activity anchor = azthAppRun.opened();
        shows(root(anchor), "补全身份");
        tap(anchor, R.id.ll_live_start);
        dialogShown();
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        Activity cert = azthAppRun.opened();
        shows(root(cert), "未认证");
        field(root(cert), "请输入真实姓名").setText("张三");
        tap(cert, R.id.tv_submit);
        assertEquals("请填写姓名和身份证号", ShadowToast.getTextOfLatestToast());
        field(root(cert), "请输入身份证号码").setText("110101199001011234");
        tap(cert, R.id.tv_submit);
        azthAppRun.idleUntil(cert::isFinishing);
        azthAppRun.idleUntil(() -> anchor.findViewById(R.id.iv_anchor_auth_success).isShown());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(anchor, R.id.ll_live_start);
        azthPublishLiveActivity publish = (azthPublishLiveActivity) azthAppRun.opened();
        ((EditText) publish.findViewById(R.id.publish_title)).setText("今晚好物专场");
        pickCover(publish);
        tap(publish, R.id.bt_publish);
        assertTrue(azthAppRun.opened() instanceof azthLiveRoomAnchorActivity);

        // back to publishing: the live left running is ended, and one is scheduled a year ahead
        tap(anchor, R.id.ll_live_start);
        azthPublishLiveActivity later = (azthPublishLiveActivity) azthAppRun.opened();
        dialogShown();
        azthAppRun.answer(DialogInterface.BUTTON_NEGATIVE);
        ((EditText) later.findViewById(R.id.publish_title)).setText("明年咖啡专场");
        pickCover(later);
        tap(later, R.id.bt_publish_forward);
        Dialog picker = dialogShown();
        tap(picker.getWindow().getDecorView(), "确定");
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.idleUntil(() -> "预约时间需晚于现在".equals(ShadowToast.getTextOfLatestToast()));
        tap(later, R.id.bt_publish_forward);
        picker = dialogShown();
        WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        year.setCurrentItem(year.getCurrentItem() + 1);
        tap(picker.getWindow().getDecorView(), "确定");
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        later.finish();

        // the goods store adds goods to that live: one by its tab, one found by search
        tap(anchor, R.id.ll_my_goods_store);
        Activity goods = azthAppRun.opened();
        tap(root(goods), "竹纤维洗碗布 10片");
        azthAppRun.idleUntil(goods::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        tap(anchor, R.id.ll_my_goods_store);
        Activity search = azthAppRun.opened();
        shows(root(search), "手工红糖姜茶 12袋");
        ((EditText) search.findViewById(R.id.search_et)).setText("咖啡");
        tap(search, R.id.bar_action);
        azthAppRun.idleUntil(() -> azthAppRun.withText(root(search), "手工红糖姜茶 12袋") == null);
        tap(root(search), "云南小粒咖啡豆 500g");
        azthAppRun.idleUntil(search::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // live main lists the live scheduled, not the one ended
        live.finish();
        tap(root(home), "直播");
        Activity lives = azthAppRun.opened();
        tap(root(lives), "直播");
        shows(root(lives), "明年咖啡专场");
        assertNull(azthAppRun.withText(root(lives), "今晚好物专场"));
    }

    @Test
    public void theAnchorCentreCountsFollowsFansAndSales() throws Exception {
        // the seeded buyer (seed.json) is a fan of the anchor from the start: its shop orders are the anchor's sales
        azthHomeActivity home = home("13800021003");
        azthAppRun.tap(home.tabMain.getTabView(3));
        tap(root(home), "主播中心");
        Activity anchor = azthAppRun.opened();
        shows(root(anchor), "ID：A");
        assertTrue(anchor.findViewById(R.id.iv_anchor_auth_success).isShown());
        assertEquals("0", ((TextView) anchor.findViewById(R.id.anchor_attention_num)).getText().toString());
        assertEquals("2", ((TextView) anchor.findViewById(R.id.anchor_fans_num)).getText().toString());
        // the sales by state: one unpaid, one to send, one to receive
        azthAppRun.idleUntil(() -> anchor.findViewById(R.id.my_order_no_send_num).isShown());
        assertEquals("1", ((TextView) anchor.findViewById(R.id.my_order_no_pay_num)).getText().toString());
        assertEquals("1", ((TextView) anchor.findViewById(R.id.my_order_no_received_num)).getText().toString());
        assertTrue(!anchor.findViewById(R.id.my_order_service_num).isShown());
        tap(anchor, R.id.ll_my_fans);
        Activity fans = azthAppRun.opened();
        shows(root(fans), "购物达人阿花");
        shows(root(fans), "粉丝  2");
        closedByItsBack(fans);
        anchor.finish();

        // following an anchor in the pager: one follow more
        azthAppRun.tap(home.tabMain.getTabView(0));
        tap(root(home), "直播");
        Activity live = azthAppRun.opened();
        tap(root(live), "红糖姜茶冲泡实测");
        Activity pager = azthAppRun.opened();
        ViewPager2 pages = pager.findViewById(R.id.view_pager);
        tap(page(pages, 0), "关注");
        pageShows(pages, 0, "取消关注");
        azthAppRun.tap(home.tabMain.getTabView(3));
        tap(root(home), "主播中心");
        Activity again = azthAppRun.opened();
        azthAppRun.idleUntil(() -> "1".contentEquals(((TextView) again.findViewById(R.id.anchor_attention_num)).getText()));
        tap(again, R.id.ll_my_like);
        Activity follows = azthAppRun.opened();
        tap(root(follows), "关注  1");
        shows(root(follows), "小雅好物");

        // the earnings list the anchor's sales
        tap(again, R.id.ll_earning_money);
        Activity earning = azthAppRun.opened();
        shows(root(earning), "订单编号：PS20261205002");
    }

    @Test
    public void goodsVideosAreLikedAndTheirTextCopied() throws Exception {
        azthHomeActivity home = home(null);
        tap(root(home), "抖券");
        Activity list = azthAppRun.opened();
        shows(root(list), "T恤一件顶三件，怎么穿都好看");
        tap(root(list), "一箱抽纸用半年");
        Activity videos = azthAppRun.opened();
        // it opens at the video tapped, the one before a swipe away
        shows(root(videos), "加厚抽纸 24包");
        RecyclerView pager = videos.findViewById(R.id.recyclerView);
        // its goods opens with its price
        later();
        azthAppRun.tap(pager.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_item_dou_bottom));
        Activity goods = azthAppRun.opened();
        shows(root(goods), "32.90");
        goods.finish();
        tap(root(videos), "640");
        shows(root(videos), "641");
        tap(root(videos), "文案");
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("加厚四层，24包囤货装", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pager.scrollToPosition(1);
        shows(root(videos), "地铁实测降噪效果");
        // near the end of the first page the pager adds the second
        pager.scrollToPosition(7);
        azthAppRun.idleUntil(() -> ((com.lorvalia.pensoar.ui.douyin.azthVideoListActivity) videos).listHelper.getDataSize() == 11);
        pager.scrollToPosition(10);
        shows(root(videos), "洗衣凝珠一颗洗净");
    }

    @Test
    public void theLiveRoomReplaysItsChatAndBarrageAndShowsItsGoods() throws Exception {
        azthHomeActivity home = home(null);
        tap(root(home), "直播间");
        Activity room = azthAppRun.opened();
        shows(root(room), "省钱君直播间");
        // the chat is replayed a message at a time, pictures' tags taken out of the text
        shows(root(room), "大家好，欢迎来到省钱君直播间！");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        shows(root(room), "今天先给大家上一款T恤");
        assertNull(azthAppRun.withText(root(room), "<img"));
        shows(root(room), "保温杯也有大额券，稍后上链接");
        shows(root(room), "T恤已下单");
        // the goods message reads light on the room's dark ground, as the text messages do
        for (String text : new String[]{"纯棉短袖T恤 男女同款", "券后39元，点我购买"}) {
            assertTrue(text, Color.luminance(((TextView) azthAppRun.withText(root(room), text)).getCurrentTextColor()) > 0.5f);
        }

        tap(room, R.id.iv_goods_list);
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sheet, "不锈钢保温杯 500ml");
        // the goods' details, as the room opens them
        shows(root(azthAppRun.opened()), "￥89.00");
    }
}
