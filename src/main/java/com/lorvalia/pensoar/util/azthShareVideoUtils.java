/*
 * Downloads a video from a URL into the app's download directory, then either saves it to the
 * photo album or hands it to another app through a send intent. share stores the activity
 * (weakly), the target and the URL in the singleton's fields and calls downloadAndShare. That
 * method reuses a file already downloaded for the same URL, or starts a download and shows a
 * progress dialog. The download callbacks update the dialog, ask the media scanner to index the
 * finished file, and then go through checkAppInstalled and shareToApp, which gets the file's
 * content Uri from findOrInsertVideoUri. A second share call while isDownloading is true starts
 * nothing and leaves the activity, target and URL fields that the running download's callbacks
 * read as they are.
 */
package com.lorvalia.pensoar.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belrovio.manager.appupdate.azthDownloadDialog;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthFilePathManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.util.azthMD5Utils;
import com.belrovio.util.azthSaveUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

public class azthShareVideoUtils {

    /**
     * Static, but assigned only in the constructor, so getSaveDir returns the download directory
     * only after the singleton has been created.
     */
    public static String saveDir = "";
    /**
     * Stops downloadAndShare from starting a second download. It is set just before the request
     * and cleared in both network callbacks, and also after an already downloaded file has been
     * handled.
     */
    public boolean isDownloading = false;
    /**
     * A new dialog is created on every showDownloadDialog call; setProgress and dismissDialog act
     * only on the one created last.
     */
    public azthDownloadDialog downloadDialog;
    /**
     * Held weakly so a closed activity can be collected during a long download; the callbacks
     * check get() for null and stop early.
     */
    public WeakReference<Activity> activityRef;
    public String shareUrl;
    public azthShareMedia shareMedia;

    /**
     * Reads the download directory once, when the singleton is built, and stores it in the static
     * field that every later call uses.
     */
    public azthShareVideoUtils() {
        saveDir = azthFilePathManager.getInstance().getDownloadDir();
    }

    /**
     * Holds the eagerly created instance; both getInstance methods return this same object, so
     * every share call works on one shared set of fields.
     */
    public static class InstanceFactory {
        public static azthShareVideoUtils INSTANCE = new azthShareVideoUtils();

        public static azthShareVideoUtils getInstance() {
            return INSTANCE;
        }
    }

    public static azthShareVideoUtils getInstance() {
        return InstanceFactory.getInstance();
    }

    /**
     * Delegates to findOrInsertVideoUri, so the result is a media-store Uri, or null when the file
     * is neither indexed nor present.
     */
    public final Uri getVideoUri(Context context, File file) {
        return findOrInsertVideoUri(context, file);
    }

