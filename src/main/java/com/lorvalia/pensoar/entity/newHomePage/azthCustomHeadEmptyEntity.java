/* Custom Head Empty data, as azthHomePageMainAdapter read it */
package com.lorvalia.pensoar.entity.newHomePage;

import com.belrovio.entity.azthBaseModuleEntity;

public class azthCustomHeadEmptyEntity extends azthBaseModuleEntity {
    private int height;

    public int getHeight() {
        return height;
    }
}
