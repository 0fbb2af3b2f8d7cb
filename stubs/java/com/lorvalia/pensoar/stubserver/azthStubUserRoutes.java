/*
 * The server stand-in's routes for sign-in and accounts: SMS codes and sign-in, registration with
 * an invitation code, passwords and the pay password, WeChat sign-in and linking a phone to it,
 * changing the phone, invitations, the profile, the platforms' filing, messages, logout, uploads
 * and the app's error reports (see azthStubServer; its seeded data for them is
 * stubserver/seed-user.json). WeChat can't be asked here: the code that a WeChat reply carries
 * stands for the WeChat account itself; nor the platforms' authorisation, which files the
 * signed-in user. Part of the stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class azthStubUserRoutes {

    /** The key and IV that the app encrypts a new password with (azthEditPwdActivity), as the server shares them. */
    private static final String PASSWORD_KEY = "AES_KEY_PLACEHOLDER", PASSWORD_IV = "AES_IV_PLACEHOLDER";

    private final azthStubServer s;
    /** account -> MD5 of its password, as the password login sends it */
    private final Map<String, String> passwords = new HashMap<>();
    /** WeChat account (the code of its replies) -> account; an account is its mobile, or "wx:" + the WeChat account without one */
    private final Map<String, String> wechat = new HashMap<>();

    azthStubUserRoutes(azthStubServer s) {
        this.s = s;
        // the seeded users (seed*.json "users"), with their inviters and orders, stand from the start
        for (JsonObject u : s.seeded("users", u -> true)) newUser(str(u, "mobile"), null);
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
            return ok(merge(existReply(mobile), obj("rsp_msg", "验证码已发送")));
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
            String inviter = inviterOf(r.get("invite_code"));
            if (inviter == null) return inviteError(r);
            return takeCode(mobile, r.get("captcha")) ? signIn(mobile, inviter) : error("验证码错误");
        });
        // the password: set (or reset) with an SMS code, then it signs in
        routes.put("api/user/resetpwd", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!s.users.containsKey(mobile)) return error("该手机号未注册");
            String password = decrypt(r.get("newpassword"));
            if (password == null || password.length() < 6) return error("密码至少6位");
            if (!takeCode(mobile, r.get("captcha"))) return error("验证码错误");
            passwords.put(mobile, md5(password));
            s.tokens.values().removeIf(mobile::equals);
            return ok(obj("rsp_msg", "密码修改成功，请重新登录"));
        });
        routes.put("api/user/login", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!s.users.containsKey(mobile)) return error("该手机号未注册");
            if (!passwords.containsKey(mobile)) return error("未设置密码，请用验证码登录");
            return passwords.get(mobile).equalsIgnoreCase(r.get("password")) ? signIn(mobile, null) : error("密码错误");
        });
        // the pay password: set with the SMS code sent to the user's phone, kept as the MD5 that the wake-up and the order page send
        routes.put("api/user/setPayPassword", s.signedIn(r -> {
            if (!takeCode(r.mobile, r.get("captcha"))) return error("验证码错误");
            merge(s.users.get(r.mobile), obj("pay_password", md5(r.get("password")), "is_pay_pwd", 1));
            return ok(obj("rsp_msg", "设置成功"));
        }));
        routes.put("api/user/getPayPasswordStatus", s.signedIn(r -> ok(obj("status", num(s.users.get(r.mobile), "is_pay_pwd")))));
        // the phone: changed to another one, or bound to a WeChat account that has none, with the SMS code sent to it
        routes.put("api/user/changemobile", s.signedIn(r -> movePhone(r, false)));
        routes.put("api/user/bindmobile", s.signedIn(r -> movePhone(r, true)));
        // WeChat sign-in: a linked account signs in; another needs a phone linked (or, where the app signs in by WeChat alone, an invitation code)
        routes.put("api/user/wxlogin", r -> {
            String wx = r.get("code");
            if (wx.isEmpty()) return error("微信授权失败");
            JsonObject user = s.users.get(wechat.get(wx));
            boolean wechatOnly = intOf(r.get("is_native"), 0) == 1;
            if (user != null && (wechatOnly || !str(user, "mobile").isEmpty())) return merge(signIn(wechat.get(wx), null), obj("type", "wxloginok"));
            return ok(obj("type", wechatOnly ? "nomobile" : "needmobile", "exist", user == null ? "0" : "1",
                    "invite_require_code", str(registerCfg(), "invite_require_code")));
        });
        routes.put("api/user/wxbindmobile", r -> {
            String wx = r.get("code"), mobile = mobileOf(r.get("mobile"));
            if (wx.isEmpty()) return error("微信授权失败");
            if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
            String wxAccount = wechat.get(wx);
            JsonObject phoneUser = s.users.get(mobile);
            if (wxAccount != null && !wxAccount.startsWith("wx:")) return error("该微信已绑定手机号");
            if (phoneUser != null && str(phoneUser, "wx_bind").equals("1")) return error("该手机账号已被绑定，请更换其他账号");
            if (phoneUser != null && wxAccount != null) return error("该手机号已经注册，请更换手机号");
            String inviter = phoneUser != null || wxAccount != null ? "" : inviterOf(r.get("invite_code"));
            if (inviter == null) return inviteError(r);
            if (!takeCode(mobile, r.get("captcha"))) return error("验证码错误");
            if (wxAccount != null) moveAccount(wxAccount, mobile);
            else if (phoneUser == null) newUser(mobile, inviter.isEmpty() ? null : inviter);
            linkWechat(wx, mobile);
            return signIn(mobile, null);
        });
        routes.put("api/user/wxbindinvitecode", r -> {
            String wx = r.get("code");
            if (wx.isEmpty()) return error("微信授权失败");
            if (wechat.containsKey(wx)) return error("该微信已注册");
            String inviter = inviterOf(r.get("invite_code"));
            if (inviter == null) return inviteError(r);
            JsonObject u = newUser("wx:" + wx, inviter.isEmpty() ? null : inviter);
            u.addProperty("mobile", "");
            u.addProperty("nickname", "微信用户" + u.get("user_id").getAsString());
            linkWechat(wx, "wx:" + wx);
            return signIn("wx:" + wx, null);
        });
        routes.put("api/user/inviteCodeReferInfo", r -> inviterReply(r.get("invite_code")));
        // an invitation link that the invitation page shared ({host}invite/CODE): whose it is
        routes.put("api/invite/restoreShortUrl", r -> r.get("short_url").contains("/invite/")
                ? inviterReply(r.get("short_url").substring(r.get("short_url").lastIndexOf('/') + 1)) : error("链接无效"));
        // the invitation page: the signed-in user's code and its share texts (azthInviteFriendsPicsEntity)
        routes.put("api/invite/index", s.signedIn(r -> {
            String code = str(s.users.get(r.mobile), "invite_code");
            // invite_share_text is a template: the app fills in #会员昵称#, #邀请码# and #下载地址# (the url)
            return ok(obj("share_title", "邀请你一起省钱", "share_content", "注册时填写邀请码 " + code, "invite_share_text", "#会员昵称#邀请你一起省钱，注册时填写邀请码 #邀请码#，下载：#下载地址#",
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
        // the platforms' filing (备案): their authorisation is a sign-in service that stands in, so the
        // signed-in user is filed on each, under the user's own nickname
        for (String path : new String[]{"api/user/checkBeian", "api/user/beianStatus"}) {
            routes.put(path, r -> ok(obj("need_beian", 0, "tb_nickname", r.mobile == null ? "" : str(s.users.get(r.mobile), "nickname"))));
        }
        // messages: the user's own (new fans that gave the user's code, then the seeded ones that the user owns) and the system notices
        routes.put("api/message/personalNews", s.signedIn(r -> {
            List<JsonObject> news = new ArrayList<>();
            for (Map.Entry<String, String> e : s.inviters.entrySet()) {
                if (!e.getValue().equals(r.mobile)) continue;
                JsonObject fan = s.users.get(e.getKey());
                news.add(0, obj("title", "新粉丝加入", "content", str(fan, "nickname") + " 填写了你的邀请码，成为你的粉丝", "createtime", str(fan, "createtime")));
            }
            news.addAll(s.seeded("messages", m -> str(m, "owner").equals(r.mobile)));
            return page("data", news, r);
        }));
        routes.put("api/message/notice", r -> page("data", s.seeded("notices", m -> true), r));
        routes.put("api/user/logout", s.signedIn(r -> {
            s.tokens.values().removeIf(r.mobile::equals);
            s.users.get(r.mobile).addProperty("token", "");
            return ok();
        }));
    }

    /** Whether that mobile has an account, and that account a WeChat account (azthSmsCodeEntity). */
    private JsonObject existReply(String mobile) {
        return obj("exist", s.users.containsKey(mobile) ? "1" : "0", "has_wx", str(s.users.get(mobile), "wx_bind").equals("1") ? "1" : "0");
    }

    private JsonObject newUser(String mobile, String inviter) {
        String id = String.valueOf(s.nextUserId++);
        JsonObject u = merge(s.seed.getAsJsonObject("user").deepCopy(), obj("user_id", id, "mobile", mobile,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "invite_code", "PS" + id, "custom_invite_code", "PS" + id,
                "createtime", now().substring(0, 10)));
        // a user that the seed names by mobile (an agent, the buyer...) starts with the seeded keys, and under the seeded inviter
        JsonObject seeded = s.seededOne("users", "mobile", mobile);
        if (seeded != null) merge(u, seeded);
        if (u.has("inviter")) inviter = u.remove("inviter").getAsString();
        s.users.put(mobile, u);
        if (inviter != null) s.inviters.put(mobile, inviter);
        // the shop's orders that the seed gives that user ("owner")
        Map<String, JsonObject> mine = s.orders.computeIfAbsent(mobile, k -> new LinkedHashMap<>());
        for (JsonObject order : s.seeded("orders", o -> str(o, "owner").equals(mobile))) {
            order.remove("owner");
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
        return ok(obj("userinfo", user.deepCopy(), "mobile", str(user, "mobile"), "exist", "1"));
    }

    private JsonObject registerCfg() {
        return s.seed.getAsJsonObject("replies").getAsJsonObject("api/user/registerCfg").getAsJsonObject("cfg");
    }

    /** The inviter's account for an invitation code: "" for none where none is required, null for none where one is, or for a code that no one has. */
    private String inviterOf(String code) {
        if (code.isEmpty()) return str(registerCfg(), "invite_require_code").equals("1") ? null : "";
        return mobileByInviteCode(code);
    }

    private static JsonObject inviteError(Request r) {
        return error(r.get("invite_code").isEmpty() ? "请填写邀请码" : "邀请码不存在");
    }

    private void linkWechat(String wx, String account) {
        wechat.put(wx, account);
        s.users.get(account).addProperty("wx_bind", "1");
        s.users.get(account).addProperty("wechat_nickname", "微信用户");
    }

    /** Changes the signed-in account's phone (bind: gives one to an account without), with the SMS code sent to the new phone. */
    private JsonObject movePhone(Request r, boolean bind) {
        String mobile = mobileOf(r.get("mobile"));
        if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
        if (bind != str(s.users.get(r.mobile), "mobile").isEmpty()) return error(bind ? "已绑定手机号" : "未绑定手机号");
        if (s.users.containsKey(mobile)) return error("该手机号已注册");
        if (!takeCode(mobile, r.get("captcha"))) return error("验证码错误");
        moveAccount(r.mobile, mobile);
        return ok(obj("rsp_msg", bind ? "绑定成功" : "修改成功"));
    }

    /** Moves an account, and all that is kept under it, to another key (its new mobile). */
    private void moveAccount(String from, String to) {
        for (Map<String, ?> kept : Arrays.<Map<String, ?>>asList(s.users, s.inviters, s.carts, s.addresses, s.collections, s.orders, s.checkouts, s.withdrawals, s.spent, passwords)) {
            rekey(kept, from, to);
        }
        s.inviters.replaceAll((k, v) -> v.equals(from) ? to : v);
        s.tokens.replaceAll((k, v) -> v.equals(from) ? to : v);
        wechat.replaceAll((k, v) -> v.equals(from) ? to : v);
        s.users.get(to).addProperty("mobile", to);
    }

    private static <T> void rekey(Map<String, T> kept, String from, String to) {
        if (kept.containsKey(from)) kept.put(to, kept.remove(from));
    }

    /** A password that the app sent encrypted (AES/CBC, key and IV cut or padded to 16 bytes, Base64); null when it can't be read. */
    private static String decrypt(String sent) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(PASSWORD_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(PASSWORD_IV.getBytes(StandardCharsets.UTF_8), 16)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
