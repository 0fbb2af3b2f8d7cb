/*
 * Downloads share pictures and keeps them: into the phone's album (Pictures) or, when not saved
 * to the album, into the app's cache (as file Uris). The listener gets the Uris of the pictures
 * that were kept, on the main thread; when none could be kept a toast says so instead.
 */
package com.belrovio.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.belrovio.util.net.azthNetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class azthSharePicUtils {

    private final Context context;

    /**
     * Both methods have empty defaults, so a caller overrides only the one it uses. Both receive
     * the same list.
     */
    public interface PicDownSuccessListener2 {
        default void onSuccess(ArrayList<Uri> uris) {
        }

        default void onDownSuccess(ArrayList<Uri> uris) {
        }
    }

    private azthSharePicUtils(Context context) {
        // Keeps the application context where there is one, since the download thread holds this
        // object after the caller returns.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static azthSharePicUtils getInstance(Context context) {
        // Builds a new instance on every call. Instances share no state.
        return new azthSharePicUtils(context);
    }

    /**
     * The listener must not be null: it is called with no check.
     */
    public void downloadPics(List<String> urls, boolean saveToAlbum, PicDownSuccessListener2 listener) {
        new Thread(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            // Downloads one URL after another on this single thread, in list order. A null list
            // yields no Uris, so only the failure toast appears.
            for (int i = 0; urls != null && i < urls.size(); i++) {
                Uri uri = download(urls.get(i), saveToAlbum, i);
                if (uri != null) {
                    uris.add(uri);
                }
            }
            // Posting to the main looper lets the listener touch views.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (uris.isEmpty()) {
                    azthToastUtils.show(context, "图片下载失败");
                    return;
                }
                // onSuccess runs first, then onDownSuccess, with the same list.
                listener.onSuccess(uris);
                listener.onDownSuccess(uris);
            });
        }).start();
    }

    private Uri download(String url, boolean saveToAlbum, int index) {
        // The index keeps names distinct within one batch, because several pictures can be fetched
        // within the same millisecond.
        String name = "share_" + System.currentTimeMillis() + "_" + index + ".jpg";
        // A blocking call on the shared OkHttp client. try-with-resources closes the response on
        // every path, including the early null returns.
        try (Response response = azthNetManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // Reads the whole body into memory, so the same bytes can go to either target.
            byte[] bytes = response.body().bytes();
            if (!saveToAlbum) {
                File file = new File(context.getCacheDir(), name);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                return Uri.fromFile(file);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The media store gave no row, so this picture is skipped.
            if (uri == null) {
                return null;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                out.write(bytes);
            }
            return uri;
        } catch (Exception e) {
            return null;
        }
    }
}
