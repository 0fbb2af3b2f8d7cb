/*
 * Connects azthBindInvitationCodeActivity's view fields and click handling to its layout. The
 * one-argument constructor passes the window's decor view as the source. The two-argument
 * constructor fills the fields by layout id and gives the bind button, skip label and scan icon
 * each a listener that forwards the clicked view to onViewClicked. Those three views are kept in
 * their own fields so that unbind can remove their listeners after nulling the activity's fields
 * and clearing target.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthBindInvitationCodeActivity_ViewBinding implements Unbinder {
    public azthBindInvitationCodeActivity target;

    /**
     * Held only so unbind can detach their listeners; the scan icon has no field on the activity,
     * so scanQrView is its only reference here.
     */
    public View loginButtonView;
    public View stepButtonView;
    public View scanQrView;

    @UiThread
    public azthBindInvitationCodeActivity_ViewBinding(azthBindInvitationCodeActivity target) {
        // The decor view spans the activity's whole window and serves as the source for every id
        // below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthBindInvitationCodeActivity_ViewBinding(final azthBindInvitationCodeActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
        target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
        target.invita_person_layout = Utils.findRequiredView(source, R.id.invita_person_layout, "field 'invita_person_layout'");
        target.invita_person_photo = Utils.findRequiredViewAsType(source, R.id.invita_person_photo, "field 'invita_person_photo'", ImageView.class);
        target.invita_person_name = Utils.findRequiredViewAsType(source, R.id.invita_person_name, "field 'invita_person_name'", TextView.class);
        // The bind button is fetched once as a plain View, stored on the activity as a TextView
        // and given the click listener, so the field and the handler share one view.
        View view = Utils.findRequiredView(source, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin' and method 'onViewClicked'");
        target.bindInvitationCodeLogin = Utils.castView(view, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin'", TextView.class);
        loginButtonView = view;
        // All three listeners forward to the same onViewClicked, which tells the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.tv_step, "field 'tvStep' and method 'onViewClicked'");
        target.tvStep = Utils.castView(view, R.id.tv_step, "field 'tvStep'", TextView.class);
        stepButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv_invite_code_tip = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_tip, "field 'tv_invite_code_tip'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_scan_qr_code, "method 'onViewClicked'");
        scanQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        azthBindInvitationCodeActivity target = this.target;
        // target is cleared first, so a repeated call skips this branch.
        if (target != null) {
            this.target = null;

            target.titleBar = null;
            target.et_invitation_code = null;
            target.invita_person_layout = null;
            target.invita_person_photo = null;
            target.invita_person_name = null;
            target.bindInvitationCodeLogin = null;
            target.progressBar = null;

            target.tvStep = null;

            target.tv_invite_code_tip = null;

            // Removing the listeners stops these views from forwarding clicks to the released
            // activity.
            loginButtonView.setOnClickListener(null);
            loginButtonView = null;
            stepButtonView.setOnClickListener(null);
            stepButtonView = null;
            scanQrView.setOnClickListener(null);
            scanQrView = null;
            return;
        }
        // Reached only on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
