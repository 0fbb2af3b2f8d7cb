/*
 * Hand-written ButterKnife binding of azthHomeMateriaTypeCollegeFragment: finds each bound view by
 * id under the given root and stores it on the target. unbind clears the fields again.
 */
package com.lorvalia.pensoar.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthHomeMateriaTypeCollegeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  public azthHomeMateriaTypeCollegeFragment target;

  @UiThread
  public azthHomeMateriaTypeCollegeFragment_ViewBinding(final azthHomeMateriaTypeCollegeFragment target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    // Ids and field names differ here: shiplist_refreshLayout fills refreshLayout, and the next
    // ones map card_view and the meterial_* recycler ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", azthShipImageViewPager.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.btRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_bt_recycleView, "field 'btRecycler'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", azthEditTextWithIcon.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", azthRoundGradientTextView.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mViewSearch'", azthRoundGradientLinearLayout2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared before the views are released.
    azthHomeMateriaTypeCollegeFragment target = this.target;
    if (target == null) {
      // Calling unbind twice throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call sees null and throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to these views after unbind.
    target.mytitlebar = null;
    target.refreshLayout = null;
    target.cardView = null;
    target.banner = null;
    target.myRecycler = null;
    target.btRecycler = null;
    target.pageLoading = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mViewSearch = null;
  }
}
