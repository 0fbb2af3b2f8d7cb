/*
 * The signed-in user. The user entity (profile and token) is kept in memory and in shared
 * preferences, so a sign-in lasts across starts; signed in means a user info with a token, and
 * signed out the user info is an empty one. What depends on the app (opening its pages after
 * sign-in, fetching the profile from its server, leaving after sign-out) is done by the
 * implementation the app installs through setImpl.
 */
package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.azthUserEntity;
import com.google.gson.Gson;

public class azthUserManager {

    private static final String KEY_USER = "user_entity";
    private static final azthUserManager INSTANCE = new azthUserManager();

    /**
     * The app's part of the user handling.
     */
    public interface IUserManager {
        /** 已登录用户进入应用 */
        void loginWithUser(Context context, azthUserEntity.UserInfo userInfo);

        /** 从服务器拉取用户信息，拉到后交给saveUser */
        void requestUserInfo();

        /** 退出登录后的页面处理 */
        void logout(Context context);
    }

    private IUserManager impl;
    private azthUserEntity userEntity;

    public static azthUserManager getInstance() {
        return INSTANCE;
    }

    public void setImpl(IUserManager impl) {
        this.impl = impl;
    }

    public azthUserEntity getUserEntity() {
        if (userEntity == null) {
            String json = azthSPManager.getInstance().getString(KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                userEntity = new Gson().fromJson(json, azthUserEntity.class);
            }
        }
        return userEntity;
    }

    /** 未登录时是一个空的用户信息，调用处不判空 */
    public azthUserEntity.UserInfo getUserInfo() {
        azthUserEntity entity = getUserEntity();
        return entity == null || entity.getUserinfo() == null ? new azthUserEntity.UserInfo() : entity.getUserinfo();
    }

    public String getUserId() {
        azthUserEntity.UserInfo userInfo = getUserInfo();
        return userInfo == null || userInfo.getUser_id() == null ? "" : userInfo.getUser_id();
    }

    public String getToken() {
        azthUserEntity.UserInfo userInfo = getUserInfo();
        return userInfo == null || userInfo.getToken() == null ? "" : userInfo.getToken();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /** 会员：已登录且等级（agent_level）不为0 */
    public boolean isVip() {
        azthUserEntity.UserInfo userInfo = getUserInfo();
        return isLogin() && userInfo.getAgent_level() != 0;
    }

    public void saveUser(azthUserEntity entity) {
        userEntity = entity;
        azthSPManager.getInstance().putString(KEY_USER, entity == null ? "" : new Gson().toJson(entity));
    }

    public void clearUserData() {
        saveUser(null);
    }

    public void loginWithUser(Context context, azthUserEntity.UserInfo userInfo) {
        if (impl != null) {
            impl.loginWithUser(context, userInfo);
        }
    }

    public void requestUserInfo() {
        if (impl != null && isLogin()) {
            impl.requestUserInfo();
        }
    }

    public void refreshUserInfo() {
        requestUserInfo();
    }

    public void logout(Context context) {
        clearUserData();
        if (impl != null) {
            impl.logout(context);
        }
    }
}
