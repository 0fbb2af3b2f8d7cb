/*
 * The server stand-in's routes for shop orders, their logistics and their refunds (applied for by
 * order line, taken to the platform, withdrawn), the shopping platforms' rebate orders (seeded:
 * each user's own and their fans', and lost ones that a user finds by number), and the wallet (the
 * Alipay account bound with an SMS code, withdrawals from the balance, the balance's changes:
 * withdrawals, what the balance paid and what a cancelled order gave back)
 * (see azthStubServer; its seeded data for them is stubserver/seed-order.json). Part of the
 * stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class azthStubOrderRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS_TEXTS = {"未申请", "待卖家处理", "拒绝/待买家修改", "待买家发货", "待卖家收货", "申请平台介入", "买家提供证明", "卖家提供证明", "退款成功"};
    private static final Map<String, String> REBATE_STATES = Map.of("1", "已结算", "2", "已付款", "3", "已失效", "4", "已收货");

    private final azthStubServer s;
    /** mobile -> the Alipay account bound */
    private final Map<String, JsonObject> alipay = new HashMap<>();

    azthStubOrderRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // orders (0 unpaid, 1 paid, 2 shipped, 3 received, 4 done, -1 closed) and their refunds
        routes.put("api/seller/unionOrderList", s.signedIn(r -> {
            // view_type 1: the orders of the user's fans (who signed up with the user's invitation code); order_status lists states
            List<String> buyers = new ArrayList<>();
            if ("1".equals(r.get("view_type"))) s.inviters.forEach((fan, inviter) -> { if (inviter.equals(r.mobile)) buyers.add(fan); });
            else buyers.add(r.mobile);
            List<String> states = r.get("order_status").isEmpty() ? List.of() : Arrays.asList(r.get("order_status").split("\\s*,\\s*"));
            int goodsType = intOf(r.get("goods_type"), 0);
            List<JsonObject> listed = new ArrayList<>();
            for (String buyer : buyers) {
                for (JsonObject order : s.orders.getOrDefault(buyer, Map.of()).values()) {
                    if (goodsType != 0 && goodsType != 3 || !states.isEmpty() && !states.contains(String.valueOf(num(order, "order_status")))) continue;
                    if ("1".equals(r.get("is_refund")) && refundStatus(order) == 0) continue;
                    listed.add(orderListItem(order));
                }
            }
            return page("list", listed, r);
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
        // the order's refund as the older refund pages read it (azthCustomOrderRefundDetailsEntity), and the platform stepping in there
        routes.put("api/shop_order/refundOrderInfo", s.signedIn(r -> {
            JsonObject line = refundedLine(s.myOrder(r));
            if (line == null) return error(s.myOrder(r) == null ? "订单不存在" : "售后申请不存在");
            int status = num(line, "refund_status");
            JsonObject refund = line.getAsJsonObject("refund");
            JsonArray log = new JsonArray();
            for (JsonElement e : refundInfo(line).getAsJsonArray("refund_log")) {
                log.add(obj("content", str(e.getAsJsonObject(), "status_desc"), "createtime", str(e.getAsJsonObject(), "createtime")));
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : s.myOrder(r).getAsJsonArray("goods")) {
                JsonObject l = e.getAsJsonObject();
                if (l.has("refund")) goods.add(obj("goods_id", str(l, "goods_id"), "goods_picture", str(l, "goods_img"), "goods_name", str(l, "goods_name"),
                        "sku_name", str(l, "sku_name"), "price", str(l, "unit_price"), "num", num(l, "buy_num")));
            }
            return ok(obj("order_no", str(s.myOrder(r), "order_sn"), "out_trade_no", str(s.myOrder(r), "order_sn"), "goods", goods, "order_money", money(amount(s.myOrder(r).getAsJsonArray("goods"))),
                    "refund_status", oldRefundStatus(status), "refund_status_text", statusText(status), "third_in", status >= 5 && status <= 7 ? 1 : 0,
                    "reject_reason", "", "refund_log", log, "shop", shopContact(), "refund", obj("reason_desc", str(refund, "reason_desc"),
                            "createtime", str(refund, "createtime"), "refund_money", str(refund, "refund_money"), "refund_tips", statusText(status))));
        }));
        routes.put("api/shop_order/refundOrderUp", s.signedIn(r -> {
            JsonObject line = refundedLine(s.myOrder(r));
            return line == null ? error("售后申请不存在") : toPlatform(line, "买家申请平台介入");
        }));
        // the new refund pages: the amount that a refund of the line may take, the platform stepping in, proof, the after-sale list
        routes.put("api/seller/refundShipping", s.signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            if (found == null) return error("订单商品不存在");
            // the shop's orders carry no shipping fee, so there is none to refund
            return ok(obj("allow", false, "shipping_money", "0.00", "order_goods_money", money(amount(List.of(found[0])))));
        }));
        routes.put("api/seller/platform", s.signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            if (found == null) return error("订单商品不存在");
            if (r.get("describe").length() < 2) return error("请填写说明（2-150字）");
            return toPlatform(found[0], "买家申请平台介入：" + r.get("describe"));
        }));
        routes.put("api/seller/refundProve", s.signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            if (found == null) return error("订单商品不存在");
            if (r.get("describe").length() < 2) return error("请填写说明（2-150字）");
            if (num(found[0], "refund_status") != 5 && num(found[0], "refund_status") != 6) return error("平台未要求提供证明");
            found[0].addProperty("refund_status", 5);
            refundLog(found[0], "买家提交了证明资料：" + r.get("describe"));
            return ok();
        }));
        routes.put("api/seller/afterSale", s.signedIn(r -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject order : s.mine(s.orders, r).values()) {
                for (JsonElement e : order.getAsJsonArray("goods")) {
                    JsonObject line = e.getAsJsonObject();
                    if (!line.has("refund")) continue;
                    lines.add(0, obj("id", str(line, "id"), "goods_picture", str(line, "goods_img"), "goods_name", str(line, "goods_name"),
                            "price", str(line, "unit_price"), "num", str(line, "buy_num"), "create_time", str(order, "createtime"), "order_no", str(order, "order_sn")));
                }
            }
            return page("list", lines, r);
        }));
        // the logistics of a shipped order (azthCustomLogisticsInfoEntity): the seeded carrier's steps so far, newest first
        routes.put("api/seller/orderLogistics", s.signedIn(r -> logistics(s.myOrder(r))));
        // the same orders as the market's order pages read them (azthAliOrderInfoEntity, azthLogisticsInfoEntity, azthAliOrderRefund*Entity)
        routes.put("api/alimarket/orderDetail", s.signedIn(r -> {
            JsonObject order = s.myOrder(r);
            if (order == null) return error("订单不存在");
            String amount = money(amount(order.getAsJsonArray("goods")));
            return ok(obj("id", str(order, "id"), "order_sn", str(order, "order_sn"), "order_status", num(order, "order_status"),
                    "refund_status", oldRefundStatus(refundStatus(order)), "createtime", str(order, "createtime"), "message", str(order, "remarks"),
                    "paytime", num(order, "order_status") > 0 ? str(order, "createtime") : "", "goods_list", order.getAsJsonArray("goods").deepCopy(),
                    "goods_amount", amount, "post_fee", "0.00", "order_amount", amount, "user_address", order.has("address") ? order.get("address") : s.address(r)));
        }));
        routes.put("api/alimarket/logisticsInfo", s.signedIn(r -> {
            JsonObject info = logistics(s.myOrder(r));
            if (num(info, "rsp_code") != 1) return info;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : info.getAsJsonArray("list")) list.add(obj("remark", str(e.getAsJsonObject(), "content"), "acceptTime", str(e.getAsJsonObject(), "time")));
            return ok(obj("logisticsCompanyName", str(info, "name"), "status_text", str(info, "state_text"), "logisticsBillNo", str(info, "no"),
                    "goods_detail", obj("goods_img", str(s.myOrder(r).getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_img")), "list", array(list)));
        }));
        routes.put("api/alimarket/queryRefundDetail", s.signedIn(r -> {
            JsonObject line = refundedLine(s.myOrder(r));
            if (line == null) return error("售后申请不存在");
            JsonObject refund = line.getAsJsonObject("refund");
            return ok(obj("id", str(refund, "id"), "refund_status", oldRefundStatus(num(line, "refund_status")), "apply_time", str(refund, "createtime"),
                    "applyReason", str(refund, "reason_desc"), "refund_money", str(refund, "refund_money"), "sellerRealName", str(s.shop(), "shop_man"),
                    "sellerMobile", str(s.shop(), "shop_tel"), "sellerReceiveAddress", str(s.shop(), "shop_city") + str(s.shop(), "shop_address"),
                    "goods_list", array(List.of(line.deepCopy()))));
        }));
        routes.put("api/alimarket/queryRefundOperationList", s.signedIn(r -> {
            JsonObject line = refundedLine(s.myOrder(r));
            if (line == null) return error("售后申请不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : refundInfo(line).getAsJsonArray("refund_log")) {
                list.add(obj("discription", str(e.getAsJsonObject(), "status_desc"), "createtime", str(e.getAsJsonObject(), "createtime")));
            }
            return ok(obj("order_sn", str(s.myOrder(r), "order_sn"), "refund_text", statusText(num(line, "refund_status")), "pay_method_text", "原路退回",
                    "refund_money", str(line.getAsJsonObject("refund"), "refund_money"), "list", array(list)));
        }));

        // rebate orders of the shopping platforms: the user's own, the fans' (the team's), and finding a lost one
        routes.put("api/order/OrderList", s.signedIn(r -> page("orderList", rebateOrders(r, false), r)));
        routes.put("api/order/FansOrder", s.signedIn(r -> page("data", rebateOrders(r, true), r)));
        routes.put("api/order/findOrder", s.signedIn(r -> {
            String sn = r.get("order_sn");
            if (sn.isEmpty()) return error("请输入订单号");
            JsonObject order = s.seededOne("rebate_orders", "order_sn", sn);
            if (order == null || order.has("fan")) return error("未查询到该订单，请核对订单号");
            // a lost order is the first finder's; any other order is its owner's
            String owner = order.has("lost") ? s.found.putIfAbsent(sn, r.mobile) : str(order, "owner");
            if (owner == null) return ok(obj("rsp_msg", "订单已找回"));
            return error(owner.equals(r.mobile) ? "该订单已在你的订单中" : "未查询到该订单，请核对订单号");
        }));

        // the Alipay account that withdrawals go to: checked, then bound with the SMS code sent for it
        routes.put("api/user/UserWithdraw", s.signedIn(r -> ok(alipay.getOrDefault(r.mobile, obj("withdraw_to", "", "name", "", "id_card", "")).deepCopy())));
        routes.put("api/user/verifyAlipayAccount", s.signedIn(r -> {
            if (r.get("account").isEmpty()) return error("账号不能为空");
            if (r.get("real_name").isEmpty()) return error("姓名不能为空");
            return r.get("account").matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[A-Za-z]+") ? ok() : error("支付宝账号格式不正确");
        }));
        routes.put("api/user/WithdrawUpdate", s.signedIn(r -> {
            if (r.get("withdraw_to").isEmpty() || r.get("realname").isEmpty() || r.get("smsCode").isEmpty()) return error("请填写信息");
            if (!r.get("smsCode").equals(s.smsCodes.get(r.mobile))) return error("验证码错误");
            s.smsCodes.remove(r.mobile);
            alipay.put(r.mobile, obj("withdraw_to", r.get("withdraw_to"), "name", r.get("realname"), "id_card", r.get("id_card")));
            return ok();
        }));

        // withdrawals from the balance to the bound Alipay account (azthWithDrawListEntity)
        Function<Request, JsonObject> withdraw = s.signedIn(r -> {
            if (!alipay.containsKey(r.mobile)) return error("请先绑定支付宝");
            double amount = moneyOf(r.get("money"));
            if (amount <= 0) return error("请输入提现金额");
            JsonObject line = obj("pay_to", str(alipay.get(r.mobile), "withdraw_to"), "status", 0);
            if (!s.spend(r.mobile, amount, line)) return error("可提现余额不足");
            s.withdrawals.computeIfAbsent(r.mobile, k -> new ArrayList<>()).add(0, line);
            return ok();
        });
        routes.put("api/user/withdrawApply", withdraw);
        routes.put("api/user/withdraw", withdraw);
        routes.put("api/agent/withdraw", withdraw);
        routes.put("api/creditcard/withdraw", withdraw);
        routes.put("api/user/withdrawList", s.signedIn(r -> page("list", s.withdrawals.getOrDefault(r.mobile, new ArrayList<>()), r)));
        // the balance's changes, newest first: each withdrawal or payment takes its amount (a cancelled order's gives it back), and what the balance held before them came in when the user joined
        routes.put("api/user/withdrawLogList", s.signedIn(r -> {
            List<JsonObject> log = new ArrayList<>();
            double before = moneyOf(str(s.users.get(r.mobile), "credit"));
            for (JsonObject w : s.spent.getOrDefault(r.mobile, new ArrayList<>())) {
                before += moneyOf(str(w, "amount_money"));
                log.add(merge(w.deepCopy(), obj("amount_money", String.format("%+.2f", -moneyOf(str(w, "amount_money"))))));
            }
            String joined = str(s.users.get(r.mobile), "createtime");
            if (before > 0.001) log.add(obj("amount_money", "+" + money(before), "amount_fee", "0.00",
                    "createtime", joined, "alipay_date", joined, "status", 2, "reason", ""));
            return page("list", log, r);
        }));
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
                "commission", money(commission(order)), "refund_status", oldRefundStatus(refundStatus(order)), "shop_name", str(s.shop(), "shop_name"),
                "shop_tel", str(s.shop(), "shop_tel"), "delivery_id", "", "goods_list", order.getAsJsonArray("goods").deepCopy());
    }

    /** The commission of an order: its shop goods' commission for each piece bought. */
    private double commission(JsonObject order) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            sum += Math.max(0, moneyOf(str(s.shopGoods(str(e.getAsJsonObject(), "goods_id")), "commission"))) * num(e.getAsJsonObject(), "buy_num");
        }
        return sum;
    }

    /** An order as its detail page reads it (azthCustomOrderDetailsEntity); seeded orders go to the current default address. */
    private JsonObject orderDetail(Request r, JsonObject order) {
        String amount = money(amount(order.getAsJsonArray("goods"))), credit = order.has("credit_money") ? str(order, "credit_money") : "0.00";
        JsonObject a = order.has("address") ? order.getAsJsonObject("address") : s.address(r);
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("goods_picture", line.get("goods_img"));
            line.add("price", line.get("unit_price")); // the older detail page's goods ("info") read these
            line.add("num", line.get("buy_num"));
            goods.add(line);
        }
        return ok(obj("order_status", num(order, "order_status"), "order_no", str(order, "order_sn"), "create_time", str(order, "createtime"),
                "shop_id", str(s.shop(), "shop_id"), "shop_name", str(s.shop(), "shop_name"), "shop_tel", str(s.shop(), "shop_tel"),
                "goods_money", amount, "shipping_money", "0.00", "order_money", amount, "shop_credit_money", credit, "shop_coupon_money", "0.00", "pay_money", money(moneyOf(amount) - moneyOf(credit)),
                "refund_status", refundStatus(order), "remarks", str(order, "remarks"),
                "receiver_name", a == null ? str(s.users.get(r.mobile), "nickname") : str(a, "consigner"), "receiver_mobile", a == null ? r.mobile : str(a, "mobile"),
                "receiver_pro", str(a, "province"), "receiver_city", str(a, "city"), "receiver_district", str(a, "district"),
                "receiver_address", str(a, "address"), "goods_list", goods, "info", goods));
    }

    /** Moves the order that order_id names from one of those statuses to another; a cancel gives back what the balance paid and leaves its group buy. */
    private JsonObject changeOrder(Request r, int to, String refused, int... from) {
        JsonObject order = s.myOrder(r);
        if (order == null) return error("订单不存在");
        if (Arrays.stream(from).noneMatch(s -> s == num(order, "order_status"))) return error(refused);
        order.addProperty("order_status", to);
        double paid = to == -1 ? moneyOf(str(order, "credit_money")) : 0;
        if (paid > 0) s.spend(r.mobile, -paid, obj("status", 2, "alipay_date", now(), "alipay_order_id", str(order, "order_sn")));
        if (to == -1 && order.has("group_id")) s.groups.get(str(order, "group_id")).getAsJsonArray("members").remove(obj("mobile", r.mobile, "order_id", str(order, "id")));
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
        // a request is changed while the seller has it or has refused it (1, 2), and made anew when none is open (0, -1)
        int refundStatus = num(line, "refund_status");
        if (edit ? refundStatus != 1 && refundStatus != 2 : refundStatus != 0 && refundStatus != -1) return error(edit ? "售后申请不存在" : "已申请售后");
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
        return ok(obj("order_goods", goods, "refund", refund, "refund_log", log, "shop", shopContact()));
    }

    /** The logistics of a shipped order (azthCustomLogisticsInfoEntity): the seeded carrier's steps so far, newest first. */
    private JsonObject logistics(JsonObject order) {
        if (order == null) return error("订单不存在");
        int status = num(order, "order_status");
        if (status < 2) return error("订单还未发货");
        JsonObject carrier = s.seed.getAsJsonObject("logistics");
        JsonArray steps = carrier.getAsJsonArray("steps");
        LocalDateTime at = LocalDateTime.parse(str(order, "createtime"), TIME);
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < (status == 2 ? steps.size() - 1 : steps.size()); i++) {
            list.add(0, obj("content", steps.get(i).getAsString(), "time", at.plusHours(6L * (i + 1)).format(TIME)));
        }
        return ok(obj("logo", str(carrier, "logo"), "name", str(carrier, "name"), "state_text", status == 2 ? "运输中" : "已签收",
                "no", str(carrier, "no_prefix") + str(order, "order_sn").replaceAll("\\D", ""), "list", array(list)));
    }

    private JsonObject shopContact() {
        return obj("shop_man", str(s.shop(), "shop_man"), "shop_tel", str(s.shop(), "shop_tel"), "shop_city", str(s.shop(), "shop_city"),
                "shop_address", str(s.shop(), "shop_address"));
    }

    private static String statusText(int status) {
        return status >= 0 && status < STATUS_TEXTS.length ? STATUS_TEXTS[status] : "售后关闭/拒绝";
    }

    /** A refund status as the order lists and the older refund pages count them: 1-4 open, 5 refunded, -1 refused. */
    private static int oldRefundStatus(int status) {
        return status == 8 ? 5 : status > 4 ? 1 : status;
    }

    /** The order's line that has a refund (the last one); null when there is none. */
    private static JsonObject refundedLine(JsonObject order) {
        JsonObject found = null;
        if (order != null) for (JsonElement e : order.getAsJsonArray("goods")) if (e.getAsJsonObject().has("refund")) found = e.getAsJsonObject();
        return found;
    }

    /** The platform steps into a refund that is still with the seller (1-4). */
    private static JsonObject toPlatform(JsonObject line, String message) {
        int status = num(line, "refund_status");
        if (status >= 5 && status <= 7) return error("平台已介入，请耐心等待");
        if (status < 1 || status > 4) return error("没有进行中的售后");
        line.addProperty("refund_status", 5);
        refundLog(line, message);
        return ok();
    }

    /** The seeded rebate orders that the request asks for: the user's own (the seed's "owner", and the lost ones found) or the fans', by state, platform, number or title, and time. */
    private List<JsonObject> rebateOrders(Request r, boolean team) {
        String state = r.get("status"), keyword = r.get("order_sn"), time = r.get("order_time");
        int platform = intOf(r.get("type_big"), 0);
        LocalDate today = LocalDate.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.seeded("rebate_orders", o -> true)) {
            JsonObject g = s.goods(str(o, "goods"));
            LocalDate day = today.minusDays(num(o, "days"));
            if (team != o.has("fan") || !r.mobile.equals(s.ownerOf(o))) continue;
            if (!state.isEmpty() && !state.equals("0") && !state.equals(str(o, "status")) || platform != 0 && platform != num(g, "type")) continue;
            if (!keyword.isEmpty() && !keyword.equals(str(o, "order_sn")) && !str(g, "title").contains(keyword)) continue;
            if (!time.isEmpty() && !(time.equals("今日") ? day.equals(today) : time.equals("昨日") ? day.equals(today.minusDays(1))
                    : time.equals("近7天") ? num(o, "days") < 7 : time.equals("近30天") ? num(o, "days") < 30
                    : time.equals("本月") ? day.withDayOfMonth(1).equals(today.withDayOfMonth(1)) : day.withDayOfMonth(1).equals(today.minusMonths(1).withDayOfMonth(1)))) continue;
            String status = str(o, "status"), at = day + " 10:30:00", later = day.plusDays(7) + " 10:30:00";
            JsonObject item = obj("order_sn", str(o, "order_sn"), "type_new", num(g, "type"), "product_id", str(g, "origin_id"), "goods_id", str(g, "origin_id"),
                    "seller_id", str(g, "shop_id"), "title", str(g, "title"), "full_title", str(g, "title"), "picUrl", str(g, "image"),
                    "status", status, "order_status", REBATE_STATES.get(status), "status_label", REBATE_STATES.get(status), "settlement_status", status.equals("1") ? 1 : 0,
                    "settlement_at", status.equals("1") ? later : "", "failuretime_text", status.equals("3") ? later : "",
                    "order_receive_time_text", status.equals("1") || status.equals("4") ? later : "", "price", str(o, "commission"),
                    "payment_price", str(o, "payment"), "rebate_type_label", o.has("fan") ? "粉丝订单" : "自购", "createtime", at);
            JsonObject fan = o.has("fan") ? s.seededOne("fans", "id", str(o, "fan")) : null;
            if (fan != null) merge(item, obj("nickname", str(fan, "nickname"), "avatar", str(fan, "avatar")));
            list.add(item);
        }
        return list;
    }

    private static JsonObject cancelRefunds(Iterable<JsonElement> lines) {
        boolean any = false;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (num(line, "refund_status") < 1 || num(line, "refund_status") > 7) continue;
            line.addProperty("refund_status", 0);
            refundLog(line, "买家撤销了售后申请");
            any = true;
        }
        return any ? ok() : error("没有进行中的售后");
    }
}
