/*
 * The mime types a web page's file input accepts ("image/*,.pdf" or ".png"), as mime types for
 * the picker; an empty accept list gives every type.
 */
package com.belrovio.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;

public class MimeTypeUtils {

    public static String[] getMimeTypes(String acceptTypes) {
        List<String> types = new ArrayList<>();
        if (!TextUtils.isEmpty(acceptTypes)) {
            for (String t : acceptTypes.split(",")) {
                String type = t.trim().toLowerCase();
                if (type.startsWith(".")) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.substring(1));
                }
                if (!TextUtils.isEmpty(type) && !types.contains(type)) {
                    types.add(type);
                }
            }
        }
        if (types.isEmpty()) {
            types.add("*/*");
        }
        return types.toArray(new String[0]);
    }
}
