/* Stand-in for the maker's Kuaishou ad module (com.hjy.moduleksad.ui.azthKsSubAdActivity, not
 * served): the page of Kuaishou content videos. The network is not reachable here, so there is no
 * content: the page closes at once and the user is back where they were. */
package com.hjy.moduleksad.ui;

import android.app.Activity;
import android.os.Bundle;

public class azthKsSubAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
