/*
 * The home screen's tab bar (com.flyco.tablayout.azthCommonTabLayout): a tap asks the listener
 * first, then selects the tab (onTabSelect) or reports it again (onTabReselect); a tab that the
 * listener refuses stays unselected, also after the tabs are set again on a config refresh; a tab
 * selected in code is told to the listener as a tap's selection is.
 */
package com.belrovio.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.flyco.tablayout.azthCommonTabLayout;
import com.flyco.tablayout.azthTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class azthCommonTabLayoutTest {

    @Test
    public void aTapAsksTheListenerThenSelectsOrReselectsTheTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the home screen's layout gives it
        azthCommonTabLayout tabs = new azthCommonTabLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_height, "50dp").build());
        List<azthTabEntity> entities = Arrays.asList(
                new azthTabEntity("首页", android.R.drawable.star_on, android.R.drawable.star_off, 1, "home"),
                new azthTabEntity("素材", android.R.drawable.star_on, android.R.drawable.star_off, 3, "material"),
                new azthTabEntity("我的", android.R.drawable.star_on, android.R.drawable.star_off, 4, "mine"));
        tabs.setTabData(entities);
        List<String> heard = new ArrayList<>();
        tabs.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public boolean a(int position) {
                heard.add("ask " + position);
                return position != 2; // "mine" needs a sign-in: the listener opens the login itself
            }

            @Override
            public void onTabSelect(int position) {
                heard.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                heard.add("reselect " + position);
            }
        });
        tabs.getTabView(1).performClick();
        tabs.getTabView(1).performClick();
        tabs.getTabView(2).performClick();
        assertEquals(Arrays.asList("ask 1", "select 1", "ask 1", "reselect 1", "ask 2"), heard);
        assertEquals(1, tabs.getCurrentTab());
        assertEquals("material", tabs.getCurrentTabEntity().getPageType());

        heard.clear();
        tabs.setTabData(entities);
        tabs.setCurrentTab(0);
        tabs.getTabView(2).performClick();
        tabs.getTabView(1).performClick();
        // the refresh's own selection of the first tab is told as a tap's would be (the page follows it)
        assertEquals(Arrays.asList("select 0", "ask 2", "ask 1", "select 1"), heard);
        assertEquals("素材", tabs.getCurrentTabEntity().getTabTitle());
    }
}
