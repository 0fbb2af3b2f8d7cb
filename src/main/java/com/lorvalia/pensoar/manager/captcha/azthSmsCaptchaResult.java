/*
 * Parses the JSON string produced by the captcha SDK into the four string fields that the SMS
 * gateway sends with a captcha-backed request.
 */
package com.lorvalia.pensoar.manager.captcha;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;


public final class azthSmsCaptchaResult {

    @SerializedName("lot_number")
    public final String lotNumber;
    @SerializedName("captcha_output")
    public final String captchaOutput;
    @SerializedName("pass_token")
    public final String passToken;
    @SerializedName("gen_time")
    public final String genTime;

    // 读取 GT4 二次验证结果中的各字段。
    public azthSmsCaptchaResult(JsonObject json) {
        // Each field is read through requireString, so an entry that is missing, not a string, or
        // blank fails construction with an IllegalArgumentException.
        lotNumber = requireString(json, "lot_number");
        captchaOutput = requireString(json, "captcha_output");
        passToken = requireString(json, "pass_token");
        genTime = requireString(json, "gen_time");
    }

    public static azthSmsCaptchaResult parse(String output) {
        if (output == null) {
            throw new IllegalArgumentException("Missing verification output");
        }
        // Unparsable text and JSON that is not an object both end up in the catch, because the
        // IllegalArgumentException thrown below is a RuntimeException; parse then throws.
        try {
            JsonElement parsed = new JsonParser().parse(output);
            if (!parsed.isJsonObject()) {
                throw new IllegalArgumentException("Invalid verification output");
            }
            return new azthSmsCaptchaResult(parsed.getAsJsonObject());
        } catch (RuntimeException ignored) {
            throw new IllegalArgumentException("Invalid verification output");
        }
    }

    public static String requireString(JsonObject json, String name) {
        JsonElement value = json.get(name);
        // Accepts only a JSON string primitive that is not blank after trimming; numbers,
        // booleans, objects and whitespace-only text all count as missing.
        if (value == null || !value.isJsonPrimitive()
                || !value.getAsJsonPrimitive().isString()
                || value.getAsString().trim().isEmpty()) {
            throw new IllegalArgumentException("Missing " + name);
        }
        return value.getAsString();
    }

    public String getCaptchaOutput() { return captchaOutput; }
    public String getGenTime() { return genTime; }
    public String getLotNumber() { return lotNumber; }
    public String getPassToken() { return passToken; }
}
