/*
 * Keeps lists of beans on the device, as JSON in shared preferences. A list is stored under the
 * name of its element class without the "azth" prefix (e.g. azthSearchHistoryBean under
 * "SearchHistoryBean"), or under a key the caller gives; reading by class gives that list back,
 * or null when none is stored. An empty list stores nothing: clear the class instead.
 */
package com.belrovio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class azthDataCacheUtils {

    private static final String PREFS = "azth_data_cache";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String keyOf(Class<?> cls) {
        String name = cls.getName().substring(cls.getName().lastIndexOf('.') + 1);
        return name.startsWith("azth") ? name.substring(4) : name;
    }

    public static <T> void saveCache(Context context, List<T> list, String key) {
        prefs(context).edit().putString(key, GSON.toJson(list)).apply();
    }

    public static <T> void saveList(Context context, List<T> list) {
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            saveCache(context, list, keyOf(list.get(0).getClass()));
        }
    }

    public static <T> void saveDataList(Context context, List<T> list) {
        saveList(context, list);
    }

    public static <T> void saveData(Context context, List<T> list) {
        saveList(context, list);
    }

    public static <T> void saveDefaultCache(Context context, List<T> list) {
        saveList(context, list);
    }

    public static <T> void cacheList(Context context, List<T> list) {
        saveList(context, list);
    }

    public static <T> ArrayList<T> readList(Context context, Class<T> cls) {
        String json = prefs(context).getString(keyOf(cls), null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }

    public static <T> ArrayList<T> getList(Context context, Class<T> cls) {
        return readList(context, cls);
    }

    public static <T> ArrayList<T> getDataList(Context context, Class<T> cls) {
        return readList(context, cls);
    }

    public static <T> ArrayList<T> loadList(Context context, Class<T> cls) {
        return readList(context, cls);
    }

    public static void clearCache(Context context, Class<?> cls) {
        prefs(context).edit().remove(keyOf(cls)).apply();
    }

    public static void clear(Context context, Class<?> cls) {
        clearCache(context, cls);
    }

    public static void clearDataList(Context context, Class<?> cls) {
        clearCache(context, cls);
    }

    public static void deleteList(Context context, Class<?> cls) {
        clearCache(context, cls);
    }
}
