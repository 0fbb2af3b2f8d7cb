/*
 * Fits the list's video to its size: a portrait video (taller than wide) fills the view, cut at
 * the sides; any other video keeps its own aspect. Sizes come as text in pixels.
 */
package com.belrovio.util;

import android.content.Context;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class azthVideoPlayUtils {

    /** GSYVideoType.SCREEN_TYPE_FULL: fill the view, cropping. */
    public static final int SCREEN_TYPE_FULL = 4;

    public static void applyVideoSize(Context context, String height, String width) {
        boolean portrait = azthStringUtils.toDouble(height) > azthStringUtils.toDouble(width);
        GSYVideoType.setShowType(portrait ? SCREEN_TYPE_FULL : GSYVideoType.SCREEN_TYPE_DEFAULT);
    }
}
