/*
 * Takes the picture for a search by image: the picture picker opens at once, and the picture
 * taken or chosen goes to the search screen; cancelling just closes.
 */
package com.lorvalia.pensoar.ui.activities.tbsearchimg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.util.imgselect.azthImageSelectUtils;

public class azthTakePhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        azthImageSelectUtils.selectImage(this, false, true, 0, 0, path -> {
            startActivity(new Intent(this, azthTBSearchImgActivity.class).putExtra(azthTBSearchImgActivity.EXTRA_IMAGE_PATH, path));
            finish();
        }, this::finish);
    }
}
