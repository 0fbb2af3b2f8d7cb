/*
 * Title bar of the web pages, built in code: back, close and refresh on the left (setLeftBtState
 * picks which show), the page title in the middle, share and an optional "more" button on the
 * right; the background can be a picture or a gradient, with the texts in a given colour.
 */
package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.azthColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class azthWebviewTitleBar extends FrameLayout {
    /** Each button calls the first name, which by default calls the second; override either. */
    public interface OnTitleButtonListener {
        /**
         * The back button calls onBackClick, which by default goes on to the empty onClickBack. A
         * listener that overrides neither does nothing on back, and the activity is not finished
         * either, because a set listener takes the press.
         */
        default void onBackClick() {
            onClickBack();
        }

        default void onCloseClick() {
            onClickClose();
        }

        default void onRefreshClick() {
            onClickRefresh();
        }

        /**
         * Share has no second name and does nothing unless overridden.
         */
        default void onShareClick() {
        }

        default void onClickBack() {
        }

        default void onClickClose() {
        }

        default void onClickRefresh() {
        }
    }

    private final TextView backButton;
    private final TextView closeButton;
    private final TextView refreshButton;
    private final TextView titleView;
    private final TextView shareButton;
    private final TextView moreButton;
    /**
     * Used by back and close only while no listener is set.
     */
    private Activity finishActivity;
    /**
     * When set, this listener receives every button press, back and close included, and
     * finishActivity is then ignored.
     */
    private OnTitleButtonListener listener;

    public azthWebviewTitleBar(Context context) {
        this(context, null);
    }

    public azthWebviewTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthWebviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        // Each side group is 44 dp high. Its buttons fill that height, so the whole bar height is
        // tappable.
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44), Gravity.START));
        backButton = newButton("返回", left);
        closeButton = newButton("关闭", left);
        refreshButton = newButton("刷新", left);
        // At first only back shows on the left, until setLeftBtState says otherwise.
        closeButton.setVisibility(GONE);
        refreshButton.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(dp(180));
        // The title is centred on the whole bar, apart from the left and right groups, and is cut
        // with an ellipsis past 180 dp.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44), Gravity.END));
        shareButton = newButton("分享", right);
        moreButton = newButton("更多", right);
        // More stays hidden until setShowGoodsDetailsGotoBt shows it.
        moreButton.setVisibility(GONE);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener comes first, then the activity. With neither set, a tap does
                // nothing. Close below follows the same order.
                if (listener != null) {
                    listener.onBackClick();
                } else if (finishActivity != null) {
                    finishActivity.finish();
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                } else if (finishActivity != null) {
                    finishActivity.finish();
                }
            }
        });
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh and share have no activity fallback, so they do nothing without a
                // listener.
                if (listener != null) {
                    listener.onRefreshClick();
                }
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick();
                }
            }
        });
    }

    /**
     * The new button is added to the given group here and also returned, so the caller only keeps
     * the reference.
     */
    private TextView newButton(String text, LinearLayout parent) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(10), 0, dp(10), 0);
        parent.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Back and close finish the activity, unless a button listener is set. */
    public void setFinishActivity(Activity activity) {
        this.finishActivity = activity;
    }

    public void setOnTitleButtonClickListener(OnTitleButtonListener listener) {
        this.listener = listener;
    }

    public void setLeftBtState(boolean showBack, boolean showClose, boolean showRefresh) {
        backButton.setVisibility(showBack ? VISIBLE : GONE);
        closeButton.setVisibility(showClose ? VISIBLE : GONE);
        refreshButton.setVisibility(showRefresh ? VISIBLE : GONE);
    }

    /** Shows the "more" button of a goods page, which runs the given action. */
    public void setShowGoodsDetailsGotoBt(OnClickListener listener) {
        // This button's listener is set directly and does not pass through OnTitleButtonListener.
        moreButton.setVisibility(VISIBLE);
        moreButton.setOnClickListener(listener);
    }

    /** Loads the picture at the url as the background; the texts take the colour. */
    public void setBackgroundImg(String imgUrl, String textColor) {
        // The text colour changes at once, while the picture arrives later from Glide's
        // asynchronous load.
        setTextColor(textColor);
        // The request is made with the application context, so Glide ties it to the application's
        // lifetime rather than to a screen.
        Glide.with(getContext().getApplicationContext()).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                setBackground(new BitmapDrawable(getResources(), resource));
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    /** Fills the background with a left-to-right gradient; the texts take the colour. */
    public void setBackground(String startColor, String endColor, String textColor) {
        setTextColor(textColor);
        // LEFT_RIGHT puts the start colour at the left edge and the end colour at the right edge.
        // This calls View.setBackground(Drawable), not this three-argument overload.
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{azthColorUtils.parseColor(startColor), azthColorUtils.parseColor(endColor)}));
    }

    private void setTextColor(String textColor) {
        // A null or empty colour leaves the texts as they are. Both callers still set the
        // background.
        if (TextUtils.isEmpty(textColor)) {
            return;
        }
        int color = azthColorUtils.parseColor(textColor);
        // All six texts are coloured, hidden ones included, so a button shown later already has
        // the colour.
        for (TextView tv : new TextView[]{backButton, closeButton, refreshButton, titleView, shareButton, moreButton}) {
            tv.setTextColor(color);
        }
    }
}
