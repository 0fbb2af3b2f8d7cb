/*
 * The home pages' activity pop-up: the activity's picture with a close mark. Showing it tells
 * the listener onShow; a tap on the picture closes it and hands the activity to onClick and
 * onAdClick.
 */
package com.belrovio.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.entity.azthActivityEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;

/**
 * The close mark and the picture both dismiss the dialog; only a tap on the picture reaches the
 * listener.
 */
public class MainActivityDialog extends Dialog {

    private final ImageView imageView;
    private azthActivityEntity.PartnerExtendsBean bean;
    private azthDialogManager.OnAdClickListener listener;

    public MainActivityDialog(Context context) {
        super(context);
        // The whole layout is built in code: a full-width picture with the white "×" mark centred
        // below it.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        // Together with the WRAP_CONTENT height, this makes the picture's height follow its aspect
        // ratio across the full width.
        imageView.setAdjustViewBounds(true);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(30);
        close.setTextColor(Color.WHITE);
        root.addView(close);
        setContentView(root);
        // A transparent window background leaves only the picture and the mark visible, without
        // the dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        close.setOnClickListener(v -> dismiss());
        imageView.setOnClickListener(v -> {
            // The dialog is dismissed before the callbacks run. The same bean then goes to onClick
            // and then to onAdClick; nothing is delivered if setData was never called.
            dismiss();
            if (listener != null && bean != null) {
                listener.onClick(bean);
                listener.onAdClick(bean);
            }
        });
        // Fires on every show, including one started by DialogPrioritysManager.showNext; a
        // listener set after show misses it.
        setOnShowListener(d -> {
            if (listener != null) {
                listener.onShow();
            }
        });
    }

    /**
     * bean must not be null, since its image is read at once; a later call replaces both the
     * picture and the bean handed to the listener.
     */
    public void setData(azthActivityEntity.PartnerExtendsBean bean) {
        this.bean = bean;
        azthImageLoader.loadImage(getContext(), imageView, bean.getImage());
    }

    /**
     * Set this before show() so that onShow is heard.
     */
    public void setOnAdClickListener(azthDialogManager.OnAdClickListener listener) {
        this.listener = listener;
    }
}
