/*
 * Opening a page by its router path through azthRouterManager and DRouter: the path, or the bare
 * page name that azthPageManager.routeNative hands over, opens the page's activity with the
 * bundle as extras; an unknown path opens nothing.
 */
package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class azthRouterManagerTest {

    private static final String ABOUT_US = "com.lorvalia.pensoar.ui.mine.activity.azthAboutUsActivity";

    private static Intent opened(String path, Bundle bundle) {
        azthRouterManager.getInstance().open(path, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void thePathOpensItsPageWithTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("commodity_id", "tb1001");
        Intent intent = opened("/android/AboutUsPage", bundle);
        assertEquals(ABOUT_US, intent.getComponent().getClassName());
        assertEquals("tb1001", intent.getStringExtra("commodity_id"));
        assertEquals(ABOUT_US, opened("AboutUsPage", null).getComponent().getClassName());
        assertNull(opened("/android/NoSuchPage", null));
    }
}
