/*
 * Letter index bar ("↑", A-Z, "#"): touching or sliding over it reports the letter and its index;
 * letting go reports isTouched false.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws 28 index symbols spaced evenly down its height and maps the y of a touch to one of them.
 * The field touchedIndex links touch handling and drawing: onTouchEvent sets it and invalidates,
 * and onDraw paints that symbol red. The listener hears of each change of symbol while the finger
 * is down, and once more with isTouched false when the gesture ends.
 */
public class azthSlideBar extends View {
    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String s, int index);
    }

    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner listener;
    /**
     * -1 means no symbol is touched, so none is highlighted.
     */
    private int touchedIndex = -1;

    public azthSlideBar(Context context) {
        this(context, null);
    }

    public azthSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each symbol gets an equal slice of the view's height.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#FF4D4D") : Color.parseColor("#666666"));
            // Shifting the baseline by half of ascent plus descent centres each glyph vertically
            // in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: at height 560 px, y 100 gives 100 / 560 * 28 = 5, the symbol "E"; touches above
        // or below the view are clamped to the first or last symbol.
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reporting only on a change stops a slide within one cell from repeating the same
                // letter.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchLetterChange(true, LETTERS[index], index);
                    }
                }
                // Returning true on down keeps the later move and up events coming to this view.
                return true;
            // Up, cancel and any other action end the touch; the letter reported is the one under
            // the final position, not the last highlighted one.
            default:
                touchedIndex = -1;
                invalidate();
                if (listener != null) {
                    listener.onTouchLetterChange(false, LETTERS[index], index);
                }
                return true;
        }
    }
}
