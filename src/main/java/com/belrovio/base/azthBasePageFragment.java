/*
 * Base of the app's fragments. onCreateView inflates getLayoutRes(), binds the ButterKnife
 * fields through the fragment's _ViewBinding class and calls initView(view) then initData(), after
 * which isViewInitiated is true. A fragment is resumed while its page is shown (the pager
 * adapters resume only the current page): onPageVisible(true) then, onPageVisible(false) on
 * pause, and lazyInitData() once, the first time the page is shown; flag_UIVisible tells whether
 * the page is shown now. flag_need_show_loading is a page's own mark that its next page-1 load
 * shows the progress dialog. Progress dialogs go to the hosting azthBaseAbActivity.
 */
package com.belrovio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class azthBasePageFragment extends Fragment {

    public Context mContext;
    private boolean lazyLoaded;
    public boolean isViewInitiated;
    public boolean flag_UIVisible;
    public boolean flag_need_show_loading;

    public abstract int getLayoutRes();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void lazyInitData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        lazyLoaded = false;
        initView(view);
        initData();
        isViewInitiated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
        }
        flag_UIVisible = true;
        onPageVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        flag_UIVisible = false;
        onPageVisible(false);
    }

    public void onPageVisible(boolean isVisibleToUser) {
    }

    public void showProgressDialog() {
        Activity activity = getActivity();
        if (activity instanceof azthBaseAbActivity) {
            ((azthBaseAbActivity) activity).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        Activity activity = getActivity();
        if (activity instanceof azthBaseAbActivity) {
            ((azthBaseAbActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
    }
}
