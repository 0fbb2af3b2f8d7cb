/* Stand-in for the maker's live module (com.hjy.module.live.live, not served): what its pages have
 * in common. Live streaming and video upload need Tencent's service, which can't be reached here,
 * so a page says so. */
package com.hjy.module.live.live;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public abstract class azthLivePageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("直播服务暂不可用");
        setContentView(textView);
    }
}
