/*
 * Sharing through the system: text and links go out as a send intent aimed at the chosen app
 * (WeChat, QQ, QQ zone, Weibo) when it is installed, else through the system chooser; copy
 * puts the text on the clipboard. Images are fetched with Glide on a worker thread and put into
 * the album (MediaStore); "save" stops there, every other target gets them in one send intent.
 * A mini program share goes to WeChat as its link. The listener hears back on the main thread
 * once the share has been handed over; its four names in use are all called.
 */
package com.belrovio.manager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class azthBaseShareManager {

    public interface ShareActionListener {
        default void onFinish() {
        }

        default void onFinished() {
        }

        default void onComplete() {
        }

        default void onSuccess() {
        }
    }

    public static String getMediaName(azthShareMedia media) {
        switch (media) {
            case WEIXIN_FRIENDS:
                return "微信好友";
            case WEIXIN_MOMENTS:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QQZONE:
                return "QQ空间";
            case SINA:
                return "微博";
            case SAVE_LOCAL:
                return "保存到相册";
            case COPY_TEXT:
                return "复制文案";
            default:
                return "更多";
        }
    }

    static String getPackage(azthShareMedia media) {
        switch (media) {
            case WEIXIN_FRIENDS:
            case WEIXIN_MOMENTS:
            case SHARE_MINI:
            case OPEN_WX:
            case OPEN_WX_CHOOSE:
                return "com.tencent.mm";
            case QQ:
                return "com.tencent.mobileqq";
            case QQZONE:
                return "com.qzone";
            case SINA:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    static void finish(ShareActionListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onFinish();
            listener.onFinished();
            listener.onComplete();
            listener.onSuccess();
        });
    }

    static void send(Context context, azthShareMedia media, Intent intent) {
        String pkg = getPackage(media);
        if (pkg != null && context.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
            intent.setPackage(pkg);
        } else {
            intent = Intent.createChooser(intent, "分享到");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                builder.append(builder.length() == 0 ? "" : "\n").append(part);
            }
        }
        return builder.toString();
    }

    static void shareText(Context context, azthShareMedia media, String text, ShareActionListener listener) {
        if (media == azthShareMedia.COPY_TEXT) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            send(context, media, intent);
        }
        finish(listener);
    }

    /** 链接分享 */
    public static void share(Context context, azthShareMedia media, String title, String content, String url, String imageUrl) {
        shareText(context, media, join(title, content, url), null);
    }

    public static void shareUrl(Context context, azthShareMedia media, String imageUrl, String title, String content, String url, ShareActionListener listener) {
        shareText(context, media, join(title, content, url), listener);
    }

    public static void shareMiniProgram(Context context, String miniProgramType, String title, String content, String url, String path,
                                        String miniId, String thumbUrl, ShareActionListener listener) {
        shareText(context, azthShareMedia.SHARE_MINI, join(title, content, url, path), listener);
    }

    /**
     * 图片分享：先存入相册，再按渠道发出
     */
    public static void shareImages(Context context, azthShareMedia media, String title, String content, List<String> images, ShareActionListener listener) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String image : images) {
                try {
                    File file = Glide.with(app).asFile().load(image).submit().get();
                    String saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), file.getAbsolutePath(), file.getName(), content);
                    if (saved != null) {
                        uris.add(Uri.parse(saved));
                    }
                } catch (Exception e) {
                    // an image that cannot be fetched is left out
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (media != azthShareMedia.SAVE_LOCAL && !uris.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("image/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    intent.putExtra(Intent.EXTRA_TEXT, join(title, content));
                    send(context, media, intent);
                }
                finish(listener);
            });
        }).start();
    }

    public static void share(Context context, azthShareMedia media, String title, String content, List<String> images, ShareActionListener listener) {
        shareImages(context, media, title, content, images, listener);
    }

    public static void shareImageList(Context context, azthShareMedia media, String title, String content, List<String> images, ShareActionListener listener) {
        shareImages(context, media, title, content, images, listener);
    }

    public static void sharePics(Context context, azthShareMedia media, String title, String content, List<String> images, ShareActionListener listener) {
        shareImages(context, media, title, content, images, listener);
    }

    public static void sharePictures(Context context, azthShareMedia media, String title, String content, List<String> images, ShareActionListener listener) {
        shareImages(context, media, title, content, images, listener);
    }

    public static void shareImagesToWeixin(Context context, boolean isMoments, azthShareMedia media, String title, String content, List<String> images, ShareActionListener listener) {
        shareImages(context, media, title, content, images, listener);
    }
}
