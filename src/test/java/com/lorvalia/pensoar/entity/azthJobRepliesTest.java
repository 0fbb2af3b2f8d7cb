/*
 * The replies that the jobs' screens read, from the server stand-in through the app's Retrofit
 * service and azthNewSimpleHttpCallback into the entities those screens take: the signed-in user
 * (azthUserEntity with userinfo), the cart (azthShoppingCartEntity: shops, each with its goods,
 * and before sign-in the envelope's error), the address list (azthAddressListEntity) and the
 * collection list (azthCollectListEntity).
 */
package com.lorvalia.pensoar.entity;

import static org.junit.Assert.assertEquals;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.azthAppRun;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthShoppingCartEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.entity.mine.azthCollectListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.stubserver.azthStubServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class azthJobRepliesTest {

    /** What a screen got: the entity (from onSuccess or errorWithData) and the code and message. */
    static final class Reply<T> {
        T entity;
        int code = 1;
        String msg;
        boolean done;
    }

    private azthStubServer server;
    private azthNetApi api;

    @Before
    public void startTheServer() throws Exception {
        server = azthAppRun.server();
        azthHostManager.getInstance().setHostEntity(null);
        azthUserManager.getInstance().clearUserData();
        api = azthNetManager.getInstance().getApi(azthNetApi.class);
    }

    private static <T> Reply<T> send(Call<String> call, Reply<T> reply, azthNewSimpleHttpCallback<T> callback) {
        call.enqueue(callback);
        azthAppRun.idleUntil(() -> reply.done);
        return reply;
    }

    private Reply<azthBaseEntity> plain(Call<String> call) {
        Reply<azthBaseEntity> r = new Reply<>();
        return send(call, r, new azthNewSimpleHttpCallback<azthBaseEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                r.entity = entity;
                r.done = true;
            }

            @Override
            public void errorWithData(int code, azthBaseEntity entity) {
                r.code = code;
                r.done = true;
            }
        });
    }

    private azthUserEntity signIn(String mobile) {
        plain(api.sendSmsCode("86", mobile, "mobilelogin"));
        Reply<azthUserEntity> r = new Reply<>();
        send(api.mobileLogin("86", mobile, server.smsCodeSentTo(mobile)), r,
                new azthNewSimpleHttpCallback<azthUserEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(azthUserEntity entity) {
                        r.entity = entity;
                        r.done = true;
                    }
                });
        azthUserManager.getInstance().saveUser(r.entity);
        return r.entity;
    }

    private Reply<azthShoppingCartEntity> cart() {
        Reply<azthShoppingCartEntity> r = new Reply<>();
        return send(api.getCartList(""), r, new azthNewSimpleHttpCallback<azthShoppingCartEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthShoppingCartEntity entity) {
                r.entity = entity;
                r.done = true;
            }

            @Override
            public void onError(int code, String msg) {
                r.msg = msg;
            }

            @Override
            public void errorWithData(int code, azthShoppingCartEntity entity) {
                r.entity = entity;
                r.code = code;
                r.done = true;
            }
        });
    }

    @Test
    public void theCartReplyParsesIntoShopsWithTheirGoodsAndItsErrorIntoTheEnvelope() {
        Reply<azthShoppingCartEntity> refused = cart();
        assertEquals(0, refused.code);
        assertEquals("请先登录", refused.msg);
        assertEquals("请先登录", refused.entity.getRsp_msg());

        azthUserEntity user = signIn("13800000101");
        assertEquals("13800000101", user.getUserinfo().getMobile());
        assertEquals(azthUserManager.getInstance().getToken(), user.getUserinfo().getToken());
        assertEquals(1, plain(api.addCartItem(1, "s101", "s101-2", "", 0, 2)).code);
        assertEquals(1, plain(api.addCartItem(1, "s102", "s102-1", "", 0, 1)).code);
        azthShoppingCartEntity entity = cart().entity;
        assertEquals(1, entity.getRsp_code());
        assertEquals(1, entity.getShopList().size());
        assertEquals("Pensoar 自营店", entity.getShopList().get(0).getGroup_name());
        List<azthOrderGoodsInfoEntity> goods = entity.getShopList().get(0).getGoods_list();
        assertEquals(2, goods.size());
        assertEquals("s101", goods.get(0).getGoods_id());
        assertEquals("2", String.valueOf(goods.get(0).getBuy_num()));
        assertEquals("52.00", goods.get(0).getUnit_price());
        assertEquals("24袋装", goods.get(0).getSku_name());
        assertEquals("s102", goods.get(1).getGoods_id());
        assertEquals(0, entity.getInvalid_list().size());
    }

    @Test
    public void theAddressListReplyParsesIntoItsAddresses() {
        signIn("13800000102");
        assertEquals(1, plain(api.addAddress("", "Ann", "13800000102", 1, "浙江", 2, "杭州", 3, "西湖区", 0, "", "文三路 1 号", "", "", 0, "家")).code);
        Reply<azthAddressListEntity> r = new Reply<>();
        send(api.getAddressIndex(""), r, new azthNewSimpleHttpCallback<azthAddressListEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthAddressListEntity entity) {
                r.entity = entity;
                r.done = true;
            }
        });
        assertEquals(1, r.entity.getList().size());
        azthAddressListEntity.AddressInfoBean address = r.entity.getList().get(0);
        assertEquals("Ann", address.getConsigner());
        assertEquals("杭州", address.getCity());
        assertEquals("文三路 1 号", address.getAddress());
        assertEquals(1, address.getIs_default());
    }

    @Test
    public void theCollectionListReplyParsesIntoTheCollectedGoods() {
        signIn("13800000103");
        assertEquals(1, plain(api.collectGoods(1, 1, "tb1002", 1, "", "")).code);
        Reply<azthCollectListEntity> r = new Reply<>();
        send(api.getCollectIndex("", "1", "", 1), r, new azthNewSimpleHttpCallback<azthCollectListEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void success(azthCollectListEntity entity) {
                r.entity = entity;
                r.done = true;
            }
        });
        assertEquals(1, r.entity.getCollectList().size());
        assertEquals("tb1002", r.entity.getCollectList().get(0).getOrigin_id());
    }
}
