/*
 * The server stand-in's routes for shop orders and their refunds, rebate orders, and the wallet
 * (withdrawals from the balance) (see azthStubServer; its seeded data for them is stubserver/seed-
 * order.json). Part of the stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class azthStubOrderRoutes {

    private final azthStubServer s;

    azthStubOrderRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // orders (0 unpaid, 1 paid, 2 shipped, 3 received, 4 done, -1 closed) and their refunds
        routes.put("api/seller/unionOrderList", s.signedIn(r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : s.mine(s.orders, r).values()) {
                if (!r.get("order_status").isEmpty() && intOf(r.get("order_status"), -9) != num(order, "order_status")) continue;
                if ("1".equals(r.get("is_refund")) && refundStatus(order) == 0) continue;
                found.add(orderListItem(order));
            }
            return page("list", found, r);
        }));
        routes.put("api/seller/orderDetail", s.signedIn(r -> s.myOrder(r) == null ? error("订单不存在") : orderDetail(r, s.myOrder(r))));
        routes.put("api/seller/orderCancel", s.signedIn(r -> changeOrder(r, -1, "该订单不能取消", 0)));
        routes.put("api/shop_order/cancelOrder", routes.get("api/seller/orderCancel"));
        routes.put("api/seller/orderConfirm", s.signedIn(r -> changeOrder(r, 3, "该订单不能确认收货", 2)));
        routes.put("api/seller/orderDel", s.signedIn(r -> {
            JsonObject order = s.myOrder(r);
            if (order == null) return error("订单不存在");
            if (!Set.of(-1, 3, 4).contains(num(order, "order_status"))) return error("该订单不能删除");
            s.mine(s.orders, r).remove(r.get("order_id"));
            return ok();
        }));
        routes.put("api/seller/applyRefund", s.signedIn(r -> refund(r, false)));
        routes.put("api/seller/refundEdit", s.signedIn(r -> refund(r, true)));
        routes.put("api/seller/refundOrderInfo", s.signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            if (found == null) return error("订单商品不存在");
            return found[0].has("refund") ? refundInfo(found[0]) : error("售后申请不存在");
        }));
        routes.put("api/seller/refundCancel", s.signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            return found == null ? error("订单商品不存在") : cancelRefunds(array(List.of(found[0])));
        }));
        routes.put("api/shop_order/refundOrderCancel", s.signedIn(r -> s.myOrder(r) == null ? error("订单不存在") : cancelRefunds(s.myOrder(r).getAsJsonArray("goods"))));

        // withdrawals from the balance (azthWithDrawListEntity)
        Function<Request, JsonObject> withdraw = s.signedIn(r -> {
            double amount = moneyOf(r.get("money"));
            if (amount <= 0) return error("请输入提现金额");
            JsonObject user = s.users.get(r.mobile);
            double balance = moneyOf(str(user, "credit"));
            if (amount > balance + 0.001) return error("可提现余额不足");
            user.addProperty("credit", money(balance - amount));
            user.addProperty("custom_credit", money(balance - amount));
            s.withdrawals.computeIfAbsent(r.mobile, k -> new ArrayList<>()).add(0, obj("pay_to", "支付宝", "amount_money", money(amount),
                    "amount_fee", "0.00", "createtime", now(), "status", 0, "reason", ""));
            return ok();
        });
        routes.put("api/user/withdrawApply", withdraw);
        routes.put("api/user/withdraw", withdraw);
        routes.put("api/agent/withdraw", withdraw);
        routes.put("api/user/withdrawList", s.signedIn(r -> page("list", s.withdrawals.getOrDefault(r.mobile, new ArrayList<>()), r)));
        routes.put("api/user/withdrawLogList", routes.get("api/user/withdrawList"));
    }

    private static int refundStatus(JsonObject order) {
        int status = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) status = Math.max(status, num(e.getAsJsonObject(), "refund_status"));
        return status;
    }

    /** An order as the order lists read it (azthAliOrderListEntity.AliOrderInfoBean). */
    private JsonObject orderListItem(JsonObject order) {
        return obj("id", str(order, "id"), "order_sn", str(order, "order_sn"), "order_status", num(order, "order_status"),
                "createtime", str(order, "createtime"), "goods_type", 3, "order_amount", money(amount(order.getAsJsonArray("goods"))),
                "commission", "0.00", "refund_status", refundStatus(order), "shop_name", str(s.shop(), "shop_name"),
                "shop_tel", str(s.shop(), "shop_tel"), "delivery_id", "", "goods_list", order.getAsJsonArray("goods").deepCopy());
    }

    /** An order as its detail page reads it (azthCustomOrderDetailsEntity); seeded orders go to the current default address. */
    private JsonObject orderDetail(Request r, JsonObject order) {
        String amount = money(amount(order.getAsJsonArray("goods")));
        JsonObject a = order.has("address") ? order.getAsJsonObject("address") : s.address(r);
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("goods_picture", line.get("goods_img"));
            goods.add(line);
        }
        return ok(obj("order_status", num(order, "order_status"), "order_no", str(order, "order_sn"), "create_time", str(order, "createtime"),
                "shop_id", str(s.shop(), "shop_id"), "shop_name", str(s.shop(), "shop_name"), "shop_tel", str(s.shop(), "shop_tel"),
                "goods_money", amount, "shipping_money", "0.00", "order_money", amount, "pay_money", num(order, "order_status") == 0 ? "0.00" : amount,
                "refund_status", refundStatus(order), "remarks", str(order, "remarks"),
                "receiver_name", a == null ? str(s.users.get(r.mobile), "nickname") : str(a, "consigner"), "receiver_mobile", a == null ? r.mobile : str(a, "mobile"),
                "receiver_pro", str(a, "province"), "receiver_city", str(a, "city"), "receiver_district", str(a, "district"),
                "receiver_address", str(a, "address"), "goods_list", goods));
    }

    /** Moves the order that order_id names from one of those statuses to another. */
    private JsonObject changeOrder(Request r, int to, String refused, int... from) {
        JsonObject order = s.myOrder(r);
        if (order == null) return error("订单不存在");
        if (Arrays.stream(from).noneMatch(s -> s == num(order, "order_status"))) return error(refused);
        order.addProperty("order_status", to);
        return ok();
    }

    /** The order line with that order_goods_id, and its order; null when there is none. */
    private JsonObject[] myOrderGoods(Request r) {
        for (JsonObject order : s.mine(s.orders, r).values()) {
            for (JsonElement e : order.getAsJsonArray("goods")) {
                if (str(e.getAsJsonObject(), "id").equals(r.get("order_goods_id"))) return new JsonObject[]{e.getAsJsonObject(), order};
            }
        }
        return null;
    }

    private String refundReason(String id) {
        for (JsonElement e : s.seed.getAsJsonObject("replies").getAsJsonObject("api/seller/getRefundReason").getAsJsonArray("list")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return null;
    }

    private static void refundLog(JsonObject line, String message) {
        line.getAsJsonObject("refund").getAsJsonArray("log").add(obj("status_desc", message, "createtime", now()));
    }

    /** Applies (or edits) the refund of an order line that was paid for: seller/applyRefund, seller/refundEdit. */
    private JsonObject refund(Request r, boolean edit) {
        JsonObject[] found = myOrderGoods(r);
        if (found == null) return error("订单商品不存在");
        JsonObject line = found[0];
        int status = num(found[1], "order_status");
        if (status < 1 || status > 3) return error("该订单不能申请售后");
        if (edit != (num(line, "refund_status") == 1)) return error(edit ? "售后申请不存在" : "已申请售后");
        String reason = refundReason(r.get("reason_id"));
        if (reason == null) return error("请选择退款原因");
        double amount = moneyOf(r.get("refund_money"));
        if (amount <= 0 || amount > amount(List.of(line)) + 0.001) return error("退款金额不正确");
        if (!edit) line.add("refund", obj("id", s.newId(), "createtime", now(), "log", new JsonArray()));
        merge(line.getAsJsonObject("refund"), obj("reason_id", r.get("reason_id"), "reason_desc", reason, "refund_money", money(amount),
                "describe", r.get("describe"), "vouchers", r.get("vouchers"), "cargo_status", r.get("cargo_status"),
                "cargo_desc", "1".equals(r.get("cargo_status")) ? "已收到货" : "未收到货"));
        line.addProperty("refund_status", 1);
        line.addProperty("refund_type", intOf(r.get("refund_type"), 1));
        refundLog(line, edit ? "买家修改了售后申请" : "买家申请售后，等待商家处理");
        return ok(obj("url_full", ""));
    }

    /** The refund of an order line as the refund pages read it (azthNewRefundOrderEntity). */
    private JsonObject refundInfo(JsonObject line) {
        JsonObject refund = line.getAsJsonObject("refund").deepCopy();
        // the log is kept oldest first and read newest first
        JsonArray kept = refund.remove("log").getAsJsonArray();
        JsonArray log = new JsonArray();
        for (int i = kept.size() - 1; i >= 0; i--) log.add(kept.get(i));
        JsonObject goods = obj("id", str(line, "id"), "goods_name", str(line, "goods_name"), "sku_name", str(line, "sku_name"),
                "goods_picture", str(line, "goods_img"), "price", str(line, "unit_price"), "num", num(line, "buy_num"),
                "refund_type", num(line, "refund_type"), "refund_status", num(line, "refund_status"), "refund_shipping", "0",
                "last_log", obj("message", log.size() == 0 ? "" : str(log.get(0).getAsJsonObject(), "status_desc")));
        JsonObject shop = obj("shop_man", str(s.shop(), "shop_man"), "shop_tel", str(s.shop(), "shop_tel"), "shop_city", str(s.shop(), "shop_city"),
                "shop_address", str(s.shop(), "shop_address"));
        return ok(obj("order_goods", goods, "refund", refund, "refund_log", log, "shop", shop));
    }

    private static JsonObject cancelRefunds(Iterable<JsonElement> lines) {
        boolean any = false;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (num(line, "refund_status") != 1) continue;
            line.addProperty("refund_status", 0);
            refundLog(line, "买家撤销了售后申请");
            any = true;
        }
        return any ? ok() : error("没有进行中的售后");
    }
}
