/*
 * Search input with a clear icon on the right while it holds text; a tap on the icon empties it.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class azthEditTextWithIcon extends AppCompatEditText {
    private final Drawable clearIcon;

    public azthEditTextWithIcon(Context context) {
        this(context, null);
    }

    public azthEditTextWithIcon(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle attribute, rather than 0, keeps the normal EditText
        // look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public azthEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icon can be null, which updateClearIcon checks before showing it.
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Text set from the layout arrives in the super constructor, before the watcher exists, so
        // this first call sets the icon for it.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The current relative drawables are read so that the start, top and bottom ones are kept
        // and only the end slot, index 2, changes.
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = clearIcon != null && getText() != null && getText().length() > 0;
        // Using intrinsic bounds makes the drawn width equal getIntrinsicWidth, which the hit test
        // in onTouchEvent relies on.
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The tap counts only on ACTION_UP and at or right of width minus right padding minus icon
        // width; for example, width 600, padding 20 and icon 48 give x ≥ 532.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getIntrinsicWidth()) {
            // Emptying the text fires afterTextChanged, which removes the icon again.
            setText("");
            // Returning true keeps this up event from the EditText's own touch handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
