/*
 * The server stand-in's routes for sign-in and accounts: SMS codes and sign-in, registration with
 * an invitation code, invitations, the profile, logout, uploads and the app's error reports (see
 * azthStubServer; its seeded data for them is stubserver/seed-user.json). Part of the stand-in for
 * the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

final class azthStubUserRoutes {

    private final azthStubServer s;

    azthStubUserRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // an uploaded image (an avatar, a refund voucher): it is not kept, its URL shows the placeholder (azthUploadEntity)
        routes.put("api/common/uploadnew", s.signedIn(r -> {
            String name = "img/upload-" + s.newId() + ".png";
            return ok(obj("url", name, "url_full", "{host}" + name));
        }));

        // the app's error reports: kept in the log
        routes.put("api/error/addAppErrorLog", r -> {
            log("app error: " + r.get("msg") + " " + r.get("url"));
            return ok();
        });

        // sign-in by SMS code, registration with an invitation code
        routes.put("api/sms/sendNew", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
            // the captcha stand-in (com.geetest.captcha) passes with these
            if (r.form.containsKey("lot_number")) {
                String lot = r.get("lot_number");
                if (!lot.matches("[0-9a-f]{32}") || !r.get("pass_token").equals("local-" + lot) || !r.get("captcha_output").equals("local")
                        || Math.abs(System.currentTimeMillis() / 1000 - intOf(r.get("gen_time"), 0)) > 600) {
                    return error("安全验证未通过");
                }
            }
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.smsCodes.put(mobile, code);
            log("SMS code for " + mobile + " (" + r.get("event") + "): " + code);
            return ok(existReply(mobile));
        });
        routes.put("api/user/checkMobileInfo", r -> {
            String mobile = mobileOf(r.get("mobile"));
            return mobile.matches("\\d{5,15}") ? ok(existReply(mobile)) : error("手机号格式不正确");
        });
        routes.put("api/sms/check", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (r.get("captcha").isEmpty() || !r.get("captcha").equals(s.smsCodes.get(mobile))) return error("验证码错误");
            s.smsCodes.remove(mobile);
            String code = UUID.randomUUID().toString().replace("-", "");
            s.loginCodes.put(code, mobile);
            JsonObject reply = existReply(mobile);
            reply.addProperty("code", code);
            return ok(reply);
        });
        routes.put("api/user/mobilelogin", r -> {
            String mobile = mobileOf(r.get("mobile"));
            return takeCode(mobile, r.get("captcha")) ? signIn(mobile, null) : error("验证码错误");
        });
        routes.put("api/user/mobileregister", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (s.users.containsKey(mobile)) return error("该手机号已注册");
            String inviter = r.get("invite_code").isEmpty() ? null : mobileByInviteCode(r.get("invite_code"));
            if (!r.get("invite_code").isEmpty() && inviter == null) return error("邀请码不存在");
            return takeCode(mobile, r.get("captcha")) ? signIn(mobile, inviter) : error("验证码错误");
        });
        routes.put("api/user/inviteCodeReferInfo", r -> inviterReply(r.get("invite_code")));
        // an invitation link that the invitation page shared ({host}invite/CODE): whose it is
        routes.put("api/invite/restoreShortUrl", r -> r.get("short_url").contains("/invite/")
                ? inviterReply(r.get("short_url").substring(r.get("short_url").lastIndexOf('/') + 1)) : error("链接无效"));
        // the invitation page: the signed-in user's code and its share texts (azthInviteFriendsPicsEntity)
        routes.put("api/invite/index", s.signedIn(r -> {
            String code = str(s.users.get(r.mobile), "invite_code");
            return ok(obj("share_title", "邀请你一起省钱", "share_content", "注册时填写邀请码 " + code, "invite_share_text", "我的邀请码：" + code,
                    "invite_content", "<p>好友用你的邀请码 " + code + " 注册，即成为你的粉丝。</p>", "url", "{host}invite/" + code,
                    "share_image", "{host}img/invite.png", "image", array(List.of(new JsonPrimitive("{host}img/invite-poster.png")))));
        }));
        // the profile: user/index answers the userinfo itself (azthUserEntity.UserInfo)
        routes.put("api/user/index", s.signedIn(r -> ok(s.users.get(r.mobile).deepCopy())));
        routes.put("api/user/profile", s.signedIn(r -> {
            JsonObject user = s.users.get(r.mobile);
            boolean changed = false;
            for (String key : Arrays.asList("avatar", "nickname", "wechat_id", "bio", "username", "privacy_order")) {
                if (r.get(key).isEmpty()) continue;
                if (key.equals("privacy_order")) user.addProperty(key, intOf(r.get(key), 0)); else user.addProperty(key, r.get(key));
                changed = true;
            }
            return changed ? ok() : error("没有要修改的资料");
        }));
        routes.put("api/user/logout", s.signedIn(r -> {
            s.tokens.values().removeIf(r.mobile::equals);
            s.users.get(r.mobile).addProperty("token", "");
            return ok();
        }));
    }

    /** Whether that mobile has an account (azthSmsCodeEntity); no WeChat account is bound here. */
    private JsonObject existReply(String mobile) {
        return obj("exist", s.users.containsKey(mobile) ? "1" : "0", "has_wx", "0");
    }

    private JsonObject newUser(String mobile, String inviter) {
        String id = String.valueOf(s.nextUserId++);
        JsonObject u = merge(s.seed.getAsJsonObject("user").deepCopy(), obj("user_id", id, "mobile", mobile,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "invite_code", "PS" + id, "custom_invite_code", "PS" + id,
                "createtime", now().substring(0, 10)));
        // a user that the seed names by mobile (an agent...) starts with the seeded keys
        JsonObject seeded = s.seededOne("users", "mobile", mobile);
        if (seeded != null) merge(u, seeded);
        s.users.put(mobile, u);
        if (inviter != null) s.inviters.put(mobile, inviter);
        // the shop's orders that every user starts with
        Map<String, JsonObject> mine = s.orders.computeIfAbsent(mobile, k -> new LinkedHashMap<>());
        for (JsonObject order : s.seeded("orders", o -> true)) {
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                goods.add(orderGoods(str(order, "id") + "-" + (goods.size() + 1), s.shopGoods(str(line, "goods_id")), str(line, "specId"), num(line, "buy_num")));
            }
            order.add("goods", goods);
            mine.put(str(order, "id"), order);
        }
        return u;
    }

    private JsonObject signIn(String mobile, String inviter) {
        JsonObject user = s.users.containsKey(mobile) ? s.users.get(mobile) : newUser(mobile, inviter);
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, mobile);
        user.addProperty("token", token);
        log("signed in " + mobile);
        return ok(obj("userinfo", user.deepCopy(), "mobile", mobile, "exist", "1"));
    }

    /** True when the code is the SMS code sent to that mobile, or the code that sms/check gave for it; either is used up. */
    private boolean takeCode(String mobile, String code) {
        if (!code.isEmpty() && code.equals(s.smsCodes.get(mobile))) {
            s.smsCodes.remove(mobile);
            return true;
        }
        return !code.isEmpty() && mobile.equals(s.loginCodes.get(code)) && s.loginCodes.remove(code) != null;
    }

    private String mobileByInviteCode(String code) {
        for (Map.Entry<String, JsonObject> e : s.users.entrySet()) {
            if (str(e.getValue(), "invite_code").equalsIgnoreCase(code)) return e.getKey();
        }
        return null;
    }

    /** The inviter behind an invitation code (azthInvitationPersonInfoEntity). */
    private JsonObject inviterReply(String code) {
        JsonObject u = s.users.get(mobileByInviteCode(code));
        return u == null ? error("邀请码不存在") : ok(obj("invite_code", str(u, "invite_code"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar")));
    }
}
