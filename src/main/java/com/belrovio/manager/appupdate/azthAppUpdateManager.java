/*
 * The app's own update: asks the server (api/index/versionCompare) whether a newer version is
 * out; when the reply's "is_update" is 1 it offers the update ("version", "content") in a dialog
 * (without a cancel button when "is_force" is 1), downloads "download_url" into the download
 * folder and tells the listener where the file is; install opens it through
 * azthAppDownLoadManager's installer.
 */
package com.belrovio.manager.appupdate;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.belrovio.manager.azthFilePathManager;
import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

public class azthAppUpdateManager {

    public interface OnAppUpdateDownListener {
        void onDownloaded(String filePath, String fileName);
    }

    private static final azthAppUpdateManager INSTANCE = new azthAppUpdateManager();
    private final azthAppDownLoadManager installer = azthAppDownLoadManager.getInstance();
    private Activity activity;

    public static azthAppUpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, OnAppUpdateDownListener listener) {
        this.activity = activity;
        azthNetManager.getInstance().getApi(azthBaseNetApi.class).checkAppVersion("").enqueue(new azthNewSimpleHttpCallback<String>(activity) {
            @Override
            public void onSuccess(String body) {
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (Exception e) {
                    return;
                }
                if (json.optInt("is_update", 0) != 1 || activity.isFinishing()) {
                    return;
                }
                String url = json.optString("download_url", "");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle("发现新版本 " + json.optString("version", ""))
                        .setMessage(json.optString("content", ""))
                        .setCancelable(false)
                        .setPositiveButton("立即更新", (d, w) -> download(url, listener));
                if (json.optInt("is_force", 0) != 1) {
                    builder.setNegativeButton("以后再说", null);
                }
                builder.show();
            }
        });
    }

    private void download(String url, OnAppUpdateDownListener listener) {
        final String fileName = "update.apk";
        final File file = new File(azthFilePathManager.getInstance().getDownloadDir(), fileName);
        new Thread(() -> {
            try (Response response = azthNetManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                activity.runOnUiThread(() -> listener.onDownloaded(file.getAbsolutePath(), fileName));
            } catch (Exception e) {
                file.delete();
            }
        }).start();
    }

    public void install(String filePath, String fileName) {
        installer.install(activity, new File(filePath));
    }

    public void onActivityResult(int requestCode, int resultCode) {
        installer.onActivityResult(requestCode, resultCode);
    }
}
