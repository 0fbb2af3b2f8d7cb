/*
 * Scroll listener of a list that hides a bar when the list scrolls down and shows it again when
 * it scrolls up.
 */
package com.belrovio.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class azthHidingScrollListener extends RecyclerView.OnScrollListener {
}
