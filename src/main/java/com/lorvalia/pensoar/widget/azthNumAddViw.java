/*
 * A quantity stepper with a minus button, a plus button and a value label, inflated by the
 * two-argument constructor. Each button reads the label as an integer, using 0 if it can't be
 * parsed, changes it by one, reports the new value to the OnValueListener and then writes it back.
 * Without a listener the label does not change, so a listener is needed for the buttons to do
 * anything.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;

public class azthNumAddViw extends RelativeLayout {

    public TextView leftButton, rightButton;
    public TextView valueText;

    public azthNumAddViw(Context context) {
        this(context, null);
    }

    public azthNumAddViw(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.azthlayout_num_add_view, this);
        leftButton = findViewById(R.id.bt_left);
        rightButton = findViewById(R.id.bt_right);
        valueText = findViewById(R.id.tv_value);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String valueStr = getValueView(azthNumAddViw.this).getText().toString();
                int valueInt = azthStringUtils.toInt(valueStr, 0);
                // A value of 1 or less is left as it is, so this button never takes the count
                // below 1.
                if (valueInt > 1) {
                    valueInt -= 1;
                    // The listener runs before the label changes, so it gets the new number while
                    // the label still shows the old one.
                    if (onValueListener != null) {
                        onValueListener.onValueChanged(valueInt);
                        getValueView(azthNumAddViw.this).setText(valueInt + "");
                    }
                }
            }
        });

        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String valueStr = getValueView(azthNumAddViw.this).getText().toString();
                int valueInt = azthStringUtils.toInt(valueStr, 0);
                // No upper bound is applied here.
                valueInt += 1;
                if (onValueListener != null) {
                    onValueListener.onValueChanged(valueInt);
                    getValueView(azthNumAddViw.this).setText(valueInt + "");
                }
            }
        });
    }

    /**
     * Static accessor that the click listeners use to reach the label.
     */
    public static TextView getValueView(azthNumAddViw view) {
        return view.valueText;
    }

    public void setNumberValue(int number) {
        // Sets the label directly without telling the listener.
        valueText.setText(number + "");
    }

    public interface OnValueListener {
        void onValueChanged(int number);
    }

    OnValueListener onValueListener;

    public void setOnValueListener(OnValueListener onValueListener) {
        this.onValueListener = onValueListener;
    }
}
