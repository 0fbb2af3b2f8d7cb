/*
 * The app's location: asks the map module (BaiduLocationManager) for a fix, keeps it as the
 * user's location in azthCommonConstants.UserLocation, and passes it on. Geocoding an address
 * goes to the map module too.
 */
package com.belrovio.manager;

import android.content.Context;

import com.belrovio.config.azthCommonConstants;
import com.hjy.modulemap.BaiduLocationManager;

public class azthLocationManager {

    private static final azthLocationManager INSTANCE = new azthLocationManager();

    public static azthLocationManager getInstance() {
        return INSTANCE;
    }

    public void startLocation(Context context, final BaiduLocationManager.LocationListener listener) {
        // The wrapper listener writes each fix into the shared UserLocation object field by field,
        // so code holding that same object sees the new values, and then forwards the fix to the
        // caller's listener.
        BaiduLocationManager.getInstance().startLocation(context, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocationDetail(double longitude, double latitude, String province, String city, String address, String code) {
                azthCommonConstants.LocationInfo location = azthCommonConstants.UserLocation;
                location.longitude = longitude;
                location.latitude = latitude;
                location.province = province;
                location.city = city;
                location.address = address;
                location.code = code;
                // The four callbacks run in this order on every fix. onLocationResult and
                // onLocationChanged take latitude before longitude, the other two take longitude
                // first. onLocationResult gets an empty string as its last argument instead of the
                // code.
                listener.onLocationResult(latitude, longitude, province, city, address, "");
                listener.onLocationDetail(longitude, latitude, province, city, address, code);
                listener.onLocation(longitude, latitude, city, address, code);
                listener.onLocationChanged(latitude, longitude, province, city, address);
            }
        });
    }

    /**
     * Behaves exactly like startLocation, including the update of UserLocation.
     */
    public void requestLocation(Context context, BaiduLocationManager.LocationListener listener) {
        startLocation(context, listener);
    }

    /**
     * Geocoding passes straight through to the map module; its result goes only to the given
     * listener and does not touch UserLocation.
     */
    public void addressToLocation(String address, BaiduLocationManager.Address2LoactionListener listener) {
        BaiduLocationManager.getInstance().addressToLocation(address, listener);
    }
}
