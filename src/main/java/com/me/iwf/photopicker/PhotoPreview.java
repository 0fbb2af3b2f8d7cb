/*
 * Opens PhotoPagerActivity on a list of photos: builder().setPhotos(..).setCurrentItem(..)
 * .setShowDeleteButton(..).start(activity[, requestCode]). With a request code the activity
 * returns the photos left after deletion under KEY_SELECTED_PHOTOS.
 */
package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_SHOW_DELETE = "show_delete";
    public static final String EXTRA_SHOW_SAVE = "show_save";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private final Intent intent = new Intent();

    public static PhotoPreview builder() {
        return new PhotoPreview();
    }

    public PhotoPreview setPhotos(ArrayList<String> photos) {
        intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
        return this;
    }

    public PhotoPreview setCurrentItem(int currentItem) {
        intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
        return this;
    }

    public PhotoPreview setShowDeleteButton(boolean showDeleteButton) {
        intent.putExtra(EXTRA_SHOW_DELETE, showDeleteButton);
        return this;
    }

    /** Shows a button that saves the photo on screen to the gallery. */
    public PhotoPreview setShowSaveButton(boolean showSaveButton) {
        intent.putExtra(EXTRA_SHOW_SAVE, showSaveButton);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        intent.setClass(activity, PhotoPagerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(Activity activity) {
        intent.setClass(activity, PhotoPagerActivity.class);
        activity.startActivity(intent);
    }
}
