/*
 * The app's start: the launcher loads the served config and opens the home screen, whose bottom
 * tabs are the ones that the server's template gives; selecting a tab shows its fragment, and the
 * mine tab, which needs a signed-in user, opens the login page instead.
 */
package com.lorvalia.pensoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrovio.manager.azthSPManager;
import com.lorvalia.pensoar.ui.user.azthLoginActivity;
import com.waquan.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class azthHomeActivityTest {

    @Test
    public void theHomeShowsTheServedTabsAndEachTabItsFragment() throws Exception {
        azthAppRun.server();
        azthSPManager.getInstance().putInt("version_code", LauncherActivity.GUIDANCE_VERSION);
        azthSPManager.getInstance().putBoolean("502USER_SERVICE", true);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        azthAppRun.idleUntil(launcher::isFinishing);
        azthHomeActivity home = (azthHomeActivity) azthAppRun.next();

        // the tab bar's titles (azthHomeActivity.tabList is never set by the app)
        assertEquals(5, home.tabMain.getTabCount());
        String[] served = {"首页", "分类", "素材", "我的", "活动"};
        for (int i = 0; i < served.length; i++) {
            assertEquals(served[i], home.tabMain.getTitleView(i).getText().toString());
        }
        for (int i = 0; i < 3; i++) {
            azthAppRun.tap(home.tabMain.getTabView(i));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, home.homeViewpager.getCurrentItem());
            assertTrue(home.fragmentList.get(i).isAdded());
        }
        azthAppRun.tap(home.tabMain.getTabView(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, home.homeViewpager.getCurrentItem());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(azthLoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
