/* Stand-in for Umeng one-key login (com.umeng.umverify.view.UMAuthUIConfig, not served): the look
 * of the SDK's authorization page, as set by the app. The page never opens here (see UMVerifyHelper);
 * the values are only kept. */
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every look setting in one map keyed by the setter's name and readable through get, and
 * draws nothing, since the authorization page never opens here; a pair setter such as
 * setAppPrivacyOne stores its two values as one array.
 */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Builder builder) {
        // The builder's map is shared, not copied, so setter calls on the builder after create
        // still change this config, unlike the SDK's, whose values are fixed once created.
        this.values = builder.values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            values.put("appPrivacyColor", new int[]{baseColor, protocolColor});
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("appPrivacyOne", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("appPrivacyTwo", new String[]{name, url});
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            values.put("checkboxHidden", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("checkedImgPath", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("lightColor", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            values.put("logBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.put("logBtnTextSize", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            values.put("logoOffsetY", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setNavColor(int value) {
            values.put("navColor", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            values.put("navReturnImgPath", value);
            return this;
        }

        public Builder setNavText(String value) {
            values.put("navText", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("numberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.put("numberSize", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            values.put("privacyBefore", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.put("privacyMargin", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            values.put("privacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("privacyState", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.put("privacyTextSize", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            values.put("protocolGravity", value);
            return this;
        }

        public Builder setProtocolLayoutGravity(int value) {
            values.put("protocolLayoutGravity", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            values.put("screenOrientation", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("sloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("sloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.put("sloganTextSize", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            values.put("statusBarColor", value);
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            values.put("statusBarUIFlag", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.put("switchAccHidden", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.put("vendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.put("vendorPrivacySuffix", value);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}
