/*
 * Plays a like animation in which each start() adds four hearts of random colour at the
 * bottom-right corner. Each heart floats up, sways sideways, turns and fades over 500 ms. addHeart
 * attaches the image and posts floatAndFade, so the animation starts once the image is in place.
 * When the animation ends the image is removed from this layout, so hearts do not pile up.
 */
package com.lorvalia.pensoar.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.util.azthCommonUtils;
import com.lorvalia.pensoar.R;

import java.util.Random;

/**
 * 点赞动画
 */

public class azthLoveView extends RelativeLayout {

    public Context context;
    /**
     * Three drawables; getRandomIndex returns 0 to 2, which matches this length.
     */
    public int[] heartDrawables = new int[]{R.drawable.azthic_liked_video_red, R.drawable.azthic_liked_video_blue, R.drawable.azthic_liked_video_orange};

    public void start() {
        // Four hearts, each with its own random colour, height, sway and angle.
        addHeart(context);
        addHeart(context);
        addHeart(context);
        addHeart(context);
    }

    public azthLoveView(@NonNull Context context) {
        super(context);
        initContext(context);
    }

    public azthLoveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public azthLoveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public final void initContext(Context context) {
        this.context = context;
    }

    /**
     * 增加一个爱心
     */
    public final void addHeart(Context context) {
        final ImageView imageView = new ImageView(context);
        imageView.setImageResource(heartDrawables[getRandomIndex()]);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are converted from dp; the negative bottom margin places the heart 5 dp past the
        // bottom edge.
        lp.rightMargin = azthCommonUtils.dp2px(getContext(), (float) 10);
        lp.bottomMargin = azthCommonUtils.dp2px(getContext(), (float) -5);
        imageView.setLayoutParams(lp);
        addView(imageView);

        // Posting waits until the view has been added and the message queue reaches this runnable.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                startFloatAnimation(azthLoveView.this, imageView);//初始化动画
            }
        });
    }

    //随机源
    private int getRandomIndex() {
        // A new Random on each call, returning 0, 1 or 2.
        return new Random().nextInt(3);
    }

    /**
     * 随机上升的Y坐标
     */
    private int getRandomHeight() {
        // 0, 1 or 2 times a value from 50 to 59, so the rise is 0 or between 50 and 118 pixels; an
        // index of 0 means the heart does not rise.
        int mHeight = getRandomIndex() * (new Random().nextInt(10) + 50);
        return mHeight;
    }

    /**
     * 随机左右摆动的X坐标
     */
    private int getRandomWidth() {
        int curWidth;
        if (new Random().nextInt(2) == 0) {
            // The sign is chosen at random, and the size is 1 to 3 times a value from 50 to 59, so
            // 50 to 177 pixels either way.
            curWidth = (getRandomIndex() + 1) * -1 * (new Random().nextInt(10) + 50);
        } else {
            curWidth = (getRandomIndex() + 1) * (new Random().nextInt(10) + 50);
        }
        return curWidth;
    }

    // 初始化动画
    public static void startFloatAnimation(azthLoveView azthLoveView, View v) {
        azthLoveView.floatAndFade(v);
    }

    /**
     * 控制旋转角度
     * 旋转角度
     */
    private int getRandomAngle() {
        // 0 to 119 degrees, never negative, so every heart turns the same way.
        int curAngle = new Random().nextInt(120);
        return curAngle;
    }

    /**
     * 简单的组合动画加动画监听处理
     */
    public final void floatAndFade(final View v) {
        int curveH = getRandomHeight(); // 控制上升高度（随机）
        int curveW = getRandomWidth(); // 控制左右摆动距离
        AnimatorSet mAnimatorSet = new AnimatorSet();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(v, "translationX", 0f, curveW);

        // Rises to -curveH, then settles back to four fifths of it: curveH 100 gives 0, -100, -80.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(v, "translationY", 0f, 0f - curveH, ((0f - curveH) * 4) / 5);
        // Fully opaque for the first three keyframes, then fading to 0 in the last part.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 1f, 1f, 1f, 0f);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(v, "rotation", 0f, getRandomAngle());
        mAnimatorSet.play(translationX).with(translationY).with(rotation).with(alpha);
        mAnimatorSet.setDuration(500);
        mAnimatorSet.start();
        // Added after start(); it still gets the end callback because the set runs over the next
        // frames.
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the child that addHeart added.
                azthLoveView.this.removeView(v);
            }
        });
    }
}
