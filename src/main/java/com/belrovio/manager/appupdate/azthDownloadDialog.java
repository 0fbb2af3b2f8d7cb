/*
 * A progress dialog for a file being downloaded, 0 to 100.
 */
package com.belrovio.manager.appupdate;

import android.app.ProgressDialog;
import android.content.Context;

public class azthDownloadDialog extends ProgressDialog {

    public azthDownloadDialog(Context context) {
        super(context);
        setTitle("正在下载");
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
    }

    public void updateProgress(int percent) {
        setProgress(percent);
    }
}
