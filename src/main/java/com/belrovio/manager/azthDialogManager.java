/*
 * The app's dialogs, built as plain AlertDialogs on the page's context: confirm and tip
 * dialogs, lists to choose from (share targets, pay types, reasons, levels, filters, menus),
 * text, password and putaway-price input, and reward notices. Each reports the user's choice through its
 * listener. Listener methods in use under several names are all called: OnClickListener's
 * confirm names on the right button and its cancel names on the left one, and likewise the
 * share, pay, password and ad-click callbacks. Pay types: 1 Alipay, 2 WeChat, 3 balance.
 */
package com.belrovio.manager;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.belrovio.entity.azthCustomCKEntity;
import com.belrovio.entity.azthActivityEntity;
import com.belrovio.entity.azthAgentFansTimeFilterEntity;
import com.belrovio.entity.azthAgentLevelEntity;
import com.belrovio.entity.azthAgentUpEntity;
import com.belrovio.entity.azthAllianceAccountConfigEntity;
import com.belrovio.entity.azthCustomCouponListEntity;
import com.belrovio.entity.azthReductionEntity;
import com.belrovio.entity.azthDirDialogEntity;
import com.belrovio.entity.azthSelectMonthEntity;
import com.belrovio.entity.azthZDDataFilterBean;
import com.belrovio.entity.common.azthReasonBean;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class azthDialogManager {

    // ------------------------------------------------------------ listeners

    public interface OnClickListener {
        default void onConfirm() {
        }

        default void onRightClick() {
        }

        default void onPositiveClick() {
        }

        default void onClickConfirm() {
        }

        default void onConfirmClick() {
        }

        default void onCancel() {
        }

        default void onLeftClick() {
        }

        default void onNegativeClick() {
        }

        default void onClickCancel() {
        }

        default void onCancelClick() {
        }
    }

    public interface OnSingleClickListener {
        void onClick();
    }

    public interface OnShareDialogListener {
        default void onShare(azthShareMedia shareMedia) {
        }

        default void onShareClick(azthShareMedia shareMedia) {
        }
    }

    public interface OnShareDouQuanClickListener {
        void onShareClick(azthShareMedia shareMedia);
    }

    public interface PayDialogListener {
        default void onPayTypeSelected(int payType) {
        }

        default void onSelected(int type) {
        }
    }

    public interface OnNumberPayClickListener {
        default void onPasswordInput(String password) {
        }

        default void onInputFinished(String password) {
        }

        default void onInputFinish(String password) {
        }

        default void onDismiss() {
        }

        default void onCancel() {
        }

        default void onClose() {
        }
    }

    public interface OnEditInfoClickListener {
        void onConfirm(String content);
    }

    public interface OnShowLoginTipListener {
        default void onConfirm() {
        }

        default void onClickPrivacy() {
        }

        default void onClickAgreement() {
        }
    }

    public interface OnAdClickListener {
        default void onShow() {
        }

        default void onClick(azthActivityEntity.PartnerExtendsBean bean) {
        }

        default void onAdClick(azthActivityEntity.PartnerExtendsBean bean) {
        }
    }

    public interface CouponLinkDialogListener {
        default void onDismiss() {
        }

        default void onCancel() {
        }
    }

    public interface OnBeiAnTipDialogListener {
        void onConfirm();
    }

    public interface OnShowPddBjListener {
        void onConfirm();
    }

    public interface OnCancelOrderDialogListener {
        void onReasonSelected(azthReasonBean reasonBean);
    }

    public interface OnContactCustomerServiceListener {
        void onOnlineService();

        void onSellerService();
    }

    public interface OnCouponDialogListener {
        void onCouponSelected(azthCustomCouponListEntity.CouponInfoBean bean);
    }

    public interface OnDirDialogListener {
        void onItemClick(azthDirDialogEntity.ListBean.ExtendsBean bean);
    }

    public interface OnEditLevelListener {
        void onLevelSelected(azthAgentLevelEntity.LevelListBean item, azthSelectMonthEntity month);
    }

    public interface OnFilterAgent2Listener {
        default void onFilterSelected(int index, azthZDDataFilterBean item, int secondaryIndex, azthZDDataFilterBean secondaryItem) {
        }

        default void onSelected(int index, azthZDDataFilterBean item, int secondaryIndex, azthZDDataFilterBean secondaryItem) {
        }
    }

    public interface OnFilterAgentFansListener {
        void onFilter(int timeIndex, int levelIndex, int levelTypeIndex);
    }

    public interface OnGoodsMoreBtClickListener {
        void onItemClick(azthRouteInfoBean bean, int position);
    }

    public interface OnGoodsPutawayListener {
        void onPutaway(String price, String brokerage, String commission);
    }

    public interface OnIntegralNotifyDialogListener {
        void onPlayVideo(Dialog dialog);

        void onShowAd(ViewGroup container);
    }

    public interface OnOrderFilterDialogListener {
        void onFilterSelected(int startIndex, int endIndex, String text);
    }

    public interface OnSelectPlatformListener {
        void onPlatformSelected(int platformType);
    }

    public interface OnSleepAwardDialogListener {
        void onWatchAd();

        void onDialogClose();
    }

    public interface OnWalkAwardDialogListener {
        void onWatchAdClick(Dialog dialog);

        void onDialogClose();
    }

    public interface OnTestListDialogListener {
        void onSelected(boolean isDev, String url);
    }

    public interface OnGoodsDetailRewardAdListener {
        void onNoMoreTip();

        void onWatchAd();
    }

    // ------------------------------------------------------------ instance

    private final Context context;
    private Dialog current;

    public azthDialogManager(Context context) {
        this.context = context;
    }

    public static azthDialogManager getInstance(Context context) {
        return new azthDialogManager(context);
    }

    public static azthDialogManager with(Context context) {
        return getInstance(context);
    }

    public static azthDialogManager getManager(Context context) {
        return getInstance(context);
    }

    private AlertDialog.Builder builder(String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }

    private AlertDialog show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
        current = dialog;
        return dialog;
    }

    /** 关闭本管理器最近打开的对话框 */
    public void dismiss() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }

    private static void confirmed(OnClickListener l) {
        l.onConfirm();
        l.onRightClick();
        l.onPositiveClick();
        l.onClickConfirm();
        l.onConfirmClick();
    }

    private static void cancelled(OnClickListener l) {
        l.onCancel();
        l.onLeftClick();
        l.onNegativeClick();
        l.onClickCancel();
        l.onCancelClick();
    }

    // ------------------------------------------------------------ confirm and tips

    /**
     * 左右两个按钮的确认框；左按钮文字为空时只有右按钮
     */
    public void showConfirmDialog(String title, String content, String leftText, String rightText, final OnClickListener listener) {
        AlertDialog.Builder builder = builder(title, content);
        builder.setPositiveButton(TextUtils.isEmpty(rightText) ? "确定" : rightText, (d, w) -> {
            if (listener != null) confirmed(listener);
        });
        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, (d, w) -> {
                if (listener != null) cancelled(listener);
            });
        }
        show(builder);
    }

    public void showTipDialog(String title, String content, String leftText, String rightText, OnClickListener listener) {
        showConfirmDialog(title, content, leftText, rightText, listener);
    }

    public void showCheckDialog(String title, String content, String leftText, String rightText, OnClickListener listener) {
        showConfirmDialog(title, content, leftText, rightText, listener);
    }

    public void showSimpleDialog(String title, String content, String leftText, String rightText, OnClickListener listener) {
        showConfirmDialog(title, content, leftText, rightText, listener);
    }

    public void showCommonDialog(String title, String content, String leftText, String rightText, OnClickListener listener) {
        showConfirmDialog(title, content, leftText, rightText, listener);
    }

    private void showTip(String title, String content) {
        show(builder(title, content).setPositiveButton("知道了", null));
    }

    public void showRuleDialog(String title, String content) {
        showTip(title, content);
    }

    public void showAppInfoDialog(String info) {
        showTip("应用信息", info);
    }

    public void showConfigInfoDialog(String info) {
        showTip("配置信息", info);
    }

    public void showSleepTipDialog(String title, String content) {
        showTip(title, content);
    }

    public void showReductionDialog(List<azthReductionEntity> reductions) {
        StringBuilder text = new StringBuilder();
        for (azthReductionEntity reduction : reductions) {
            text.append(text.length() == 0 ? "" : "\n").append(reduction.getTitle());
        }
        showTip("满减优惠", text.toString());
    }

    /**
     * 联系客服：在线客服（商家设置了客服时）或商家电话
     */
    public void showContactCustomerServiceDialog(boolean hasOnlineService, OnContactCustomerServiceListener listener) {
        List<String> names = new ArrayList<>();
        if (hasOnlineService) {
            names.add("在线客服");
        }
        names.add("联系商家");
        showList("联系客服", names, which -> {
            if (hasOnlineService && which == 0) {
                listener.onOnlineService();
            } else {
                listener.onSellerService();
            }
        });
    }

    public void showAgentHelpDialog() {
        showTip("说明", "邀请好友注册并下单，即可获得对应的团队收益。");
    }

    public void showAgentUpDialog(azthAgentUpEntity entity, boolean isSelf) {
        showTip("升级", isSelf ? "恭喜您升级成功" : "该粉丝已升级成功");
    }

    public void showGoodsInfoPopup(String icon, String title, String desc) {
        AlertDialog.Builder builder = builder(title, desc).setPositiveButton("知道了", null);
        if (!TextUtils.isEmpty(icon)) {
            ImageView imageView = new ImageView(context);
            azthImageLoader.loadImage(context, imageView, icon);
            builder.setView(imageView);
        }
        show(builder);
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public void showCdkDialog(azthCustomCKEntity.CdkBean cdk) {
        String text = "卡号：" + cdk.getCode() + "\n卡密：" + cdk.getPassword();
        show(builder("兑换码", text).setPositiveButton("复制", (d, w) -> copy(text)).setNegativeButton("关闭", null));
    }

    public void showTextCopyDialog(String text, OnSingleClickListener listener) {
        show(builder("文案", text).setPositiveButton("复制文案", (d, w) -> listener.onClick()).setNegativeButton("取消", null));
    }

    public void showMentorWechatDialog(String message, String wechatId, OnSingleClickListener listener) {
        show(builder("导师微信：" + wechatId, message).setPositiveButton("复制微信号", (d, w) -> listener.onClick()).setNegativeButton("取消", null));
    }

    public void showRemoveBindWX(OnSingleClickListener listener) {
        show(builder("提示", "确定要解除微信绑定吗？").setPositiveButton("解除绑定", (d, w) -> listener.onClick()).setNegativeButton("取消", null));
    }

    public AlertDialog showJoinCorpsDialog(String imgUrl, boolean isForce, OnSingleClickListener listener) {
        AlertDialog.Builder builder = builder("", "").setCancelable(!isForce).setPositiveButton("立即加入", (d, w) -> listener.onClick());
        if (!isForce) {
            builder.setNegativeButton("关闭", null);
        }
        ImageView imageView = new ImageView(context);
        azthImageLoader.loadImage(context, imageView, imgUrl);
        return show(builder.setView(imageView));
    }

    public void showLoginTip(OnShowLoginTipListener listener) {
        show(builder("用户协议与隐私政策", "请阅读并同意《用户协议》与《隐私政策》后登录")
                .setPositiveButton("同意", (d, w) -> listener.onConfirm())
                .setNeutralButton("用户协议", (d, w) -> listener.onClickAgreement())
                .setNegativeButton("隐私政策", (d, w) -> listener.onClickPrivacy()));
    }

    public void showBeiAnTipDialog(int platformType, OnBeiAnTipDialogListener listener) {
        show(builder("授权提示", "购买前需要完成平台授权").setPositiveButton("去授权", (d, w) -> listener.onConfirm()).setNegativeButton("取消", null));
    }

    public void showPddBjDialog(String appName, OnShowPddBjListener listener) {
        show(builder("提示", "拼多多需要完成备案授权后，才能在" + appName + "获得收益").setPositiveButton("去授权", (d, w) -> listener.onConfirm()).setNegativeButton("取消", null));
    }

    public void showCouponLinkDialog(int pageType, String price, String coupon, CouponLinkDialogListener listener) {
        AlertDialog dialog = show(builder("领券购买", "券后价 ¥" + price + (TextUtils.isEmpty(coupon) ? "" : "  券 ¥" + coupon))
                .setNegativeButton("取消", (d, w) -> listener.onCancel()));
        dialog.setOnDismissListener(d -> listener.onDismiss());
    }

    public void showGoodsDetailRewardAdDialog(String tip, OnGoodsDetailRewardAdListener listener) {
        show(builder("提示", tip).setPositiveButton("看视频", (d, w) -> listener.onWatchAd()).setNegativeButton("不再提示", (d, w) -> listener.onNoMoreTip()));
    }

    // ------------------------------------------------------------ lists

    private void showList(String title, List<String> items, final ItemChosen chosen) {
        show(builder(title, null).setItems(items.toArray(new String[0]), (d, which) -> chosen.on(which)).setNegativeButton("取消", null));
    }

    private interface ItemChosen {
        void on(int which);
    }

    private void showShare(boolean withSave, final OnShareDialogListener listener, azthShareMedia... medias) {
        final List<azthShareMedia> list = new ArrayList<>();
        for (azthShareMedia media : medias) {
            list.add(media);
        }
        if (withSave) {
            list.add(azthShareMedia.SAVE_LOCAL);
        }
        List<String> names = new ArrayList<>();
        for (azthShareMedia media : list) {
            names.add(azthBaseShareManager.getMediaName(media));
        }
        showList("分享到", names, which -> {
            listener.onShare(list.get(which));
            listener.onShareClick(list.get(which));
        });
    }

    public void showShareDialog(OnShareDialogListener listener) {
        showShareDialog(true, listener);
    }

    public void showShareDialog(boolean withSave, OnShareDialogListener listener) {
        showShare(withSave, listener, azthShareMedia.WEIXIN_FRIENDS, azthShareMedia.WEIXIN_MOMENTS, azthShareMedia.QQ, azthShareMedia.QQZONE);
    }

    public void showDouQuanShareDialog(final OnShareDouQuanClickListener listener) {
        showShare(true, new OnShareDialogListener() {
            @Override
            public void onShareClick(azthShareMedia shareMedia) {
                listener.onShareClick(shareMedia);
            }
        }, azthShareMedia.WEIXIN_FRIENDS, azthShareMedia.WEIXIN_MOMENTS, azthShareMedia.QQ);
    }

    /**
     * 多图分享朋友圈：图片已保存，提示打开微信手动发布
     */
    public void showShareWechatTipDialog(OnShareDialogListener listener) {
        show(builder("分享到朋友圈", "图片已保存到相册，文案已复制，请打开微信发朋友圈").setPositiveButton("打开微信", (d, w) -> {
            listener.onShare(azthShareMedia.OPEN_WX);
            listener.onShareClick(azthShareMedia.OPEN_WX);
        }).setNegativeButton("取消", null));
    }

    private void showPayTypes(String title, boolean ali, boolean wx, boolean balance, final PayDialogListener listener) {
        final List<Integer> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (ali) {
            types.add(1);
            names.add("支付宝支付");
        }
        if (wx) {
            types.add(2);
            names.add("微信支付");
        }
        if (balance) {
            types.add(3);
            names.add("余额支付");
        }
        showList(title, names, which -> {
            listener.onPayTypeSelected(types.get(which));
            listener.onSelected(types.get(which));
        });
    }

    public void showPayDialog(PayDialogListener listener) {
        showPayTypes("选择支付方式", true, true, false, listener);
    }

    public void showPayDialog(boolean isWxPay, boolean isAliPay, PayDialogListener listener) {
        showPayTypes("选择支付方式", isAliPay, isWxPay, false, listener);
    }

    public void showPayDialog(String price, boolean isAliPay, boolean isWxPay, PayDialogListener listener) {
        showPayTypes("支付 ¥" + price, isAliPay, isWxPay, false, listener);
    }

    public void showPayTypeDialog(PayDialogListener listener) {
        showPayDialog(listener);
    }

    public void showPayTypeDialog(boolean hideAliPay, boolean hideWxPay, boolean showBalance, PayDialogListener listener) {
        showPayTypes("选择支付方式", !hideAliPay, !hideWxPay, showBalance, listener);
    }

    public void showCancelOrderDialog(final List<azthReasonBean> reasons, String title, String subTitle, boolean cancelable, OnCancelOrderDialogListener listener) {
        List<String> names = new ArrayList<>();
        for (azthReasonBean reason : reasons) {
            names.add(reason.getValue());
        }
        showList(TextUtils.isEmpty(subTitle) ? title : title + "\n" + subTitle, names, which -> listener.onReasonSelected(reasons.get(which)));
    }

    public void showSelectPlatformDialog(azthAllianceAccountConfigEntity entity, OnSelectPlatformListener listener) {
        List<String> names = new ArrayList<>();
        names.add("淘宝");
        names.add("京东");
        names.add("拼多多");
        showList("选择平台", names, listener::onPlatformSelected);
    }

    public void showCouponDialog(final List<azthCustomCouponListEntity.CouponInfoBean> usable, List<azthCustomCouponListEntity.CouponInfoBean> unusable, OnCouponDialogListener listener) {
        List<String> names = new ArrayList<>();
        for (azthCustomCouponListEntity.CouponInfoBean bean : usable) {
            names.add("¥" + bean.getMoney());
        }
        showList("优惠券（" + usable.size() + "张可用，" + unusable.size() + "张不可用）", names, which -> listener.onCouponSelected(usable.get(which)));
    }

    public void showCouponDialog(List<azthCustomCouponListEntity.CouponInfoBean> coupons, OnCouponDialogListener listener) {
        showCouponDialog(coupons, new ArrayList<>(), listener);
    }

    /**
     * 上架：店主填写售价，加价部分（售价减原售价）作为佣金，不能为负，也不能超过 maxPrice 元
     */
    public void showGoodsPutawayDialog(String pic, String title, String price, final String commission, final int maxPrice, OnGoodsPutawayListener listener) {
        final double base = azthStringUtils.toDouble(price);
        showInput("上架：" + azthStringUtils.nullToEmpty(title), null, price, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, text -> {
            double brokerage = azthStringUtils.toDouble(text) - base;
            if (brokerage < 0 || brokerage > maxPrice) {
                azthToastUtils.show(context, "加价须在0到" + maxPrice + "元之间");
                return;
            }
            listener.onPutaway(text, String.format("%.2f", brokerage), commission);
        }, null);
    }

    public void showDirDialog(String title, final List<azthDirDialogEntity.ListBean.ExtendsBean> beans, OnDirDialogListener listener) {
        List<String> names = new ArrayList<>();
        for (azthDirDialogEntity.ListBean.ExtendsBean bean : beans) {
            names.add(bean.getName());
        }
        showList(title, names, which -> listener.onItemClick(beans.get(which)));
    }

    public void showGoodsMoreDialog(View anchor, final List<azthRouteInfoBean> items, OnGoodsMoreBtClickListener listener) {
        List<String> names = new ArrayList<>();
        for (azthRouteInfoBean item : items) {
            names.add(item.getName());
        }
        showList("", names, which -> listener.onItemClick(items.get(which), which));
    }

    public void showGoodsMoreMenu(View anchor, List<azthRouteInfoBean> items, OnGoodsMoreBtClickListener listener) {
        showGoodsMoreDialog(anchor, items, listener);
    }

    /**
     * 先选等级，再选时长（1、3、6、12个月）
     */
    public void showEditLevelDialog(azthAgentLevelEntity levelEntity, final OnEditLevelListener listener) {
        final List<azthAgentLevelEntity.LevelListBean> levels = new ArrayList<>();
        if (levelEntity.getAgent_level_list() != null) {
            levels.addAll(levelEntity.getAgent_level_list());
        }
        if (levelEntity.getTeam_level_list() != null) {
            levels.addAll(levelEntity.getTeam_level_list());
        }
        List<String> names = new ArrayList<>();
        for (azthAgentLevelEntity.LevelListBean level : levels) {
            names.add(level.getName());
        }
        showList("修改等级", names, which -> {
            final int[] months = {1, 3, 6, 12};
            List<String> monthNames = new ArrayList<>();
            for (int m : months) {
                monthNames.add(m + "个月");
            }
            showList("选择时长", monthNames, m -> listener.onLevelSelected(levels.get(which), new Gson().fromJson("{\"type\":" + months[m] + "}", azthSelectMonthEntity.class)));
        });
    }

    public void showFilterAgent2Dialog(final List<azthZDDataFilterBean> list, final List<azthZDDataFilterBean> secondary, int index, int secondaryIndex, OnFilterAgent2Listener listener) {
        List<String> names = new ArrayList<>();
        for (azthZDDataFilterBean bean : list) {
            names.add(bean.getContent());
        }
        showList("筛选", names, which -> {
            if (secondary == null || secondary.isEmpty()) {
                listener.onFilterSelected(which, list.get(which), secondaryIndex, null);
                listener.onSelected(which, list.get(which), secondaryIndex, null);
                return;
            }
            // then the second list (the platform of the orders)
            List<String> secondaryNames = new ArrayList<>();
            for (azthZDDataFilterBean bean : secondary) {
                secondaryNames.add(bean.getContent());
            }
            showList("平台", secondaryNames, second -> {
                listener.onFilterSelected(which, list.get(which), second, secondary.get(second));
                listener.onSelected(which, list.get(which), second, secondary.get(second));
            });
        });
    }

    public void showAgentFilterDialog(List<azthZDDataFilterBean> list, List<azthZDDataFilterBean> secondary, int index, int secondaryIndex, OnFilterAgent2Listener listener) {
        showFilterAgent2Dialog(list, secondary, index, secondaryIndex, listener);
    }

    /**
     * 依次选三项，每一步选“不限”记为 -1：第一项是注册时间时为 时间、等级、类型，
     * 是等级时为 粉丝等级、团队等级、代理等级
     */
    public void showFilterAgentFansDialog(List<?> first, List<azthAgentLevelEntity.LevelListBean> second,
                                          List<azthAgentLevelEntity.LevelListBean> third, int firstIndex, int secondIndex, int thirdIndex,
                                          OnFilterAgentFansListener listener) {
        List<String> firstNames = new ArrayList<>();
        boolean byLevel = false;
        for (Object item : first) {
            byLevel = item instanceof azthAgentLevelEntity.LevelListBean;
            firstNames.add(byLevel ? ((azthAgentLevelEntity.LevelListBean) item).getName() : ((azthAgentFansTimeFilterEntity.DataBean) item).getStart_time());
        }
        String[] titles = byLevel ? new String[]{"粉丝等级", "团队等级", "代理等级"} : new String[]{"注册时间", "粉丝等级", "等级类型"};
        showFilterSteps(titles, firstNames, levelNames(second), levelNames(third), listener);
    }

    private static List<String> levelNames(List<azthAgentLevelEntity.LevelListBean> levels) {
        List<String> names = new ArrayList<>();
        for (azthAgentLevelEntity.LevelListBean level : levels) {
            names.add(level.getName());
        }
        return names;
    }

    private void showFilterSteps(String[] titles, List<String> first, List<String> second, List<String> third, OnFilterAgentFansListener listener) {
        first.add(0, "不限");
        second.add(0, "不限");
        third.add(0, "不限");
        showList(titles[0], first, a -> showList(titles[1], second, b ->
                showList(titles[2], third, c -> listener.onFilter(a - 1, b - 1, c - 1))));
    }

    public void showOrderFilterDialog(int startIndex, int endIndex, OnOrderFilterDialogListener listener) {
        final String[] names = {"今日", "昨日", "近7天", "近30天", "本月", "上月"};
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add(name);
        }
        showList("时间筛选", list, which -> listener.onFilterSelected(which, endIndex, names[which]));
    }

    /**
     * 测试环境选择：当前的接口地址
     */
    public void showTestServiceListDialog(final boolean isDev, OnTestListDialogListener listener) {
        final String host = azthHostManager.getInstance().getHostEntity().getHost();
        List<String> list = new ArrayList<>();
        list.add(host);
        showList(isDev ? "测试服务器" : "正式服务器", list, which -> listener.onSelected(isDev, host));
    }

    /**
     * 调起地图应用导航到该坐标
     */
    public void showMapNavDialog(double lat, double lon, String address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + Uri.encode(address) + ")"));
        show(builder("导航", "使用地图应用导航").setPositiveButton("打开地图", (d, w) -> {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }).setNegativeButton("取消", null));
    }

    public void showNavigationDialog(double lat, double lon, String address) {
        showMapNavDialog(lat, lon, address);
    }

    // ------------------------------------------------------------ input

    private void showInput(String title, String message, String text, int inputType, ItemInput input, DismissAction dismiss) {
        final EditText editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setText(text);
        AlertDialog.Builder builder = builder(title, message).setView(editText)
                .setPositiveButton("确定", (d, w) -> input.on(editText.getText().toString().trim()));
        builder.setNegativeButton("取消", dismiss == null ? null : (d, w) -> dismiss.on());
        show(builder);
    }

    private interface ItemInput {
        void on(String text);
    }

    private interface DismissAction {
        void on();
    }

    public void showEditInfoDialog(String content, OnEditInfoClickListener listener) {
        showInput("修改微信号", null, content, InputType.TYPE_CLASS_TEXT, listener::onConfirm, null);
    }

    public void showEditWechatIdDialog(String wechatId, OnEditInfoClickListener listener) {
        showEditInfoDialog(wechatId, listener);
    }

    public void showEditNicknameDialog(String nickname, OnEditInfoClickListener listener) {
        showInput("修改昵称", null, nickname, InputType.TYPE_CLASS_TEXT, listener::onConfirm, null);
    }

    private void showPassword(String content, String money, final OnNumberPayClickListener listener) {
        showInput("请输入支付密码", (TextUtils.isEmpty(content) ? "" : content + "，") + "需付款 ¥" + money, "", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, pwd -> {
            listener.onPasswordInput(pwd);
            listener.onInputFinished(pwd);
            listener.onInputFinish(pwd);
        }, () -> {
            listener.onCancel();
            listener.onClose();
            listener.onDismiss();
        });
    }

    public void showNumberPayDialog(String content, String money, OnNumberPayClickListener listener) {
        showPassword(content, money, listener);
    }

    public void showPayPasswordDialog(String content, String money, OnNumberPayClickListener listener) {
        showNumberPayDialog(content, money, listener);
    }

    public void showBalancePayDialog(String title, String money, OnNumberPayClickListener listener) {
        showPassword(title, money, listener);
    }

    // ------------------------------------------------------------ rewards

    public void showIntegralNotifyDialog(String title, String score, String unit, boolean haveAD, boolean haveRewardAD, OnIntegralNotifyDialogListener listener) {
        FrameLayout adContainer = new FrameLayout(context);
        AlertDialog.Builder builder = builder(title, "+" + score + unit).setView(adContainer).setNegativeButton("知道了", null);
        final AlertDialog[] dialog = new AlertDialog[1];
        if (haveAD) {
            builder.setPositiveButton("看视频翻倍", (d, w) -> listener.onPlayVideo(dialog[0]));
        }
        dialog[0] = show(builder);
        if (haveRewardAD) {
            listener.onShowAd(adContainer);
        }
    }

    public void showSleepAwardDialog(String rewardName, String adNums, String score, String title, boolean adOpen, OnSleepAwardDialogListener listener) {
        AlertDialog.Builder builder = builder(title, "+" + score + rewardName).setNegativeButton("关闭", (d, w) -> listener.onDialogClose());
        if (adOpen) {
            builder.setPositiveButton("看视频再领（" + adNums + "）", (d, w) -> listener.onWatchAd());
        }
        show(builder);
    }

    public void showWalkAwardDialog(String title, String stepNums, String unit, String explain, String rewardId, OnWalkAwardDialogListener listener) {
        final AlertDialog[] dialog = new AlertDialog[1];
        AlertDialog.Builder builder = builder(title + stepNums + unit, explain).setNegativeButton("关闭", (d, w) -> listener.onDialogClose());
        if (!TextUtils.isEmpty(rewardId)) {
            builder.setPositiveButton("看视频翻倍", (d, w) -> listener.onWatchAdClick(dialog[0]));
        }
        dialog[0] = show(builder);
    }
}
