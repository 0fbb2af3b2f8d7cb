/*
 * Goods banner: with a video, the first page is the video's cover with a play mark and the
 * pictures follow; it reports which of the two is on screen (onShowVideo / onShowPic), a tap on
 * the cover (onVideoPlay), a tap on a picture (onItemClick) and a long press (onDownload).
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.azthVideoInfoBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows a goods gallery in a ViewPager whose pages come from an adapter built in
 * setImageResources. When video info is given, page 0 is a cover page with a play mark and the
 * pictures follow, shifted by one; otherwise there are only pictures. Every page change goes
 * through showPage, which updates the "n/total" badge, restores the play mark off the video page
 * and reports onShowVideo or onShowPic. Taps and long presses on pages go to the listener.
 * setShowFirstPic must be called before setImageResources to change the opening page.
 */
public class azthShipVideoImageViewPager extends FrameLayout {
    /** onShowVideo and onShowPic are called, and by default call onVideoSelected and onPicSelected. */
    public interface VideoImageViewPagerListener {
        default void onItemClick(int position, View view) {
        }

        default void onDownload(String imgUrl) {
        }

        default void onVideoPlay(String id) {
        }

        /**
         * Overriding this replaces the call to onVideoSelected, so that method is then reached
         * only if the override calls it; the same holds for onShowPic and onPicSelected.
         */
        default void onShowVideo() {
            onVideoSelected();
        }

        default void onShowPic() {
            onPicSelected();
        }

        default void onVideoSelected() {
        }

        default void onPicSelected() {
        }
    }

    private final ViewPager viewPager;
    private final TextView indexText;
    /**
     * Picture URLs in page order, filled from the list passed to setImageResources; later changes
     * to that list don't reach the pager.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private VideoImageViewPagerListener listener;
    /**
     * Read only in setImageResources, so changing it later does not move the pager.
     */
    private boolean showFirstPic;
    /**
     * When true, every picture sits one page later than its index in images.
     */
    private boolean hasVideo;
    private String thumbUrl;
    /**
     * Play mark of the most recently built video page; it stays null until a video page is
     * instantiated, which onVideoStop checks.
     */
    private TextView playMark;

    public azthShipVideoImageViewPager(Context context) {
        this(context, null);
    }

    public azthShipVideoImageViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthShipVideoImageViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setBackgroundColor(0x66000000);
        indexText.setPadding(16, 4, 16, 4);
        addView(indexText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Swipes and setCurrentItem calls both arrive here, so page changes after the first run
        // through showPage.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void setVideoImageViewPagerListener(VideoImageViewPagerListener listener) {
        this.listener = listener;
    }

    /** Whether to open on the first picture rather than on the video. */
    public void setShowFirstPic(boolean showFirstPic) {
        this.showFirstPic = showFirstPic;
    }

    public void setImageResources(ArrayList<String> list, String thumbUrl, int goodsType, azthVideoInfoBean videoInfo) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        this.thumbUrl = thumbUrl;
        // Only whether video info is present matters here; none of its fields are read.
        hasVideo = videoInfo != null;
        // A new adapter on each call makes the pager rebuild all pages from the current images and
        // hasVideo.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Example: 3 pictures with a video give 4 pages; without a video they give 3.
                return images.size() + (hasVideo ? 1 : 0);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // With a video page first, picture positions shift back by one: position 2 shows
                // images.get(1).
                View page = hasVideo && position == 0 ? newVideoPage() : newPicPage(position - (hasVideo ? 1 : 0));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on the first picture only when there is a video, showFirstPic is set and at least
        // one picture exists; otherwise it opens on page 0, which is the video when there is one.
        int first = hasVideo && showFirstPic && !images.isEmpty() ? 1 : 0;
        viewPager.setCurrentItem(first);
        // Called directly because the pager reports no page selection when the current item does
        // not change, and the badge and listener would then stay unset.
        showPage(first);
    }

    private View newVideoPage() {
        FrameLayout page = new FrameLayout(getContext());
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loading through the application context keeps the request from being tied to this view's
        // activity.
        Glide.with(getContext().getApplicationContext()).load(thumbUrl).into(cover);
        page.addView(cover);
        playMark = new TextView(getContext());
        playMark.setText("▶");
        playMark.setTextSize(36);
        playMark.setTextColor(Color.WHITE);
        page.addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap hides the mark; onVideoStop, which leaving the video page also calls,
                // shows it again.
                playMark.setVisibility(GONE);
                if (listener != null) {
                    listener.onVideoPlay(thumbUrl);
                }
            }
        });
        return page;
    }

    /**
     * The index is captured per page, so both handlers report the picture index, not the pager
     * position.
     */
    private View newPicPage(final int index) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext().getApplicationContext()).load(images.get(index)).into(imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(index, imageView);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onDownload(images.get(index));
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        return imageView;
    }

    private void showPage(int position) {
        boolean video = hasVideo && position == 0;
        // The badge is hidden on the video page and when there are no pictures.
        indexText.setVisibility(video || images.isEmpty() ? GONE : VISIBLE);
        // Example: with a video and three pictures, position 2 shows "2/3".
        indexText.setText((position - (hasVideo ? 1 : 0) + 1) + "/" + images.size());
        if (!video) {
            // Any picture page restores the play mark, so going back to the video shows its cover
            // ready to play again.
            onVideoStop();
        }
        if (listener != null) {
            if (video) {
                listener.onShowVideo();
            } else {
                listener.onShowPic();
            }
        }
    }

    public void toVideo() {
        viewPager.setCurrentItem(0);
    }

    public void toPic() {
        // The first picture is page 1 when a video page leads, else page 0.
        viewPager.setCurrentItem(hasVideo ? 1 : 0);
    }

    /** Stops the video: the cover shows its play mark again. */
    public void onVideoStop() {
        if (playMark != null) {
            playMark.setVisibility(VISIBLE);
        }
    }
}
