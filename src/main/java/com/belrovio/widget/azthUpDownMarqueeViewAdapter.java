/*
 * Adapter of azthUpDownMarqueeView: the items and the view made for each.
 */
package com.belrovio.widget;

public abstract class azthUpDownMarqueeViewAdapter<T> {
}
