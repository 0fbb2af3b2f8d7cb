/*
 * Banner that pages through images (azthImageEntity urls, corners rounded by a radius in dp),
 * turns the page every 4 seconds, shows a dot per image and reports taps and page changes.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.common.azthImageEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class azthShipImageViewPager extends FrameLayout {
    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    public interface ImageCycleViewScrollListener {
        default void onPageSelected(int currentPosition) {
        }

        default void onPageScrolled(int position, int nextposition, float positionOffset) {
        }
    }

    /**
     * The delay is in milliseconds.
     */
    private static final long CYCLE_DELAY = 4000;
    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    /**
     * The main looper makes the page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The images list is a copy filled by setImageResources and read by the adapter, the dots, the
     * cycle and the page listener.
     */
    private final List<azthImageEntity> images = new ArrayList<>();
    private ImageCycleViewListener listener;
    private ImageCycleViewScrollListener scrollListener;
    private int radiusDp;
    /**
     * Each run moves one page on and wraps past the last, so 3 images go 0→1→2→0. It reposts
     * itself only while there are at least two images, so with fewer it stops until
     * startImageCycle runs again.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public azthShipImageViewPager(Context context) {
        this(context, null);
    }

    public azthShipImageViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthShipImageViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The pager is added first so the dot row added later draws over it.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(6);
        addView(pointLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollListener != null && !images.isEmpty()) {
                    // The next position wraps to 0 after the last page; with 3 images, position 2
                    // reports next 0. The emptiness check avoids a modulo by zero.
                    scrollListener.onPageScrolled(position, (position + 1) % images.size(), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are recoloured on every selection, including those made by the cycle.
                updatePoints();
                if (scrollListener != null) {
                    scrollListener.onPageSelected(position);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setImageResources(List<azthImageEntity> list, ImageCycleViewListener listener) {
        // A radius of 0 loads the images without rounded corners.
        setImageResources(0, list, listener);
    }

    public void setImageResources(int radiusDp, List<azthImageEntity> list, ImageCycleViewListener listener) {
        this.radiusDp = radiusDp;
        this.listener = listener;
        // The given list is copied; a null list leaves the banner empty.
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
                // cropped bitmap and stay visible in the view.
                if (azthShipImageViewPager.this.radiusDp > 0) {
                    Glide.with(getContext().getApplicationContext()).load(images.get(position).getUrl())
                            .transform(new CenterCrop(), new RoundedCorners(dp(azthShipImageViewPager.this.radiusDp))).into(imageView);
                } else {
                    Glide.with(getContext().getApplicationContext()).load(images.get(position).getUrl()).into(imageView);
                }
                // The position is captured when the page is built, so a tap reports that page's
                // index with its ImageView.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (azthShipImageViewPager.this.listener != null) {
                            azthShipImageViewPager.this.listener.onImageClick(position, imageView);
                        }
                    }
                });
                // The page must add its own view to the container; the returned view is the key
                // that isViewFromObject compares by identity and destroyItem removes.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pointLayout.removeAllViews();
        // The size > 1 condition means no dots are made for a single image or for none.
        for (int i = 0; images.size() > 1 && i < images.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            pointLayout.addView(point, lp);
        }
        // The fresh dots are coloured for the current page before any page change happens.
        updatePoints();
        // Every new image set restarts the timer from a full delay.
        startImageCycle();
    }

    private void updatePoints() {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            // Each call gives every dot a new oval: white for the current page and
            // half-transparent white (alpha 0x80) for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            pointLayout.getChildAt(i).setBackground(dot);
        }
    }

    /** Shows the neighbouring images at the sides, with a gap between the pages. */
    public void setWindowStyle() {
        // Side padding of 30 dp with clipping off lets the neighbouring pages draw in those
        // strips, and the 10 dp page margin separates them.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(dp(30), 0, dp(30), 0);
        viewPager.setPageMargin(dp(10));
    }

    /**
     * This value is in pixels, unlike the dp sizes elsewhere, and replaces the 6 dp margin set in
     * the constructor.
     */
    public void setPointMarginBottom(int px) {
        ((LayoutParams) pointLayout.getLayoutParams()).bottomMargin = px;
        pointLayout.requestLayout();
    }

    /** (Re)starts turning the page every 4 seconds. */
    public void startImageCycle() {
        // Removing before posting keeps repeated calls from stacking several cycles, which would
        // turn pages faster than every 4 seconds.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posting stops once the view is detached; nothing here restarts it on reattach, so
        // startImageCycle must be called again.
        handler.removeCallbacks(cycle);
    }
}
