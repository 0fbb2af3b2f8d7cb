/* Stand-in for the maker's map module (com.hjy.modulemap.BaiduLocationManager, not served), which
 * locates the device with Baidu's location SDK. There is no GPS or Baidu service here: the fix is
 * the one set with setLocation (by default a fixed place), delivered on the main thread to every
 * form of LocationListener callback. Geocoding an address answers that place when the address names
 * its city, and fails otherwise. */
package com.hjy.modulemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BaiduLocationManager {
    private static BaiduLocationManager instance;

    private double latitude = 30.274085;
    private double longitude = 120.155070;
    private String province = "浙江省";
    private String city = "杭州市";
    private String address = "浙江省杭州市西湖区";
    private String streetNumber = "";
    private String cityCode = "179";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** One fix, reported in the four forms that the callers use. */
    public interface LocationListener {
        default void onLocationResult(double latitude, double longitude, String province, String city, String address, String streetNumber) {
        }

        default void onLocationDetail(double longitude, double latitude, String province, String city, String address, String code) {
        }

        default void onLocation(double longitude, double latitude, String city, String address, String code) {
        }

        default void onLocationChanged(double latitude, double longitude, String province, String city, String address) {
        }
    }

    public interface Address2LoactionListener {
        void onSuccess(double longitude, double latitude, String code);

        void error(String error);
    }

    public static synchronized BaiduLocationManager getInstance() {
        if (instance == null) {
            instance = new BaiduLocationManager();
        }
        return instance;
    }

    /** The setting: the place every later fix reports. */
    public void setLocation(double latitude, double longitude, String province, String city, String address, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.address = address;
        this.cityCode = cityCode;
    }

    public void startLocation(Context context, LocationListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            listener.onLocationResult(latitude, longitude, province, city, address, streetNumber);
            listener.onLocationDetail(longitude, latitude, province, city, address, cityCode);
            listener.onLocation(longitude, latitude, city, address, cityCode);
            listener.onLocationChanged(latitude, longitude, province, city, address);
        });
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void addressToLocation(String addressText, Address2LoactionListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            String cityName = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
            if (addressText != null && addressText.contains(cityName)) {
                listener.onSuccess(longitude, latitude, cityCode);
            } else {
                listener.error("地址解析失败");
            }
        });
    }
}
