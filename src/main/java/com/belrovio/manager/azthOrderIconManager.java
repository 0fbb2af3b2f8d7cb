/*
 * The platform icons shown beside orders, from the server's order icon list: the icon url of an
 * order's platform type, empty when none is known.
 */
package com.belrovio.manager;

import com.belrovio.entity.azthOrderIconEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class azthOrderIconManager {

    private static final azthOrderIconManager INSTANCE = new azthOrderIconManager();
    private final Map<String, String> icons = new HashMap<>();

    public static azthOrderIconManager getInstance() {
        return INSTANCE;
    }

    public void setOrderIcons(azthOrderIconEntity entity) {
        icons.clear();
        List<azthOrderIconEntity.ListBean> list = entity == null ? null : entity.getList();
        if (list != null) {
            for (azthOrderIconEntity.ListBean bean : list) {
                icons.put(String.valueOf(bean.getType()), bean.getIcon());
            }
        }
    }

    public String getIconUrl(Object type) {
        String icon = icons.get(String.valueOf(type));
        return icon == null ? "" : icon;
    }
}
