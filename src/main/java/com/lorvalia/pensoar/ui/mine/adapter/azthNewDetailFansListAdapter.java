/*
 * The fans rows of the new fans detail screen, which look like those of the fans lists.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.content.Context;

import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;

import java.util.List;

public class azthNewDetailFansListAdapter extends azthFansListAdapter {

    public azthNewDetailFansListAdapter(Context context, List<azthFansItem> data, int type) {
        super(context, data, type);
    }
}
