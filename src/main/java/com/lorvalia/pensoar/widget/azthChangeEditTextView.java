/*
 * A text field that shows an amount and can be switched into editing (setEditEnble), e.g. so the
 * user can change the figures of the mine page before a screenshot. When the user finishes typing
 * (the keyboard's done key), the listener hears it.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class azthChangeEditTextView extends AppCompatEditText {

    public interface OnFinishComposingListener {
        void onFinishComposing();
    }

    private OnFinishComposingListener onFinishComposingListener;

    public azthChangeEditTextView(Context context) {
        this(context, null);
    }

    public azthChangeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setBackground(null);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setSingleLine();
        setEditEnble(false);
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && onFinishComposingListener != null) {
                onFinishComposingListener.onFinishComposing();
            }
            return false;
        });
    }

    public void setEditEnble(boolean enable) {
        setFocusable(enable);
        setFocusableInTouchMode(enable);
        setCursorVisible(enable);
        if (!enable) {
            clearFocus();
        }
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.onFinishComposingListener = listener;
    }
}
