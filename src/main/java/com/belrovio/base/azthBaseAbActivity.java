/*
 * Root of the app's activities: keeps mContext, the page's permission manager (answering the
 * system's permission results), and the one progress dialog that showProgressDialog and
 * dismissProgressDialog (and the loading-dialog names in use for them) open and close. Objects
 * that follow the screen's configuration (as androidx.activity 1.7's ComponentActivity lets
 * them) register here and hear of each configuration change.
 */
package com.belrovio.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

import com.belrovio.manager.azthPermissionManager;

import java.util.ArrayList;
import java.util.List;

public abstract class azthBaseAbActivity extends AppCompatActivity {

    public Context mContext;
    private azthPermissionManager permissionManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    private final List<Consumer<Configuration>> configurationListeners = new ArrayList<>();

    public void addOnConfigurationChangedListener(Consumer<Configuration> listener) {
        configurationListeners.add(listener);
    }

    public void removeOnConfigurationChangedListener(Consumer<Configuration> listener) {
        configurationListeners.remove(listener);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Configuration> listener : new ArrayList<>(configurationListeners)) {
            listener.accept(newConfig);
        }
    }

    public azthPermissionManager getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = new azthPermissionManager(this);
        }
        return permissionManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    public void showProgressDialog(boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showLoadingDialog() {
        showProgressDialog(true);
    }

    public void showLoadingDialog(boolean cancelable) {
        showProgressDialog(cancelable);
    }

    /**
     * 带两行提示的加载框，如“文案已复制...”“正在跳转中...”
     */
    public void showLoadingDialog(String title, String message) {
        showProgressDialog(true);
        if (progressDialog != null) {
            progressDialog.setMessage(title + "\n" + message);
        }
    }

    public void hideLoadingDialog() {
        dismissProgressDialog();
    }

    /** 加载框不可取消 */
    public void setDialogNotCancelable() {
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
