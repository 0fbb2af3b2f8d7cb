/* SKELETON */
package com.belrovio.manager.appupdate;

public class azthDownloadDialog {
}
