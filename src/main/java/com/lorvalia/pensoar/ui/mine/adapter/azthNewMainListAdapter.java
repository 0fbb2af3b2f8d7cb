/*
 * The list of the order menu screen, whose content is all in its header; it holds no rows.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import java.util.List;

public class azthNewMainListAdapter extends azthEmptyAdapter {

    public azthNewMainListAdapter(List<Object> data) {
        super(data);
    }
}
