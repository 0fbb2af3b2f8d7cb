/*
 * What the uni-app mini pages send back to the app: a mini-program share, a sign-in request,
 * a picture share.
 */
package com.belrovio.manager;

public class azthBaseUniManager {

    public interface UniReciveListener {
        void onShareMini(Object data);

        void onLogin();

        void onSharePic(Object data);
    }
}
