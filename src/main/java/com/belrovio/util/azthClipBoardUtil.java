/*
 * Copies text to the system clipboard and reads the current clip as text ("" when empty).
 */
package com.belrovio.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class azthClipBoardUtil {

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text goes through azthStringUtils.nullToEmpty first; "text" is only the clip's
        // label, not its content.
        cm.setPrimaryClip(ClipData.newPlainText("text", azthStringUtils.nullToEmpty(text)));
    }

    /**
     * Another name for copyText, with the same result.
     */
    public static void copy(Context context, String text) {
        copyText(context, text);
    }

    /** Copies, then shows "复制成功". */
    public static void copyTextWithToast(Context context, String text) {
        copyText(context, text);
        azthToastUtils.show(context, "复制成功");
    }

    public static String getClipText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // No clipboard service, no clip or a clip with no items all give "".
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText also turns a non-text item, such as a URI,
        // into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
