/*
 * Input of a 6-digit SMS code as a row of boxes, one digit each, over a hidden EditText: it reports
 * each change (onInput), a code that is not complete (onIncomplete) and the whole code
 * (onComplete).
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class azthPhoneCode extends FrameLayout {
    public interface OnInputListener {
        default void onInput() {
        }

        default void onIncomplete() {
        }

        void onComplete(String code);
    }

    /**
     * This value sizes the box array, caps the input length and decides completeness, so changing
     * it changes all three.
     */
    private static final int LENGTH = 6;
    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText editText;
    private OnInputListener onInputListener;

    public azthPhoneCode(Context context) {
        this(context, null);
    }

    public azthPhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthPhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The 44 dp size is converted to px by density, for example 88 px at density 2, and is
        // also used for the margins and the EditText height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            boxes[i].setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.parseColor("#DDDDDD"));
            boxes[i].setBackground(border);
            // A width of 0 with weight 1 shares the row's width equally among the six boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            // The margin is size / 8 in integer division on each side, so 88 px gives 11 px.
            lp.leftMargin = lp.rightMargin = size / 8;
            row.addView(boxes[i], lp);
        }
        // The EditText is added after the row, so it lies on top and takes the taps and keys;
        // transparent text, no cursor and no background let the boxes show through.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input beyond six characters is dropped, so the text never exceeds LENGTH and the
        // equality test below marks completion.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Box i shows character i or nothing, so deleting a digit blanks the last
                    // filled box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes are updated even when no listener is set.
                if (onInputListener == null) {
                    return;
                }
                // Every change calls onInput first and then either onComplete or onIncomplete;
                // "12345" gives onInput and onIncomplete, and typing 6 next gives onInput and
                // onComplete("123456").
                onInputListener.onInput();
                if (s.length() == LENGTH) {
                    onInputListener.onComplete(s.toString());
                } else {
                    onInputListener.onIncomplete();
                }
            }
        });
    }

    /**
     * The current text is not replayed to a newly set listener; null stops the callbacks.
     */
    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }
}
