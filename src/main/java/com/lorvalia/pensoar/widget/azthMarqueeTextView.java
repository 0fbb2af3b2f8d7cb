/*
 * Scrolls one line of text from right to left by redrawing without stopping. Each onDraw draws the
 * text at the view width minus scrollOffset, centred up and down, adds scrollSpeed pixels to the
 * offset and calls invalidate, so a new frame is asked for after every draw. When the offset minus
 * gapWidth reaches the text width plus the view width, the offset goes back to 60 and the pass
 * starts again.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.util.azthScreenUtils;

/**
 * 走马灯文字
 */

public class azthMarqueeTextView extends AppCompatTextView {
    public float textX;            // 文本初始X坐标
    public float baseline;
    public float scrollOffset = 0; // 初始化移动距离
    public float scrollSpeed = 2;  // 移动速度，每次移动的像素
    public float gapWidth = 100;    // 每两次循环的间隔宽度
    public Paint paint;            // 画笔

    public azthMarqueeTextView(Context context) {
        super(context);
        initPaint(context);
    }

    public azthMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public azthMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        // 初始化paint
        paint = getPaint();
        // The gap becomes 100 dp in pixels, replacing the field's default.
        gapWidth = azthScreenUtils.dp2px(context, 100);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //计算文本位置
        String text = getText().toString();
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // At offset 0 the text starts at the right edge and moves left as the offset grows.
        textX = getMeasuredWidth() - scrollOffset;

        //竖直居中显示
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int distance = (fontMetrics.descent - fontMetrics.ascent) / 2;
        // Centres the text up and down: with ascent -30 and descent 10, distance is 20 and the
        // baseline is height/2 + 10.
        baseline = getHeight() / 2 - fontMetrics.descent + distance;
        //绘制文本内容
        canvas.drawText(text, textX, baseline, paint);
        //刷新偏移量
        scrollOffset += scrollSpeed;
        //判断是否开始重绘
        if (scrollOffset - gapWidth >= paint.measureText(text) + getMeasuredWidth()) {
            // After a reset the text reappears 60 pixels left of the right edge.
            scrollOffset = 60;
        }
        // Asking for a redraw on every frame keeps the scroll running for as long as the view is
        // drawn.
        invalidate();
    }

    public void setmTextColor(int mTextColor) {
        paint.setColor(mTextColor);
    }
}
