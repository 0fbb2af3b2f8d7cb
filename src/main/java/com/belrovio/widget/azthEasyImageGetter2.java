/*
 * Html.ImageGetter that loads the pictures of an HTML text and reports when one is ready.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class azthEasyImageGetter2 implements Html.ImageGetter {
    public azthEasyImageGetter2(Context context) {
    }

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }
}
