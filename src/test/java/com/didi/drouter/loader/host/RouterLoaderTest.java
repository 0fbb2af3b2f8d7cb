/* Routing by path: the generated route table maps each "/android/..." path to its activity, each one a class that exists and is declared in the manifest. */
package com.didi.drouter.loader.host;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;

import com.didi.drouter.store.RouterMeta;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterLoaderTest {

    @Test
    public void eachPathOpensItsActivity() {
        Map<String, RouterMeta> routes = new HashMap<>();
        // load fills the given map with one RouterMeta for each path key.
        new RouterLoader().load(routes);
        // The exact count makes the test fail if any route is added or removed without updating
        // this number.
        assertEquals(80, routes.size());
        RouterMeta about = routes.get("@@$$/android/AboutUsPage");
        assertEquals(RouterMeta.ACTIVITY, about.getRouterType());
        assertEquals("com.lorvalia.pensoar.ui.mine.activity.azthAboutUsActivity", about.getActivityClassName());
        for (Map.Entry<String, RouterMeta> e : routes.entrySet()) {
            // substring(4) drops the four-character "@@$$" prefix. Removing "/android/" must then
            // leave the same text as the last path segment, so each key has to be prefix +
            // "/android/" + name with no other slash. For example, "@@$$/android/AboutUsPage"
            // gives "AboutUsPage" both ways.
            assertEquals(e.getKey().substring(4).replace("/android/", ""),
                    e.getKey().substring(e.getKey().lastIndexOf('/') + 1));
        }
    }

    @Test
    public void eachRoutedActivityExistsAndIsDeclared() throws Exception {
        Map<String, RouterMeta> routes = new HashMap<>();
        new RouterLoader().load(routes);
        Application app = RuntimeEnvironment.getApplication();
        for (RouterMeta meta : routes.values()) {
            String className = meta.getActivityClassName();
            // Throws ClassNotFoundException, which fails the test, if the routed class is not on
            // the classpath.
            Class.forName(className);
            // Throws NameNotFoundException if the manifest does not declare the activity.
            app.getPackageManager().getActivityInfo(new ComponentName(app, className), 0);
        }
    }
}
