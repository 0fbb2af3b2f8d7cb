/*
 * Keeps copies of H5 pages on the device, under files/h5local/<host>/<path>, and lets the web
 * screens open a page from its copy while the server allows local pages
 * (azthAppConstants.H5_UPDATE_ENABLED). Copies come from a zip of a whole site (downloadWebZip,
 * repeated for every zip by syncLocalResources) or one page at a time (updateWebResource). A copy
 * that fails to load is dropped, so the next visit goes to the network.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.azthBaseApplication;
import com.belrovio.util.net.azthNetManager;
import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.azthAppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class azthH5LocalResourceManager {

    private static final String ROOT = "h5local";
    private static final String SP_NAME = "h5_local_resource";
    private static final String KEY_ZIPS = "zips";
    /** Script injected into the Alibaba shop pages, kept with the local copies. */
    private static final String BAICHUAN_JS = "baichuan/baichuan.js";

    private static final azthH5LocalResourceManager INSTANCE = new azthH5LocalResourceManager();

    public static azthH5LocalResourceManager getInstance() {
        return INSTANCE;
    }

    public interface OnCheckListener {
        void onResult(boolean useNetwork);
    }

    public interface JsSuccessCallback {
        void onJsLoaded(String script);
    }

    /** Answers whether the page must come from the network: no local pages allowed or no copy. */
    public void checkNewVersion(Context context, String url, OnCheckListener listener) {
        listener.onResult(localFile(context, url) == null);
    }

    /** The file:// address of the page's copy (keeping its query and fragment), else the url. */
    public String resolveLocalUrl(Context context, String url) {
        File file = localFile(context, url);
        if (file == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String local = Uri.fromFile(file).toString();
        if (!TextUtils.isEmpty(uri.getEncodedQuery())) local += "?" + uri.getEncodedQuery();
        if (!TextUtils.isEmpty(uri.getEncodedFragment())) local += "#" + uri.getEncodedFragment();
        return local;
    }

    /** A page failed to load: when it was a local copy, the copy of the page is deleted. */
    public void refreshLocalPage(Context context, String failingUrl, String url) {
        if (failingUrl != null && failingUrl.startsWith("file:")) {
            File file = fileFor(context, url);
            if (file != null && file.delete()) {
                LogUtils.d("h5 local copy dropped: " + url);
            }
        }
    }

    /** Downloads a zip of pages and unpacks it under dirName, or under the zip's host if empty. */
    public void downloadWebZip(Context context, final String zipUrl, String dirName) {
        final File dir = new File(rootDir(context), TextUtils.isEmpty(dirName) ? String.valueOf(Uri.parse(zipUrl).getHost()) : dirName);
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Set<String> zips = new HashSet<>(sp.getStringSet(KEY_ZIPS, new HashSet<String>()));
        zips.add(zipUrl + "\n" + (dirName == null ? "" : dirName));
        sp.edit().putStringSet(KEY_ZIPS, zips).apply();
        download(zipUrl, new Saver() {
            @Override
            public void save(InputStream in) throws IOException {
                unzip(in, dir);
            }
        });
    }

    /** Downloads again every zip downloaded before, so the copies match the server. */
    public void syncLocalResources() {
        Context context = azthBaseApplication.getInstance();
        Set<String> zips = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getStringSet(KEY_ZIPS, new HashSet<String>());
        for (String entry : new HashSet<>(zips)) {
            String[] parts = entry.split("\n", 2);
            downloadWebZip(context, parts[0], parts.length > 1 ? parts[1] : "");
        }
    }

    /** Downloads one page into its local place. */
    public void updateWebResource(Context context, String url) {
        final File file = fileFor(context, url);
        if (file == null) {
            return;
        }
        download(url, new Saver() {
            @Override
            public void save(InputStream in) throws IOException {
                copy(in, file);
            }
        });
    }

    /** Hands the kept script to the callback; nothing happens when there is none. */
    public void loadBaichuanJs(JsSuccessCallback callback) {
        File file = new File(rootDir(azthBaseApplication.getInstance()), BAICHUAN_JS);
        if (!file.isFile()) {
            return;
        }
        try {
            callback.onJsLoaded(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("loadBaichuanJs", e.toString());
        }
    }

    private File localFile(Context context, String url) {
        if (!azthAppConstants.H5_UPDATE_ENABLED) {
            return null;
        }
        File file = fileFor(context, url);
        return file != null && file.isFile() ? file : null;
    }

    private File rootDir(Context context) {
        return new File(context.getFilesDir(), ROOT);
    }

    private File fileFor(Context context, String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null || uri.getPath().endsWith("/") || uri.getPath().isEmpty()
                ? (uri.getPath() == null ? "/" : uri.getPath()) + "index.html" : uri.getPath();
        if (uri.getHost() == null || path.contains("..")) {
            return null;
        }
        return new File(new File(rootDir(context), uri.getHost()), path);
    }

    private interface Saver {
        void save(InputStream in) throws IOException;
    }

    private void download(final String url, final Saver saver) {
        azthNetManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("h5 download failed: " + url, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        LogUtils.e("h5 download failed: " + url, String.valueOf(r.code()));
                        return;
                    }
                    saver.save(r.body().byteStream());
                }
            }
        });
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(base)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
