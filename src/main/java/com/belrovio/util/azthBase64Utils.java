/*
 * Base64 (standard alphabet, no line breaks) of a text's UTF-8 bytes, as the server expects for
 * phone numbers and messages; null encodes as "".
 */
package com.belrovio.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class azthBase64Utils {

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
