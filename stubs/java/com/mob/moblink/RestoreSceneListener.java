/* Stand-in for MobLink (com.mob.moblink.RestoreSceneListener, not served): asked which screen shows
 * a scene restored from a link, and told how the restore ended. */
package com.mob.moblink;

import android.app.Activity;

public interface RestoreSceneListener {
    Class<? extends Activity> willRestoreScene(Scene scene);

    void notFoundScene(Scene scene);

    void completeRestore(Scene scene);
}
