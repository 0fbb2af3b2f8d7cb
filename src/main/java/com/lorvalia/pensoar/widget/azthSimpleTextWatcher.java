/*
 * A TextWatcher whose three callbacks do nothing, so a screen overrides only the one it needs.
 */
package com.lorvalia.pensoar.widget;

import android.text.Editable;
import android.text.TextWatcher;

public class azthSimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
