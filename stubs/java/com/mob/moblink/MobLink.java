/* Stand-in for MobLink (com.mob.moblink.MobLink, not served): makes share links that restore a page.
 * The MobLink service can't be reached here, so asking for a page ID reports an error. A link that
 * is opened hands its scene to restoreScene, as the service does when the app is opened by a link:
 * the restore listener names the screen that shows the scene, which gets the scene's "path" and
 * "params" in its intent. */
package com.mob.moblink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

    /** A link of that scene opened the app. */
    public static void restoreScene(Context context, Scene scene) {
        if (restoreSceneListener == null) {
            return;
        }
        Class<? extends Activity> screen = restoreSceneListener.willRestoreScene(scene);
        if (screen == null) {
            restoreSceneListener.notFoundScene(scene);
            return;
        }
        context.startActivity(new Intent(context, screen).putExtra("path", scene.getPath()).putExtra("params", scene.getParams())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        restoreSceneListener.completeRestore(scene);
    }
}
