/*
 * Activity that calls finish in onCreate, so it closes at once and shows nothing.
 */
package com.lorvalia.pensoar.ui;

import android.app.Activity;
import android.os.Bundle;

public class azthReturnTempActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

}
