/*
 * Video player of a row in the short-video list: the standard GSY player, which a tap on the row pauses or resumes.
 */
package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class azthListStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public azthListStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public azthListStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
