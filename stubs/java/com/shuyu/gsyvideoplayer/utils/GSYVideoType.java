/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.GSYVideoType, not served): the
 * app-wide way videos are scaled into their view (kept; the stand-in player draws no frames). */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int TYPE = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }
}
