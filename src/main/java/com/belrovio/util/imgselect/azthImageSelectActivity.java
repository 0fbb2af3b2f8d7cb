/*
 * A screen without a face that opens the system picker for azthImageSelectUtils and hands the
 * pick back: a picture as a JPEG copy in the cache (cut and compressed as asked), files as Uris.
 */
package com.belrovio.util.imgselect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.core.util.Consumer;

public class azthImageSelectActivity extends Activity {

    /**
     * The only request this screen starts, so onActivityResult does not check the code.
     */
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, for example after rotation, the picker is already open and its result
        // still arrives here, so it must not be launched again.
        if (savedInstanceState != null) {
            return;
        }
        String[] types = getIntent().getStringArrayExtra(azthImageSelectUtils.EXTRA_MIME_TYPES);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types != null && types.length == 1 ? types[0] : "*/*");
        if (types != null && types.length > 1) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(azthImageSelectUtils.EXTRA_MULTIPLE, false));
        try {
            // When no app can handle the chooser, the start throws, and the pick is handled as
            // cancelled.
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
        } catch (RuntimeException e) {
            deliver(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or failed pick passes null, which deliver treats as nothing picked.
        deliver(resultCode == RESULT_OK ? data : null);
    }

    /**
     * Reads the static callbacks set by azthImageSelectUtils and clears them before calling any.
     * Each therefore runs at most once, and a later pick cannot reuse a stale one.
     */
    private void deliver(Intent data) {
        Uri[] uris = urisOf(data);
        Consumer<Uri[]> uriCallback = azthImageSelectUtils.uriCallback;
        Consumer<String> pathCallback = azthImageSelectUtils.pathCallback;
        Runnable cancelCallback = azthImageSelectUtils.cancelCallback;
        azthImageSelectUtils.uriCallback = null;
        azthImageSelectUtils.pathCallback = null;
        azthImageSelectUtils.cancelCallback = null;
        // With a Uri callback, the raw Uris (or null on cancel) go straight to it and no copy is
        // made. The path and cancel callbacks are not called in that case.
        if (uriCallback != null) {
            uriCallback.accept(uris);
            finish();
            return;
        }
        // Only the first Uri is copied, even when several were picked.
        String path = uris == null ? null : copyPicture(uris[0]);
        if (path == null) {
            // The result is also set as the activity result, for a caller that started this screen
            // with startActivityForResult.
            setResult(RESULT_CANCELED);
            if (cancelCallback != null) {
                cancelCallback.run();
            }
        } else {
            setResult(RESULT_OK, new Intent().putExtra(azthImageSelectUtils.EXTRA_RESULT_PATH, path));
            if (pathCallback != null) {
                pathCallback.accept(path);
            }
        }
        finish();
    }

    private static Uri[] urisOf(Intent data) {
        if (data == null) {
            return null;
        }
        // Multiple picks arrive in ClipData. A single pick may arrive only in getData.
        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            Uri[] uris = new Uri[data.getClipData().getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = data.getClipData().getItemAt(i).getUri();
            }
            return uris;
        }
        return data.getData() == null ? null : new Uri[]{data.getData()};
    }

    /** A JPEG copy of the picture in the cache dir, or null when it cannot be read. */
    private String copyPicture(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = getIntent().getIntExtra(azthImageSelectUtils.EXTRA_WIDTH, 0);
        int height = getIntent().getIntExtra(azthImageSelectUtils.EXTRA_HEIGHT, 0);
        // Crops only when asked and when both target sides are positive. Otherwise the picture
        // keeps its own size.
        if (getIntent().getBooleanExtra(azthImageSelectUtils.EXTRA_CROP, false) && width > 0 && height > 0) {
            // Scales by the larger ratio so both sides reach the target, then crops from the
            // centre. For example, 1000x500 to 200x200 gives max(0.2, 0.4) = 0.4, a 400x200 scaled
            // bitmap, and a crop starting at x=100, y=0.
            float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            // Math.max keeps each side at least the target after rounding, so the crop rectangle
            // stays inside the scaled bitmap.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(width, Math.round(bitmap.getWidth() * scale)),
                    Math.max(height, Math.round(bitmap.getHeight() * scale)), true);
            bitmap = Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
        }
        // Compression only lowers the JPEG quality to 80. It never shrinks the pixel size.
        int quality = getIntent().getBooleanExtra(azthImageSelectUtils.EXTRA_COMPRESS, false) ? 80 : 100;
        // The timestamped name keeps earlier picks in the cache from being overwritten.
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
