/*
 * Jobs of issue 22 from the app's start by taps, against the server stand-in: sleep to earn and
 * walk to earn from their home icons, a page handed to the launcher from outside, a MobLink scene,
 * an invitation shared from the fans page, and the update check. A reward video plays to its end,
 * as the ad stand-in plays it.
 */
package com.lorvalia.pensoar.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrovio.manager.azthFilePathManager;
import com.belrovio.manager.azthUserManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppRun;
import com.lorvalia.pensoar.azthHomeActivity;
import com.lorvalia.pensoar.manager.azthMoblinkManager;
import com.lorvalia.pensoar.ui.activities.azthShareableActivity;
import com.lorvalia.pensoar.ui.activities.azthSleepMakeMoneyActivity;
import com.lorvalia.pensoar.ui.activities.azthWalkMakeMoneyActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGoodsDetailsActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthInviteFriendsActivity;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.waquan.ui.LauncherActivity;

import java.io.File;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class azthGameJobsTest {

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void newUser() throws Exception {
        azthAppRun.newUser();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Puts the device in the time zone where it is now that hour of the day. */
    private static void localHour(int hour) {
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapDialog(int button) {
        azthAppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cell of the week's sign-in days that shows the day. */
    private static View day(Activity walk, String text) {
        View cell = azthAppRun.withText(walk.findViewById(R.id.sign_reward_recyclerView), text);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        return cell;
    }

    private static Activity open(Activity from, String text) throws Exception {
        azthAppRun.tap(from, text);
        Activity page = azthAppRun.next();
        azthAppRun.idleUntil(() -> true);
        return page;
    }

    @Test
    public void sleepingInTheHoursEarnsCoinsForTheUserAndASlotsPartnerAndTheVideoAddsItsAward() throws Exception {
        localHour(14);
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800022001");
        Activity day = open(home, "睡觉赚钱");
        assertTrue(day instanceof azthSleepMakeMoneyActivity);
        azthAppRun.idleUntil(() -> !day.findViewById(R.id.loading_page).isShown());
        assertEquals("待兑换金币 0", text(day, R.id.tv_sleep_money));
        azthAppRun.tap(day, R.id.sleep_goto_bt);
        assertEquals("20点后才能睡觉哦~", ShadowToast.getTextOfLatestToast());
        day.finish();

        localHour(23);
        Activity night = open(home, "睡觉赚钱");
        azthAppRun.idleUntil(() -> text(night, R.id.sleep_goto_bt).equals("开始睡觉，赚金币"));
        // a video watched in an empty slot fills it: a partner
        azthAppRun.tap(night, "看视频");
        azthAppRun.idleUntil(() -> azthAppRun.withText(night.findViewById(R.id.sleep_invite_recyclerView), "视频好友") != null);
        azthAppRun.tap(night, R.id.sleep_goto_bt);
        azthAppRun.idleUntil(() -> text(night, R.id.sleep_goto_bt).equals("睡醒了，领金币"));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // a tick of the sleep is 10 seconds: a coin for the user and one for the partner
        Thread.sleep(10_200);
        azthAppRun.tap(night, R.id.sleep_goto_bt);
        azthAppRun.idleUntil(() -> text(night, R.id.sleep_goto_bt).equals("开始睡觉，赚金币"));
        assertEquals("待兑换金币 2", text(night, R.id.tv_sleep_money));
        Dialog award = ShadowDialog.getLatestDialog();
        assertNotNull(azthAppRun.withText(award.getWindow().getDecorView(), "+2金币"));
        // the video after the wake-up: 20 coins more, once
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.idleUntil(() -> text(night, R.id.tv_sleep_money).equals("待兑换金币 22"));
    }

    @Test
    public void theVideoCooldownServedWhenTheSleepPageOpensCountsDown() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800022004");
        Activity first = open(home, "睡觉赚钱");
        azthAppRun.idleUntil(() -> !first.findViewById(R.id.loading_page).isShown());
        azthAppRun.tap(first, R.id.bt_ad_video);
        azthAppRun.idleUntil(() -> text(first, R.id.tv_sleep_money).equals("待兑换金币 5"));
        first.finish();
        // opened again within the 60 seconds after the video: the page is served the rest of them
        Activity again = open(home, "睡觉赚钱");
        azthAppRun.idleUntil(() -> !again.findViewById(R.id.loading_page).isShown());
        azthAppRun.tap(again, R.id.bt_ad_video);
        String wait = ShadowToast.getTextOfLatestToast();
        assertTrue(wait, wait.matches("请[1-9]\\d*秒后再试~"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        azthAppRun.tap(again, R.id.bt_ad_video);
        String later = ShadowToast.getTextOfLatestToast();
        assertTrue(wait + " then " + later, Integer.parseInt(later.replaceAll("\\D", "")) < Integer.parseInt(wait.replaceAll("\\D", "")));
    }

    @Test
    public void walkRewardsAndTheirDoublingAddSteps() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800022002");
        Activity walk = open(home, "走路赚钱");
        assertTrue(walk instanceof azthWalkMakeMoneyActivity);
        azthAppRun.idleUntil(() -> walk.findViewById(R.id.golde_view4).isShown());
        assertEquals("0", text(walk, R.id.tv_user_score));
        assertEquals("0", text(walk, R.id.tv_step_number));
        // the new-user reward, doubled by a video
        azthAppRun.tap(walk, R.id.golde_view4);
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return text(walk, R.id.tv_step_number).equals("1000");
        });
        assertFalse(walk.findViewById(R.id.golde_view4).isShown());
        // the hour's reward, kept as it is
        azthAppRun.tap(walk, R.id.golde_view1);
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        tapDialog(DialogInterface.BUTTON_NEGATIVE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1020", text(walk, R.id.tv_step_number));
        // a second one this hour is refused
        azthAppRun.tap(walk, R.id.golde_view1);
        azthAppRun.idleUntil(() -> "下个整点可再次领取".equals(ShadowToast.getTextOfLatestToast()));
        // a day of this week gone by (none on a Monday) signed in late after a video
        if (LocalDate.now().getDayOfWeek() != DayOfWeek.MONDAY) {
            azthAppRun.tap(walk, "周一");
            azthAppRun.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return text(walk, R.id.tv_step_number).equals("1030");
            });
        }
        // today signed: its day dims at once (the list's change animation run to its end)
        azthAppRun.tap(day(walk, "今天"));
        azthAppRun.idleUntilReplied();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0.5f, day(walk, "今天").getAlpha(), 0f);
    }

    @Test
    public void routesHandedToTheLauncherOpenAfterTheHome() throws Exception {
        String[] routes = {"{\"type\":\"shop_goods\",\"page\":\"s101\"}", "{\"type\":\"native\",\"page\":\"InviteSharePage\"}"};
        Class<?>[] pages = {azthCustomShopGoodsDetailsActivity.class, azthInviteFriendsActivity.class};
        for (int n = 0; n < routes.length; n++) {
            final int i = n;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class).putExtra("route_data", routes[i]);
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
            azthAppRun.idleUntil(() -> launcher.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
            if (!launcher.isFinishing()) azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
            Activity next = azthAppRun.next();
            if (!(next instanceof azthHomeActivity)) {
                azthAppRun.tap(next, R.id.tv_skip);
                next = azthAppRun.next();
            }
            assertTrue(next instanceof azthHomeActivity);
            Activity page = azthAppRun.next();
            assertEquals(pages[i], page.getClass());
            azthAppRun.idleUntil(() -> azthAppRun.withText(page.getWindow().getDecorView(), i == 0 ? "手工红糖姜茶" : "请先登录") != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void aMobLinkSceneOpensItsGoods() throws Exception {
        azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        Scene scene = new Scene();
        scene.setPath(azthMoblinkManager.OPEN_ROUTE_PATH);
        scene.setParams(new HashMap<>(Map.of("type", "shop_goods", "page", "s101")));
        MobLink.restoreScene(RuntimeEnvironment.getApplication(), scene);
        assertTrue(azthAppRun.next() instanceof azthShareableActivity);
        Activity goods = azthAppRun.next();
        assertTrue(goods instanceof azthCustomShopGoodsDetailsActivity);
        azthAppRun.idleUntil(() -> azthAppRun.withText(goods.getWindow().getDecorView(), "手工红糖姜茶") != null);
    }

    @Test
    public void aSharedInvitationCarriesTheInvitationLink() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800022003");
        Activity fans = open(home, "粉丝");
        azthAppRun.tap(fans, R.id.ll_invite);
        Activity invite = azthAppRun.next();
        azthAppRun.idleUntil(() -> ((azthInviteFriendsActivity) invite).picsEntity != null);
        azthAppRun.tap(invite, R.id.share_invite_card);
        shadowOf(Looper.getMainLooper()).idle();
        azthAppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pop_share_weixin));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String code = azthUserManager.getInstance().getUserInfo().getInvite_code();
        assertTrue(text, text.contains(azthAppRun.server().getUrl() + "invite/" + code));
    }

    @Test
    public void aNewerReleaseIsOfferedAndPutOff() throws Exception {
        azthStubServer server = azthAppRun.server();
        server.seed.getAsJsonObject("release").addProperty("version", "5.1.0");
        try {
            azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            azthAppRun.idleUntil(() -> azthAppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 5.1.0") != null);
            Dialog update = ShadowDialog.getLatestDialog();
            tapDialog(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("以后再说", ((AlertDialog) update).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertFalse(update.isShowing());
            // offered again at the next start: 立即更新 downloads the release and opens its installer
            azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().isShowing());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tapDialog(DialogInterface.BUTTON_POSITIVE);
            Intent[] installer = new Intent[1];
            azthAppRun.idleUntil(() -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // (installing from the app is allowed first)
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, installer[0].getAction());
            File apk = new File(azthFilePathManager.getInstance().getDownloadDir(), "update.apk");
            try (ZipFile zip = new ZipFile(apk)) {
                assertNotNull(zip.getEntry("release.txt"));
            }
        } finally {
            server.seed.getAsJsonObject("release").addProperty("version", "5.0.2");
        }
    }
}
