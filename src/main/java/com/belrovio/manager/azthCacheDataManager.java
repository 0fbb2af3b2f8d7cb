/*
 * The app's cache: its size (internal and external cache folders) as text, and clearing both.
 */
package com.belrovio.manager;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class azthCacheDataManager {

    /**
     * Adds up file lengths recursively; a null or missing file counts as 0, and a folder whose
     * listFiles returns null adds nothing.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * Deletes depth-first, emptying each child folder before deleting it; the top folder itself is
     * kept, and a null folder is ignored.
     */
    private static void delete(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    public static String getCacheSize(Context context) {
        // Adds both folders in bytes and converts to KB; for example 1,536,000 bytes is 1500 KB,
        // which is at least 1024, so the result is 1500 / 1024 = 1.46MB.
        double kb = (size(context.getCacheDir()) + size(context.getExternalCacheDir())) / 1024.0;
        // Anything under one KB, including an empty cache, shows as "0K" with no decimals.
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format(Locale.US, "%.2fMB", mb) : String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    /**
     * The external cache folder can be null, and delete accepts that.
     */
    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }
}
