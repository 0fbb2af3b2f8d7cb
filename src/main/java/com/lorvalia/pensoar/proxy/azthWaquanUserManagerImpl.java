/*
 * The app's part of the shared user manager: after a sign-in made outside the login screens it
 * stores the user and goes home; it fetches the signed-in user's profile from the server (keeping
 * the token the profile reply leaves out) and tells the screens that show it; after a sign-out it tells the server and the screens
 * and opens the login page.
 */
package com.lorvalia.pensoar.proxy;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.azthBaseApplication;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;

import org.greenrobot.eventbus.EventBus;

public class azthWaquanUserManagerImpl implements azthUserManager.IUserManager {

    @Override
    public void loginWithUser(Context context, azthUserEntity.UserInfo userInfo) {
        saveUserInfo(userInfo);
        EventBus.getDefault().post(new azthEventBusBean("login"));
        azthPageManager.openHome(context);
    }

    @Override
    public void requestUserInfo() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getUserIndex("")
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity.UserInfo>(azthBaseApplication.getInstance()) {
                    @Override
                    public void onSuccess(azthUserEntity.UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        saveUserInfo(userInfo);
                        EventBus.getDefault().post(new azthEventBusBean("USER_CHANGE"));
                    }
                });
    }

    @Override
    public void logout(Context context) {
        azthNetManager.getInstance().getApi(azthNetApi.class).logout("")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context));
        EventBus.getDefault().post(new azthEventBusBean("login_out"));
        azthPageManager.openLogin(context);
    }

    private static void saveUserInfo(azthUserEntity.UserInfo userInfo) {
        azthUserEntity entity = azthUserManager.getInstance().getUserEntity();
        if (entity == null) {
            entity = new azthUserEntity();
        }
        if (TextUtils.isEmpty(userInfo.getToken()) && entity.getUserinfo() != null) {
            userInfo.setToken(entity.getUserinfo().getToken());
        }
        entity.setUserinfo(userInfo);
        azthUserUpdateManager.updateUser(entity);
    }
}
