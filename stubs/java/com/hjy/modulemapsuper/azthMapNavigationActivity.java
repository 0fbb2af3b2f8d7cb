/* Stand-in for the maker's map module (com.hjy.modulemapsuper.azthMapNavigationActivity, not served):
 * the route to a store, opened with extras lat, lon and address. No map or navigation app is here,
 * so it shows the destination as text. */
package com.hjy.modulemapsuper;

public class azthMapNavigationActivity extends azthMapActivity {
    @Override
    protected void showPlace() {
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lon = getIntent().getDoubleExtra("lon", 0);
        String address = getIntent().getStringExtra("address");
        textView.setText((address == null ? "" : address) + "\n" + lat + ", " + lon);
    }
}
