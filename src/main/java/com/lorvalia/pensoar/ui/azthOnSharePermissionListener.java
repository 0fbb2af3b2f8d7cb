/*
 * Two-method callback: one takes media, MIME type, local path and URL; the other takes media and a
 * permission list.
 */
package com.lorvalia.pensoar.ui;

import com.belrovio.manager.azthShareMedia;

import java.util.List;

public interface azthOnSharePermissionListener {

    void onSharePermissionResult(azthShareMedia media, String mimeType, String shareLocalResPath, String shareUrl);

    void onSharePermissionsGranted(azthShareMedia media, List<String> allowedPermissions);

}
