/*
 * Fetches keyword suggestions for a query from a public suggestion service and hands the first
 * entry of each suggestion row to a listener on the activity's UI thread. The request runs
 * asynchronously on the shared OkHttp client; a network failure or an exception while parsing
 * produces no callback.
 */
package com.lorvalia.pensoar.util;

import android.app.Activity;

import com.belrovio.util.net.azthNetManager;
import com.google.gson.Gson;
import com.lorvalia.pensoar.entity.commodity.azthCommoditySearchKeywordBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class azthSearchKeysUtils {

    /**
     * Receives the extracted keywords on the UI thread; the list may be empty.
     */
    public interface OnResultListener {
        void onSuccess(List<String> list);
    }

    /**
     * 搜索相关key
     */
    public static void searchKeywords(final Activity activity, String q, final OnResultListener callback) {
        String keyword;
        try {
            // String.valueOf turns a null query into "null"; UTF-8 is a charset every Java
            // platform must support, so the raw fallback is not expected to run.
            keyword = URLEncoder.encode(String.valueOf(q), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            keyword = q;
        }
        // Only the encoded keyword varies; the other query parameters are fixed.
        String tb_url = "https://suggest.taobao.com/sug?code=utf-8&q=" + keyword + "&_ksTS=1537438744083_997&k=1&area=c2c&bucketid=7}";
        Request request = new Request.Builder()
                .url(tb_url)
                .get()
                .build();
        azthNetManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a local string.
                final String body = response.body().string();
                try {
                    azthCommoditySearchKeywordBean mModel = new Gson().fromJson(body, azthCommoditySearchKeywordBean.class);
                    final List<String> result = new ArrayList<>();
                    List<List<String>> mTempList = mModel.getResult();
                    // Each row's first element is the keyword; null or empty rows are skipped,
                    // e.g. [["a","1"],[],["b","2"]] gives ["a","b"].
                    for (int i = 0; i < mTempList.size(); i++) {
                        if (mTempList.get(i) != null && !mTempList.get(i).isEmpty())
                            result.add(mTempList.get(i).get(0));
                    }
                    // OkHttp runs this callback on a background thread, so delivery is posted to
                    // the activity's UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }
                    });
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        });
    }
}
