/* Stand-in for the GeeTest GT4 captcha SDK (com.geetest.captcha.GTCaptcha4Config, not served): the
 * options of a verification (debug, language, timeout, outside touch, extra page parameters). */
package com.geetest.captcha;

import java.util.Map;

public class GTCaptcha4Config {
    final boolean debug;
    final String language;
    final int timeOut;
    final boolean canceledOnTouchOutside;
    final Map<String, Object> params;

    private GTCaptcha4Config(Builder builder) {
        this.debug = builder.debug;
        this.language = builder.language;
        this.timeOut = builder.timeOut;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.params = builder.params;
    }

    public static class Builder {
        private boolean debug;
        private String language;
        private int timeOut = 10000;
        private boolean canceledOnTouchOutside = true;
        private Map<String, Object> params;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
