/* Stand-in for the JD Kepler SDK (com.kepler.jd.sdk.bean.KeplerAttachParameter, not served): extra
 * key/value pairs sent with a link opened in the JD app. */
package com.kepler.jd.sdk.bean;

import java.util.HashMap;
import java.util.Map;

public class KeplerAttachParameter {
    private final Map<String, String> parameters = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        parameters.put(key, value);
    }
}
