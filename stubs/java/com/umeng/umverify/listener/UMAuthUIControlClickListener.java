/* Stand-in for Umeng one-key login (com.umeng.umverify.listener, not served): clicks on the
 * authorization page's own controls. */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
