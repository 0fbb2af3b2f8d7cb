/* Stand-in for the Kaola SDK (com.kaola.api.KaolaLaunchHelper, not served): opens a goods link in
 * the Kaola app. The Kaola app is not installed here (the callers check that first and open the
 * link in the app's own web page), so there is nothing to launch. d is the shrunk name the code
 * calls. */
package com.kaola.api;

import android.app.Activity;

public class KaolaLaunchHelper {
    public static void d(Activity activity, String url) {
    }
}
