/*
 * Jobs of a new user from the app's start (launcher, agreement, guidance, home) by taps, against
 * the server stand-in: the agreement decides whether goods open, SMS sign-in from the mine tab
 * shows the personal centre, logout and a new sign-in keep the same user, the fans icon opens the
 * team page, and a shop goods picked in a spec goes through the cart to the own shop's order page.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthUserManager;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommodityDetailsActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthSureOrderCustomActivity;
import com.lorvalia.pensoar.ui.mine.azthNewsFansActivity;

import java.time.Duration;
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
public class azthNewUserJobsTest {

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

    /** Idles until the screen shows the text. */
    private static void await(Activity activity, String text) {
        azthAppRun.idleUntil(() -> azthAppRun.withText(activity.getWindow().getDecorView(), text) != null);
    }

    private static Activity started() {
        try {
            return azthAppRun.next();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void goodsOpenOnlyOnceTheAgreementIsAccepted() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_NEGATIVE);
        await(home, "纯棉短袖T恤");
        azthAppRun.tap(home, "纯棉短袖T恤");
        assertNull(azthAppRun.next());
        assertEquals("未同意用户协议，仅有浏览功能", ShadowToast.getTextOfLatestToast());

        // the next start asks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        await(home, "纯棉短袖T恤");
        azthAppRun.tap(home, "纯棉短袖T恤");
        Activity details = azthAppRun.next();
        assertTrue(details instanceof azthCommodityDetailsActivity);
        azthAppRun.idleUntil(() -> ((RecyclerView) details.findViewById(R.id.commodity_goods_like_recyclerView)).getChildCount() > 0);
        RecyclerView list = details.findViewById(R.id.commodity_goods_like_recyclerView);
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
    }

    @Test
    public void signingInFromTheMineTabShowsThePersonalCentre() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800001401");
        azthAppRun.tap(home.tabMain.getTabView(3));
        // the header shows the user's name, invitation code and balance
        azthAppRun.idleUntil(() -> azthAppRun.withText(home.getWindow().getDecorView(), "邀请码：PS") != null);
        assertNotNull(azthAppRun.withText(home.getWindow().getDecorView(), "用户1401"));
        assertNotNull(azthAppRun.withText(home.getWindow().getDecorView(), "可提现"));
        // a new user has no orders or balance yet: the figures are nil
        azthAppRun.idleUntil(() -> azthAppRun.texts(home).contains("今日预估"));
        List<String> texts = azthAppRun.texts(home);
        assertEquals("0.00", texts.get(texts.indexOf("今日预估") - 1));
        assertEquals("0.00", texts.get(texts.indexOf("可提现") + 2));
        // the avatar opens the settings
        azthAppRun.tap(home, R.id.mine_head_photo);
        idle();
        assertNotNull(azthAppRun.next());
    }

    @Test
    public void loggingOutAndSigningInAgainKeepsTheUser() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800001402");
        azthUserEntity.UserInfo before = azthUserManager.getInstance().getUserInfo();
        azthAppRun.tap(home.tabMain.getTabView(3));
        idle();
        azthAppRun.tap(home, R.id.mine_head_photo);
        idle();
        Activity settings = azthAppRun.next();
        azthAppRun.tap(settings, R.id.setting_user_logout);
        idle();
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.idleUntil(settings::isFinishing);
        assertTrue(!azthUserManager.getInstance().isLogin());

        // the home (one task) takes the intent that opens it at its first tab: the home page under 首页
        home.onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle();
        assertTrue(azthAppRun.onScreen(azthAppRun.withText(home.getWindow().getDecorView(), "搜索商品名或粘贴标题")));
        azthAppRun.signIn(home, "13800001402");
        azthUserEntity.UserInfo after = azthUserManager.getInstance().getUserInfo();
        assertEquals(before.getUser_id(), after.getUser_id());
        assertEquals(before.getInvite_code(), after.getInvite_code());
    }

    @Test
    public void theFansIconOpensTheTeamPage() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800001403");
        azthAppRun.tap(home.tabMain.getTabView(0));
        await(home, "粉丝");
        azthAppRun.tap(home, "粉丝");
        Activity fans = azthAppRun.next();
        assertTrue(fans instanceof azthNewsFansActivity);
        assertTrue(fans.findViewById(R.id.tv_explain).isShown());
        // a new user has no fans yet
        azthAppRun.idleUntil(() -> "0".equals(((TextView) fans.findViewById(R.id.tv_total_num)).getText().toString()));
    }

    @Test
    public void aShopGoodsInItsSpecGoesThroughTheCartToTheShopsOrderPage() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800001404");
        com.lorvalia.pensoar.manager.azthPageManager.openCustomShopGoodsDetails(home, "s101", 0, 0, 0, 0);
        Activity goods = azthAppRun.next();
        // the specs are built (the spec sheet itself stays hidden until it is opened)
        azthAppRun.idleUntil(() -> azthAppRun.withText(goods.getWindow().getDecorView(), "请选择：规格") != null);
        azthAppRun.tap(goods, R.id.goto_goods_add_to_cart);
        idle();
        azthAppRun.tap(goods, "12袋装");
        assertNotNull(azthAppRun.withText(goods.getWindow().getDecorView(), "已选择：12袋装"));
        azthAppRun.tap(goods, R.id.bt_goods_model_sure);
        azthAppRun.idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));

        com.lorvalia.pensoar.manager.azthPageManager.openShoppingCart(home);
        Activity cart = azthAppRun.next();
        azthAppRun.idleUntil(() -> azthAppRun.withText(cart.getWindow().getDecorView(), "手工红糖姜茶") != null);
        azthAppRun.tap(cart, R.id.shopping_cart_all_check);
        idle();
        azthAppRun.tap(cart, R.id.shopping_cart_sure_pay);
        Activity[] next = new Activity[1];
        azthAppRun.idleUntil(() -> (next[0] = started()) != null);
        Activity order = next[0];
        // goods type 3 is the own shop's: its order page, with the goods on the screen
        assertTrue(order instanceof azthSureOrderCustomActivity);
        Activity confirm = order;
        azthAppRun.idleUntil(() -> azthAppRun.withText(confirm.getWindow().getDecorView(), "手工红糖姜茶") != null);
        assertTrue(((RecyclerView) confirm.findViewById(R.id.order_store_goods_recyclerView)).getHeight() > 0);
    }
}
