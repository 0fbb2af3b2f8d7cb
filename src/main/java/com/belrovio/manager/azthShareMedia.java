/*
 * Where a share goes: WeChat friends or moments, QQ, QQ zone, Weibo, the system share sheet,
 * saving to the album, copying the text, a mini program, or opening WeChat.
 */
package com.belrovio.manager;

public enum azthShareMedia {
    WEIXIN_FRIENDS, WEIXIN_MOMENTS, QQ, QQZONE, SINA, SYSTEM_OS, SAVE_LOCAL, COPY_TEXT, SHARE_MINI, OPEN_WX, OPEN_WX_CHOOSE
}
