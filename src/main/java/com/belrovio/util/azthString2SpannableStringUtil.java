/*
 * Builds styled texts: amounts as "￥12.50" with a smaller "￥" (a deduction as "-￥5.00", an
 * original price struck through), goods titles led by a coloured platform tag (and a "百亿补贴"
 * tag), article titles led by "置顶"/"未解锁" tags, store names led by a "店铺" tag, texts whose
 * web links open on a tap, and a text that ends in one tappable part.
 */
package com.belrovio.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class azthString2SpannableStringUtil {

    private static final int TAG_COLOR = Color.parseColor("#FF4C4C");
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

    public interface OnTapClickListener {
        void onTap();
    }

    /** "￥" + amount, the sign at 70% size. */
    public static SpannableString formatMoney(String money) {
        return prefixed("￥", money);
    }

    public static SpannableString formatPrice(String money) {
        return formatMoney(money);
    }

    public static SpannableString toPriceSpannable(String money) {
        return formatMoney(money);
    }

    public static SpannableString getPriceSpannable(String money) {
        return formatMoney(money);
    }

    public static SpannableString getMoneySpannable(String money) {
        return formatMoney(money);
    }

    public static SpannableString toPriceSpan(String money) {
        return formatMoney(money);
    }

    public static SpannableString toMoneySpannable(String money) {
        return formatMoney(money);
    }

    public static SpannableString getPriceText(String money) {
        return formatMoney(money);
    }

    /** "-￥" + amount, for coupons and balance taken off an order. */
    public static SpannableString formatDeductMoney(String money) {
        return prefixed("-￥", money);
    }

    public static SpannableString formatDeductionMoney(String money) {
        return formatDeductMoney(money);
    }

    /** "￥" + amount, struck through. */
    public static SpannableString getOriginalPriceSpannable(String money) {
        SpannableString ss = formatMoney(money);
        ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private static SpannableString prefixed(String sign, String money) {
        SpannableString ss = new SpannableString(sign + azthStringUtils.nullToEmpty(money));
        ss.setSpan(new RelativeSizeSpan(0.7f), 0, sign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /** The title led by tags: each a short word in white on the tag colour, in smaller type. */
    private static SpannableString tagged(String title, String... tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            int start = sb.length();
            sb.append(" ").append(tag).append(" ");
            sb.setSpan(new BackgroundColorSpan(TAG_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(0.8f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(" ");
        }
        sb.append(azthStringUtils.nullToEmpty(title));
        return new SpannableString(sb);
    }

    /** A goods title led by the tag of its platform (webType as in azthCommonUtils.getPlatformName). */
    public static SpannableString buildGoodsTitle(Context context, String title, int webType) {
        return tagged(title, azthCommonUtils.getPlatformName(webType));
    }

    public static SpannableString buildGoodsTitle(Context context, String title, String webType) {
        return buildGoodsTitle(context, title, azthStringUtils.toInt(webType, 0));
    }

    public static SpannableString buildCompactGoodsTitle(Context context, String title, int webType) {
        return buildGoodsTitle(context, title, webType);
    }

    public static SpannableString getTitleSpannable(Context context, String title, int webType) {
        return buildGoodsTitle(context, title, webType);
    }

    /** A title as it stands: the third argument is the goods's kind (an order's goods type), no platform. */
    public static SpannableString formatTitle(Context context, String title, int goodsType) {
        return tagged(title);
    }

    /** An order's or a cart's goods title by its goods type: the own shop's goods carry no platform tag. */
    public static SpannableString getTitleWithTag(Context context, String title, int goodsType) {
        return azthBaseShoppingCartUtils.isCustomShopGoods(goodsType) ? tagged(title) : buildGoodsTitle(context, title, goodsType);
    }

    public static SpannableString getGoodsTypeTitle(Context context, String title, int goodsType) {
        return getTitleWithTag(context, title, goodsType);
    }

    /** A goods title with its platform tag and, for billion-subsidy goods, a "百亿补贴" tag. */
    public static SpannableString buildTitle(Context context, String title, int webType, boolean isBillionSub) {
        return tagged(title, azthCommonUtils.getPlatformName(webType), isBillionSub ? "百亿补贴" : null);
    }

    public static SpannableString buildCompactTitle(Context context, String title, int webType, boolean isBillionSub) {
        return buildTitle(context, title, webType, isBillionSub);
    }

    /** An article the user may not open yet: led by "未解锁". */
    public static SpannableString getUnauthTitle(Context context, String title) {
        return tagged(title, "未解锁");
    }

    public static SpannableString getTopTitle(Context context, String title) {
        return tagged(title, "置顶");
    }

    public static SpannableString getTopUnauthTitle(Context context, String title) {
        return tagged(title, "置顶", "未解锁");
    }

    public static SpannableString getToppingTitle(Context context, String title) {
        return getTopTitle(context, title);
    }

    public static SpannableString getToppingUnauthTitle(Context context, String title) {
        return getTopUnauthTitle(context, title);
    }

    public static SpannableString getStoreNameSpannable(Context context, String storeName) {
        return tagged(storeName, "店铺");
    }

    public static SpannableString buildStoreName(Context context, String storeName) {
        return getStoreNameSpannable(context, storeName);
    }

    /** The text with each web address in it opening on a tap (with LinkMovementMethod). */
    public static SpannableString toLinkSpannable(String text) {
        SpannableString ss = new SpannableString(azthStringUtils.nullToEmpty(text));
        Matcher m = URL.matcher(ss);
        while (m.find()) {
            ss.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString buildIntroduce(String text) {
        return toLinkSpannable(text);
    }

    /** text followed by tapText, which calls the listener when tapped (with LinkMovementMethod). */
    public static SpannableStringBuilder buildTapText(String text, String tapText, OnTapClickListener listener) {
        SpannableStringBuilder sb = new SpannableStringBuilder(azthStringUtils.nullToEmpty(text));
        int start = sb.length();
        sb.append(azthStringUtils.nullToEmpty(tapText));
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onTap();
                }
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
