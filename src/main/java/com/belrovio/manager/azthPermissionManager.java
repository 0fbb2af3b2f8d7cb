/* SKELETON */
package com.belrovio.manager;
import android.content.Context;

public class azthPermissionManager {
    public static azthPermissionManager getInstance(Context context) { return null; }
}
