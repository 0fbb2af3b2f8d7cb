/*
 * Video player of the recommended-content page: the standard GSY player with its controls.
 */
package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class azthMStandardGSYVideoPlayer2 extends StandardGSYVideoPlayer {
    public azthMStandardGSYVideoPlayer2(Context context) {
        super(context);
    }

    public azthMStandardGSYVideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
