/*
 * Wheel adapter over a list: the wheel shows getItem(index) of each entry (callers override it to
 * show a field of their items).
 */
package com.belrovio.dialog;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class azthArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public azthArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
