/* Stand-in for the maker's scanner module (com.zxing.android.CaptureActivity, not served): the QR
 * code scanner. There is no camera here, so it scans nothing: it shows a short note and, when left,
 * returns RESULT_CANCELED with no code. q0 is the shrunk name of the extra telling whether the scan
 * was started from a poster. */
package com.zxing.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    public static final String q0 = "is_from_poster";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("未识别到二维码");
        setContentView(textView);
    }
}
