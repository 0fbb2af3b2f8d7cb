/*
 * Saves a downloaded video into the phone's album (Movies), through the media store.
 */
package com.belrovio.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

public class azthSaveUtils {

    /**
     * Runs on the calling thread. A failure at either the insert or the copy shows the same "保存失败"
     * toast, and a successful save shows nothing.
     */
    public static void saveVideoToAlbum(Activity activity, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // RELATIVE_PATH exists only from Android 10 (Q), so older versions get no folder entry in
        // the values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        ContentResolver resolver = activity.getContentResolver();
        // Creates an empty media row first. The returned Uri is then the target that the file's
        // bytes are written into.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            azthToastUtils.show(activity, "保存失败");
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        } catch (Exception e) {
            // Deletes the half-written row, so a failed copy leaves no broken or empty entry in
            // the album.
            resolver.delete(uri, null, null);
            azthToastUtils.show(activity, "保存失败");
        }
    }
}
