/*
 * The server stand-in's rules that the fans, agent and wake-up jobs rest on, through the app's own
 * net code (azthNetManager, azthNetApi, azthNewSimpleHttpCallback), for the seeded agent and a new
 * user: the team by tier, period, keyword and fan; levels only an agent gives; settlements and
 * statistics from the settled orders of a period; the wake-up's members, balance and refusals.
 */
package com.lorvalia.pensoar.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvalia.pensoar.azthAppRun;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class azthTeamRulesTest {

    private azthNetApi api;

    @Before
    public void startServer() throws Exception {
        azthAppRun.server();
        api = azthNetManager.getInstance().getApi(azthNetApi.class);
    }

    /** The reply's body on success, else {"error": its message}. */
    private static JsonObject call(Call<String> call) {
        JsonObject[] reply = new JsonObject[1];
        call.enqueue(new azthNewSimpleHttpCallback<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(String body) {
                reply[0] = JsonParser.parseString(body).getAsJsonObject();
            }

            @Override
            public void onError(int code, String msg) {
                reply[0] = new JsonObject();
                reply[0].addProperty("error", msg);
            }
        });
        azthAppRun.idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    private void signIn(String mobile) throws Exception {
        azthUserManager.getInstance().clearUserData();
        call(api.sendSmsCode("86", azthBase64Utils.encode(mobile), "mobilelogin"));
        Call<String> login = api.mobileLogin("86", azthBase64Utils.encode(mobile), azthAppRun.server().smsCodeSentTo(mobile));
        JsonObject user = call(login);
        azthUserManager.getInstance().saveUser(new com.google.gson.Gson().fromJson(user, azthUserEntity.class));
    }

    private static List<String> names(JsonObject reply, String key) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray(key)) names.add(e.getAsJsonObject().get(e.getAsJsonObject().has("nickname") ? "nickname" : "name").getAsString());
        return names;
    }

    @Test
    public void theTeamIsEveryFanUnderTheUserByTierPeriodKeywordAndFan() throws Exception {
        signIn("13800020001");
        assertEquals(List.of("吴昊"), names(call(api.getUserFansList("", "all", "3", "", "", "", 1)), "fansItemList"));
        assertEquals(List.of("孙丽"), names(call(api.getUserFansList("", "yesterday", "", "", "", "", 1)), "fansItemList"));
        assertEquals(List.of("周杰"), names(call(api.getUserFansList("", "all", "", "", "", "PS2105", 1)), "fansItemList"));
        assertEquals("时间段不正确", call(api.getUserFansList("", "week", "", "", "", "", 1)).get("error").getAsString());
        // a fan's own fans; a fan outside the team is refused
        assertEquals(List.of("孙丽", "周杰"), names(call(api.getFansList("2101", 1, "")), "fansItemList"));
        assertEquals("粉丝不存在", call(api.getFansList("2104x", 1, "")).get("error").getAsString());

        // a new user's team holds the fans seeded for everyone, not the agent's
        signIn("13800020002");
        assertEquals(List.of("小林", "郑爽", "阿梅", "老周"), names(call(api.getUserFansList("", "all", "", "", "", "", 1)), "fansItemList"));
    }

    @Test
    public void onlyAnAgentGivesLevelsAndSeesSettlementsAndStatistics() throws Exception {
        signIn("13800020003");
        assertEquals("您还不是代理", call(api.editUserLevel("2001", 1, "", "11", 1)).get("error").getAsString());
        assertEquals("您还不是代理", call(api.getOwnAllianceList("", "")).get("error").getAsString());

        signIn("13800020001");
        assertEquals("等级不存在", call(api.editUserLevel("2105", 1, "", "99", 1)).get("error").getAsString());
        assertEquals("粉丝不存在", call(api.editUserLevel("9999", 1, "", "12", 1)).get("error").getAsString());
        call(api.editUserLevel("2105", 1, "", "12", 3));
        assertEquals("高级代理", call(api.getFansInfo("2105")).get("type").getAsString());

        // what is owed to fans on the own accounts, and what the platforms settled, over a period
        assertEquals(2.4, call(api.getOwnAllianceList("", "")).get("money").getAsDouble(), 0.001);
        assertEquals(0.4, call(api.getOwnAllianceList(LocalDate.now().minusDays(4).toString(), "")).get("money").getAsDouble(), 0.001);
        assertEquals(9.2, call(api.getOfficialAllianceList("", "")).get("money").getAsDouble(), 0.001);
        // today's orders against yesterday's
        JsonObject today = call(api.getOrderProfitStats(1, 0, "", azthDateUtils.getYesterdayDate()));
        assertEquals("2", today.get("order_num").getAsString());
        assertEquals("100.0%", today.get("order_num_rate").getAsString());
        assertEquals("1", today.get("order_num_status").getAsString());
    }

    @Test
    public void theWakeUpSendsToTheMembersItsFilterPicksWithinTheBalance() throws Exception {
        signIn("13800020001");
        assertEquals(4, call(api.getSmsUsers("no_order", 15, 1)).get("total").getAsInt());
        assertEquals("筛选条件不正确", call(api.sendWakeSms("lost", "15", "1")).get("error").getAsString());
        assertEquals("没有可发送的会员", call(api.sendWakeSms("no_login", "60", "1")).get("error").getAsString());
        assertEquals("短信模板不存在", call(api.sendWakeSms("no_login", "15", "9")).get("error").getAsString());
        int balance = call(api.getSmsPrice("")).get("smstotal").getAsInt();
        assertEquals("短信数量不足，请充值", call(api.sendWakeSms("all", "0", "1")).get("error").getAsString());

        call(api.sendWakeSms("no_login", "15", "2"));
        assertEquals(balance - 2, call(api.getSmsPrice("")).get("smstotal").getAsInt());
        assertEquals("-2", call(api.getSmsBalance(1)).getAsJsonArray("rows").get(0).getAsJsonObject().get("balance").getAsString());

        // buying SMS: a count below the minimum is refused; the balance pays only with the pay password
        assertEquals("短信数量不少于100条", call(api.paySmsTotal(50, "")).get("error").getAsString());
        assertEquals("10.00", call(api.paySmsTotal(200, "")).get("rsp_data").getAsString());
        assertEquals("请先设置支付密码", call(api.rechargeSms("", "p1", "remain", "")).get("error").getAsString());
        assertTrue(call(api.rechargeSms("", "p1", "alipay", "")).get("orderStr").getAsString().contains("total_amount=50.00"));
    }
}
