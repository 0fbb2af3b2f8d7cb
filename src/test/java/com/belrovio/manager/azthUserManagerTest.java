/*
 * The signed-in user: a saved user with a token is signed in and its token rides along on the
 * app's requests; clearing or signing out ends both; a user without a token is not signed in.
 */
package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belrovio.entity.azthHostEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.lorvalia.pensoar.azthAppRun;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks azthUserManager against a MockWebServer standing in for the app's host: saving a user
 * with a non-empty token signs in and makes the Retrofit service send that token in a token
 * header, while logout and token-less saves leave the user signed out with no header. The
 * pluggable IUserManager impl is replaced by recording stubs to see when, and in what state, the
 * manager calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class azthUserManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final azthUserManager users = azthUserManager.getInstance();

    @Before
    public void signedOutAgainstTheMockServer() throws Exception {
        // No impl from another test is left to receive calls, and each test starts signed out.
        users.setImpl(null);
        users.clearUserData();
        server.start();
        String url = server.url("/").toString();
        // Both the main and the agent host point at the mock server.
        azthHostManager.getInstance().setHostEntity(new azthHostEntity("RELEASE", url, url));
    }

    @After
    public void restoreTheHost() throws Exception {
        // A null entity puts the host back to the manager's default.
        azthHostManager.getInstance().setHostEntity(null);
        server.shutdown();
    }

    private static azthUserEntity user(String json) {
        return new Gson().fromJson(json, azthUserEntity.class);
    }

    /** The "token" header of a request that the app's Retrofit service sends now. */
    private String tokenSent() throws InterruptedException {
        // The answer is queued before the request so that the call completes.
        server.enqueue(new MockResponse().setBody("{\"rsp_code\":1}"));
        // An array so that the anonymous callback can set it; either callback ends the wait.
        boolean[] done = {false};
        azthNetManager.getInstance().getApi().getUserIndex("").enqueue(new azthNewSimpleHttpCallback<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResultWithCode(int code, String body) {
                done[0] = true;
            }

            @Override
            public void successJson(String body) {
                done[0] = true;
            }
        });
        // Runs the looper until the callback has fired.
        azthAppRun.idleUntil(() -> done[0]);
        // Null when the request carried no token header.
        return server.takeRequest().getHeader("token");
    }

    @Test
    public void aSavedUserStaysSignedInAndSendsItsTokenUntilSignOut() throws Exception {
        assertNull(tokenSent());
        users.saveUser(user("{\"userinfo\":{\"user_id\":\"1001\",\"token\":\"tk1\"}}"));
        assertTrue(users.isLogin());
        assertEquals("1001", users.getUserId());
        assertEquals("tk1", tokenSent());

        List<String> left = new ArrayList<>();
        users.setImpl(new azthUserManager.IUserManager() {
            @Override
            public void loginWithUser(Context context, azthUserEntity.UserInfo userInfo) {
            }

            @Override
            public void requestUserInfo() {
            }

            @Override
            public void logout(Context context) {
                // Records the state at the moment the impl is told, so signed out shows that the
                // user data is already cleared before the impl's logout runs.
                left.add(users.isLogin() ? "still signed in" : "signed out");
            }
        });
        users.logout(RuntimeEnvironment.getApplication());
        assertEquals(List.of("signed out"), left);
        assertFalse(users.isLogin());
        // The token reads as empty, not null, after sign-out.
        assertEquals("", users.getToken());
        assertNull(tokenSent());
    }

    @Test
    public void aUserWithoutTokenIsNotSignedInAndFetchesNoProfile() {
        List<String> asked = new ArrayList<>();
        users.setImpl(new azthUserManager.IUserManager() {
            @Override
            public void loginWithUser(Context context, azthUserEntity.UserInfo userInfo) {
            }

            @Override
            public void requestUserInfo() {
                asked.add("profile");
            }

            @Override
            public void logout(Context context) {
            }
        });
        // An empty token is not a sign-in.
        users.saveUser(user("{\"userinfo\":{\"user_id\":\"1001\",\"token\":\"\"}}"));
        assertFalse(users.isLogin());
        // Not signed in, so this request must not reach the impl.
        users.requestUserInfo();
        // A reply without userinfo also leaves the user id empty.
        users.saveUser(user("{\"rsp_code\":1}"));
        assertFalse(users.isLogin());
        assertEquals("", users.getUserId());
        users.requestUserInfo();
        // The impl was never asked for the profile in either state.
        assertEquals(List.of(), asked);
    }
}
