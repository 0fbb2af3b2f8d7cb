/*
 * Callback interface with one method, onSuccess, which takes no arguments and returns nothing.
 */
package com.lorvalia.pensoar.ui;

public interface azthOnLoginListener {
    void onSuccess();

}
