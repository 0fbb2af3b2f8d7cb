/*
 * Copies views from a fragment's layout into the azthCustomPageFragment fields it names, and
 * releases them on unbind. The constructor looks up eight fields by resource id under a given root
 * view: two plain View fields through findRequiredView, the rest through Utils.findRequiredViewAsType with a target
 * class. unbind clears this.target before nulling the fields, so a repeated call sees null and
 * takes the early-return branch instead.
 */
package com.lorvalia.pensoar.ui.customPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthCustomPageFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; null marks a binding that is already
   * released.
   */
  public azthCustomPageFragment target;

  @UiThread
  public azthCustomPageFragment_ViewBinding(azthCustomPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", azthRoundGradientView.class);
    target.ivHeadChangeBg = Utils.findRequiredViewAsType(source, R.id.iv_head_change_bg, "field 'ivHeadChangeBg'", ImageView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthCustomPageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every field leaves the fragment with no reference to views of a layout that is being
    // torn down.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.headerChangeBgView = null;
    target.ivHeadChangeBg = null;
    target.viewTop = null;
    target.go_back_top = null;
    target.mytitlebar = null;
    target.llTitleBar = null;
  }
}
