/*
 * Two-method callback of the material adapters' share buttons, called once the share may go
 * ahead: one shares a link (media, title, content, image), the other a set of pictures.
 */
package com.lorvalia.pensoar.ui;

import com.belrovio.manager.azthShareMedia;

import java.util.List;

public interface azthOnSharePermissionListener {

    void onShareLink(azthShareMedia shareMedia, String shareTitle, String shareContent, String shareImage);

    void onShareImages(azthShareMedia shareMedia, List<String> shareImageUrls);

}
