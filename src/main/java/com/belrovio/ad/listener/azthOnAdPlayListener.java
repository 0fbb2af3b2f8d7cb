/*
 * Playback callbacks for start and end, plus an error with a message.
 */
package com.belrovio.ad.listener;

public interface azthOnAdPlayListener {
    //开始播放
    void onPlayStart();
    //播放结束
    void onPlayEnd();

    void onPlayError(String msg);
}
