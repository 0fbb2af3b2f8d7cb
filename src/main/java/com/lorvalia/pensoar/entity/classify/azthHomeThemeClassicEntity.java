/* Home Theme Classic data, as azthHomePageFragment, azthHomePageNewFragment read it */
package com.lorvalia.pensoar.entity.classify;

public class azthHomeThemeClassicEntity {
    private String icon_img;
    private String name;
    private String url;

    public String getIcon_img() {
        return icon_img;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
