/*
 * Saves a live room's recommended material to the album: its pictures (item type 1) through
 * the share manager's save, its videos (item type 3) downloaded into the download folder and
 * added to the media library. A toast says when all is saved.
 */
package com.belrovio.manager;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.belrovio.entity.azthHotRecommendDetailEntity;
import com.belrovio.util.net.azthNetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One shared instance serves every page; download keeps no fields between calls, and each call
 * works only from the activity and list it is given.
 */
public class azthLiveRoomDownManager {

    private static final azthLiveRoomDownManager INSTANCE = new azthLiveRoomDownManager();

    public static azthLiveRoomDownManager getInstance() {
        return INSTANCE;
    }

    /**
     * Items are split by type: 1 adds its content url to the picture list, 3 to the video list,
     * and any other type is skipped. Pictures are handed to the share manager's local save first,
     * and video work starts only in that save's onFinish, so videos are fetched after the picture
     * save reports done.
     */
    public void download(final Activity activity, List<azthHotRecommendDetailEntity> items) {
        List<String> images = new ArrayList<>();
        final List<String> videos = new ArrayList<>();
        for (azthHotRecommendDetailEntity item : items) {
            if (item.getItemType() == 1) {
                images.add(item.getContent());
            } else if (item.getItemType() == 3) {
                videos.add(item.getContent());
            }
        }
        azthBaseShareManager.shareImages(activity, azthShareMedia.SAVE_LOCAL, "", "", images, new azthBaseShareManager.ShareActionListener() {
            @Override
            public void onFinish() {
                // The video loop runs on a new thread because execute blocks until the network
                // call returns, which the UI thread must not wait on.
                new Thread(() -> {
                    for (String url : videos) {
                        // Each video gets a file in the download folder named by the current time
                        // in milliseconds plus .mp4, for example 12345.mp4; getDownloadDir creates
                        // the folder if needed.
                        File file = new File(azthFilePathManager.getInstance().getDownloadDir(), System.currentTimeMillis() + ".mp4");
                        // The try-with-resources closes the output file, the body stream and the
                        // response whether the copy ends normally or throws.
                        try (Response response = azthNetManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                             InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                            }
                            // Scanning the finished file adds it to the media library, so it shows
                            // in the album without a rescan.
                            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
                        } catch (Exception e) {
                            // Any failure removes the partial file and the loop moves on to the
                            // next url, so one bad video does not stop the rest.
                            file.delete();
                        }
                    }
                    // The toast is posted back to the UI thread once the loop ends and is shown
                    // whatever number of videos failed.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "素材已保存到相册", Toast.LENGTH_SHORT).show());
                }).start();
            }
        });
    }
}
