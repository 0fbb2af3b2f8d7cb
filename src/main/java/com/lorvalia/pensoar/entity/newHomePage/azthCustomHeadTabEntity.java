/* Custom Head Tab data, as azthHomePageMainAdapter read it */
package com.lorvalia.pensoar.entity.newHomePage;

import com.belrovio.entity.azthBaseModuleEntity;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import java.util.List;

public class azthCustomHeadTabEntity extends azthBaseModuleEntity {
    private List<azthCustomTabEntity> tabList;

    public List<azthCustomTabEntity> getTabList() {
        return tabList;
    }
}
