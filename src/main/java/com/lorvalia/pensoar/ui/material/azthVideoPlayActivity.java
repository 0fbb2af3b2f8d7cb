/*
 * Plays one material or recommend video full screen: the video_url handed over, with
 * video_cove_url as its cover until it starts. KEY_IS_RELEASE (true unless the caller says
 * otherwise) releases the player when the page closes; false only pauses it.
 */
package com.lorvalia.pensoar.ui.material;

import android.widget.ImageView;

import com.belrovio.azthBaseActivity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorvalia.pensoar.R;

public class azthVideoPlayActivity extends azthBaseActivity {

    public static final String KEY_IS_RELEASE = "KEY_IS_RELEASE";

    private StandardGSYVideoPlayer videoPlayer;
    private boolean isRelease;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_video_play;
    }

    @Override
    public void initView() {
        isRelease = getIntent().getBooleanExtra(KEY_IS_RELEASE, true);
        videoPlayer = findViewById(R.id.video_player);
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        azthImageLoader.loadImage(this, cover, azthStringUtils.nullToEmpty(getIntent().getStringExtra("video_cove_url")));
        videoPlayer.setThumbImageView(cover);
        videoPlayer.setUp(azthStringUtils.nullToEmpty(getIntent().getStringExtra("video_url")), true, "");
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRelease) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
