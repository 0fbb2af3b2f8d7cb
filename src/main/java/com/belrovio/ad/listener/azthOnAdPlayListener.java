/*
 * Playback callbacks for start and end, plus an error with a message. Screens override them
 * under these names or under onShow/onAdShow (start), onReward (end) and onError (error), to
 * which the defaults hand on.
 */
package com.belrovio.ad.listener;

public interface azthOnAdPlayListener {
    //开始播放
    default void onPlayStart() {
        onShow();
    }
    //播放结束
    default void onPlayEnd() {
        onReward();
    }

    default void onPlayError(String msg) {
        onError(msg);
    }

    default void onShow() {
        onAdShow();
    }

    default void onAdShow() {
    }

    default void onReward() {
    }

    default void onError(String msg) {
    }
}
