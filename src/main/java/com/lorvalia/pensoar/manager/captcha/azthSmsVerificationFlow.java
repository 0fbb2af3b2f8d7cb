/*
 * Runs one SMS send at a time: with a captcha id it first has the verifier pass the security check
 * and sends with its result, without one it sends at once. Each attempt ends in exactly one
 * listener call (response, failure, cancel or error), delivered on the main thread; release drops
 * whatever is still under way and ends the verifier.
 */
package com.lorvalia.pensoar.manager.captcha;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class azthSmsVerificationFlow {

    /** Runs the security check for a captcha id. */
    public interface Verifier {
        void verify(String captchaId, VerificationCallback callback);

        void destroy();
    }

    public interface VerificationCallback {
        void onVerified(azthSmsCaptchaResult result);

        void onCancelled();

        void onError(String message);
    }

    /** Builds the send call; a null result means no check was made. */
    public interface Gateway {
        Call<String> send(azthSmsSendRequest request, azthSmsCaptchaResult result);
    }

    public interface Listener extends Callback<String>, VerificationCallback {
        void onRequestStart();
    }

    private final Verifier verifier;
    private final Gateway gateway;
    private final Gateway captchaGateway;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean released;
    private Call<String> call;

    public azthSmsVerificationFlow(Verifier verifier, Gateway gateway, Gateway captchaGateway) {
        this.verifier = verifier;
        this.gateway = gateway;
        this.captchaGateway = captchaGateway;
    }

    public boolean isRunning() {
        return running;
    }

    public void start(final azthSmsSendRequest request, String captchaId, final Listener listener) {
        if (running || released) return;
        running = true;
        if (captchaId == null || captchaId.trim().isEmpty()) {
            send(gateway, request, null, listener);
            return;
        }
        verifier.verify(captchaId, new VerificationCallback() {
            @Override
            public void onVerified(azthSmsCaptchaResult result) {
                if (released) return;
                listener.onVerified(result);
                send(captchaGateway, request, result, listener);
            }

            @Override
            public void onCancelled() {
                running = false;
                listener.onCancelled();
            }

            @Override
            public void onError(String message) {
                running = false;
                listener.onError(message);
            }
        });
    }

    private void send(Gateway sender, azthSmsSendRequest request, azthSmsCaptchaResult result, final Listener listener) {
        listener.onRequestStart();
        call = sender.send(request, result);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> c, final Response<String> response) {
                deliver(() -> listener.onResponse(c, response));
            }

            @Override
            public void onFailure(final Call<String> c, final Throwable t) {
                deliver(() -> listener.onFailure(c, t));
            }
        });
    }

    private void deliver(final Runnable action) {
        mainHandler.post(() -> {
            if (released) return;
            running = false;
            call = null;
            action.run();
        });
    }

    public void release() {
        released = true;
        running = false;
        verifier.destroy();
        if (call != null) call.cancel();
        call = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
