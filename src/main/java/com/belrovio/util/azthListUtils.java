/*
 * Splits a list into consecutive pages of at most size items, e.g. 7 items by 3 give [3, 3, 1].
 */
package com.belrovio.util;

import java.util.ArrayList;
import java.util.List;

public class azthListUtils {

    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> pages = new ArrayList<>();
        if (list == null || size <= 0) {
            return pages;
        }
        for (int i = 0; i < list.size(); i += size) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        }
        return pages;
    }
}
