/*
 * The start example (README): starts the server stand-in, launches the app in Robolectric from
 * its launcher under its Application class, as a device would on a first run: the guidance
 * pages, then, past them, the home screen with the tabs that the served config gives. It prints
 * each screen (activity and visible texts) and saves a screenshot of it under target/.
 */
package com.lorvalia.pensoar;

import android.app.Activity;
import android.view.View;

import com.lorvalia.pensoar.stubserver.azthStubServer;
import com.waquan.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        azthAppRun.idleUntil(launcher::isFinishing);
        Activity guidance = azthAppRun.next();
        show(guidance);
        guidance.findViewById(R.id.tv_skip).performClick();
        Activity home = azthAppRun.next();
        azthAppRun.idleUntil(() -> true);
        show(home);
    }
}
