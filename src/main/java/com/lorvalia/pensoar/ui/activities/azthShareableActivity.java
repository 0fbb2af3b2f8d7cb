/*
 * The screen that a page restored from a shared link arrives in. It takes the scene's path and
 * parameters from its intent ("path", "params"), hands them to the page handler of
 * azthMoblinkManager to open the page, and closes itself.
 */
package com.lorvalia.pensoar.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.belrovio.moblink.azthMoblinkBean;
import com.lorvalia.pensoar.manager.azthMoblinkManager;

import java.io.Serializable;
import java.util.HashMap;

public class azthShareableActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        azthMoblinkBean bean = new azthMoblinkBean();
        bean.path = getIntent().getStringExtra("path");
        Serializable params = getIntent().getSerializableExtra("params");
        bean.params = params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>();
        azthMoblinkManager.openPage(this, bean);
        finish();
    }
}
