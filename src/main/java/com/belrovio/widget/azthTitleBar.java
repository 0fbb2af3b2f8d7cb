/*
 * Title bar of a screen, built in code: an optional status-bar spacer on top, then a 44 dp bar
 * with the back button (hidden until a back action is given) and a left text, the title in the
 * middle, and an action text and an action image on the right.
 */
package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalia.pensoar.R;

public class azthTitleBar extends FrameLayout {
    private View statusbarLayout;
    private ImageView backView;
    private TextView leftText;
    private TextView titleView;
    private TextView actionText;
    private ImageView imgAction;

    public azthTitleBar(Context context) {
        this(context, null);
    }

    public azthTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        statusbarLayout = new View(context);
        statusbarLayout.setVisibility(GONE);
        root.addView(statusbarLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getStatusBarHeight()));

        FrameLayout bar = new FrameLayout(context);
        root.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.azthic_back);
        backView.setPadding(dp(12), dp(10), dp(12), dp(10));
        backView.setVisibility(GONE);
        left.addView(backView, new LinearLayout.LayoutParams(dp(44), dp(44)));
        leftText = newText(context, 15);
        leftText.setVisibility(GONE);
        left.addView(leftText);

        titleView = newText(context, 17);
        titleView.setSingleLine(true);
        titleView.setMaxWidth(dp(220));
        titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        bar.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        actionText = newText(context, 15);
        actionText.setVisibility(GONE);
        right.addView(actionText);
        imgAction = new ImageView(context);
        imgAction.setPadding(dp(10), dp(10), dp(10), dp(10));
        imgAction.setVisibility(GONE);
        right.addView(imgAction, new LinearLayout.LayoutParams(dp(44), dp(44)));
    }

    private TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), 0, dp(12), 0);
        return tv;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getBackView() {
        return backView;
    }

    public ImageView getImgAction() {
        return imgAction;
    }

    public TextView getActionText() {
        return actionText;
    }

    /** The right-hand action that is showing: the image when one is set, else the text. */
    public View getActionView() {
        return imgAction.getVisibility() == VISIBLE ? imgAction : actionText;
    }

    /** Shows the back button; a tap finishes the given activity. */
    public void setFinishActivity(final Activity activity) {
        setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(listener);
    }

    public void setLeftImgRes(int resId) {
        backView.setImageResource(resId);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
    }

    public void setOnLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setAction(String text, OnClickListener listener) {
        setActionText(text);
        actionText.setOnClickListener(listener);
    }

    public void setActionText(String text) {
        actionText.setText(text);
        actionText.setVisibility(VISIBLE);
    }

    public void setActionImgRes(int resId) {
        imgAction.setImageResource(resId);
        imgAction.setVisibility(VISIBLE);
    }

    public void setOnActionImgListener(OnClickListener listener) {
        imgAction.setOnClickListener(listener);
    }

    /** Shows a spacer as high as the status bar above the bar, for screens drawn under it. */
    public void setShowStatusbarLayout() {
        statusbarLayout.setVisibility(VISIBLE);
    }

    /** White title, texts and back arrow for a dark background; else the black style. */
    public void setTitleWhiteTextStyle(boolean white) {
        setTitleBlackTextStyle(!white, Color.WHITE);
    }

    /** Black title and back arrow; or, when not black, the given text colour and a white arrow. */
    public void setTitleBlackTextStyle(boolean black, int color) {
        int textColor = black ? Color.parseColor("#333333") : color;
        titleView.setTextColor(textColor);
        leftText.setTextColor(textColor);
        actionText.setTextColor(textColor);
        backView.setImageResource(black ? R.drawable.azthic_back : R.drawable.azthic_back_white);
    }
}
