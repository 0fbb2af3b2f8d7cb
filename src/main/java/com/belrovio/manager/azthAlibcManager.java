/* SKELETON */
package com.belrovio.manager;
import android.content.Context;

public class azthAlibcManager {
    public static azthAlibcManager getInstance(Context context) { return null; }
}
