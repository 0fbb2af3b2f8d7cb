/*
 * Hears scenes that MobLink restores from a shared link: a path the app knows is shown in the
 * shareable screen, which opens the page; the other outcomes are only logged.
 */
package com.lorvalia.pensoar.util.moblink;

import android.app.Activity;

import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.manager.azthMoblinkManager;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

public class azthSceneListener implements RestoreSceneListener {

    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        return azthMoblinkManager.resolveActivity(scene.getPath());
    }

    @Override
    public void notFoundScene(Scene scene) {
        LogUtils.d("moblink scene not found: " + scene.getPath());
    }

    @Override
    public void completeRestore(Scene scene) {
        LogUtils.d("moblink scene restored: " + scene.getPath());
    }
}
