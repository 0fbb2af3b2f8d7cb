/* SKELETON */
package com.belrovio.manager.dialog;

public class DialogParam {
}
