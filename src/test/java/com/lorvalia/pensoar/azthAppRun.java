/*
 * Does the host's part for the tests and the start example: starts the server stand-in, points
 * the app's host at it, launches activities as Android would (following the intents that they
 * start), idles the main looper until the replies are shown, and reads or saves the screen; and
 * drives the start as a user does: the agreement, the guidance, sign-in by SMS code (a new user with
 * an invitation code), taps on texts and views, each on the 360x640 screen as a user taps it.
 */
package com.lorvalia.pensoar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.lorvalia.pensoar.stubserver.azthStubServer;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.net.azthNetManager;
import com.waquan.ui.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public final class azthAppRun {

    private static azthStubServer server;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private azthAppRun() {
    }

    /**
     * The server stand-in, started once a sandbox on the port that pensoar.server.port gives; the
     * build sets azth.api.host, the app's host setting, to the same port.
     */
    public static synchronized azthStubServer server() throws IOException {
        if (server == null) {
            server = azthStubServer.start(Integer.getInteger(azthStubServer.PORT_PROPERTY, 18808));
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the replies arrive on OkHttp's thread). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request is in flight and the callbacks of the replies have run. */
    public static void idleUntilReplied() {
        do {
            idleUntil(() -> azthNetManager.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (azthNetManager.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0);
    }

    /** The activity that the app started last, created and resumed; null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Back from a page to the one that opened it: that one comes to the front again. */
    public static void back(Activity page, Activity below) {
        page.finish();
        controllers.get(below).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app opens next, once it has opened it. */
    public static Activity opened() {
        Activity[] opened = new Activity[1];
        idleUntil(() -> {
            try {
                return (opened[0] = next()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return opened[0];
    }

    /**
     * A new user at the start: the stand-in running, nobody signed in (an earlier test of this sandbox
     * may have left a user), and the clock past the page opened last (azthCbPageManager opens a page
     * once per 500 ms of the clock).
     */
    public static void newUser() throws Exception {
        server();
        azthUserManager.getInstance().clearUserData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
    }

    /** The texts that the screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour that the screen shows at that point of the view (its own pixels), as drawn for a user. */
    public static int colourAt(View view, int x, int y) {
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return bitmap.getPixel(at[0] + x, at[1] + y);
    }

    /** Whether the first view lies left of the second, apart from it, in the same row on the screen. */
    public static boolean beside(View left, View right) {
        Rect a = new Rect(), b = new Rect();
        return left.getGlobalVisibleRect(a) && right.getGlobalVisibleRect(b) && a.right <= b.left && a.top < b.bottom && b.top < a.bottom;
    }

    /** Taps the button of the dialog shown last (the agreement, the login tip, a confirmation). */
    public static void answer(int button) {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /** From the launcher to the home: the agreement answered (when asked), then the guidance. */
    public static azthHomeActivity start(int agreementButton) throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (!launcher.isFinishing()) {
            idleUntil(() -> launcher.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            if (!launcher.isFinishing()) answer(agreementButton);
        }
        Activity next = next();
        if (!(next instanceof azthHomeActivity)) {
            tap(next, R.id.tv_skip);
            next = next();
        }
        idleUntilReplied();
        return (azthHomeActivity) next;
    }

    /** The mine tab opens the login page; the phone page sends a code, and that code signs in. */
    public static void signIn(azthHomeActivity home, String mobile) throws Exception {
        azthStubServer server = server();
        tap(home.tabMain.getTabView(3));
        Activity login = next();
        tap(login, "手机号登录");
        answer(DialogInterface.BUTTON_POSITIVE);
        Activity phone = next();
        ((EditText) phone.findViewById(R.id.phone_login_et_phone)).setText(mobile);
        ShadowToast.reset();
        tap(phone, R.id.timeBtn_get_sms_code);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) phone.findViewById(R.id.phone_login_et_sms_code)).setText(server.smsCodeSentTo(mobile));
        tap(phone, R.id.tv_goto_login);
        // a new user gives an inviter's code (the seeded inviter's, seed-user.json) on the page that asks for it
        idleUntil(() -> phone.isFinishing() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        if (!phone.isFinishing()) {
            Activity page = next();
            ((EditText) page.findViewById(R.id.et_invitation_code)).setText("PSHOST");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idleUntil(() -> page.findViewById(R.id.bind_invitation_code_login).isEnabled());
            tap(page, R.id.bind_invitation_code_login);
            idleUntil(page::isFinishing);
            phone.finish();
        }
        idleUntil(phone::isFinishing);
        login.finish();
        idleUntilReplied();
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The web view in that view, or null. */
    public static WebView web(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view on the screen that shows the text, or null. */
    private static View seen(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = seen(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view that shows the text above or below the screen (not on a page beside it, as a pager's next tab), or null. */
    static View inColumn(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            return at[0] < view.getResources().getDisplayMetrics().widthPixels && at[0] + view.getWidth() > 0 ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inColumn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view that shows the text, the one on the screen first, then one a swipe up or down brings to it (or the nearest of its parents that takes taps). */
    public static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = seen(root, text);
        if (view == null) view = inColumn(root, text);
        if (view == null) view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    /** Whether a user sees the view: shown, with a size, and (in part) within the 360x640 screen. */
    public static boolean onScreen(View view) {
        Rect seen = new Rect();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /**
     * Taps the view as a user does: the lists and scroll views that hold it are swiped to it first,
     * and the screen is drawn frame by frame while it still moves (a pager turning to a page); a
     * view that is hidden, has no size or lies off the screen fails the test.
     */
    public static void tap(View view) {
        if (!onScreen(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            swipeHeader(view);
            View root = view.getRootView();
            Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 30 && !onScreen(view); i++) {
                root.draw(frame);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        }
        if (!onScreen(view)) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("a user can't tap " + name + " (shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight() + ")");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a scrolling header (an AppBarLayout) that holds the view, as far as it scrolls, to bring the view to the screen's middle. */
    private static void swipeHeader(View view) {
        for (View parent = view; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            if (parent instanceof AppBarLayout && parent.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior() instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior header = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                int offset = header.getTopAndBottomOffset() - at[1] + view.getResources().getDisplayMetrics().heightPixels / 2;
                header.setTopAndBottomOffset(Math.max(-((AppBarLayout) parent).getTotalScrollRange(), Math.min(0, offset)));
            }
        }
    }

    /** Taps the view of that id on the screen. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps an item of a list (a list dialog's), as it lies on the screen. */
    public static void tapItem(ListView list, int position) {
        View item = list.getChildAt(position - list.getFirstVisiblePosition());
        if (item == null || !onScreen(item)) throw new AssertionError("a user can't tap item " + position);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
