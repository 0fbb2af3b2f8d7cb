/*
 * Wraps the MobLink SDK for scene links. getMobId turns a path and optional parameters into a
 * Scene and passes the SDK's asynchronous ID result to an OnGetMobIdListener. resolveActivity and
 * initRestoreScene cover the reverse direction: they map restored paths to a screen and register
 * the restore listener. Opening a page is handed to whatever azthMobPageProduct was last stored
 * through setPageProduct, and both the route list and that handler are static and shared by every
 * caller.
 */
package com.lorvalia.pensoar.manager;

import android.app.Activity;
import android.content.Context;

import com.belrovio.moblink.azthMobPageProduct;
import com.belrovio.moblink.azthMoblinkBean;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.lorvalia.pensoar.ui.activities.azthShareableActivity;
import com.lorvalia.pensoar.util.moblink.azthSceneListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：MobLink相关管理
 */
public class azthMoblinkManager {
    /**
     * Paths that resolveActivity accepts; the static block seeds it with only OPEN_ROUTE_PATH, and
     * it is a public mutable list.
     */
    public static List<String> routePaths = new ArrayList<>();

    public static final String OPEN_ROUTE_PATH = "/pages/openByRoute";

    static {
        routePaths.add(OPEN_ROUTE_PATH);
    }

    /**
     * Null until setPageProduct runs; while it is null, openPage does nothing.
     */
    public static azthMobPageProduct pageProduct;

    public static void setPageProduct(azthMobPageProduct pageProduct) {
        azthMoblinkManager.pageProduct = pageProduct;
    }

    /**
     * 交给已设置的页面处理者打开页面，未设置时不处理
     *
     * @param context
     * @param bean
     */
    public static void openPage(Context context, azthMoblinkBean bean) {
        if (pageProduct != null) {
            pageProduct.openPage(context, bean);
        }
    }

    /**
     * 获取页面ID
     *
     * @param path               场景路径
     * @param params             场景参数，不需要传参可传空
     * @param onGetMobIdListener 获取结果的回调
     */
    public static void getMobId(String path,
                                HashMap<String,Object> params,
                                OnGetMobIdListener onGetMobIdListener) {
        final OnGetMobIdListener listener = onGetMobIdListener;  //赋给final变量用于接下来的回调
        Scene scene = new Scene();
        scene.setPath(path);
        // A null params map leaves the Scene's parameters unset instead of passing null to the
        // SDK.
        if (params != null) {
            scene.setParams(params);
        }
        // Both outcomes arrive asynchronously, and each is forwarded only when a listener was
        // given, so passing null makes the call fire-and-forget.
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String s) {
                //获取页面ID成功的回调，s为mobId,即页面ID
                if (listener != null) {
                    listener.onResult(s);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                //获取页面ID失败的回调
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }


    /**
     * 获取页面ID的回调接口
     */
    public interface OnGetMobIdListener {
        void onResult(String mobId);

        void onError(Throwable error);
    }

    /**
     * 路由页面识别
     */
    public static Class<? extends Activity> resolveActivity(String path) {
        // Every registered path resolves to the same shareable activity; any other path, including
        // null, yields null.
        if (routePaths.contains(path)) {
            return azthShareableActivity.class;
        }
        return null;
    }


    /**
     * 设置不从微信还原场景的Activity，并设置场景还原监听
     */
    public static void initRestoreScene(Context context, Class<? extends Activity>... classes) {
        // The given classes are excluded from scene restore when launched from WeChat, and a new
        // azthSceneListener then receives restored scenes; the context argument is not used here.
        MobLink.skipRestoreSceneFromWx(classes);
        //设置唤醒场景监听
        azthSceneListener azthSceneListener = new azthSceneListener();
        MobLink.setRestoreSceneListener(azthSceneListener);
    }


}
