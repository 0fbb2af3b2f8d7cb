/*
 * Pages through the photos that PhotoPreview hands it, with "n/total" on top, an optional delete
 * button (the photos left go back to the caller under PhotoPreview.KEY_SELECTED_PHOTOS) and an
 * optional button that saves the photo on screen to the gallery. Built in code.
 */
package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows each path or URL from the PhotoPreview.EXTRA_PHOTOS list full-screen in a ViewPager whose
 * adapter reads the shared photos list, with a page counter and buttons laid over it in a
 * FrameLayout built in code. The delete button removes the current entry from that same list and
 * refreshes the adapter, and the save button fetches the current photo through Glide on a worker
 * thread and inserts it into the MediaStore. Leaving by back, or by deleting the last photo, hands
 * the remaining list back with RESULT_OK.
 */
public class PhotoPagerActivity extends Activity {
    private ArrayList<String> photos;
    private ViewPager viewPager;
    private TextView indexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list, so the adapter count is 0, the counter stays
        // blank and both action methods return early.
        photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager);
        // The counter reuses the button styling but gets no click listener; updateIndex fills its
        // text.
        indexText = newButton("", Gravity.TOP | Gravity.CENTER_HORIZONTAL, root);
        // Delete is shown unless the caller turned it off, save only when the caller turned it on.
        if (getIntent().getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true)) {
            newButton("删除", Gravity.TOP | Gravity.END, root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
        }
        if (getIntent().getBooleanExtra(PhotoPreview.EXTRA_SHOW_SAVE, false)) {
            newButton("保存", Gravity.BOTTOM | Gravity.END, root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCurrent();
                }
            });
        }
        setContentView(root);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                Glide.with(PhotoPagerActivity.this).load(photos.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        // ViewPager pulls an index past the end back to the last page; the updateIndex after it
        // sets the counter even when no page-change event fires, as for a start index of 0.
        viewPager.setCurrentItem(getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0));
        updateIndex();
    }

    private TextView newButton(String text, int gravity, FrameLayout root) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        root.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    private void updateIndex() {
        // Pages are 0-based, so item 0 of 3 photos reads 1/3.
        indexText.setText(photos.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + photos.size());
    }

    private void deleteCurrent() {
        if (!photos.isEmpty()) {
            // After the removal ViewPager keeps the index, pulled back to the new last page:
            // deleting the third of three photos leaves 2/2.
            photos.remove(viewPager.getCurrentItem());
            viewPager.getAdapter().notifyDataSetChanged();
            updateIndex();
        }
        // Checked again after the removal so that deleting the only photo closes the page and
        // returns the empty list.
        if (photos.isEmpty()) {
            onBackPressed();
        }
    }

    private void saveCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        // Read on the UI thread before the worker starts, so paging on during the download does
        // not change which photo is saved.
        final String url = photos.get(viewPager.getCurrentItem());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // Blocks until Glide has the file, which is why this runs off the UI thread;
                    // any exception, including a failed download, counts as not saved.
                    File file = Glide.with(PhotoPagerActivity.this).asFile().load(url).submit().get();
                    // insertImage returns null when the gallery insert fails, which also counts as
                    // not saved.
                    saved = MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null) != null;
                } catch (Exception e) {
                    saved = false;
                }
                final boolean ok = saved;
                // The toast is posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PhotoPagerActivity.this, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the activity; it is RESULT_OK with
        // the current list even when nothing was deleted.
        intent.putStringArrayListExtra(PhotoPreview.KEY_SELECTED_PHOTOS, photos);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
