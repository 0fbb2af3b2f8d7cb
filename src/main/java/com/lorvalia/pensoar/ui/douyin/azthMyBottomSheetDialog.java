/*
 * Bottom-sheet dialog whose window is sized to the full screen width and the full screen height
 * once it is created; the static helper reads the default display's height through the window
 * service.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.belrovio.util.azthScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class azthMyBottomSheetDialog extends BottomSheetDialog {

    public azthMyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public azthMyBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A height of 0 from azthScreenUtils falls back to MATCH_PARENT, so the window still fills
        // the screen; the width is always MATCH_PARENT.
        int screenHeight = azthScreenUtils.getScreenHeight(getContext());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : screenHeight);
    }

    /**
     * Returns the default display's height in pixels, using any Context that can supply the window
     * service.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

}
