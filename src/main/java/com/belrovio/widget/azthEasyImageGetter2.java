/*
 * Html.ImageGetter for a TextView's HTML: each picture is loaded with Glide into the drawable it
 * hands out, sized to the picture, and the listener hears when a picture has arrived so that the
 * text can be set again.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class azthEasyImageGetter2 implements Html.ImageGetter {
    public interface OnLoadListener {
        void onFinish();
    }

    private final Context context;
    private OnLoadListener onLoadListener;

    public azthEasyImageGetter2(Context context) {
        this.context = context;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context.getApplicationContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                if (onLoadListener != null) {
                    onLoadListener.onFinish();
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }
}
