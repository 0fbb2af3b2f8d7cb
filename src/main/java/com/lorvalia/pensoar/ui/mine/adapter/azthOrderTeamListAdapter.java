/*
 * Binds team order entries onto the same row layout the personal order list uses, and additionally
 * fills the buyer's avatar and nickname. The constructor copies comparison switches, texts and the
 * single-goods-search flag from the mine-page configuration and fixes the amount text sizes once.
 * convert reads those fields per row and resets every view it touches both ways, because rows are
 * recycled. Orders flagged as private hide their picture, title and select button. The two setters
 * update a shared flag and rebind every row.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthOrderTeamEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthOrderIconManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthEasyImageGetter2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;

import java.util.List;

public class azthOrderTeamListAdapter extends BaseQuickAdapter<azthOrderTeamEntity.DataBean, BaseViewHolder> {
    /**
     * Comparison switch for type_new 1 and 2; only the value 1 shows the panel. It stays 0 when
     * the config section is missing.
     */
    public int bijiaSwitch;
    //比价转链文案
    public String bijiaText;

    /**
     * pdd比价开关
     */
    public int pddBijiaSwitch;
    /**
     * pdd比价文案
     */
    public String pddBijiaText;

    /**
     * Amount text sizes in sp, chosen by scaleTextSize in the constructor and used for every price
     * span in convert.
     */
    public int smallTextSize = 0;
    public int largeTextSize = 0;
    /**
     * Controls whether the commission amount is visible or replaced by "***"; set from agentFlag
     * and later by setShowPrice.
     */
    public boolean showPrice;
    /**
     * Has effect only while singleGoodsSearch is true, and never for private orders.
     */
    public boolean selectVisible = true;
    public boolean singleGoodsSearch = false;

    /**
     * If getCfg() returns null, the comparison switches stay 0 and singleGoodsSearch stays false,
     * so neither the comparison panel nor the select button ever shows.
     */
    public azthOrderTeamListAdapter(List<azthOrderTeamEntity.DataBean> data, boolean agentFlag) {
        super(R.layout.azthitem_type_order, data);
        showPrice = agentFlag;

        azthMinePageConfigEntityNew minePageConfigEntityNew = azthAppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfigEntityNew.getCfg() != null) {
            bijiaSwitch = minePageConfigEntityNew.getCfg().getOrder_bijia_switch();
            bijiaText = minePageConfigEntityNew.getCfg().getOrder_bijia_text();

            pddBijiaSwitch = minePageConfigEntityNew.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = minePageConfigEntityNew.getCfg().getOrder_pdd_bijia_text();

            singleGoodsSearch = TextUtils.equals(minePageConfigEntityNew.getCfg().getSingle_goods_search(), "1");
        }
        //区分普通模式 和 长辈版模式 的 字体大小
        smallTextSize = scaleTextSize(12);
        // The sizes are fixed here, so switching elder mode later is seen only by a newly built
        // adapter. Example: in elder mode they become 15 and 20; otherwise they stay 12 and 16.
        largeTextSize = scaleTextSize(16);
    }

    @Override
    public void convert(BaseViewHolder helper, azthOrderTeamEntity.DataBean item) {
        // The extend text is parsed as HTML with an image getter, so inline images load
        // asynchronously for this row.
        TextView tv_extend_text = helper.getView(R.id.tv_extend_text);
        String extendText = azthStringUtils.safeString(item.getExtend_text());
        azthEasyImageGetter2 easyImageGetter = new azthEasyImageGetter2(mContext);
        tv_extend_text.setText(Html.fromHtml(extendText, easyImageGetter, null));

        // Setting the existing text again after the images finish makes the TextView redraw with
        // the loaded drawables; without it, images that arrive late stay blank.
        easyImageGetter.setOnLoadListener(new azthEasyImageGetter2.OnLoadListener() {
            @Override
            public void onFinish() {
                //加载完成后，重新设置图片内容，图片才能显示出来
                if (tv_extend_text != null) {
                    CharSequence charSequence = tv_extend_text.getText();
                    tv_extend_text.setText(charSequence);
                }
            }
        });
        // The raw value is tested, so both null and "" hide the extend text.
        helper.setGone(R.id.tv_extend_text,!(TextUtils.isEmpty(item.getExtend_text())));

        TextView tv_order_tip = helper.getView(R.id.tv_order_tip);
        String orderTipStr = item.getProtection_msg();
        if (TextUtils.isEmpty(orderTipStr)){
            tv_order_tip.setVisibility(View.GONE);
        }else{
            tv_order_tip.setVisibility(View.VISIBLE);
            tv_order_tip.setText(orderTipStr);
        }

        // The select button needs single-goods search on and selectVisible true. A private order
        // (privacy_order 1) forces it hidden even then.
        boolean select_visible;
        if (singleGoodsSearch) {
            select_visible = selectVisible;
        } else {
            select_visible = false;
        }

        if (singleGoodsSearch && item.getPrivacy_order() == 1) {
            //开启商品搜索且开启了隐私保护
            select_visible = false;
        }
        helper.getView(R.id.tv_select).setVisibility(select_visible ? View.VISIBLE : View.GONE);

        // The comparison panel follows the same rule as the personal list. Flow source 1 with type
        // 1 or 2 uses bijiaSwitch and bijiaText, type 4 uses pddBijiaSwitch and pddBijiaText, and
        // anything else hides it.
        LinearLayout llBijia = helper.getView(R.id.ll_bijia);
        TextView tvBijiaDes = helper.getView(R.id.tv_bijia_des);
        /**
         * 比价转链逻辑
         */
        if (item.getFlow_source() == 1) {
            switch (item.getType_new()) {
                case 1:
                case 2:
                    if (bijiaSwitch == 1) {
                        llBijia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(azthStringUtils.safeString(bijiaText));
                    } else {
                        llBijia.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (pddBijiaSwitch == 1) {
                        llBijia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(azthStringUtils.safeString(pddBijiaText));
                    } else {
                        llBijia.setVisibility(View.GONE);
                    }
                    break;
                default:
                    llBijia.setVisibility(View.GONE);
                    break;
            }
        } else {
            llBijia.setVisibility(View.GONE);
        }

        // Team rows always show the user-info block that holds the avatar and nickname, which the
        // personal list hides on the same layout.
        helper.getView(R.id.ll_user_info).setVisibility(View.VISIBLE);

        // 获取平台图标
        azthImageLoader.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_plate_icon)), azthOrderIconManager.getInstance().getIconUrl(item.getType_new()));

        TextView tv_commodity_name = helper.getView(R.id.tv_commodity_name);

        // For a private order the photo is hidden and a fixed privacy notice replaces the title.
        // The else branch must make the photo visible again, because a recycled row may have
        // hidden it.
        if (item.getPrivacy_order() == 1) {
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.GONE);
            tv_commodity_name.setText("粉丝已开启隐私保护");
        } else {
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.VISIBLE);
            azthImageLoader.loadCornerImage(mContext, ((ImageView) helper.getView(R.id.iv_commodity_photo)), azthPicSizeUtils.resizeUrl(item.getPicUrl(), "_200x200"), 2, 0);
            tv_commodity_name.setText(azthStringUtils.safeString(item.getTitle()));
        }

        // The receive time is shown only when its text is non-empty.
        if (TextUtils.isEmpty(item.getOrder_receive_time_text())) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + item.getOrder_receive_time_text());
        }

        // For status "3" the failure time is shown when present, and the settlement line below is
        // hidden.
        if (isStatusFinished(item.getStatus())) {
            String failuretime_text = item.getFailuretime_text();
            if (!TextUtils.isEmpty(failuretime_text)) {
                helper.getView(R.id.tv_failure_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_failure_time, "失效时间：" + failuretime_text);
            } else {
                helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_commodity_type, azthStringUtils.safeString(item.getRebate_type_label()));

        // For any status other than "3", the settlement line shows "unsettled" when
        // settlement_status is 0 and the settlement time otherwise.
        if (isStatusFinished(item.getStatus())) {
            helper.setGone(R.id.tv_state_commission, false);
        } else {
            helper.setGone(R.id.tv_state_commission, true);
            if (item.getSettlement_status() == 0) {
                helper.setText(R.id.tv_state_commission, "订单结算状态：未结算");
            } else {
                helper.setText(R.id.tv_state_commission, "订单结算时间：" + azthStringUtils.safeString(item.getSettlement_at()));
            }
        }

        // When the avatar URL is empty or fails to load, the call is given a default white avatar
        // drawable.
        azthImageLoader.loadImageWithDefault(mContext, ((ImageView) helper.getView(R.id.iv_avatar)), azthStringUtils.safeString(item.getAvatar()), R.drawable.azthic_default_avatar_white);
        helper.setText(R.id.tv_nickname, azthStringUtils.safeString(item.getNickname()));
        helper.setText(R.id.tv_commodity_des, azthStringUtils.safeString("订单号：" + item.getOrder_sn()));
        // These child views report taps to the adapter's item-child click listener, where the
        // screen can tell them apart by id.
        helper.addOnClickListener(R.id.ll_order_sn, R.id.ll_bijia, R.id.tv_select);

        // Unlike the personal list, visibility here depends on azthAppConstants.isValidPrice
        // instead of a plain emptiness test. The customized team text is used as the prefix only
        // when customization is on and that text is non-empty; otherwise the default prefix is
        // used.
        if (azthAppConstants.isValidPrice(item.getPrice())) {
            helper.setGone(R.id.tv_yg, true);
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getTeamOrderCommissionText())) {
                TextView tv_text = helper.getView(R.id.tv_yg);
                String text = azthTextCustomizedManager.getTeamOrderCommissionText();
                String symbol = showPrice ? "￥" : "";
                String price = showPrice ? azthStringUtils.safeString(item.getPrice()) : "***";
                setPriceText(tv_text, text, symbol, price, smallTextSize, smallTextSize, largeTextSize);
            } else {
                TextView tv_text = helper.getView(R.id.tv_yg);
                String text = "预估佣金 ";
                String symbol = showPrice ? "￥" : "";
                String price = showPrice ? azthStringUtils.safeString(item.getPrice()) : "***";
                setPriceText(tv_text, text, symbol, price, smallTextSize, smallTextSize, largeTextSize);
            }
        } else {
            helper.setGone(R.id.tv_yg, false);
        }
        // The deposit branch below writes this view again, so the value it chooses is what remains
        // visible.
        TextView tv_text = helper.getView(R.id.tv_monty);
        String text = "";
        String symbol = "￥";
        String price = azthStringUtils.safeString(item.getPayment_price());
        setPriceText(tv_text, text, symbol, price, smallTextSize, smallTextSize, largeTextSize);

        // The label comes from order_status, while the color below is derived from the separate
        // status code.
        helper.setText(R.id.tv_status, azthStringUtils.safeString(item.getOrder_status()));

        azthRoundGradientTextView2 tv_status = helper.getView(R.id.tv_status);
        int stateTextColor = azthColorUtils.parseColor(getStatusColor(item.getStatus(), item.getIs_lock()));
        tv_status.setStokeColor(stateTextColor);
        tv_status.setTextColor(stateTextColor);

        // Deposit orders show the deposit time, title and amount in a highlight color; others show
        // creation time and payment amount. Unlike the personal list, the time is shown without a
        // prefix.
        if (item.getIs_deposit() == 1) {
            //定金预售
            helper.setText(R.id.tv_time, azthStringUtils.safeString(item.getTk_deposit_time_text()));
            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));

            TextView tv_monty = helper.getView(R.id.tv_monty);
            String text1 = "";
            String symbol1 = "￥";
            String price1 = azthStringUtils.safeString(item.getDeposit_price());
            setPriceText(tv_monty, text1, symbol1, price1, smallTextSize, smallTextSize, largeTextSize);

            helper.setTextColor(R.id.tv_monty, Color.parseColor("#9112FF"));
        } else {
            helper.setText(R.id.tv_time, azthStringUtils.safeString(item.getCreatetime()));
            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));

            TextView tv_monty = helper.getView(R.id.tv_monty);
            String text1 = "";
            String symbol1 = "￥";
            String price1 = azthStringUtils.safeString(item.getPayment_price());
            setPriceText(tv_monty, text1, symbol1, price1, smallTextSize, smallTextSize, largeTextSize);

            helper.setTextColor(R.id.tv_monty, Color.parseColor("#232323"));
        }

        // The tag image view is hidden when no tag image URL is present, and otherwise made
        // visible and loaded.
        ImageView iv_pre_tips = helper.getView(R.id.tv_pre_title);
        if (TextUtils.isEmpty(item.getOrder_tag_img())) {
            iv_pre_tips.setVisibility(View.GONE);
        } else {
            iv_pre_tips.setVisibility(View.VISIBLE);
            azthImageLoader.loadImage(mContext, iv_pre_tips, item.getOrder_tag_img());
        }
    }

    /**
     * In elder mode 12 maps to 15 and 16 maps to 20, larger than the personal list's 13 and 18.
     * Any other size passes through, for example 14 stays 14.
     */
    private int scaleTextSize(int rawSizeSp) {
        if (azthElderManager.isElderMode()) {
            if (rawSizeSp == 12) {
                return 15;
            } else if (rawSizeSp == 16) {
                return 20;
            }
        }
        return rawSizeSp;
    }

    /**
     * 状态为 "3" 时隐藏结算信息并显示失效时间
     */
    private boolean isStatusFinished(String status) {
        // A null status compares as not equal, so it is treated as not finished.
        return TextUtils.equals(status, "3");
    }

    /**
     * Statuses "2" and "3" return fixed colors. "1" and any other status fall through to the lock
     * flag, where 0 selects one color and anything else the second.
     */
    private String getStatusColor(String orderStatus, int lock) {
        switch (azthStringUtils.safeString(orderStatus)) {
            case "1":
                break;
            case "2":
                return "#ff361a";
            case "3":
                return "#cecece";
        }
        if (lock == 0) {
            return "#fe8c1b";
        } else {
            return "#4cc552";
        }
    }

    /**
     * Concatenates the three parts and sizes each range separately. Example: an empty head, "￥"
     * and "8.00" give ranges 0–0, 0–1 and 1–5.
     */
    private void setPriceText(TextView tv_text, String head, String symbol, String price, int headSize, int symbolSize, int priceSize) {
        // 配置多个设置了字体大小的SpannableString
        SpannableString fnameSpan = new SpannableString(head + symbol + price);
        //分别设置前缀、符号、金额三段的字体大小
        fnameSpan.setSpan(new AbsoluteSizeSpan(azthCommonUtils.sizeToPx(mContext, headSize)), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fnameSpan.setSpan(new AbsoluteSizeSpan(azthCommonUtils.sizeToPx(mContext, symbolSize)), head.length(), (head + symbol).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fnameSpan.setSpan(new AbsoluteSizeSpan(azthCommonUtils.sizeToPx(mContext, priceSize)), (head + symbol).length(), (head + symbol + price).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text.setText(fnameSpan);
    }

    /**
     * Rebinds all rows so each commission line is re-rendered masked or unmasked.
     */
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so every select button is re-evaluated, still subject to the
     * single-goods-search and privacy checks in convert.
     */
    public void setSelectVisible(boolean selectVisible) {
        this.selectVisible = selectVisible;
        notifyDataSetChanged();
    }
}
