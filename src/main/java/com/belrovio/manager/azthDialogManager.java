/* SKELETON */
package com.belrovio.manager;
import android.content.Context;

public class azthDialogManager {
    public static azthDialogManager getInstance(Context context) { return null; }
}
