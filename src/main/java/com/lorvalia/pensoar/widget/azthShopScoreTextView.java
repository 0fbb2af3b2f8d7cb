/*
 * Small centred 10sp text view for shop scores, styled either from fixed grade words or from
 * colour strings the caller supplies. Colours are parsed leniently by parseColor and oval
 * backgrounds come from createBackground, so bad colour text falls back to grey instead of
 * throwing.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class azthShopScoreTextView extends androidx.appcompat.widget.AppCompatTextView {

    Context context;

    public azthShopScoreTextView(Context context) {
        this(context, null);
    }

    public azthShopScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
    }

    /**
     * Returns defaultColor whenever Color.parseColor throws, for example on an empty string or a
     * malformed one such as "#12".
     */
    public static int parseColor(String colorText, int defaultColor) {
        int color = defaultColor;
        try {
            color = Color.parseColor(colorText);
        } catch (Exception e) {

        }
        return color;
    }

    /**
     * An oval filled with the parsed colour, or #EEEEEE when the text does not parse.
     */
    public final GradientDrawable createBackground(String backgroundColorText) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(parseColor(backgroundColorText, Color.parseColor("#EEEEEE")));
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    /**
     * 高 gets red on pink, 中 and 平 get red on light grey, and 低 gets green on light green. Any
     * other value only changes the text and keeps the previous colours and background.
     */
    public void setPddScoreGrade(String grade) {
        setText(grade);
        if (TextUtils.equals(grade, "高")) { 
            setTextColor(Color.parseColor("#F15252"));
            setBackground(createBackground("#ffe4e4"));
        } else if (TextUtils.equals(grade, "中") || TextUtils.equals(grade, "平")) { 
            setTextColor(Color.parseColor("#F15252"));
            setBackground(createBackground("#f0f0f0"));
        } else if (TextUtils.equals(grade, "低")) { 
            setTextColor(Color.parseColor("#5BF2B6"));
            setBackground(createBackground("#defff2"));
        } 
    }

    /**
     * Changes only the text and its colour and leaves the background as it was; an unparsable
     * colour gives #999999.
     */
    public void setTaobaoScore(String score, String scoreColor) {
        setText(score);
        setTextColor(parseColor(scoreColor, Color.parseColor("#999999")));
    }

    public void setTaobaoScoreGrade(String grade, String gradeColor, String backgroundColor) {
        setText(grade);
        setTextColor(parseColor(gradeColor, Color.parseColor("#999999")));
        setBackground(createBackground(backgroundColor));
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
     * 0.5, giving 28.
     */
    public int dp2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding, but with scaledDensity, which also reflects the user's font size setting.
     */
    public int sp2px(float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
