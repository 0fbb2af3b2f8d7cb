/*
 * Connects azthDuoMaiShopFragment's view fields to views under a given source view, and later
 * releases them. The constructor stores the fragment as target. It then fills ten fields, each
 * from one layout id with a label naming the field: the list, refresh layout, slide bar and its
 * bubble, top search box, slide bar container, empty-state frame, status view and delete icon.
 * unbind() must follow the constructor and does its work once: it clears target first and then
 * nulls the same fields.
 */
package com.lorvalia.pensoar.ui.slide;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthSlideBar;
import com.belrovio.widget.azthSlideBarBubble;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthDuoMaiShopFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; whether it is null decides if unbind has anything left to clear.
     */
    public azthDuoMaiShopFragment target;

    @UiThread
    public azthDuoMaiShopFragment_ViewBinding(azthDuoMaiShopFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", azthSlideBar.class);
        target.bubble = Utils.findRequiredViewAsType(source, R.id.slide_bar_bubble, "field 'bubble'", azthSlideBarBubble.class);
        target.etSearchTop = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'etSearchTop'", EditText.class);
        target.llSlideBar = Utils.findRequiredViewAsType(source, R.id.ll_slide_bar, "field 'llSlideBar'", LinearLayout.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        // viewStatus is the only field fetched without a class argument and is kept as a plain
        // View.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthDuoMaiShopFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.recyclerView = null;
            target.refreshLayout = null;
            target.slideBar = null;
            target.bubble = null;
            target.etSearchTop = null;
            target.llSlideBar = null;
            target.flEmpty = null;
            target.viewStatus = null;
            target.ivDelete = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
