/*
 * Shares a live room or a short video through the phone's share sheet, as its title and id.
 */
package com.belrovio.util;

import android.content.Context;
import android.content.Intent;

import com.belrovio.azthBaseActivity;

public class azthLiveShareUtils {

    /** type: 1 live room, 2 replay, 3 short video; id: the room or video (file) id. */
    public static void share(Context context, int type, String title, String id, azthBaseActivity activity) {
        String text = (type == 3 ? "分享视频：" : "分享直播：") + azthStringUtils.nullToEmpty(title) + " " + azthStringUtils.nullToEmpty(id);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.trim());
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
