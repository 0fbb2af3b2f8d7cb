/*
 * Image loading for the whole app, through Glide. Every form comes down to load(): a model (url,
 * path or resource), a placeholder and an error image, round corners in dp or a circle, an
 * optional size, and an optional listener that gets the bitmap. A placeholder or error value that
 * is no resource id (0, or a small number some callers pass) means none. Loads for a finished
 * activity are dropped, as Glide refuses them.
 */
package com.belrovio.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * All members are static and the class keeps no state, so each call builds its own independent
 * Glide request.
 */
public class azthImageLoader {

    /**
     * Used only when a listener is passed. On success it receives the view, the model as text and
     * the decoded bitmap, after the bitmap has been set on the view. On failure it receives the
     * view and the same text.
     */
    public interface ImageLoadListener {
        void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap);

        void onLoadFailed(ImageView imageView, String imageUrl);
    }

    /**
     * Gives Glide's RequestManager, which Glide ties to the lifecycle of an Activity context.
     * Unlike load(), this does not skip a destroyed activity, and Glide.with throws for one.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /**
     * Same result as with(context).
     */
    public static RequestManager getRequestManager(Context context) {
        return with(context);
    }

    /**
     * Same result as with(context).
     */
    public static RequestManager requestManager(Context context) {
        return with(context);
    }

    /**
     * String form of loadImage, with no placeholder, no error image and no transform.
     */
    public static void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /**
     * Takes any model Glide accepts, such as a String, Uri, File or boxed resource id. The zeros
     * for placeholder and error mean none, because isRes(0) is false.
     */
    public static void loadImage(Context context, ImageView imageView, Object model) {
        load(context, imageView, model, 0, 0, 0, false, 0, 0, null);
    }

    /**
     * The same drawable serves as both the placeholder and the error image.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder, placeholder, 0, false, 0, 0, null);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, int error) {
        load(context, imageView, url, placeholder, error, 0, false, 0, 0, null);
    }

    /**
     * Passing a listener sends the request down the bitmap path of load(), not the plain into-view
     * path.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, int error, ImageLoadListener listener) {
        load(context, imageView, url, placeholder, error, 0, false, 0, 0, listener);
    }

    /**
     * Same as loadImage(context, imageView, url, placeholder), which also uses the placeholder as
     * the error image.
     */
    public static void loadImageWithDefault(Context context, ImageView imageView, String url, int placeholder) {
        loadImage(context, imageView, url, placeholder);
    }

    /**
     * Same as loadImage(context, imageView, url, placeholder).
     */
    public static void loadWithDefault(Context context, ImageView imageView, String url, int placeholder) {
        loadImage(context, imageView, url, placeholder);
    }

    /**
     * Same as loadImage(context, imageView, url, placeholder).
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        loadImage(context, imageView, url, placeholder);
    }

    /**
     * Same as loadImage(context, imageView, url, placeholder).
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        loadImage(context, imageView, url, placeholder);
    }

    /**
     * Despite sharing its name with the four-argument form, this overload goes to loadRoundImage.
     * The extra int is a corner radius in dp, and the placeholder doubles as the error image.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int radiusDp, int placeholder) {
        loadRoundImage(context, imageView, url, radiusDp, placeholder);
    }

    public static void loadImageWithError(Context context, ImageView imageView, String url, int placeholder, int error) {
        loadImage(context, imageView, url, placeholder, error);
    }

    public static void loadImageWithListener(Context context, ImageView imageView, String url, int placeholder, int error, ImageLoadListener listener) {
        loadImage(context, imageView, url, placeholder, error, listener);
    }

    public static void loadWithListener(Context context, ImageView imageView, String url, int placeholder, int error, ImageLoadListener listener) {
        loadImage(context, imageView, url, placeholder, error, listener);
    }

    /**
     * width and height are pixel sizes for Glide's override. A side of 0 or less keeps its source
     * size: 200 and 0 give override(200, SIZE_ORIGINAL), and 0 and 0 give no override at all.
     */
    public static void loadImageSized(Context context, ImageView imageView, String url, int placeholder, int error, int width, int height) {
        load(context, imageView, url, placeholder, error, 0, false, width, height, null);
    }

    public static void loadImageWithSizeListener(Context context, ImageView imageView, String url, int placeholder, int error, int width, int height, ImageLoadListener listener) {
        load(context, imageView, url, placeholder, error, 0, false, width, height, listener);
    }

    /**
     * The int is boxed to Integer, so Glide treats it as a resource id, not as text.
     */
    public static void loadDrawableRes(Context context, ImageView imageView, int resId) {
        loadImage(context, imageView, resId);
    }

    /**
     * radiusDp is turned into pixels in load(). A radius of 0 or less gives a plain load with no
     * crop and no rounding.
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int radiusDp, int placeholder) {
        load(context, imageView, url, placeholder, placeholder, radiusDp, false, 0, 0, null);
    }

    /**
     * Same as loadRoundImage.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radiusDp, int placeholder) {
        loadRoundImage(context, imageView, url, radiusDp, placeholder);
    }

    /**
     * Same as loadRoundImage.
     */
    public static void loadRoundCorner(Context context, ImageView imageView, String url, int radiusDp, int placeholder) {
        loadRoundImage(context, imageView, url, radiusDp, placeholder);
    }

    /**
     * Same as loadRoundImage.
     */
    public static void loadCornerImage(Context context, ImageView imageView, String url, int radiusDp, int placeholder) {
        loadRoundImage(context, imageView, url, radiusDp, placeholder);
    }

    /**
     * Passing true for circle makes load() apply circleCrop and ignore any radius.
     */
    public static void loadAvatar(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder, placeholder, 0, true, 0, 0, null);
    }

    /**
     * Android resource ids carry the package id in their top byte, for example 0x7f for an app. An
     * int whose top 8 bits are all zero, such as 0, 1 or 255, counts as no resource. Because >>>
     * shifts without sign, a negative int has its top bit set and passes.
     */
    private static boolean isRes(int id) {
        return (id >>> 24) >= 0x01;
    }

    /**
     * The single worker that every public method reaches. Its order is fixed: guard the inputs,
     * build the options, then either load straight into the view or, with a listener, decode a
     * bitmap into a CustomTarget.
     */
    private static void load(Context context, final ImageView imageView, final Object model, int placeholder, int error,
                             int radiusDp, boolean circle, int width, int height, final ImageLoadListener listener) {
        // With a null context or view nothing is loaded, and the listener is never called.
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with throws for a destroyed Activity, so such a load is dropped silently, and a
        // finishing one is skipped the same way. Contexts that are not an Activity always pass
        // this check.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (isRes(placeholder)) {
            options = options.placeholder(placeholder);
        }
        if (isRes(error)) {
            options = options.error(error);
        }
        // circleCrop takes priority. The radius is used only when circle is false and radiusDp is
        // positive.
        if (circle) {
            options = options.circleCrop();
        } else if (radiusDp > 0) {
            // Converts dp to px by display density and truncates: 8 dp at density 2.75 gives 22
            // px, and 5 dp at 1.5 gives 7.5, truncated to 7. A transform set here replaces the one
            // Glide would take from the view's scale type, so CenterCrop runs first and the
            // corners are rounded on the cropped result.
            int px = (int) (radiusDp * context.getResources().getDisplayMetrics().density);
            options = options.transform(new CenterCrop(), new RoundedCorners(px));
        }
        // The model in text form, handed only to the listener. A null model becomes an empty
        // string, and a resource id becomes its digits.
        final String url = model == null ? "" : String.valueOf(model);
        // Without a listener, Glide decodes a Drawable and manages the view target itself, which
        // includes cancelling an earlier request on the same view.
        if (listener == null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(model).apply(options);
            // With both sizes 0, Glide sizes the image to the view. Otherwise any side that is not
            // positive stays at the source size.
            if (width != 0 || height != 0) {
                request = request.override(width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL);
            }
            request.into(imageView);
            return;
        }
        // A CustomTarget has no view to measure, so it needs its size up front. A missing side
        // falls back to SIZE_ORIGINAL, and with neither side given the full-size bitmap is
        // decoded.
        int w = width > 0 ? width : Target.SIZE_ORIGINAL;
        int h = height > 0 ? height : Target.SIZE_ORIGINAL;
        // This request is tied to the target, not to the ImageView, so a later load into the same
        // view does not cancel it, and results arrive in the order they finish. The placeholder
        // and error drawables go to the target's callbacks, so the view keeps its old content
        // until success.
        Glide.with(context).asBitmap().load(model).apply(options).into(new CustomTarget<Bitmap>(w, h) {
            // Sets the bitmap before calling the listener, so the listener sees the view already
            // showing it.
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                listener.onLoadSuccess(imageView, url, resource);
            }

            // The error drawable is not put on the view here. Only the listener learns of the
            // failure.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed(imageView, url);
            }

            // Left empty, so the view is not reset when Glide clears this request and keeps the
            // last bitmap it was given.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
