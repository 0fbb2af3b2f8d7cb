/*
 * The order menu's configured modules (order entrances by platform, banners, tools), shown like
 * the modules of the mine page from the order configuration.
 */
package com.lorvalia.pensoar.widget.orderCustomView;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvalia.pensoar.entity.azthOrderConfigEntity;
import com.lorvalia.pensoar.widget.mineCustomView.azthMineCustomView;

public class azthOrderCustomView extends azthMineCustomView {

    public azthOrderCustomView(Context context) {
        super(context);
    }

    public azthOrderCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(azthOrderConfigEntity entity) {
        showModules(entity == null ? null : entity.getIndex());
    }
}
