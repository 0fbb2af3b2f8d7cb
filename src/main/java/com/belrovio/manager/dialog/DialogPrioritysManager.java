/* SKELETON */
package com.belrovio.manager.dialog;

public class DialogPrioritysManager {
    public static DialogPrioritysManager getInstance() { return null; }
}
