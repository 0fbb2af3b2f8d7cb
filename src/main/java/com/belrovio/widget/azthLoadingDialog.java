/*
 * Small dialog with a spinner and an optional text, shown while a request runs.
 */
package com.belrovio.widget;

import android.app.Dialog;
import android.content.Context;

public class azthLoadingDialog extends Dialog {
    public azthLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
