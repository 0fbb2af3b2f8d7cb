/* Stand-in for Umeng one-key login (com.umeng.umverify.listener, not served): a click on a view the
 * app added to the authorization page. */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
