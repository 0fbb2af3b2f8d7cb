/*
 * Jobs of sign-in, the mine page and the test screen, from the app's start by taps, against the
 * server stand-in: sign-up by SMS code with an invitation code, a password set by changing it,
 * the phone changed, WeChat sign-in (this test answers as WeChat would, to WXEntryActivity), the
 * Taobao filing, the nickname and avatar, the mine page's tools (messages, collections, invite friends and the
 * invite helper), and the test screen's host.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.lorvalia.pensoar.ui.mine.activity.azthInviteFriendsActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthInviteHelperActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthMyCollectActivity;
import com.lorvalia.pensoar.ui.user.azthBindInvitationCodeActivity;
import com.lorvalia.pensoar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.waquan.ui.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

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
public class azthUserJobsTest {

    /** WeChat's signing certificate, which the WeChat SDK checks the installed WeChat against. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newUser() throws Exception {
        azthAppRun.newUser();
    }

    /** Runs what the last taps left (ButterKnife takes taps again only once the looper has run). */
    @After
    public void idleLast() {
        azthAppRun.idleUntilReplied();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A moment later (the app opens one page per 500 ms). */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view that shows exactly that text, or the nearest of its parents that takes taps. */
    private static void tapExactly(Activity page, String text) {
        View view = exactly(page.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        azthAppRun.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View exactly(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = exactly(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void awaitToast(String text) {
        azthAppRun.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static boolean shows(Activity page, String text) {
        return azthAppRun.withText(page.getWindow().getDecorView(), text) != null;
    }

    private String smsCode(String mobile) throws Exception {
        return azthAppRun.server().smsCodeSentTo(mobile);
    }

    /** The open dialog shown last that has that view, or null. */
    private static Dialog showing(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** The mine tab, signed out: the login page. */
    private static Activity loginPage(azthHomeActivity home) throws Exception {
        azthAppRun.tap(home.tabMain.getTabView(3));
        idle();
        return azthAppRun.next();
    }

    /** The mine tab, signed in: the avatar opens the settings. */
    private static Activity settings(azthHomeActivity home) throws Exception {
        azthAppRun.tap(home.tabMain.getTabView(3));
        idle();
        azthAppRun.tap(home, R.id.mine_head_photo);
        idle();
        return azthAppRun.next();
    }

    /** From the login page, the phone page with a code sent to that mobile. */
    private Activity phonePageWithCode(Activity login, String mobile) throws Exception {
        azthAppRun.tap(login, R.id.change_login_type);
        idle();
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        Activity phone = azthAppRun.next();
        type(phone, R.id.phone_login_et_phone, mobile);
        ShadowToast.reset();
        azthAppRun.tap(phone, R.id.timeBtn_get_sms_code);
        awaitToast("验证码已发送");
        return phone;
    }

    /** On the invitation page: the code shows its inviter after a pause, and only then may be sent. */
    private static String inviterShown(Activity invite, String code) {
        type(invite, R.id.et_invitation_code, code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        azthAppRun.idleUntil(() -> invite.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        TextView name = invite.findViewById(R.id.invita_person_name);
        return invite.findViewById(R.id.bind_invitation_code_login).isEnabled() && name.isShown() ? name.getText().toString() : null;
    }

    /** Signs a new user up by SMS code with an invitation code, from the mine tab. */
    private azthUserEntity.UserInfo signUp(azthHomeActivity home, String mobile, String inviteCode) throws Exception {
        Activity phone = phonePageWithCode(loginPage(home), mobile);
        type(phone, R.id.phone_login_et_sms_code, smsCode(mobile));
        azthAppRun.tap(phone, R.id.tv_goto_login);
        Activity invite = azthAppRun.opened();
        assertNotNull(inviterShown(invite, inviteCode));
        azthAppRun.tap(invite, R.id.bind_invitation_code_login);
        azthAppRun.idleUntil(invite::isFinishing);
        return azthUserManager.getInstance().getUserInfo();
    }

    @Test
    public void twoUsersSignUpBySmsCodeWithAnInvitationCode() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        Activity phone = phonePageWithCode(loginPage(home), "13800019001");
        // a wrong SMS code is refused
        type(phone, R.id.phone_login_et_sms_code, "000000".equals(smsCode("13800019001")) ? "111111" : "000000");
        azthAppRun.tap(phone, R.id.tv_goto_login);
        awaitToast("验证码错误");
        assertNull(azthAppRun.next());

        // the right one asks for an invitation code: a wrong one shows no inviter and can't be sent
        type(phone, R.id.phone_login_et_sms_code, smsCode("13800019001"));
        azthAppRun.tap(phone, R.id.tv_goto_login);
        Activity invite = azthAppRun.opened();
        assertTrue(invite instanceof azthBindInvitationCodeActivity);
        assertNull(inviterShown(invite, "NOSUCH"));
        assertFalse(azthUserManager.getInstance().isLogin());
        assertEquals("省钱达人", inviterShown(invite, "PSHOST"));
        azthAppRun.tap(invite, R.id.bind_invitation_code_login);
        azthAppRun.idleUntil(invite::isFinishing);
        azthUserEntity.UserInfo first = azthUserManager.getInstance().getUserInfo();

        // the personal centre shows the new user
        azthAppRun.tap(home.tabMain.getTabView(3));
        azthAppRun.idleUntil(() -> shows(home, "邀请码：" + first.getInvite_code()));
        assertTrue(shows(home, first.getNickname()));

        // a second user gives the first one's code
        azthUserManager.getInstance().clearUserData();
        azthAppRun.tap(home.tabMain.getTabView(0));
        later();
        azthUserEntity.UserInfo second = signUp(home, "13800019002", first.getInvite_code());
        assertNotEquals(first.getUser_id(), second.getUser_id());
        azthAppRun.tap(home.tabMain.getTabView(3));
        azthAppRun.idleUntil(() -> shows(home, "邀请码：" + second.getInvite_code()));
    }

    /**
     * The SMS and password pages: +86 before the phone field, the agreement mark ticked beside its
     * words and 登录 under them; a tap unticks the mark, a second ticks it.
     */
    private static void signInPageArranged(Activity page) {
        ImageView mark = page.findViewById(R.id.iv_check_bg);
        Drawable ticked = mark.getDrawable();
        assertNotNull(ticked);
        assertTrue(azthAppRun.beside(page.findViewById(R.id.phone_login_choose_country_code), page.findViewById(R.id.phone_login_et_phone)));
        assertTrue(azthAppRun.beside(mark, page.findViewById(R.id.tv_check)));
        int[] at = new int[2], login = new int[2];
        mark.getLocationOnScreen(at);
        page.findViewById(R.id.tv_goto_login).getLocationOnScreen(login);
        assertTrue(login[1] >= at[1] + mark.getHeight());
        azthAppRun.tap(mark);
        assertNotSame(ticked, mark.getDrawable());
        azthAppRun.tap(mark);
    }

    @Test
    public void aPasswordSetByChangingItSignsIn() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800019003");
        String userId = azthUserManager.getInstance().getUserInfo().getUser_id();
        Activity settings = settings(home);
        azthAppRun.tap(settings, R.id.setting_edit_pwd);
        idle();
        Activity edit = azthAppRun.next();
        ShadowToast.reset();
        azthAppRun.tap(edit, R.id.timeBtn_get_sms_code);
        awaitToast("验证码已发送");
        type(edit, R.id.phone_login_et_sms_code, smsCode("13800019003"));
        type(edit, R.id.et_new_pwd, "secret19");
        type(edit, R.id.et_new_pwd_copy, "secret19");
        azthAppRun.tap(edit, R.id.tv_edit);
        // changed: signed out, on the login page
        azthAppRun.idleUntil(edit::isFinishing);
        assertFalse(azthUserManager.getInstance().isLogin());
        Activity login = azthAppRun.next();

        // the agreement mark shows unticked, a tap ticks it, and the phone sign-in no longer asks
        ImageView mark = login.findViewById(R.id.iv_check_bg);
        Drawable unticked = mark.getDrawable();
        assertNotNull(unticked);
        azthAppRun.tap(mark);
        assertNotSame(unticked, mark.getDrawable());
        azthAppRun.tap(login, R.id.change_login_type);
        Activity phone = azthAppRun.next();
        signInPageArranged(phone);
        azthAppRun.tap(phone, "密码登录");
        Activity byPassword = azthAppRun.next();
        signInPageArranged(byPassword);
        type(byPassword, R.id.phone_login_et_phone, "13800019003");
        type(byPassword, R.id.phone_login_pwd, "secret18");
        azthAppRun.tap(byPassword, R.id.tv_goto_login);
        awaitToast("密码错误");
        type(byPassword, R.id.phone_login_pwd, "secret19");
        azthAppRun.tap(byPassword, R.id.tv_goto_login);
        azthAppRun.idleUntil(byPassword::isFinishing);
        assertEquals(userId, azthUserManager.getInstance().getUserInfo().getUser_id());
    }

    @Test
    public void thePhoneIsChanged() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800019004");
        String userId = azthUserManager.getInstance().getUserInfo().getUser_id();
        Activity settings = settings(home);
        azthAppRun.tap(settings, R.id.setting_bind_phone);
        idle();
        // the code sent to the old phone checks the user, then the new phone gets its own
        Activity check = azthAppRun.next();
        ShadowToast.reset();
        azthAppRun.tap(check, R.id.tv_get_code);
        awaitToast("验证码已发送");
        ((EditText) ((ViewGroup) check.findViewById(R.id.phonecode)).getChildAt(1)).setText(smsCode("13800019004"));
        Activity edit = azthAppRun.opened();
        type(edit, R.id.phone_login_et_phone, "13800019005");
        ShadowToast.reset();
        azthAppRun.tap(edit, R.id.timeBtn_get_sms_code);
        awaitToast("验证码已发送");
        type(edit, R.id.phone_login_et_sms_code, smsCode("13800019005"));
        azthAppRun.tap(edit, R.id.tv_edit);
        awaitToast("修改成功");
        assertEquals("13800019005", azthUserManager.getInstance().getUserInfo().getMobile());

        // the new phone signs in to the same user
        azthUserManager.getInstance().clearUserData();
        azthAppRun.signIn(home, "13800019005");
        assertEquals(userId, azthUserManager.getInstance().getUserInfo().getUser_id());
    }

    /** WeChat's part: answers the sign-in request that the app sent it, with that code, to the app's WXEntryActivity. */
    private void wechatAnswers(String code) throws Exception {
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = new SendAuth.Req(request.getExtras()).state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        assertTrue(azthAppRun.next() instanceof WXEntryActivity);
    }

    @Test
    public void aWechatReplySignsInOrLeadsToLinkingAPhone() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800019006");
        String userId = azthUserManager.getInstance().getUserInfo().getUser_id();
        azthUserManager.getInstance().clearUserData();

        // a WeChat account that no user has: the phone to link, and the SMS code sent to it
        Activity login = loginPage(home);
        azthAppRun.tap(login, R.id.goto_weixin_login);
        idle();
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        wechatAnswers("wx-19-a");
        Activity register = azthAppRun.opened();
        type(register, R.id.phone_login_et_phone, "13800019006");
        azthAppRun.tap(register, R.id.tv_goto_register);
        Activity code = azthAppRun.opened();
        ((EditText) ((ViewGroup) code.findViewById(R.id.sms_codeView)).getChildAt(1)).setText(smsCode("13800019006"));
        awaitToast("绑定成功");
        assertEquals(userId, azthUserManager.getInstance().getUserInfo().getUser_id());

        // linked: the next WeChat sign-in signs in at once
        azthUserManager.getInstance().clearUserData();
        login.finish();
        later();
        login = loginPage(home);
        azthAppRun.tap(login, R.id.goto_weixin_login);
        idle();
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        wechatAnswers("wx-19-a");
        azthAppRun.idleUntil(login::isFinishing);
        assertEquals(userId, azthUserManager.getInstance().getUserInfo().getUser_id());
    }

    @Test
    public void theSettingsShowTheFilingAndChangeTheNicknameAndAvatar() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800019007");
        Activity settings = settings(home);
        // the Taobao filing, done by the platform's sign-in that stands in, names the account
        azthAppRun.idleUntilReplied();
        later();
        azthAppRun.tap(settings, R.id.setting_taobao_beian);
        Activity filed = azthAppRun.opened();
        assertTrue(shows(filed, "账号：用户9007"));
        filed.finish();
        later();
        azthAppRun.tap(settings, R.id.setting_nickName);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) azthAppRun.withText(dialog.getWindow().getDecorView(), "用户9007")).setText("新昵称19");
        azthAppRun.answer(DialogInterface.BUTTON_POSITIVE);
        awaitToast("保存成功");
        azthAppRun.idleUntil(() -> shows(settings, "新昵称19"));

        // a picture picked for the avatar is uploaded and saved
        azthAppRun.tap(settings, R.id.setting_change_photo);
        idle();
        Intent pick = shadowOf(app).getNextStartedActivity();
        File picture = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(azthImageSelectUtils.EXTRA_RESULT_PATH, picture.getPath()));
        azthAppRun.idleUntil(() -> azthUserManager.getInstance().getUserInfo().getAvatar().contains("upload-"));

        // the personal centre shows the new name
        settings.finish();
        azthAppRun.tap(home.tabMain.getTabView(3));
        azthAppRun.idleUntil(() -> shows(home, "新昵称19"));
    }

    @Test
    public void theMineToolsOpenMessagesCollectionsInviteFriendsAndTheInviteHelper() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        azthAppRun.signIn(home, "13800019008");
        String code = azthUserManager.getInstance().getUserInfo().getInvite_code();
        azthAppRun.tap(home.tabMain.getTabView(3));
        idle();
        tapExactly(home, "消息");
        Activity messages = azthAppRun.opened();
        // a new user's messages are its own: none yet
        azthAppRun.idleUntil(() -> shows(messages, "没有消息"));
        tapExactly(messages, "系统通知");
        azthAppRun.idleUntil(() -> shows(messages, "系统升级公告"));
        messages.finish();

        later();
        tapExactly(home, "我的收藏");
        assertTrue(azthAppRun.opened() instanceof azthMyCollectActivity);
        later();
        tapExactly(home, "邀请好友");
        Activity invite = azthAppRun.opened();
        assertTrue(invite instanceof azthInviteFriendsActivity);
        azthAppRun.idleUntil(() -> shows(invite, code));
        // 复制链接 copies the filled share text with the user's invite link
        tapExactly(invite, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("invite/" + code));
        // the poster page's rules open the invite helper
        later();
        tapExactly(home, "邀请海报");
        Activity poster = azthAppRun.opened();
        azthAppRun.idleUntil(() -> shows(poster, "奖励规则"));
        tapExactly(poster, "奖励规则");
        assertTrue(azthAppRun.next() instanceof azthInviteHelperActivity);
    }

    @Test
    public void theTestScreenNamesTheChosenHostAndSwitchesIt() throws Exception {
        azthHomeActivity home = azthAppRun.start(DialogInterface.BUTTON_POSITIVE);
        Activity login = loginPage(home);
        // five quick taps (within 500 ms of each other on the clock, which idle() leaves where it is),
        // after a pause that ends any series before them; other dialogs may open meanwhile
        later();
        for (int i = 0; i < 5; i++) {
            azthAppRun.tap(login, R.id.view_test);
            idle();
        }
        Dialog[] shown = new Dialog[1];
        azthAppRun.idleUntil(() -> (shown[0] = showing(R.id.et_pwd)) != null);
        Dialog password = shown[0];
        ((EditText) password.findViewById(R.id.et_pwd)).setText("DEBUG_PASSWORD_1");
        Activity test = azthAppRun.next();
        String local = azthHostManager.getInstance().getHostEntity().getHost();
        TextView service = test.findViewById(R.id.test_bt_service_list);
        assertTrue(service.getText().toString().endsWith(" " + local));

        azthAppRun.tap(test, R.id.rb_dev);
        assertEquals("选择服务  DEV https://tk.dev-api.example", service.getText().toString());
        // the service list offers the host in use
        azthAppRun.tap(service);
        azthAppRun.tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        assertEquals("选择服务  DEV " + local, service.getText().toString());
        azthAppRun.tap(test, "保存");
        assertEquals("DEV", azthHostManager.getInstance().getHostEntity().getType());
        assertEquals(local, azthHostManager.getInstance().getHostEntity().getHost());
        // and the app starts again
        assertEquals(LauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
