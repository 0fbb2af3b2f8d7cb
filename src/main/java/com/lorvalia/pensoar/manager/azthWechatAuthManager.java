/*
 * Runs one WeChat authorization at a time and turns each way it can end into a single listener
 * call. startAuth builds a Pending, stores it in pendingAuth, sends a SendAuth request tagged with
 * the Pending's random state, and arms a main-thread timeout. The session then ends through a
 * matching response, the timeout, a newer startAuth, or destruction of the host Activity. All but
 * the last go through complete, which acts only while that Pending is still in pendingAuth, so
 * late or duplicate endings do nothing.
 */
package com.lorvalia.pensoar.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrovio.util.azthToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * 微信授权会话的唯一拥有者。
 *
 * <p>同一时刻只允许一个授权请求在途。{@link Pending} 在开启授权时监听 Activity 生命周期，
 * 宿主销毁即自动释放微信 SDK 等待；超时则统一转换为错误回调。</p>
 */
public final class azthWechatAuthManager {
    /**
     * The session ends with a timeout error 3 × 60 × 1000 = 180000 ms after the request is armed.
     */
    private static final long TIMEOUT_MS = 3 * 60 * 1000L;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the single live session, or null; complete and onActivityDestroyed compare against it
     * by identity before acting.
     */
    public static Pending pendingAuth;

    /** 授权结果回调。 */
    public interface AuthListener {
        void onStart();
        void onSuccess(String code);
        void onCancel();
        void onError(Throwable error);
    }

    /** 将一次授权会话绑定到发起它的 Activity。 */
    public static final class Pending implements Application.ActivityLifecycleCallbacks {
        public final AuthListener listener;
        /**
         * A random value for each session, copied into the request, so onAuthResponse ignores a
         * response carrying another session's state.
         */
        public final String state = UUID.randomUUID().toString();
        public final Application application;
        public final WeakReference<Activity> activityRef;
        public final Runnable timeoutTask = this::onTimeout;

        public Pending(Activity activity, AuthListener listener) {
            this.activityRef = new WeakReference<>(activity);
            this.listener = listener;
            this.application = activity.getApplication();
            // Registration happens in the constructor, so every Pending must later pass through
            // complete or onActivityDestroyed, both of which unregister it.
            application.registerActivityLifecycleCallbacks(this);
        }

        public final void onTimeout() {
            finishAuth(this, null, new Exception("微信授权已超时，请重试"), false);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Ignores the destruction of other Activities and of sessions already replaced; the
            // listener gets no call here.
            if (activityRef.get() != activity || getPendingAuth() != this) return;
            setPendingAuth(null);
            getMainHandler().removeCallbacks(timeoutTask);
            application.unregisterActivityLifecycleCallbacks(this);
        }

        @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    }

    /**
     * 启动一次微信授权。
     *
     * <p>新会话会取消仍在等待的旧会话。安装检测、注册及授权请求失败都通过同一失败路径上报。</p>
     *
     * @param activity 当前活动页面。
     * @param listener 授权结果回调。
     */
    public static void startAuth(Activity activity, AuthListener listener) {
        // When the page is missing or closing, nothing starts and the listener is never called.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        Pending previous = pendingAuth;
        // The older session ends as cancelled, so its listener gets onCancel if its page is still
        // alive.
        if (previous != null) complete(previous, null, null, true);
        Pending pending = new Pending(activity, listener);
        pendingAuth = pending;
        // onStart fires before any SDK call, so a later install or send failure still reaches this
        // listener as onError.
        listener.onStart();
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
            if (!api.isWXAppInstalled()) throw new Exception("您没有安装微信");
            api.registerApp("YOUR_WECHAT_APP_ID");

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = pending.state;
            // The timeout is armed before sendReq; if sendReq returns false, complete removes this
            // task again.
            getMainHandler().postDelayed(pending.timeoutTask, TIMEOUT_MS);
            if (!api.sendReq(req)) throw new Exception("无法打开微信授权，请重试");
        } catch (Exception e) {
            complete(pending, null, e, false);
        }
    }

    /** 处理微信授权回调；只接受与当前会话 state 一致的响应。 */
    public static void onAuthResponse(SendAuth.Resp resp) {
        Pending pending = pendingAuth;
        // This also drops responses that arrive after the session was completed or replaced,
        // because pendingAuth is then null or a different Pending.
        if (pending == null || !TextUtils.equals(pending.state, resp.state)) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            complete(pending, null, null, true);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK && !TextUtils.isEmpty(resp.code)) {
            complete(pending, resp.code, null, false);
        } else {
            // Covers every other error code, and also ERR_OK when the code is empty.
            complete(pending, null, new Exception("微信授权失败，请重试"), false);
        }
    }

    /** 结束指定的授权会话。 */
    public static void finishAuth(Pending pending, String code, Throwable error, boolean cancelled) {
        complete(pending, code, error, cancelled);
    }

    public static boolean isWechatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true)
                .isWXAppInstalled();
    }

    public static void complete(Pending pending, String code, Throwable error, boolean cancelled) {
        // Only the first ending of a session gets past this check; for example, a timeout that
        // fires after a response has already completed the session returns here.
        if (pendingAuth != pending) return;
        pendingAuth = null;
        getMainHandler().removeCallbacks(pending.timeoutTask);
        pending.application.unregisterActivityLifecycleCallbacks(pending);

        Activity activity = pending.activityRef.get();
        // The cleanup above always runs, but a finished or collected page gets no callback and no
        // toast.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // cancelled takes precedence over error and code; an error is shown as a toast of its
        // message and also passed to onError.
        if (cancelled) {
            pending.listener.onCancel();
        } else if (error != null) {
            azthToastUtils.show(activity, error.getMessage());
            pending.listener.onError(error);
        } else {
            pending.listener.onSuccess(code);
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Pending getPendingAuth() {
        return pendingAuth;
    }

    public static void setPendingAuth(Pending value) {
        pendingAuth = value;
    }
}
