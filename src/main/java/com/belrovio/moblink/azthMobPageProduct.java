/*
 * What the app does with a restored link scene: open the page it names.
 */
package com.belrovio.moblink;

import android.content.Context;

public interface azthMobPageProduct {
    void openPage(Context context, azthMoblinkBean bean);
}
