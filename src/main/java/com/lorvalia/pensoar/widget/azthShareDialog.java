/*
 * Shows a bottom-anchored share sheet whose visible buttons depend on shareType and hideQqShare.
 * The tapped choice is reported as an azthShareMedia value to a ShareMediaSelectListener, and then
 * the dialog dismisses itself. The constructors only store those options. onCreate inflates
 * azthpopw_share_bottom, hides or relabels entries, wires every button to onClick, and sets the
 * window's dim, gravity and size. The listener must be registered before the user taps a share
 * button.
 */
package com.lorvalia.pensoar.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrovio.manager.azthShareMedia;
import com.lorvalia.pensoar.R;

public class azthShareDialog extends Dialog implements android.view.View.OnClickListener {

    public String shareType = "";
    public boolean hideQqShare = false;

    public azthShareDialog(Context context) {
        this(context, R.style.list_dialog_style);
    }

    /**
     * shareType picks one of the visibility presets in onCreate. A non-empty value that matches
     * none of them leaves the layout's own defaults.
     */
    public azthShareDialog(Context context, String shareType) {
        this(context, R.style.list_dialog_style);
        this.shareType = shareType;
    }

    /**
     * hideQqShare hides both QQ entries, whatever shareType is.
     */
    public azthShareDialog(Context context, boolean hideQqShare) {
        this(context, R.style.list_dialog_style);
        this.hideQqShare = hideQqShare;
    }

    public azthShareDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface ShareMediaSelectListener{

        public void onMediaSelected(azthShareMedia shareMedia);
    }

    /**
     * onClick calls this without a null check, so it must be set before any share button is
     * tapped.
     */
    public ShareMediaSelectListener listener;

    public void setOnShareMediaSelectListener(ShareMediaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.azthpopw_share_bottom);
        View shareLayoutMain = findViewById(R.id.rl_dis);
        View pop_share_save_url = findViewById(R.id.pop_share_save_url);
        View pop_share_save = findViewById(R.id.pop_share_save);
        View pop_share_QQ = findViewById(R.id.pop_share_QQ);
        View pop_share_QQZone = findViewById(R.id.pop_share_QQZone);
        View pop_share_weixin = findViewById(R.id.pop_share_weixin);
        View pop_share_weixin_circle = findViewById(R.id.pop_share_weixin_circle);
        View pop_share_mini = findViewById(R.id.pop_share_mini);
        TextView tv_save = findViewById(R.id.tv_save);
        TextView tv_copy_text = findViewById(R.id.tv_copy_text);
        View pop_share_save_pic = findViewById(R.id.pop_save_goods_pic);

        // Applied first. The vipShop, platform and pddbt presets below also hide the QQ entries on
        // their own, and no preset shows them again.
        if (hideQqShare) {
            pop_share_QQ.setVisibility(View.GONE);
            pop_share_QQZone.setVisibility(View.GONE);
        }

        // An empty or null shareType hides both the save entry and the copy entry, the same as
        // "url".
        if (TextUtils.isEmpty(shareType)) {
            pop_share_save.setVisibility(View.GONE);
            pop_share_save_url.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(shareType, "url")) {
                pop_share_save_url.setVisibility(View.GONE);
                pop_share_save.setVisibility(View.GONE);
            } else if (TextUtils.equals(shareType, "pic")) {
                pop_share_save_url.setVisibility(View.GONE);
                pop_share_save.setVisibility(View.VISIBLE);
                tv_save.setText("保存相册");
            } else if (TextUtils.equals(shareType, "vipShop")) {
                pop_share_save_url.setVisibility(View.VISIBLE);
                pop_share_QQ.setVisibility(View.GONE);
                pop_share_QQZone.setVisibility(View.GONE);
                pop_share_save.setVisibility(View.GONE);
                tv_copy_text.setText("复制文案");
            } else if (TextUtils.equals(shareType, "goodsPlatform1")) {
                pop_share_QQ.setVisibility(View.GONE);
                pop_share_save.setVisibility(View.GONE);
                pop_share_QQZone.setVisibility(View.GONE);
                pop_share_save_url.setVisibility(View.VISIBLE);
                tv_copy_text.setVisibility(View.VISIBLE);
                pop_share_mini.setVisibility(View.VISIBLE);
            }else if (TextUtils.equals(shareType, "goodsPlatform2")) {
                pop_share_QQ.setVisibility(View.GONE);
                pop_share_save.setVisibility(View.GONE);
                pop_share_QQZone.setVisibility(View.GONE);
                pop_share_save_url.setVisibility(View.VISIBLE);
                pop_share_mini.setVisibility(View.VISIBLE);
                pop_share_save_pic.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(shareType, "pddbt")) {
                pop_share_QQ.setVisibility(View.GONE);
                pop_share_save.setVisibility(View.GONE);
                pop_share_QQZone.setVisibility(View.GONE);
                pop_share_save_url.setVisibility(View.VISIBLE);
                pop_share_mini.setVisibility(View.GONE);
                pop_share_save_pic.setVisibility(View.VISIBLE);
            }

        }
        // rl_dis only dismisses, so tapping it closes the sheet without notifying the listener.
        shareLayoutMain.setOnClickListener(this);
        pop_share_save_url.setOnClickListener(this);
        pop_share_save.setOnClickListener(this);
        pop_share_QQ.setOnClickListener(this);
        pop_share_QQZone.setOnClickListener(this);
        pop_share_weixin.setOnClickListener(this);
        pop_share_weixin_circle.setOnClickListener(this);
        pop_share_mini.setOnClickListener(this);
        pop_share_save_pic.setOnClickListener(this);
        // Anchors the sheet at the bottom and dims what lies behind it to half.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // These fields are changed after setAttributes, so they are passed on through
        // onWindowAttributesChanged; a MATCH_PARENT height makes the dialog window span the screen
        // height.
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Each share choice notifies the listener first and then dismisses. Both save buttons
        // report SAVE_LOCAL, the copy button reports COPY_TEXT and the QQZone button reports
        // SYSTEM_OS; other ids do nothing.
        switch (v.getId()) {
            case R.id.pop_share_weixin_circle:
                listener.onMediaSelected(azthShareMedia.WEIXIN_MOMENTS);
                dismiss();
                break;
            case R.id.pop_share_weixin:
                listener.onMediaSelected(azthShareMedia.WEIXIN_FRIENDS);
                dismiss();
                break;
            case R.id.pop_save_goods_pic:
            case R.id.pop_share_save:
                listener.onMediaSelected(azthShareMedia.SAVE_LOCAL);
                dismiss();
                break;
            case R.id.pop_share_QQ:
                listener.onMediaSelected(azthShareMedia.QQ);
                dismiss();
                break;
            case R.id.pop_share_QQZone:
                listener.onMediaSelected(azthShareMedia.SYSTEM_OS);
                dismiss();
                break;
            case R.id.pop_share_save_url:
                listener.onMediaSelected(azthShareMedia.COPY_TEXT);
                dismiss();
                break;
            case R.id.rl_dis:
                dismiss();
                break;
            case R.id.pop_share_mini:
                listener.onMediaSelected(azthShareMedia.SHARE_MINI);
                dismiss();
                break;
        }
    }

}
