/* Vp Puzzle data, as azthBaseHomeTypeFragment read it */
package com.belrovio.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

public class azthVpPuzzleEntity {
    private List<azthRouteInfoBean> list;

    public List<azthRouteInfoBean> getList() {
        return list;
    }
}
