/*
 * Finds the activity's four view fields in its layout and sets them back to null in unbind.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthNewApplyPlatformActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind.
     */
    public azthNewApplyPlatformActivity target;

    @UiThread
    public azthNewApplyPlatformActivity_ViewBinding(azthNewApplyPlatformActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthNewApplyPlatformActivity_ViewBinding(azthNewApplyPlatformActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when its id is missing or the view has
        // another type.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
        target.etPlatformRemark = Utils.findRequiredViewAsType(source, R.id.et_platform_remark, "field 'etPlatformRemark'", EditText.class);
        target.orderUploadVoucherPic = Utils.findRequiredViewAsType(source, R.id.order_upload_voucher_pic, "field 'orderUploadVoucherPic'", ImageView.class);
        target.gotoSubmit = Utils.findRequiredViewAsType(source, R.id.goto_submit, "field 'gotoSubmit'", azthRoundGradientTextView2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthNewApplyPlatformActivity target = this.target;
        // Repeated unbind calls stop here and change nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind takes the guard above.
        this.target = null;

        target.mytitlebar = null;
        target.etPlatformRemark = null;
        target.orderUploadVoucherPic = null;
        target.gotoSubmit = null;
    }
}
