/*
 * Retrofit callback for the server's reply envelope {"rsp_code":1,"rsp_msg":"...",...}. Retrofit
 * calls it on OkHttp's thread; it hands the reply to the main looper, parses the body with Gson
 * into T (the type argument of the subclass; String gets the body itself) and calls the hooks the
 * screens override: the raw body first (onRawResponse, onResponseContent), then on rsp_code 1
 * onSuccess, success and successJson, otherwise the error hooks with rsp_code and rsp_msg
 * (onError, error, onFailure, onFail) and those with the parsed reply (errorWithData, onResult,
 * onResultWithCode). An HTTP error gives its status code, a transport or parse failure -1; the
 * hooks with data then get an empty T. Each hook is called once; all do nothing here.
 */
package com.belrovio.util.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class azthNewSimpleHttpCallback<T> implements Callback<String> {

    private static final Gson GSON = new Gson();

    /** context: the screen that sent the request (the callers all pass one). */
    public azthNewSimpleHttpCallback(Context context) {
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        final int httpCode = response.code();
        final String body = response.isSuccessful() ? response.body() : null;
        final String httpMsg = response.message();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (body == null) {
                dispatchError(httpCode, httpMsg, null);
                return;
            }
            onRawResponse(body);
            onResponseContent(body);
            int code;
            String msg;
            T entity;
            try {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                code = intOf(json.get("rsp_code"));
                msg = json.has("rsp_msg") && !json.get("rsp_msg").isJsonNull() ? json.get("rsp_msg").getAsString() : "";
                entity = parse(body);
            } catch (RuntimeException e) {
                dispatchError(-1, "数据解析异常", null);
                return;
            }
            if (code == 1) {
                onSuccess(entity);
                success(entity);
                successJson(body);
            } else {
                dispatchError(code, msg, entity);
            }
        });
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        final String msg = t.getMessage() == null ? "网络连接异常" : t.getMessage();
        new Handler(Looper.getMainLooper()).post(() -> dispatchError(-1, msg, null));
    }

    private void dispatchError(int code, String msg, T entity) {
        onError(code, msg);
        error(code, msg);
        onFailure(code, msg);
        onFail(code, msg);
        if (entity == null) {
            try {
                entity = parse(dataType() == String.class ? "" : "{}");
            } catch (RuntimeException ignored) {
                // T has no empty form: the data hooks get null
            }
        }
        errorWithData(code, entity);
        onResult(code, entity);
        onResultWithCode(code, entity);
    }

    private static int intOf(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private T parse(String body) {
        Type type = dataType();
        if (type == String.class) {
            return (T) body;
        }
        return GSON.fromJson(body, type);
    }

    /** T as the subclass names it; String when no subclass names it. */
    private Type dataType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != azthNewSimpleHttpCallback.class) {
            c = c.getSuperclass();
        }
        if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return String.class;
    }

    public void onRawResponse(String body) {
    }

    public void onResponseContent(String body) {
    }

    public void onSuccess(T entity) {
    }

    public void success(T entity) {
    }

    public void successJson(String body) {
    }

    public void onError(int code, String msg) {
    }

    public void error(int code, String msg) {
    }

    public void onFailure(int code, String msg) {
    }

    public void onFail(int code, String msg) {
    }

    public void errorWithData(int code, T entity) {
    }

    public void onResult(int code, T entity) {
    }

    public void onResultWithCode(int code, T entity) {
    }
}
