/*
 * Video player of a live video row: the standard GSY player with a cover picture shown until
 * playback starts.
 */
package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class azthSampleCoverVideo3 extends StandardGSYVideoPlayer {
    private ImageView coverImage;

    public azthSampleCoverVideo3(Context context) {
        super(context);
    }

    public azthSampleCoverVideo3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the cover from the url, with the placeholder until it arrives. */
    public void loadCoverImage(String url, int placeholderRes) {
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(coverImage);
        }
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).into(coverImage);
    }
}
