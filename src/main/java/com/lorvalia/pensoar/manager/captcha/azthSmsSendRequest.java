/*
 * The three form fields of one SMS send, in the order the send endpoints take them: the country
 * code (key), the Base64-encoded mobile number (type) and the scene such as "mobilelogin" (phone).
 */
package com.lorvalia.pensoar.manager.captcha;

public final class azthSmsSendRequest {
    private final String key;
    private final String type;
    private final String phone;

    public azthSmsSendRequest(String key, String type, String phone) {
        this.key = key;
        this.type = type;
        this.phone = phone;
    }

    public String getKey() { return key; }
    public String getType() { return type; }
    public String getPhone() { return phone; }
}
