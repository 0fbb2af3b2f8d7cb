/*
 * One dialog waiting in DialogPrioritysManager's queue, with its priority (higher shows first).
 */
package com.belrovio.manager.dialog;

import android.app.Dialog;

/**
 * Immutable once built, and only made through Builder.
 */
public class DialogParam {

    private final Dialog dialog;
    /**
     * DialogPrioritysManager.addDialog puts larger values first and keeps equal values in the
     * order they were added; it is 0 when setPriority is never called.
     */
    private final int priority;

    private DialogParam(Builder builder) {
        this.dialog = builder.dialog;
        this.priority = builder.priority;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public int getPriority() {
        return priority;
    }

    public static class Builder {
        /**
         * If setDialog is never called this stays null, and showNext skips the built param.
         */
        private Dialog dialog;
        private int priority;

        public Builder setDialog(Dialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public DialogParam build() {
            return new DialogParam(this);
        }
    }
}
