/* Common Cfg data, as azthAppConfigManager, azthBaseHomePageFragment read it */
package com.belrovio.entity;

/**
 * A read-only config holder with no setters. String fields are null and int fields are 0 when
 * never set, so callers must check for the null case on the text switches.
 */
public class azthCommonCfgEntity {
    private String index_shop_search_switch;
    /**
     * area_type and team_fans_profit_on are ints, while the other switches are text. They
     * therefore default to 0 rather than null, and callers compare them as numbers, not strings.
     */
    private int area_type;
    private String customized_article_guide;
    private String search_box_words;
    private String keyword_direct;
    private String team_contact_switch;
    private int team_fans_profit_on;
    private String team_disname;

    public String getIndex_shop_search_switch() {
        return index_shop_search_switch;
    }

    public int getArea_type() {
        return area_type;
    }

    public String getCustomized_article_guide() {
        return customized_article_guide;
    }

    public String getSearch_box_words() {
        return search_box_words;
    }

    public String getKeyword_direct() {
        return keyword_direct;
    }

    public String getTeam_contact_switch() {
        return team_contact_switch;
    }

    public int getTeam_fans_profit_on() {
        return team_fans_profit_on;
    }

    public String getTeam_disname() {
        return team_disname;
    }
}
