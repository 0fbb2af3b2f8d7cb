/* Stand-in for the maker's map module (com.hjy.modulemapsuper, not served): what its map pages have
 * in common. No map can be drawn here, so a page shows as text the place it is about: the fix from
 * BaiduLocationManager, or the address it was opened with. */
package com.hjy.modulemapsuper;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hjy.modulemap.BaiduLocationManager;

public abstract class azthMapActivity extends Activity {
    protected TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        showPlace();
    }

    /** Shows the current fix; pages opened for a given place override this. */
    protected void showPlace() {
        BaiduLocationManager.getInstance().startLocation(this, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocation(double longitude, double latitude, String city, String address, String code) {
                textView.setText(city + "\n" + address);
            }
        });
    }
}
