/*
 * How a user registered or signed in, as reported to ReYun.
 */
package com.belrovio.manager.reyun;

public enum RegType {
    NORMAL, MOBILE, SMS, WECHAT, ONE_KEY
}
