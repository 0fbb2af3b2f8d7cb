/*
 * Builds placeholder data: lists of new plain Objects, tables made of such lists, and numbered
 * string titles.
 */
package com.lorvalia.pensoar.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class azthMockDataUtils {

    public static List<List<Object>> createTable(int cols, int rows) {
        // The outer list has cols entries, each a list of rows objects, so the table is
        // column-major; for example, createTable(3, 2) gives 3 lists of 2.
        List<List<Object>> table = new ArrayList<>();
        for (int i = 0; i < cols; i++) {
            table.add(createObjects(rows));
        }
        return table;
    }

    public static List<Object> createDefaultObjects() {
        return createObjects(10);
    }

    public static List<Object> createObjects(int size) {
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            objects.add(new Object());
        }
        return objects;
    }

    public static List<Object> createRandomObjects(int size) {
        // Random.nextInt(size) gives 0 to size - 1 entries, e.g. 0–4 for size 5, and throws
        // IllegalArgumentException when size is 0 or negative.
        int maxRows = new Random().nextInt(size);
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < maxRows; i++) {
            objects.add(new Object());
        }
        return objects;
    }

    public static List<String> createDefaultTitles() {
        return createTitles(10);
    }

    public static List<String> createTitles(int size) {
        return createPrefixedTitles(size, "title-");
    }

    public static List<String> createPrefixedTitles(int size, String prefix) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Numbering starts at 0, so createTitles(3) gives title-0, title-1 and title-2.
            titles.add(prefix + i);
        }
        return titles;
    }

    public static List<String> createTitlesWithPrefix(String prefix) {
        return createPrefixedTitles(10, prefix);
    }
}
