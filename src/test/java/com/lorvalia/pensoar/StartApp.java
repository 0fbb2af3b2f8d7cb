/*
 * The start example (README): starts the server stand-in, launches the app in Robolectric from
 * its launcher under its Application class, as a device would on a first run: the user agreement
 * (accepted), the guidance pages, then, past them, the home screen with the tabs that the served
 * config gives. It prints each screen (activity and visible texts) and saves a screenshot of it
 * under target/.
 */
package com.lorvalia.pensoar;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvalia.pensoar.stubserver.azthStubServer;
import com.waquan.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        System.out.println("   texts: " + azthAppRun.texts(activity));
        System.out.println("   screenshot: " + azthAppRun.screenshot(activity, activity.getClass().getSimpleName()));
    }

    @Test
    public void start() throws Exception {
        azthStubServer server = azthAppRun.server();
        System.out.println("server stand-in: " + server.getUrl());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        azthAppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("== agreement: " + ((TextView) agreement.findViewById(android.R.id.message)).getText());
        azthAppRun.tap(agreement.getButton(DialogInterface.BUTTON_POSITIVE));
        azthAppRun.idleUntil(launcher::isFinishing);
        Activity guidance = azthAppRun.next();
        show(guidance);
        azthAppRun.tap(guidance, R.id.tv_skip);
        Activity home = azthAppRun.next();
        azthAppRun.idleUntil(() -> true);
        show(home);
    }
}
