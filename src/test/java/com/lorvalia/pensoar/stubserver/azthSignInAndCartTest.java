/*
 * Sign-in by SMS code and the cart, through the app's own net code (azthNetManager, azthNetApi,
 * azthNewSimpleHttpCallback, azthUserManager) against the server stand-in.
 */
package com.lorvalia.pensoar.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.azthAppRun;
import com.lorvalia.pensoar.entity.azthCodeEntity;
import com.lorvalia.pensoar.entity.customShop.azthShoppingCartEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class azthSignInAndCartTest {

    /** What a callback saw: the entity on success, or the error code and message. */
    static final class Reply<T> {
        T entity;
        Integer errorCode;
        String errorMsg;
    }

    static <T> Reply<T> send(Call<String> call, azthNewSimpleHttpCallback<T> callback, Reply<T> reply) {
        call.enqueue(callback);
        azthAppRun.idleUntil(() -> reply.entity != null || reply.errorCode != null);
        return reply;
    }

    private final azthNetApi api() {
        return azthNetManager.getInstance().getApi(azthNetApi.class);
    }

    private Reply<azthBaseEntity> plain(Call<String> call) {
        Reply<azthBaseEntity> reply = new Reply<>();
        return send(call, new azthNewSimpleHttpCallback<azthBaseEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                reply.entity = entity;
            }

            @Override
            public void onError(int code, String msg) {
                reply.errorCode = code;
                reply.errorMsg = msg;
            }
        }, reply);
    }

    private Reply<azthCodeEntity> check(String mobile, String code) {
        Reply<azthCodeEntity> reply = new Reply<>();
        return send(api().checkSmsCode("86", azthBase64Utils.encode(mobile), code, "mobilelogin"),
                new azthNewSimpleHttpCallback<azthCodeEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(azthCodeEntity entity) {
                        reply.entity = entity;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        reply.errorCode = code;
                        reply.errorMsg = msg;
                    }
                }, reply);
    }

    private azthUserEntity signIn(String mobile, String code) {
        Reply<azthUserEntity> reply = new Reply<>();
        send(api().mobileLogin("86", azthBase64Utils.encode(mobile), code),
                new azthNewSimpleHttpCallback<azthUserEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(azthUserEntity entity) {
                        reply.entity = entity;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        reply.errorCode = code;
                    }
                }, reply);
        return reply.entity;
    }

    private azthShoppingCartEntity cart() {
        Reply<azthShoppingCartEntity> reply = new Reply<>();
        return send(api().getCartList(""), new azthNewSimpleHttpCallback<azthShoppingCartEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthShoppingCartEntity entity) {
                reply.entity = entity;
            }

            @Override
            public void onError(int code, String msg) {
                reply.errorCode = code;
            }
        }, reply).entity;
    }

    @Test
    public void onlyTheSentCodeSignsInAndTheCartKeepsWhatWasAdded() throws Exception {
        azthStubServer server = azthAppRun.server();
        String mobile = "13800000001";
        azthUserManager.getInstance().clearUserData();

        // not signed in: the cart answers an error in the envelope
        Reply<azthBaseEntity> refused = plain(api().addCartItem(1, "s101", "s101-1", "", 0, 1));
        assertEquals(Integer.valueOf(0), refused.errorCode);

        assertNotNull(plain(api().sendSmsCode("86", azthBase64Utils.encode(mobile), "mobilelogin")).entity);
        String sent = server.smsCodeSentTo(mobile);
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals(Integer.valueOf(0), check(mobile, wrong).errorCode);
        azthCodeEntity checked = check(mobile, sent).entity;
        assertNotNull(checked);

        azthUserEntity user = signIn(mobile, checked.getCode());
        assertEquals(mobile, user.getUserinfo().getMobile());
        azthUserManager.getInstance().saveUser(user);
        assertTrue(azthUserManager.getInstance().isLogin());
        // the checked code signs in once only
        assertEquals(null, signIn(mobile, checked.getCode()));

        assertNotNull(plain(api().addCartItem(1, "s101", "s101-1", "", 0, 2)).entity);
        assertNotNull(plain(api().addCartItem(1, "s101", "s101-1", "", 0, 1)).entity);
        assertEquals(Integer.valueOf(0), plain(api().addCartItem(1, "nope", "", "", 0, 1)).errorCode);
        // a shop goods is bought in one of its specs
        assertEquals(Integer.valueOf(0), plain(api().addCartItem(1, "s101", "", "", 0, 1)).errorCode);
        azthShoppingCartEntity cart = cart();
        assertEquals(1, cart.getShopList().size());
        assertEquals(1, cart.getShopList().get(0).getGoods_list().size());
        assertEquals("3", String.valueOf(cart.getShopList().get(0).getGoods_list().get(0).getBuy_num()));
    }
}
