/*
 * A pager of a given number of empty pages. It lets a tab strip (which needs a ViewPager) show
 * titles whose content lives elsewhere: the home page moves its own content when a tab is chosen.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class azthEmptyViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int count;

    public azthEmptyViewPagerAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = new View(context);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
