/*
 * The app's Application: sets up, before any screen starts, the managers that the screens read.
 */
package com.lorvalia.pensoar;

import com.belrovio.azthBaseApplication;

public class azthApplication extends azthBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
