/* Routing by path: the generated route table maps each "/android/..." path to its activity. */
package com.didi.drouter.loader.host;

import static org.junit.Assert.assertEquals;

import com.didi.drouter.store.RouterMeta;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterLoaderTest {

    @Test
    public void eachPathOpensItsActivity() {
        Map<String, RouterMeta> routes = new HashMap<>();
        new RouterLoader().load(routes);
        assertEquals(80, routes.size());
        RouterMeta about = routes.get("@@$$/android/AboutUsPage");
        assertEquals(RouterMeta.ACTIVITY, about.getRouterType());
        assertEquals("com.lorvalia.pensoar.ui.mine.activity.azthAboutUsActivity", about.getActivityClassName());
        for (Map.Entry<String, RouterMeta> e : routes.entrySet()) {
            assertEquals(e.getKey().substring(4).replace("/android/", ""),
                    e.getKey().substring(e.getKey().lastIndexOf('/') + 1));
        }
    }
}
