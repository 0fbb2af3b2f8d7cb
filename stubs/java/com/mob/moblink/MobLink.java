/* Stand-in for MobLink (com.mob.moblink.MobLink, not served): makes share links that restore a page.
 * The MobLink service can't be reached here, so asking for a page ID reports an error, and no scene
 * ever arrives to be restored. */
package com.mob.moblink;

import android.app.Activity;

import java.io.IOException;

public class MobLink {
    private static RestoreSceneListener restoreSceneListener;

    public static void getMobID(Scene scene, ActionListener<String> listener) {
        if (listener != null) {
            listener.onError(new IOException("MobLink service unreachable"));
        }
    }

    @SafeVarargs
    public static void skipRestoreSceneFromWx(Class<? extends Activity>... classes) {
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }
}
