/*
 * Bubble beside the letter index bar: shows the touched letter at the letter's height, and hides
 * for index -1.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class azthSlideBarBubble extends AppCompatTextView {
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private int slideBarHeight;
    private int bubbleHeight;

    public azthSlideBarBubble(Context context) {
        this(context, null);
    }

    public azthSlideBarBubble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlideBarBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /** Height of the index bar and of this bubble, in px. */
    public void setSlideBarHeight(int slideBarHeight, int bubbleHeight) {
        this.slideBarHeight = slideBarHeight;
        this.bubbleHeight = bubbleHeight;
    }

    public void setIndex(int index) {
        if (index < 0 || index >= LETTERS.length) {
            setVisibility(GONE);
            return;
        }
        setText(LETTERS[index]);
        float cell = slideBarHeight / (float) LETTERS.length;
        setTranslationY(cell * index + cell / 2 - bubbleHeight / 2f);
        setVisibility(VISIBLE);
    }
}
