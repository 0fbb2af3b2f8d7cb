/*
 * Runtime permissions of a page. Each check asks for the permissions its name says (storage,
 * camera, location, microphone, phone state, or those a web page asks for) and calls the
 * listener once they are all granted; what is missing is requested from the page's activity,
 * whose onRequestPermissionsResult comes back here. A denial ends with onDenied.
 * The listener's grant callback has three names in use (onGranted, onResult,
 * onPermissionGranted); all three are called on a grant.
 */
package com.belrovio.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrovio.base.azthBaseAbActivity;

import java.util.ArrayList;
import java.util.List;

public class azthPermissionManager {

    /**
     * The three grant callbacks and onDenied are all empty by default, so a subclass overrides
     * only the ones it uses.
     */
    public static abstract class PermissionResultListener {
        public void onGranted() {
        }

        public void onResult() {
        }

        public void onPermissionGranted() {
        }

        public void onDenied() {
        }
    }

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Tags this manager's requests; onRequestPermissionsResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_CODE = 0x7a70;

    private final Context context;
    /**
     * Only one listener waits for a result at a time; a second request made before the result
     * arrives replaces it, and the earlier listener then gets no callback.
     */
    private PermissionResultListener pending;

    public azthPermissionManager(Context context) {
        this.context = context;
    }

    /**
     * An azthBaseAbActivity returns its own manager, so the pending listener lives where the
     * activity's result callback can reach it. Any other context gets a new manager on each call.
     */
    public static azthPermissionManager getInstance(Context context) {
        if (context instanceof azthBaseAbActivity) {
            return ((azthBaseAbActivity) context).getPermissionManager();
        }
        return new azthPermissionManager(context);
    }

    public boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only coarse location, while the location requests below ask for both fine and coarse.
     */
    public boolean hasLocationPermission() {
        return checkPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * If every permission is already held, the grant callbacks run at once without asking. A
     * context that is not an Activity cannot show the system dialog, so the listener gets
     * onDenied. Otherwise the listener is stored and the dialog is shown.
     */
    private void request(String[] permissions, PermissionResultListener listener) {
        if (checkPermissions(permissions)) {
            granted(listener);
            return;
        }
        if (!(context instanceof Activity)) {
            listener.onDenied();
            return;
        }
        pending = listener;
        ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
    }

    /**
     * Calls the three grant names in a fixed order: onGranted, onResult, then onPermissionGranted.
     */
    private static void granted(PermissionResultListener listener) {
        listener.onGranted();
        listener.onResult();
        listener.onPermissionGranted();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        // pending is cleared before any callback runs, so a listener that starts another request
        // from its callback can store a new pending listener.
        PermissionResultListener listener = pending;
        pending = null;
        // An empty result array, as when the request is cancelled, counts as denial. For example,
        // results GRANTED and DENIED leave all false and end in onDenied.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            granted(listener);
        } else {
            listener.onDenied();
        }
    }

    public void checkStoragePermission(PermissionResultListener listener) {
        request(STORAGE, listener);
    }

    public void requestStoragePermission(PermissionResultListener listener) {
        request(STORAGE, listener);
    }

    /** 保存与分享图片所需的存储权限 */
    public void checkPermission(PermissionResultListener listener) {
        request(STORAGE, listener);
    }

    public void requestPermission(PermissionResultListener listener) {
        request(STORAGE, listener);
    }

    public void requestPermissions(PermissionResultListener listener) {
        request(STORAGE, listener);
    }

    public void requestPagePermission(PermissionResultListener listener) {
        request(STORAGE, listener);
    }

    public void checkCameraPermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.CAMERA}, listener);
    }

    public void requestCameraPermission(PermissionResultListener listener) {
        checkCameraPermission(listener);
    }

    public void checkLocationPermission(PermissionResultListener listener) {
        request(LOCATION, listener);
    }

    public void requestLocationPermission(PermissionResultListener listener) {
        request(LOCATION, listener);
    }

    public void checkAudioPermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.RECORD_AUDIO}, listener);
    }

    public void checkMicrophonePermission(PermissionResultListener listener) {
        checkAudioPermission(listener);
    }

    public void checkPhonePermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.READ_PHONE_STATE}, listener);
    }

    /** 网页申请摄像头、麦克风：按网页要的资源申请对应权限 */
    public void checkWebPermissions(String origin, PermissionResultListener listener, String[] resources) {
        // A resource containing VIDEO_CAPTURE asks for the camera, one containing AUDIO_CAPTURE
        // asks for the microphone, and any other resource is ignored. When nothing matches, the
        // array is empty, checkPermissions returns true, and the listener is granted at once.
        List<String> permissions = new ArrayList<>();
        for (String resource : resources) {
            if (resource.contains("VIDEO_CAPTURE")) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (resource.contains("AUDIO_CAPTURE")) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        request(permissions.toArray(new String[0]), listener);
    }

    public void requestPermission(String origin, PermissionResultListener listener, String[] resources) {
        checkWebPermissions(origin, listener, resources);
    }
}
