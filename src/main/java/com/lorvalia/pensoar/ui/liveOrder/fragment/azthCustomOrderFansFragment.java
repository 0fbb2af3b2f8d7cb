/*
 * The fans' orders of the own shop (goods type 3), behind the same status tabs as the sale
 * orders: the tab at selected_Index shows first.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.annotation.SuppressLint;

@SuppressLint("ValidFragment")
public class azthCustomOrderFansFragment extends azthLiveOrderSaleFragment {

    public azthCustomOrderFansFragment(int selected_Index) {
        super(3, selected_Index);
    }

    public azthCustomOrderFansFragment() {
    }
}
