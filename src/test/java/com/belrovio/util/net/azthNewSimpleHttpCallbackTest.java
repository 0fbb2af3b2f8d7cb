/*
 * The reply envelope as the screens receive it: through azthNetManager's Retrofit service to a
 * mock server, parsed by azthNewSimpleHttpCallback and handed to the hooks on the main thread.
 */
package com.belrovio.util.net;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.belrovio.entity.azthHostEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthHostManager;
import com.lorvalia.pensoar.azthAppRun;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class azthNewSimpleHttpCallbackTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheHostAtTheMockServer() throws IOException {
        server.start();
        String url = server.url("/").toString();
        // The same mock URL fills both address slots of the host entity, so the Retrofit service
        // of azthNetManager sends this test's requests to the mock server.
        azthHostManager.getInstance().setHostEntity(new azthHostEntity("RELEASE", url, url));
    }

    @After
    public void restoreTheHost() throws IOException {
        // Clears the host set in the @Before, so the next test must point it at its own server
        // again.
        azthHostManager.getInstance().setHostEntity(null);
        server.shutdown();
    }

    /** The hooks that the reply reached, in order; "OFF MAIN" marks one called off the main thread. */
    private List<String> fetch(MockResponse reply) {
        // A null reply queues nothing; the last check uses this after shutting the server down, so
        // no reply arrives at all.
        if (reply != null) server.enqueue(reply);
        List<String> calls = new ArrayList<>();
        // The login arguments are fixed and do not decide anything here: only the queued reply
        // decides which hooks run.
        azthNetManager.getInstance().getApi().mobileLogin("86", "13800000001", "123456").enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(RuntimeEnvironment.getApplication()) {
            private void note(String call) {
                // Hooks that run off the main looper get the prefix "OFF MAIN ", so an exact
                // comparison of the list fails if any hook runs on OkHttp's thread.
                calls.add((Looper.myLooper() == Looper.getMainLooper() ? "" : "OFF MAIN ") + call);
            }

            @Override
            public void onSuccess(azthUserEntity entity) {
                note("onSuccess " + entity.getUserinfo().getNickname());
            }

            @Override
            public void success(azthUserEntity entity) {
                note("success " + entity.getUserinfo().getToken());
            }

            @Override
            public void successJson(String body) {
                note("successJson");
            }

            @Override
            public void onError(int code, String msg) {
                note("onError " + code + " " + msg);
            }

            @Override
            public void error(int code, String msg) {
                note("error " + code + " " + msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                note("onFailure " + code + " " + msg);
            }

            @Override
            public void onFail(int code, String msg) {
                note("onFail " + code + " " + msg);
            }

            @Override
            public void errorWithData(int code, azthUserEntity entity) {
                note("errorWithData " + code + " " + entity.getRsp_msg());
            }

            @Override
            public void onResult(int code, azthUserEntity entity) {
                note("onResult " + code);
            }

            @Override
            public void onResultWithCode(int code, azthUserEntity entity) {
                note("onResultWithCode " + code);
            }
        });
        // Waits for the last hook of each path: successJson on success, onResultWithCode on any
        // error. endsWith and contains still match a call that has the "OFF MAIN " prefix, so a
        // hook that runs off the main thread reaches the assertion instead of timing out.
        // idleUntil fails after 30 s.
        azthAppRun.idleUntil(() -> calls.stream().anyMatch(c -> c.endsWith("successJson") || c.contains("onResultWithCode")));
        return calls;
    }

    @Test
    public void rspCode1HandsTheParsedEntityToTheSuccessHooksOnTheMainThread() {
        List<String> calls = fetch(new MockResponse().setBody(
                "{\"rsp_code\":1,\"rsp_msg\":\"ok\",\"userinfo\":{\"nickname\":\"Ann\",\"token\":\"t1\"}}"));
        // With rsp_code 1, only the three success hooks run, in this order, and none of the error
        // hooks runs.
        assertEquals(Arrays.asList("onSuccess Ann", "success t1", "successJson"), calls);
    }

    /** Each hook with the code it got, without the message. */
    private static List<String> codes(List<String> calls) {
        List<String> codes = new ArrayList<>();
        for (String call : calls) {
            // Any text after the second word is dropped, so a message that has spaces or is null
            // cannot break the comparison. For example, "errorWithData 500 null" becomes
            // "errorWithData 500". A call with "OFF MAIN " keeps "OFF MAIN", which no expected
            // entry matches.
            String[] words = call.split(" ");
            codes.add(words[0] + " " + words[1]);
        }
        return codes;
    }

    @Test
    public void eachKindOfFailureReachesTheErrorHooksWithItsCode() throws IOException {
        // the server's error: its code and message, and the parsed envelope to the data hooks
        assertEquals(Arrays.asList("onError 0 请先登录", "error 0 请先登录", "onFailure 0 请先登录", "onFail 0 请先登录",
                        "errorWithData 0 请先登录", "onResult 0", "onResultWithCode 0"),
                fetch(new MockResponse().setBody("{\"rsp_code\":0,\"rsp_msg\":\"请先登录\"}")));
        // an HTTP error: its status code; the data hooks get an empty entity
        List<String> http = fetch(new MockResponse().setResponseCode(500));
        // Index 4 is errorWithData. Its entity has no rsp_msg, so the concatenation prints "null".
        assertEquals("errorWithData 500 null", http.get(4));
        assertEquals(Arrays.asList("onError 500", "error 500", "onFailure 500", "onFail 500",
                "errorWithData 500", "onResult 500", "onResultWithCode 500"), codes(http));
        // a body that is no envelope, and no reply at all: -1
        List<String> minusOne = Arrays.asList("onError -1", "error -1", "onFailure -1", "onFail -1",
                "errorWithData -1", "onResult -1", "onResultWithCode -1");
        // A body that does not parse as an envelope ends with code -1, not with the HTTP status.
        assertEquals(minusOne, codes(fetch(new MockResponse().setBody("<html>busy</html>"))));
        // With the server down the request cannot connect, so this covers the no-reply case.
        server.shutdown();
        assertEquals(minusOne, codes(fetch(null)));
    }
}
