/*
 * Reports an error to the error-log endpoint. It gathers device, system, app and network details,
 * Base64-encodes the message, and enqueues the request asynchronously with a simple callback.
 */
package com.belrovio.util.net;

import com.belrovio.azthBaseApplication;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthCommonUtils;

public class azthAppErrorUploadManager {

    public static void upload(String msg){
        // Every field except msg is an empty string, so the url check below never matches and only
        // msg carries content.
        uploadAppError("",
                "",
                "",
                "",
                "",
                msg,
                "");
    }

    public static void uploadAppError(String source,
                                      String lineno,
                                      String colno,
                                      String url,
                                      String param,
                                      String msg,
                                      String http_code){
        // Skips reports about the error-log request itself, so a failure of this very call cannot
        // start another upload in a loop. url must be non-null, since contains is called on it.
        if(url.contains("/api/error/addAppErrorLog")){
            return;
        }

        String deviceName = azthCommonUtils.getDeviceName();
        String deviceModel = azthCommonUtils.getDeviceModel();
        String systemVersion = azthCommonUtils.getSystemVersion();
        String app_name = azthCommonUtils.getAppName(azthBaseApplication.getInstance());
        String connectionType = azthCommonUtils.getNetworkType(azthBaseApplication.getInstance());

        azthNetManager.getInstance().getApi().addAppErrorLog(source,
                lineno,
                colno,
                app_name,
                "4.3.1",
                "v4.3.5.20261116",
                deviceName,
                systemVersion,
                "false",
                connectionType,
                "",
                "android",
                deviceModel,
                "",
                "",
                url,
                param,
                azthBase64Utils.encode(msg),
                http_code).enqueue(new azthNewSimpleHttpCallback<String>(azthBaseApplication.getInstance()));
    }
}
