/*
 * Saves a fresh user entity and registers for push once that user carries a login token.
 */
package com.lorvalia.pensoar.manager;

import android.text.TextUtils;

import com.belrovio.azthBaseApplication;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthUserManager;

/**
 * 功能描述：更新用户信息
 */
public class azthUserUpdateManager {

    public static void updateUser(azthUserEntity userEntity) {
        // Null is ignored; a user with no userinfo or no token is still saved, but push
        // registration happens only when the token is non-empty.
        if (userEntity != null) {
            azthUserManager.getInstance().saveUser(userEntity);
            azthUserEntity.UserInfo userinfo = userEntity.getUserinfo();

            if (userinfo != null && !TextUtils.isEmpty(userinfo.getToken())) {
                azthCbPushManager.getInstance().registerPush(azthBaseApplication.getInstance());
            }
        }
    }
}
