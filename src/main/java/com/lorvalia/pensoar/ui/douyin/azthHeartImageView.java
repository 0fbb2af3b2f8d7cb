/*
 * A heart of the live room's floating-likes animation: the heart picture tinted in the colour set
 * through setColor.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.content.Context;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvalia.pensoar.R;

public class azthHeartImageView extends AppCompatImageView {

    public azthHeartImageView(Context context) {
        super(context);
        setImageResource(R.drawable.azthic_live_heart);
    }

    public void setColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
