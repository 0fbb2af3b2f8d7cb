/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager, not served): the one shared
 * playback, by state only (no media is decoded here). It knows which player plays, with its play
 * tag and list position; pause, resume and release act on that player. No player goes full screen
 * here, so backFromWindowFull and isFullState answer false. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private StandardGSYVideoPlayer current;
    private int playPosition = -22;
    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Called by a player as it starts: the one playing before is reset. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.onVideoReset();
        }
        current = player;
        playPosition = player.getPlayPosition();
        playTag = player.getPlayTag();
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public boolean isPlaying() {
        return current != null && current.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public void stop() {
        if (current != null) {
            current.onVideoReset();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.current != null) {
            manager.current.onVideoReset();
        }
        manager.current = null;
        manager.playPosition = -22;
        manager.playTag = "";
    }

    public static void onPause() {
        if (instance().current != null) {
            instance().current.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        if (instance().current != null) {
            instance().current.onVideoResume(seek);
        }
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }
}