    /**
     * Does nothing unless the URL contains the substring "http". In that case no message is shown
     * and the flag is left unchanged. shareUrl must be non-null, which share provides.
     */
    public final void downloadAndShare() {
        if (isDownloading) return;
        if (shareUrl.contains("http")) {
            // The name is a fixed prefix, the URL's MD5 and ".mp4". The same URL therefore always
            // maps to the same file, and a later share of that URL takes the cached branch below
            // without downloading again.
            final String fileName = "waquaner" + azthMD5Utils.getMD5(shareUrl) + ".mp4";
            final File file = new File(saveDir, fileName);
            if (!file.exists()) {
                //弹出下载进度框
                showDownloadDialog(0);
                // The flag is set after the dialog is shown, and before the request, so a repeated
                // call during the download returns at the top.
                isDownloading = true;
                // The callbacks can arrive off the main thread, so progress updates and the share
                // step are posted to the activity's UI thread.
                azthNetManager.getInstance().downloadFile(shareUrl, fileName, saveDir, new azthNetManager.NewReqProgressCallBack() {
                    @Override
                    public void onProgress(Call call, long total, long current) {
                        Activity activity = activityRef.get();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Multiplying before dividing keeps integer precision in long
                                // arithmetic. For example, current 3,000,000 of total 12,000,000
                                // gives 300,000,000 / 12,000,000 = 25.
                                setProgress((int) (current * 100 / total));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.getMessage();
                        // The flag is cleared and the dialog closed before the activity check, so
                        // a new share can start even when the activity is gone.
                        isDownloading = false;
                        dismissDialog();
                        Activity activity = activityRef.get();
                        if (activity == null) {
                            return;
                        }
                        azthToastUtils.show(activity, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The flag is cleared first. If the activity has been collected, the
                        // method returns before closing the dialog, scanning, saving or sharing.
                        isDownloading = false;
                        Activity activity = activityRef.get();
                        if (activity == null) {
                            return;
                        }
                        dismissDialog();
                        // Indexes the new file so it is visible to other apps and to the
                        // media-store lookup in findOrInsertVideoUri, before it is saved or
                        // shared.
                        scanMediaFile(new File(getSaveDir(), fileName));
                        // Saving locally needs no installed target app: it shows the success toast
                        // and copies the file into the album through azthSaveUtils.
                        if (shareMedia == azthShareMedia.SAVE_LOCAL) {
                            azthToastUtils.show(activity, "保存成功");
                            azthSaveUtils.saveVideoToAlbum(activity, new File(getSaveDir(), fileName).getPath());
                            return;
                        }

                        // checkAppInstalled shows its own "not installed" toast, so this branch
                        // just stops.
                        if (!checkAppInstalled(activityRef.get(), shareMedia)) {
                            return;
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareToApp(activityRef.get(), new File(getSaveDir(), fileName), shareMedia);
                            }
                        });

                    }
                });
            } else {
                // Cached-file branch: no dialog and no network; saving or sharing happens in this
                // same call.
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }

                if (shareMedia == azthShareMedia.SAVE_LOCAL) {
                    azthToastUtils.show(activity, "保存成功");
                    azthSaveUtils.saveVideoToAlbum(activity, new File(saveDir, fileName).getPath());
                } else if (checkAppInstalled(activityRef.get(), shareMedia)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareToApp(activityRef.get(), new File(getSaveDir(), fileName), shareMedia);
                        }
                    });
                }
                // Resets the flag here too, although this branch never set it, so the state is
                // always idle after a cached file has been handled.
                isDownloading = false;
            }
        }
    }

    /**
     * The progress argument only controls cancelability. A value of 0, as passed by
     * downloadAndShare, makes the dialog cancelable with Back and with a touch outside it; any
     * other value makes it modal.
     */
    public final void showDownloadDialog(int progress) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        downloadDialog = new azthDownloadDialog(activity);
        downloadDialog.setCancelable(progress == 0);
        downloadDialog.setCanceledOnTouchOutside(progress == 0);
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    /**
     * 设置Dialog的下载进度
     * 0 -- 100
     */
    public final void setProgress(int percent) {
        // A late progress update after the dialog was dismissed or cancelled is dropped here
        // without error.
        if (downloadDialog == null) {
            return;
        }
        if (!downloadDialog.isShowing()) {
            return;
        }
        downloadDialog.updateProgress(percent);
    }

    public final void dismissDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    public final void scanMediaFile(File file) {
        Context context = activityRef.get();
        if (context == null) {
            return;
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileContentUri = Uri.fromFile(file);
        mediaScanIntent.setData(fileContentUri);
        context.sendBroadcast(mediaScanIntent);
    }


    /**
     * Returns an empty string until the singleton's constructor has run.
     */
    public static String getSaveDir() {
        return saveDir;
    }

    public static Uri getFileUri(Context context, File file) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for that authority.
        Uri uri = FileProvider.getUriForFile(context, "gdut.bsx.videoreverser.fileprovider", file);
        ContentResolver resolver = context.getContentResolver();
        // If the resolver reports a MIME type for the provider Uri, the media-store Uri from
        // findOrInsertVideoUri is returned in its place. Otherwise the provider Uri is returned as
        // is.
        if (uri != null && !TextUtils.isEmpty(uri.toString()) && !TextUtils.isEmpty(resolver.getType(uri))) {
            return findOrInsertVideoUri(context, file);
        }
        return uri;
    }


    /**
     * 查找视频是否存在
     */
    public static Uri findOrInsertVideoUri(Context context, File file) {
        // Looks the file up in the external video table by its absolute path in the DATA column.
        String filePath = file.getAbsolutePath();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = new String[]{MediaStore.Video.Media._ID};
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Video.Media.DATA + "=? ";
        String[] selectionArgs = new String[]{filePath};
        Cursor cursor = resolver.query(contentUri, projection, selection, selectionArgs, null);

        if (cursor != null && cursor.moveToFirst()) {
            int columnIndexOrThrow = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int id = cursor.getInt(columnIndexOrThrow);
            return Uri.withAppendedPath(Uri.parse("content://media/external/video/media"), String.valueOf(id));
        } else if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            // Returns null when the file is neither indexed nor on disk, so EXTRA_STREAM below can
            // end up null.
            return null;
        }
    }

    /**
     * Builds one ACTION_SEND video intent and adapts it per target. Any exception, such as a
     * missing activity for a hard-coded component, is caught and shown as a "share failed" toast.
     */
    public final void shareToApp(final Context context, File path, azthShareMedia shareMedia) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri videoUri = getVideoUri(context, path);
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setType("video/*");
            // setFlags replaces flags rather than adding them, so from here on the intent carries
            // only FLAG_ACTIVITY_NEW_TASK. That flag lets it start from any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (shareMedia == azthShareMedia.WEIXIN_FRIENDS) {//转发到微信好友
                ComponentName cop = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(cop);
                // Also sets the intent's data to the video Uri. The chooser is shown even though
                // the component is fixed.
                intent.setDataAndType(videoUri, "video/*");
                context.startActivity(Intent.createChooser(intent, "分享到微信"));
            } else if (shareMedia == azthShareMedia.WEIXIN_MOMENTS) {//转发到微信朋友圈
                // This branch sends no intent and does not attach the file. After the user
                // confirms in the share dialog, it only opens the target app through
                // azthCbPageManager.
                azthDialogManager.getInstance(context).showShareDialog(true, new azthDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShare(azthShareMedia shareMedia) {
                        azthCbPageManager.openWeixin(context);
                    }
                });

            } else if (shareMedia == azthShareMedia.QQ) {//转发到QQ
                // An explicit component. If that activity does not exist, startActivity throws and
                // the catch shows the failure toast.
                ComponentName cop = new ComponentName("com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity");
                intent.setComponent(cop);
                context.startActivity(intent);
            } else if (shareMedia == azthShareMedia.SINA) {
                ComponentName cop = new ComponentName("com.sina.weibo",
                        "com.sina.weibo");
                // Restricts resolution to the package without naming an activity, so the system
                // picks the matching send activity inside that package.
                intent.setPackage("com.sina.weibo");
                context.startActivity(intent);

            } else if (shareMedia == azthShareMedia.QQZONE) {//转发到QQ空间
                ComponentName cop = new ComponentName("com.qzone",
                        "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                intent.setComponent(cop);
                context.startActivity(intent);
            } else if (shareMedia == azthShareMedia.OPEN_WX_CHOOSE) {
                ComponentName cop = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                intent.setComponent(cop);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (shareMedia == azthShareMedia.OPEN_WX) {
                ComponentName cop = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                // Turns the intent into a launcher intent for the fixed component. The stream
                // extra stays attached, but the action is no longer ACTION_SEND.
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cop);
                context.startActivity(intent);
            } else if (shareMedia == azthShareMedia.SYSTEM_OS) {
                // Shows the system chooser with every app that accepts video. Targets not matched
                // above, such as SAVE_LOCAL, do nothing.
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        } catch (Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Maps the target to one package and error text. Every target other than QQ, SINA and QQZONE,
     * including SYSTEM_OS and OPEN_WX_CHOOSE, checks the last package in the chain.
     */
    public static boolean checkAppInstalled(Context context, azthShareMedia shareMedia) {
        String packageName;
        String errMsg;
        if (shareMedia == azthShareMedia.QQ) {
            packageName = "com.tencent.mobileqq";
            errMsg = "您没有安装QQ";
        } else if (shareMedia == azthShareMedia.SINA) {
            packageName = "com.sina.weibo";
            errMsg = "您没有安装新浪微博";

        } else if (shareMedia == azthShareMedia.QQZONE) {
            packageName = "com.qzone";
            errMsg = "您没有安装QQ空间";
        } else {
            packageName = "com.tencent.mm";
            errMsg = "您没有安装微信";
        }


        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is absent. The exception is swallowed, so a
            // null packageInfo is what signals a missing app.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            azthToastUtils.show(context, errMsg);
            return false;
        }
        return true;
    }


    /**
     * The public entry point. It sets the shared fields before downloadAndShare reads them; while
     * a download runs, its callbacks read them, so a call then does nothing.
     */
    public void share(azthShareMedia shareMedia, Activity activity, String shareUrl) {
        if (isDownloading) return;
        activityRef = new WeakReference<>(activity);
        this.shareMedia = shareMedia;
        this.shareUrl = shareUrl;
        downloadAndShare();
    }

}
