/*
 * Where the app's requests go: to the host that azthHostManager names now (also after the test
 * page switches it), and those marked host_module:MODULE_AGENT (withdrawals, agent figures) to the
 * agent host, without the marker, with the signed-in user's token.
 */
package com.belrovio.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrovio.entity.azthHostEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthUserManager;
import com.google.gson.Gson;
import com.lorvalia.pensoar.azthAppRun;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;

/**
 * Checks how azthNetManager routes Retrofit calls, using three mock servers: calls go to the base
 * host that azthHostManager names at the time of each call, while calls carrying the host-module
 * header for the agent go to the agent host, lose that header on the way and keep the user's
 * token. The send helper queues an answer on the server expected to receive the call and runs the
 * looper until a callback fires.
 */
@RunWith(RobolectricTestRunner.class)
public class azthNetManagerTest {

    private final MockWebServer api = new MockWebServer();
    private final MockWebServer agent = new MockWebServer();
    private final MockWebServer other = new MockWebServer();

    @After
    public void restore() throws Exception {
        azthHostManager.getInstance().setHostEntity(null);
        // Clears the token saved by the test so that it does not reach later tests.
        azthUserManager.getInstance().clearUserData();
        api.shutdown();
        agent.shutdown();
        other.shutdown();
    }

    private static void send(MockWebServer to, Call<String> call) {
        // Queued on the server the call is expected to reach.
        to.enqueue(new MockResponse().setBody("{\"rsp_code\":1}"));
        boolean[] done = {false};
        call.enqueue(new azthNewSimpleHttpCallback<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResultWithCode(int code, String body) {
                done[0] = true;
            }

            @Override
            public void successJson(String body) {
                done[0] = true;
            }
        });
        // Either callback ends the wait.
        azthAppRun.idleUntil(() -> done[0]);
    }

    @Test
    public void requestsGoToTheHostNamedNowAndAgentOnesToTheAgentHost() throws Exception {
        azthUserManager.getInstance().saveUser(new Gson().fromJson("{\"userinfo\":{\"token\":\"tk9\"}}", azthUserEntity.class));
        // The main host is api and the agent host is agent.
        azthHostManager.getInstance().setHostEntity(new azthHostEntity("RELEASE", api.url("/").toString(), agent.url("/").toString()));

        send(agent, azthNetManager.getInstance().getApi().applyWithdraw("1.00"));
        RecordedRequest withdraw = agent.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/user/withdrawApply", withdraw.getPath());
        // The header that marked the call for the agent host is removed before sending.
        assertNull(withdraw.getHeader(azthNetManager.HEADER_HOST_MODULE));
        assertEquals("tk9", withdraw.getHeader("token"));
        // The amount is sent as a form field.
        assertEquals("money=1.00", withdraw.getBody().readUtf8());

        send(api, azthNetManager.getInstance().getApi().getUserIndex(""));
        assertEquals("/api/user/index", api.takeRequest(1, TimeUnit.SECONDS).getPath());
        // Only this call reached api, so the withdrawal went to agent alone.
        assertEquals(1, api.getRequestCount());

        // Switching the host to DEV sends later calls for both hosts to other.
        azthHostManager.getInstance().setHostEntity(new azthHostEntity("DEV", other.url("/").toString(), other.url("/").toString()));
        send(other, azthNetManager.getInstance().getApi().getUserIndex(""));
        assertEquals("/api/user/index", other.takeRequest(1, TimeUnit.SECONDS).getPath());
        // api still has one request, so the new call used the host named now rather than the
        // earlier one.
        assertEquals(1, api.getRequestCount());
    }
}
