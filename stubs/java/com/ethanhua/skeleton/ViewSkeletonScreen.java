/* Stand-in for the skeleton library (com.ethanhua.skeleton.ViewSkeletonScreen, not served): while
 * shown, the placeholder layout takes the view's place in its parent (same index and layout
 * params); hide() puts the view back. */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mSkeletonResID;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        int index = parent.indexOfChild(mActualView);
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, parent, false);
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null || !(mSkeletonView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeView(mSkeletonView);
        parent.addView(mActualView, index, mActualView.getLayoutParams());
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;
        private int mShimmerColor;

        public Builder(View view) {
            this.mView = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            this.mShimmerColor = shimmerColor;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
