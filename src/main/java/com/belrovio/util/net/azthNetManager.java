/*
 * Holds the one OkHttp client and the Retrofit instance on the host that azthHostManager names,
 * and hands out the Retrofit services (azthBaseNetApi, the app's azthNetApi). Every accessor name
 * the code uses reaches the same cached service; the services are built again when the host
 * changes. Requests marked with the header host_module:MODULE_AGENT go to the agent host, and a
 * signed-in user's token rides along as the header "token". Also reads text files, downloads
 * files with progress, uploads files and runs the web pages' custom requests.
 */
package com.belrovio.util.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrovio.entity.azthHostEntity;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthUserManager;
import com.lorvalia.pensoar.manager.azthNetApi;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class azthNetManager {

    public static final String HEADER_HOST_MODULE = "host_module";
    public static final String MODULE_AGENT = "MODULE_AGENT";

    private static volatile azthNetManager instance;

    private final OkHttpClient okHttpClient;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;
    private String baseUrl;

    public interface ReadTextListener {
        /** lines: the non-empty trimmed lines of the text; content: the whole text */
        void onSuccess(List<String> lines, String content);

        /** the HTTP code (200 for an empty body), or -1 when the host was not reached */
        void onError(int errorCode);
    }

    public interface NewReqProgressCallBack {
        void onProgress(Call call, long total, long current);

        void onFailure(Call call, IOException e);

        void onResponse(Call call, Response response) throws IOException;
    }

    public interface StartJsListener {
        void onError(int errorCode, String errorMsg);

        void onSuccess(String result);
    }

    public static azthNetManager getInstance() {
        if (instance == null) {
            synchronized (azthNetManager.class) {
                if (instance == null) {
                    instance = new azthNetManager();
                }
            }
        }
        return instance;
    }

    private azthNetManager() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    if (MODULE_AGENT.equals(request.header(HEADER_HOST_MODULE))) {
                        builder.removeHeader(HEADER_HOST_MODULE);
                        HttpUrl agent = HttpUrl.parse(withSlash(getHostEntity().getAgentHost()));
                        if (agent != null) {
                            builder.url(request.url().newBuilder().scheme(agent.scheme()).host(agent.host()).port(agent.port()).build());
                        }
                    }
                    String token = azthUserManager.getInstance().getToken();
                    if (!TextUtils.isEmpty(token) && request.header("token") == null) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /** Runs r on the main thread (a new Handler each time, so a reset main looper is still met). */
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static azthHostEntity getHostEntity() {
        return azthHostManager.getInstance().getHostEntity();
    }

    private static String withSlash(String host) {
        String h = host == null ? "" : host.trim();
        return h.endsWith("/") ? h : h + "/";
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The Retrofit service of that interface on the current host, one per interface and host. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getApi(Class<T> service) {
        String host = withSlash(getHostEntity().getHost());
        if (retrofit == null || !host.equals(baseUrl)) {
            baseUrl = host;
            services.clear();
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        Object api = services.get(service);
        if (api == null) {
            api = retrofit.create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    public <T> T getService(Class<T> service) {
        return getApi(service);
    }

    public <T> T getApiService(Class<T> service) {
        return getApi(service);
    }

    public <T> T create(Class<T> service) {
        return getApi(service);
    }

    public azthNetApi getApi() {
        return getApi(azthNetApi.class);
    }

    public azthNetApi getApiService() {
        return getApi();
    }

    public azthNetApi getCommonApi() {
        return getApi();
    }

    public azthNetApi getDefaultService() {
        return getApi();
    }

    public azthNetApi getNetApi() {
        return getApi();
    }

    public azthNetApi getBaseApi() {
        return getApi();
    }

    /** Uploads a file as multipart (fields "type" and "file") to the upload endpoint. */
    public void uploadFile(String type, File file, azthNewSimpleHttpCallback<?> callback) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type == null ? "" : type)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        getApi().uploadImage(body).enqueue(callback);
    }

    /** Reads a text file by GET and hands back its lines and content on the main thread. */
    public void readText(String url, ReadTextListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            post(() -> listener.onError(-1));
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> listener.onError(-1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String content = response.body() == null ? "" : response.body().string();
                response.close();
                List<String> lines = new ArrayList<>();
                for (String line : content.split("\\r?\\n")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
                post(() -> {
                    if (response.isSuccessful() && !lines.isEmpty()) {
                        listener.onSuccess(lines, content);
                    } else {
                        listener.onError(code);
                    }
                });
            }
        });
    }

    /**
     * Downloads url into saveDir/fileName, reporting progress; the callback runs on OkHttp's
     * thread. onResponse comes once the file is complete, onFailure on any transport, HTTP or
     * write failure.
     */
    public void downloadFile(String url, String fileName, String saveDir, NewReqProgressCallBack callBack) {
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File dir = new File(saveDir);
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    dir.mkdirs();
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            if (total > 0) {
                                callBack.onProgress(call, total, current);
                            }
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    callBack.onFailure(call, e);
                    return;
                }
                callBack.onResponse(call, response);
            }
        });
    }

    /**
     * Runs a web page's own request: data is JSON with "url" (a path on the app's host, or a full
     * address) and "params" (form fields). The reply body comes back on the main thread.
     */
    public static void startJsRequest(String data, StartJsListener listener) {
        azthNetManager manager = getInstance();
        Request request;
        try {
            JSONObject json = new JSONObject(data);
            String url = json.optString("url");
            HttpUrl base = HttpUrl.parse(withSlash(getHostEntity().getHost()));
            HttpUrl target = HttpUrl.parse(url) != null ? HttpUrl.parse(url) : base == null ? null : base.resolve(url.startsWith("/") ? url.substring(1) : url);
            if (target == null) {
                throw new IllegalArgumentException("bad url: " + url);
            }
            FormBody.Builder form = new FormBody.Builder();
            JSONObject params = json.optJSONObject("params");
            if (params != null) {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    form.add(key, params.optString(key));
                }
            }
            request = new Request.Builder().url(target).post(form.build()).build();
        } catch (Exception e) {
            post(() -> listener.onError(-1, String.valueOf(e.getMessage())));
            return;
        }
        manager.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> listener.onError(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                post(() -> {
                    if (code >= 200 && code < 300) {
                        listener.onSuccess(body);
                    } else {
                        listener.onError(code, response.message());
                    }
                });
            }
        });
    }
}
