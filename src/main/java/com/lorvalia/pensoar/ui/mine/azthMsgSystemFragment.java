/*
 * Fragment that shows the shared base list layout. It binds recycleView and refreshLayout with
 * ButterKnife in onCreateView and releases them in onDestroyView. No list data is loaded, so the
 * bound views keep their layout defaults.
 */
package com.lorvalia.pensoar.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

/**
 * 消息Fragment
 */
public class azthMsgSystemFragment extends azthBasePageFragment {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;
    /**
     * Set in onCreateView; onDestroyView relies on it being non-null.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    private void azthMsgSystemasdfgh0() {

    }

    private void azthMsgSystemasdfgh1() {
    }

    @Override
    public void initView(View view) {
        azthMsgSystemasdfghgod();
    }

    private void azthMsgSystemasdfgh2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, so the two fields are set before
        // the view is returned.
        final View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData() {
    }

    private void azthMsgSystemasdfgh3() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the two view fields; a second call would throw, because the binding is
        // already cleared.
        unbinder.unbind();
    }

    private void azthMsgSystemasdfghgod() {
        azthMsgSystemasdfgh0();
        azthMsgSystemasdfgh1();
        azthMsgSystemasdfgh2();
        azthMsgSystemasdfgh3();
    }
}
