/* Stand-in for wheelview (com.contrarywind.listener.OnItemSelectedListener, not served): told the
 * index a WheelView settles on after the user turns it. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
