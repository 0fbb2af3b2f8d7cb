/*
 * A small string cache in files under the app's cache dir ("ACache"), one file per key. A value
 * put with a lifetime in seconds reads as null once that time has passed.
 */
package com.belrovio.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class azthACache {

    private final File dir;

    private azthACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static azthACache get(Context context) {
        return new azthACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /** Keeps value without an end. */
    public void put(String key, String value) {
        put(key, value, -1);
    }

    /** Keeps value for saveTime seconds; a negative time keeps it without an end. */
    public void put(String key, String value, int saveTime) {
        long deadline = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        try {
            Files.write(file(key).toPath(), (deadline + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // a value that cannot be written is simply not cached
        }
    }

    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            int nl = text.indexOf('\n');
            long deadline = Long.parseLong(text.substring(0, nl));
            if (deadline >= 0 && System.currentTimeMillis() > deadline) {
                f.delete();
                return null;
            }
            return text.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
