/*
 * Holds one list row's views: the constructor looks up the tv_des text view and the list_bg layout
 * once, so binding code reuses these references.
 */
package com.lorvalia.pensoar.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalia.pensoar.R;

/**
 * Describe： RecyclerHolder
 */
 class RecyclerHolder extends RecyclerView.ViewHolder {
    public TextView tv_des;
    public LinearLayout list_bg;

    public RecyclerHolder(View itemView) {
        super(itemView);
        tv_des = itemView.findViewById(R.id.tv_des);
        list_bg = itemView.findViewById(R.id.list_bg);
    }
}
