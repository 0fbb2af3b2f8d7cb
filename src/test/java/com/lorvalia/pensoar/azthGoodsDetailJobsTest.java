/*
 * Jobs of goods details, goods share and the web pages, from the app's start (launcher,
 * agreement, guidance, home, SMS sign-in) by taps, against the server stand-in: goods of two
 * platforms show their details and buy opens each platform's link, a collected goods is in My
 * collections, share shows the template text and the goods' pictures, copies and saves them, the
 * search page's hot tags and ranking open their goods (a Vipshop share text, Suning pictures), the
 * home's links open the H5, Alibc and PDD pages and the H5 tab whose bridge answers the page, the
 * walk page's rules (the helper page), the agreement and privacy pages show their texts; the hot
 * recommend detail from the home, the comments list and the new goods detail (which the app opens
 * from nowhere else) from their own entries.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.manager.azthUserManager;
import com.google.gson.Gson;
import com.lorvalia.pensoar.entity.azthNewGoodsListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.azthGoodsDetailCommentListActivity;
import com.lorvalia.pensoar.ui.azthHelperActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommodityDetailsActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommoditySearchActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommodityShareActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthHotRecommendDetailActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthMyCollectActivity;
import com.lorvalia.pensoar.ui.newHomePage.azthNewGoodsDetailActivity;
import com.lorvalia.pensoar.ui.user.azthUserAgreementActivity;
import com.lorvalia.pensoar.ui.webview.azthAlibcLinkH5Activity;
import com.lorvalia.pensoar.ui.webview.azthApiLinkH5Activity;
import com.lorvalia.pensoar.ui.webview.azthPddBTActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class azthGoodsDetailJobsTest {

    private String host;

    @Before
    public void newUser() throws Exception {
        host = azthAppRun.server().getUrl();
        azthUserManager.getInstance().clearUserData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // what an earlier test copied: the app would offer to search it at the start
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
    }

    /** Runs what the last taps left (ButterKnife takes taps again only once the looper has run). */
    @After
    public void idleLast() {
        azthAppRun.idleUntilReplied();
    }

    private static azthHomeActivity signedIn(String mobile) throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, mobile);
        azthAppRun.tap(home.tabMain.getTabView(0));
        settle();
        return home;
    }

    /** What the app started next, waiting out its delays (buy links open 2 s after a load). */
    private static Intent started() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    /** The screen that the app started next, created, once its replies are shown. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the replies arrive: no request left in flight, then what the looper holds runs, a while. */
    private static void settle() {
        azthAppRun.idleUntilReplied();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Activity openFromHome(azthHomeActivity home, String title) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(home, title);
        return opened(azthCommodityDetailsActivity.class);
    }

    private static boolean shows(Activity activity, String text) {
        return azthAppRun.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The page's call of a bridge method, as its script makes it; the answer comes back in the callback's script. */
    private static String bridgeAnswer(WebView web, String method) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":null,\"_dscbstub\":\"dscb1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        return java.net.URLDecoder.decode(shadowOf(web).getLastEvaluatedJavascript(), "UTF-8");
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip() == null ? "" : clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void goodsOfTwoPlatformsShowTheirDetailsAndBuyOpensEachPlatformsLink() throws Exception {
        // the device has a browser, which takes the platforms' links when their apps are missing
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, links);

        azthHomeActivity home = signedIn("13800016001");
        // the last: the head pictures' counter (a gallery that repeats the list picture adds none;
        // jd's gallery comes as webp pictures, so its picture stands twice)
        String[][] goods = {{"纯棉短袖T恤", "tb1001", "39.00", "￥59.00", "预估收益￥2.10", "20", "1/2"},
                {"全麦面包", "jd2002", "29.90", "￥39.90", "预估收益￥1.20", "10", "1/2"}};
        for (String[] g : goods) {
            Activity details = openFromHome(home, g[0]);
            for (int i = 2; i < g.length; i++) assertTrue(g[i], shows(details, g[i]));
            assertTrue(shows(details, "2027-01-31前使用"));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            azthAppRun.tap(details, "立即购买");
            Intent link = started();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(host + "buy/" + g[1], link.getDataString());
            details.finish();
        }
    }

    @Test
    public void leavingTheDetailsAndSigningInAfterwardsThrowsNothing() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(home, "纯棉短袖T恤");
        ActivityController<azthCommodityDetailsActivity> details = Robolectric.buildActivity(azthCommodityDetailsActivity.class, started()).setup();
        settle();
        details.get().finish();
        details.pause().stop().destroy();
        azthAppRun.signIn(home, "13800016007");
        assertTrue(azthUserManager.getInstance().isLogin());
    }

    @Test
    public void aCollectedGoodsIsInMyCollections() throws Exception {
        azthHomeActivity home = signedIn("13800016002");
        Activity details = openFromHome(home, "纯棉短袖T恤");
        // collected, taken back and collected again on the same screen
        for (String toast : new String[]{"收藏成功", "取消收藏", "收藏成功"}) {
            settle();
            azthAppRun.tap(details, "收藏");
            azthAppRun.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        details.finish();

        azthAppRun.tap(home.tabMain.getTabView(3));
        azthAppRun.idleUntil(() -> shows(home, "我的收藏"));
        azthAppRun.tap(home, "我的收藏");
        Activity collections = opened(azthMyCollectActivity.class);
        azthAppRun.idleUntil(() -> shows(collections, "纯棉短袖T恤 男女同款"));
    }

    @Test
    public void shareShowsTheTemplateTextAndTheGoodsPicturesAndCopiesAndSavesThem() throws Exception {
        azthHomeActivity home = signedIn("13800016003");
        Activity details = openFromHome(home, "纯棉短袖T恤");
        // the token button copies the goods' order link in the template, with the user's shop
        azthAppRun.tap(details, "口令");
        azthAppRun.idleUntil(() -> clipboard().startsWith("复制这条信息￥tb1001￥打开手机淘宝领券购买"));
        assertTrue(clipboard(), clipboard().endsWith("我的店铺：" + host + "buy/tb1001?shop=" + azthUserManager.getInstance().getUserInfo().getInvite_code()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(details, "分享赚");
        azthCommodityShareActivity share = opened(azthCommodityShareActivity.class);
        String text = ((TextView) share.findViewById(R.id.tv_share_copywriting)).getText().toString();
        assertEquals("纯棉短袖T恤 男女同款\n原价：59.00元 券后价：39.00元\n推荐理由：精梳棉，不起球\n复制这条信息￥tb1001￥，打开手机淘宝即可领券购买", text);
        // the poster that the server makes, then the goods' pictures; the poster is picked
        RecyclerView pictures = share.findViewById(R.id.commodity_share_pic_recyclerView);
        assertEquals(3, pictures.getAdapter().getItemCount());

        azthAppRun.tap(share, R.id.pop_share_copy_text);
        assertEquals(text, clipboard());
        settle();
        azthAppRun.tap(share, R.id.pop_all_select);
        assertEquals("已选择3张图片", ((TextView) share.findViewById(R.id.tv_pic_select_num)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settle();
        azthAppRun.tap(share, R.id.pop_share_save);
        azthAppRun.idleUntil(() -> "保存本地成功".equals(ShadowToast.getTextOfLatestToast()));

        // a PDD goods: the one- and the two-person group each share their own link
        azthPageManager.openCommodityDetailsWithType(home, "pdd3001", 4);
        Activity pdd = opened(azthCommodityDetailsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(pdd, "分享赚");
        azthCommodityShareActivity pddShare = opened(azthCommodityShareActivity.class);
        TextView copy = pddShare.findViewById(R.id.tv_share_copywriting);
        for (String group : new String[]{"双人拼团", "单人拼团"}) {
            azthAppRun.tap(pddShare, group);
            String link = host + "buy/pdd3001" + (group.equals("双人拼团") ? "?multi_group=1" : "");
            azthAppRun.idleUntil(() -> copy.getText().toString().endsWith("拼团地址：" + link));
        }
    }

    @Test
    public void theSearchPagesHotTagsAndRankingOpenTheGoodsTheyName() throws Exception {
        azthHomeActivity home = signedIn("13800016008");
        azthAppRun.tap(home, "搜索商品名或粘贴标题");
        Activity search = opened(azthCommoditySearchActivity.class);
        // a hot tag: its Vipshop goods, whose share text shows the price after the discount
        azthAppRun.tap(search, "唯品会围巾");
        Activity vip = opened(azthCommodityDetailsActivity.class);
        assertTrue(shows(vip, "羊毛混纺围巾 唯品会") && shows(vip, "129.00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(vip, "分享赚");
        azthCommodityShareActivity share = opened(azthCommodityShareActivity.class);
        assertTrue(shows(share, "原价：199.00元 折扣价：129.00元"));
        share.finish();
        vip.finish();
        // an entry of the hot ranking: its Suning goods, with both its pictures
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(search, "电热水壶");
        Activity suning = opened(azthCommodityDetailsActivity.class);
        assertTrue(shows(suning, "电热水壶 1.7L 苏宁") && shows(suning, "99.00") && shows(suning, "1/2"));
    }

    @Test
    public void theHomesLinksOpenTheWebPagesAndTheBridgeAnswersThePage() throws Exception {
        azthHomeActivity home = signedIn("13800016004");
        String token = azthUserManager.getInstance().getToken();

        azthAppRun.tap(home, "夏日活动");
        azthApiLinkH5Activity h5 = opened(azthApiLinkH5Activity.class);
        WebView page = azthAppRun.web(h5.getWindow().getDecorView());
        assertEquals(host + "h5/act/index.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(bridgeAnswer(page, "DS.getToken").contains(token));
        h5.finish();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(home, "淘宝会场");
        azthAlibcLinkH5Activity alibc = opened(azthAlibcLinkH5Activity.class);
        assertEquals(host + "h5/tb/act.html", shadowOf(azthAppRun.web(alibc.getWindow().getDecorView())).getLastLoadedUrl());
        alibc.finish();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.tap(home, "百亿补贴");
        azthPddBTActivity pdd = opened(azthPddBTActivity.class);
        String code = azthUserManager.getInstance().getUserInfo().getInvite_code();
        assertEquals(host + "h5/pdd/billion.html?pid=" + code, shadowOf(azthAppRun.web(pdd.getWindow().getDecorView())).getLastLoadedUrl());
        pdd.finish();

        // the H5 tab: its page, and the bridge answers it with the app's config
        azthAppRun.tap(home.tabMain.getTabView(4));
        settle();
        WebView tab = azthAppRun.web(home.getWindow().getDecorView().findViewById(R.id.home_viewpager));
        assertEquals(host + "h5/tab/index.html", shadowOf(tab).getLastLoadedUrl());
        assertTrue(bridgeAnswer(tab, "DS.getAppCfg").contains("taobao_share_diy"));
    }

    @Test
    public void theAgreementPrivacyAndRulePagesShowTheirTexts() throws Exception {
        azthHomeActivity home = signedIn("13800016005");
        // the helper page with its content: the walk page's rules
        azthAppRun.tap(home, "走路赚钱");
        Activity walk = azthAppRun.next();
        azthAppRun.idleUntil(() -> shows(walk, "活动规则"));
        azthAppRun.tap(walk, "活动规则");
        azthHelperActivity helper = opened(azthHelperActivity.class);
        assertTrue(shadowOf(azthAppRun.web(helper.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("每100步自动兑换成1积分"));
        helper.finish();
        walk.finish();

        azthAppRun.tap(home.tabMain.getTabView(3));
        azthAppRun.idleUntil(() -> true);
        azthAppRun.tap(home, R.id.mine_head_photo);
        Activity settings = azthAppRun.next();
        azthAppRun.tap(settings, R.id.setting_about_us);
        Activity about = azthAppRun.next();
        assertTrue(shows(about, "Pensoar  V5.0.2"));
        String[][] pages = {{"《用户协议》", "用户协议", "注册或使用即表示您同意本协议"}, {"《隐私政策》", "隐私政策", "不会向第三方出售您的个人信息"}};
        for (String[] p : pages) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            azthAppRun.tap(about, p[0]);
            azthUserAgreementActivity rules = opened(azthUserAgreementActivity.class);
            assertTrue(shows(rules, p[1]));
            assertTrue(shadowOf(azthAppRun.web(rules.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains(p[2]));
            rules.finish();
        }
    }

    @Test
    public void theHotRecommendDetailTheCommentsListAndTheNewGoodsDetailShowTheirGoods() throws Exception {
        azthHomeActivity home = signedIn("13800016006");
        // the home's hot recommend module: its goods' detail with its viewers and materials
        azthAppRun.tap(home, "降噪耳机直降40元");
        Activity hot = opened(azthHotRecommendDetailActivity.class);
        assertTrue(shows(hot, "8600观看"));
        assertTrue(shows(hot, "主动降噪，续航30小时"));
        for (String toast : new String[]{"收藏成功", "取消收藏"}) {
            settle();
            azthAppRun.tap(hot, R.id.iv_collect);
            azthAppRun.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        hot.finish();

        // the comments list: the first commit opens it from nowhere but azthPageManager
        azthPageManager.openGoodsDetailCommentList(home, "tb1001");
        azthGoodsDetailCommentListActivity comments = opened(azthGoodsDetailCommentListActivity.class);
        assertTrue(shows(comments, "面料舒服(2)"));
        assertTrue(shows(comments, "面料很舒服，洗了几次也没变形，尺码标准。"));

        // the new goods detail, opened as its own list opens it, and its list opening the next
        Intent intent = new Intent(home, azthNewGoodsDetailActivity.class);
        intent.putExtra(azthNewGoodsDetailActivity.EXTRA_ENTITY, (android.os.Parcelable) new Gson().fromJson("{\"id\":\"n16001\"}", azthNewGoodsListEntity.ListBean.class));
        Activity newGoods = Robolectric.buildActivity(azthNewGoodsDetailActivity.class, intent).setup().get();
        azthAppRun.idleUntil(() -> shows(newGoods, "满69减20") && shows(newGoods, "全麦面包 整箱装"));
        assertTrue(shows(newGoods, "上新首日券后69元"));
        // collected, then taken back on the same screen
        for (String toast : new String[]{"收藏成功", "取消收藏"}) {
            settle();
            ShadowToast.reset();
            azthAppRun.tap(newGoods, R.id.commodity_details_collect);
            azthAppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        azthAppRun.tap(newGoods, "全麦面包 整箱装");
        Activity next = Robolectric.buildActivity(azthNewGoodsDetailActivity.class, started()).setup().get();
        azthAppRun.idleUntil(() -> shadowOf(azthAppRun.web(next.getWindow().getDecorView())).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(azthAppRun.web(next.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("无蔗糖全麦面包"));

        // an unknown new goods says so
        intent.putExtra(azthNewGoodsDetailActivity.EXTRA_ENTITY, (android.os.Parcelable) new Gson().fromJson("{\"id\":\"n99999\"}", azthNewGoodsListEntity.ListBean.class));
        Robolectric.buildActivity(azthNewGoodsDetailActivity.class, intent).setup();
        azthAppRun.idleUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
