/*
 * Chooses the SMS send endpoint: without a captcha result it uses the plain send, otherwise it
 * adds the four Geetest fields to the same key, type and phone.
 */
package com.lorvalia.pensoar.manager.captcha;

import com.lorvalia.pensoar.manager.azthNetApi;

import retrofit2.Call;

final class azthSmsSendGateway implements azthSmsVerificationFlow.Gateway {

    public final azthNetApi api;
    public azthSmsSendGateway(azthNetApi api) {
        this.api = api;
    }

    @Override
    public Call<String> send(azthSmsSendRequest request, azthSmsCaptchaResult result) {
        // A null result selects the endpoint that carries no captcha fields.
        if (result == null) {
            return api.sendSmsCode(
                    request.getKey(),
                    request.getType(),
                    request.getPhone());
        }
        return api.sendSmsCodeWithCaptcha(
                request.getKey(),
                request.getType(),
                request.getPhone(),
                result.getLotNumber(),
                result.getCaptchaOutput(),
                result.getPassToken(),
                result.getGenTime());
    }

}
