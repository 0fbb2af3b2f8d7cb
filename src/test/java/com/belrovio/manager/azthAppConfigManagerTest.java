/*
 * The configuration that the launcher saves: the template gives the home tabs and the theme
 * colour, the app config its flags; nothing saved or a broken save gives the defaults.
 */
package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.belrovio.entity.azthHomeTabBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks azthAppConfigManager against JSON saved through saveTemplate and saveAppCfg: home tabs
 * come from the template's footer array in order, the theme colour from template.color_start and
 * the flags from the app config, with defaults when nothing usable is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class azthAppConfigManagerTest {

    /**
     * The singleton shared by every test in the class.
     */
    private final azthAppConfigManager config = azthAppConfigManager.getInstance();

    @Test
    public void theSavedTemplateGivesTheHomeTabsInOrderAndTheThemeColour() {
        config.saveTemplate("{\"rsp_code\":1,\"template\":{\"type\":\"1\",\"color_start\":\"#E8453C\"},"
                + "\"footer\":[{\"name\":\"首页\",\"type\":1,\"footer_focus_color\":\"#E8453C\"},"
                + "{\"name\":\"我的\",\"type\":4,\"pageType\":\"mine\"}],\"index\":[]}");
        List<azthHomeTabBean> tabs = config.getHomeTabs();
        assertEquals(2, tabs.size());
        assertEquals("首页", tabs.get(0).getName());
        assertEquals("#E8453C", tabs.get(0).getFooter_focus_color());
        assertEquals(4, tabs.get(1).getType());
        assertEquals("mine", tabs.get(1).getPageType());
        // color_start #E8453C gives the theme colour.
        assertEquals(Color.parseColor("#E8453C"), config.getThemeColor());
    }

    @Test
    public void noTemplateOrABrokenOneGivesNoTabsAndTheDefaultColour() {
        // Expects no template to be saved at the start of this test.
        assertEquals(0, config.getHomeTabs().size());
        int defaultColor = config.getThemeColor();
        // Not JSON at all.
        config.saveTemplate("<html>");
        assertEquals(0, config.getHomeTabs().size());
        assertEquals(defaultColor, config.getThemeColor());
        // Valid JSON, but an unparsable colour and a footer that is not an array still give no
        // tabs and the default colour.
        config.saveTemplate("{\"template\":{\"color_start\":\"red-ish\"},\"footer\":\"none\"}");
        assertEquals(0, config.getHomeTabs().size());
        assertEquals(defaultColor, config.getThemeColor());
    }

    @Test
    public void theAppConfigsFlagsAreOnOnlyWhenOne() {
        assertFalse(config.isAuditMode());
        // A flag is on only for 1, as number or string: audit_mode 1 and restricted_mode "1" are
        // on, task_disabled 0 and commission_hidden yes are off, and isShowMiniProgram, with no
        // key of its own here, is off.
        config.saveAppCfg("{\"rsp_code\":1,\"audit_mode\":1,\"restricted_mode\":\"1\",\"task_disabled\":0,\"commission_hidden\":\"yes\"}");
        assertTrue(config.isAuditMode());
        assertTrue(config.isRestrictedMode());
        assertFalse(config.isTaskDisabled());
        assertFalse(config.isCommissionHidden());
        assertFalse(config.isShowMiniProgram());
    }
}
