/*
 * Picks pictures or files from the phone through azthImageSelectActivity (the system picker).
 * A picture comes back as the path of a JPEG copy in the app's cache, cut to width x height from
 * its centre when crop is set (and compressed when compress is set); files come back as their
 * Uris. The result reaches the callback given here, or the caller's activity result when the
 * caller launches getSelectIntent itself (read it with getResultPath). A cancelled pick gives
 * onCancel (picture) or null (files).
 */
package com.belrovio.util.imgselect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Consumer;

public class azthImageSelectUtils {

    public static final String EXTRA_CROP = "crop";
    public static final String EXTRA_COMPRESS = "compress";
    public static final String EXTRA_WIDTH = "width";
    public static final String EXTRA_HEIGHT = "height";
    public static final String EXTRA_MIME_TYPES = "mime_types";
    public static final String EXTRA_MULTIPLE = "multiple";
    public static final String EXTRA_RESULT_PATH = "result_path";

    static Consumer<String> pathCallback;
    static Runnable cancelCallback;
    static Consumer<Uri[]> uriCallback;

    public static Intent getSelectIntent(Context context, boolean crop, boolean compress, int width, int height) {
        return new Intent(context, azthImageSelectActivity.class)
                .putExtra(EXTRA_CROP, crop)
                .putExtra(EXTRA_COMPRESS, compress)
                .putExtra(EXTRA_WIDTH, width)
                .putExtra(EXTRA_HEIGHT, height)
                .putExtra(EXTRA_MIME_TYPES, new String[]{"image/*"});
    }

    /** The picked picture's path from the result of getSelectIntent, null when there is none. */
    public static String getResultPath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_PATH);
    }

    public static void selectImage(Context context, boolean crop, boolean compress, int width, int height,
                                   Consumer<String> onSelected) {
        selectImage(context, crop, compress, width, height, onSelected, null);
    }

    public static void selectImage(Context context, boolean crop, boolean compress, int width, int height,
                                   Consumer<String> onSelected, Runnable onCancel) {
        pathCallback = onSelected;
        cancelCallback = onCancel;
        uriCallback = null;
        start(context, getSelectIntent(context, crop, compress, width, height));
    }

    /** Picks files of one mime type ("image/*", "video/*", ...). */
    public static void selectFile(Context context, String mimeType, boolean multiple, Consumer<Uri[]> callback) {
        selectFile(context, new String[]{mimeType}, multiple, callback);
    }

    public static void selectFile(Context context, String[] mimeTypes, boolean multiple, Consumer<Uri[]> callback) {
        pathCallback = null;
        cancelCallback = null;
        uriCallback = callback;
        start(context, new Intent(context, azthImageSelectActivity.class)
                .putExtra(EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(EXTRA_MULTIPLE, multiple));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
