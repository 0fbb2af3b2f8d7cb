/*
 * The server stand-in's rules that the goods jobs rest on, through the app's own net code
 * (azthNetManager, azthNetApi, azthNewSimpleHttpCallback): search filters by the keyword and
 * pages by its request_id, the home's sector pages by page number, and an id picks the goods of
 * its own platform while an unknown one answers an error in the envelope.
 */
package com.lorvalia.pensoar.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrovio.entity.azthCommodityJingdongDetailsEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.azthAppRun;
import com.lorvalia.pensoar.entity.azthSearchComCommodityListEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class azthGoodsRulesTest {

    private azthNetApi api;

    @Before
    public void startServer() throws Exception {
        azthAppRun.server();
        api = azthNetManager.getInstance().getApi(azthNetApi.class);
    }

    private static <T> azthSignInAndCartTest.Reply<T> send(Call<String> call, azthNewSimpleHttpCallback<T> callback, azthSignInAndCartTest.Reply<T> reply) {
        return azthSignInAndCartTest.send(call, callback, reply);
    }

    private azthSignInAndCartTest.Reply<azthSearchComCommodityListEntity> search(String keyword, String requestId) {
        azthSignInAndCartTest.Reply<azthSearchComCommodityListEntity> reply = new azthSignInAndCartTest.Reply<>();
        return send(api.searchGoods(keyword, 0, requestId), new azthNewSimpleHttpCallback<azthSearchComCommodityListEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthSearchComCommodityListEntity entity) {
                reply.entity = entity;
            }

            @Override
            public void onError(int code, String msg) {
                reply.errorCode = code;
            }
        }, reply);
    }

    private List<String> sectorPage(int page) {
        azthSignInAndCartTest.Reply<azthCommodityListEntity> reply = new azthSignInAndCartTest.Reply<>();
        send(api.getSectorGoods("", 1, page, 4), new azthNewSimpleHttpCallback<azthCommodityListEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthCommodityListEntity entity) {
                reply.entity = entity;
            }

            @Override
            public void onError(int code, String msg) {
                reply.errorCode = code;
            }
        }, reply);
        List<String> ids = new ArrayList<>();
        reply.entity.getList().forEach(g -> ids.add(g.getOrigin_id()));
        return ids;
    }

    private azthSignInAndCartTest.Reply<azthCommodityJingdongDetailsEntity> jdDetail(String id) {
        azthSignInAndCartTest.Reply<azthCommodityJingdongDetailsEntity> reply = new azthSignInAndCartTest.Reply<>();
        return send(api.getJdGoodsInfo(id, "", "0", ""), new azthNewSimpleHttpCallback<azthCommodityJingdongDetailsEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(azthCommodityJingdongDetailsEntity entity) {
                reply.entity = entity;
            }

            @Override
            public void onError(int code, String msg) {
                reply.errorCode = code;
            }
        }, reply);
    }

    @Test
    public void searchFiltersByKeywordAndPagesByRequestId() {
        azthSearchComCommodityListEntity cups = search("保温杯", "").entity;
        List<String> ids = new ArrayList<>();
        cups.getList().forEach(g -> ids.add(g.getOrigin_id()));
        assertEquals(List.of("tb1002", "pdd3002"), ids);
        cups.getList().forEach(g -> assertTrue(g.getTitle().contains("保温杯")));
        // one page holds them all: the next request_id answers an error
        assertEquals(Integer.valueOf(0), search("保温杯", cups.getRequest_id()).errorCode);
        assertEquals(Integer.valueOf(0), search("没有这种商品", "").errorCode);
    }

    @Test
    public void sectorPagesByPageNumber() {
        List<String> first = sectorPage(1);
        List<String> second = sectorPage(2);
        assertEquals(4, first.size());
        assertEquals(4, second.size());
        second.forEach(id -> assertTrue(!first.contains(id)));
        assertEquals(0, sectorPage(100).size());
    }

    @Test
    public void anIdPicksTheGoodsOfItsPlatform() {
        azthCommodityJingdongDetailsEntity earphones = jdDetail("jd2001").entity;
        assertEquals("jd2001", earphones.getOrigin_id());
        assertEquals("无线蓝牙耳机 降噪版", earphones.getTitle());
        assertEquals(Integer.valueOf(0), jdDetail("jd9999").errorCode);
        // a Taobao goods is not a JD goods
        assertEquals(Integer.valueOf(0), jdDetail("tb1001").errorCode);
    }
}
