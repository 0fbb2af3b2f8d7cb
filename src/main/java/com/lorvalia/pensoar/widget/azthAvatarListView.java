/*
 * A row of small round avatars that overlap a little, e.g. the latest viewers of a live room; at
 * most five are shown.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthAvatarListView extends LinearLayout {

    /**
     * Entries beyond the fifth are skipped.
     */
    private static final int MAX = 5;

    public azthAvatarListView(Context context) {
        this(context, null);
    }

    public azthAvatarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<String> avatars) {
        // Clearing first makes each call replace the row instead of adding to it.
        removeAllViews();
        int size = azthCommonUtils.dip2px(getContext(), 24.0f);
        // Each avatar is a 24dp square, and each one after the first starts 6dp back over its
        // neighbour.
        int overlap = azthCommonUtils.dip2px(getContext(), 6.0f);
        // A null list leaves the row empty.
        for (int i = 0; avatars != null && i < avatars.size() && i < MAX; i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // With five avatars the row spans 5 × 24 − 4 × 6 = 96dp.
            params.leftMargin = i == 0 ? 0 : -overlap;
            avatar.setLayoutParams(params);
            azthImageLoader.loadAvatar(getContext(), avatar, avatars.get(i), R.drawable.azthicon_user_photo_default);
            addView(avatar);
        }
    }
}
