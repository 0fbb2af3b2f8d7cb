/*
 * Where the app keeps its downloads: the Download folder of its external files, created on
 * first use.
 */
package com.belrovio.manager;

import android.os.Environment;

import com.belrovio.azthBaseApplication;

import java.io.File;

public class azthFilePathManager {

    private static final azthFilePathManager INSTANCE = new azthFilePathManager();

    public static azthFilePathManager getInstance() {
        return INSTANCE;
    }

    public String getDownloadDir() {
        File dir = azthBaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(azthBaseApplication.getInstance().getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
