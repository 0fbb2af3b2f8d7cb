/*
 * A scene restored from a shared link (MobLink): the page path it names and its parameters.
 */
package com.belrovio.moblink;

import java.util.HashMap;

public class azthMoblinkBean {

    public String path;
    public HashMap<String, Object> params;
}
