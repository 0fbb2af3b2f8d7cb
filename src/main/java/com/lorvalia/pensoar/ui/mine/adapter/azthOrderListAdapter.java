/*
 * Binds each personal order entry onto the shared order-row layout inside a BaseQuickAdapter list.
 * The constructor reads the mine-page configuration once into public switch and text fields and
 * fixes two text sizes. convert then reads those fields for every row, so configuration changes
 * made after construction are not picked up. Every branch in convert sets its views to both
 * visible and gone, because rows are recycled and would otherwise keep another order's state.
 * setShowPrice and setSelectVisible change a shared flag and rebind every row.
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
import com.lorvalia.pensoar.entity.order.azthOrderListEntity;

import java.util.List;

public class azthOrderListAdapter extends BaseQuickAdapter<azthOrderListEntity.OrderInfo, BaseViewHolder> {
    /**
     * pdd比价开关
     */
    public int pddBijiaSwitch;
    /**
     * pdd比价文案
     */
    public String pddBijiaText;

    //比价转链开关
    public int bijiaSwitch;
    //比价转链文案
    public String bijiaText;

    /**
     * Small and large amount sizes in sp, filled by scaleTextSize in the constructor. The zero
     * defaults never reach a view, because the constructor always overwrites them.
     */
    public int smallTextSize = 0;
    public int largeTextSize = 0;
    /**
     * When false, the commission amount is masked and its currency symbol dropped. It starts from
     * the agentFlag constructor argument.
     */
    public boolean showPrice;
    /**
     * Only counts when singleGoodsSearch is true; otherwise the select button stays hidden
     * whatever this holds.
     */
    public boolean selectVisible = true;
    /**
     * True only when the config's single-goods-search value equals the string "1". It stays false
     * if the config section is null.
     */
    public boolean singleGoodsSearch = false;

    /**
     * agentFlag seeds showPrice. If getCfg() returns null, both comparison switches keep 0, so the
     * comparison panel never shows, and the texts stay null.
     */
    public azthOrderListAdapter(List<azthOrderListEntity.OrderInfo> data, boolean agentFlag) {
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
        // The sizes are computed once here, so toggling elder mode only affects adapters built
        // afterwards. Example: in elder mode small is 13 and large is 18; otherwise they are 12
        // and 16.
        largeTextSize = scaleTextSize(16);
    }

    /**
     * Builds one SpannableString of head + symbol + price and gives each of the three ranges its
     * own absolute size, converted from sp to pixels by sizeToPx. Example: head "预估佣金 " (5 chars),
     * symbol "￥" and price "12.50" give ranges 0–5, 5–6 and 6–11.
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

    @Override
    public void convert(BaseViewHolder helper, azthOrderListEntity.OrderInfo item) {

        // Extend text is HTML that may hold images, so a fresh azthEasyImageGetter2 is created on
        // every bind to fetch them for this row.
        TextView tv_extend_text = helper.getView(R.id.tv_extend_text);
        String extendText = azthStringUtils.safeString(item.getExtend_text());
        azthEasyImageGetter2 easyImageGetter = new azthEasyImageGetter2(mContext);
        tv_extend_text.setText(Html.fromHtml(extendText, easyImageGetter, null));

        // Images can arrive after fromHtml has already produced the text. The finish callback
        // therefore sets the same text again so the TextView redraws with the loaded drawables.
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
        // Emptiness is checked on the raw value rather than the safeString copy, so both null and
        // "" hide the view.
        helper.setGone(R.id.tv_extend_text,!(TextUtils.isEmpty(item.getExtend_text())));

        TextView tv_order_tip = helper.getView(R.id.tv_order_tip);
        String orderTipStr = item.getProtection_msg();
        if (TextUtils.isEmpty(orderTipStr)){
            tv_order_tip.setVisibility(View.GONE);
        }else{
            tv_order_tip.setVisibility(View.VISIBLE);
            tv_order_tip.setText(orderTipStr);
        }

        // The select button shows only when the config enables single-goods search and
        // selectVisible is true.
        boolean select_visible;
        if (singleGoodsSearch) {
            select_visible = selectVisible;
        } else {
            select_visible = false;
        }
        helper.getView(R.id.tv_select).setVisibility(select_visible? View.VISIBLE : View.GONE);

        // The price-comparison panel shows only for flow source 1. Type 1 or 2 is gated by
        // bijiaSwitch and shows bijiaText; type 4 is gated by pddBijiaSwitch and shows
        // pddBijiaText; every other case hides it. Example: flow source 1, type 4 and
        // pddBijiaSwitch 1 show pddBijiaText.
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

        // The row layout is shared with the team list adapter, which shows this user-info block;
        // here it is always hidden.
        helper.getView(R.id.ll_user_info).setVisibility(View.GONE);

        // 获取平台图标
        azthImageLoader.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_plate_icon)), azthOrderIconManager.getInstance().getIconUrl(item.getType_new()));

        azthImageLoader.loadCornerImage(mContext, ((ImageView) helper.getView(R.id.iv_commodity_photo)), azthPicSizeUtils.resizeUrl(item.getPicUrl(), "_200x200"), 2, 0);
        ((TextView) helper.getView(R.id.tv_commodity_name)).setText(azthStringUtils.safeString(item.getTitle()));
        // Status "3" hides the settlement line. Any other status shows either the unsettled notice
        // (settlement_status 0) or the settlement time.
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
        helper.setText(R.id.tv_commodity_type, azthStringUtils.safeString(item.getRebate_type_label()));
        helper.setText(R.id.tv_commodity_des, azthStringUtils.safeString("订单号：" + item.getOrder_sn()));
        // Taps on these children go to the adapter's item-child click listener, so the hosting
        // screen tells order-number, comparison and select taps apart by view id.
        helper.addOnClickListener(R.id.ll_order_sn, R.id.ll_bijia, R.id.tv_select);

        // The failure time appears only for status "3" and only when its text is non-empty.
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

        if (TextUtils.isEmpty(item.getOrder_receive_time_text())) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + item.getOrder_receive_time_text());
        }

        // The commission line appears only when price is non-empty. Customized wording replaces
        // the default prefix only when customization is on and its text is non-empty. Example:
        // with showPrice false the line becomes prefix + "" + "***", so no amount is shown.
        if (!TextUtils.isEmpty(item.getPrice())) {
            helper.setGone(R.id.tv_yg, true);

            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getOrderCommissionText())) {
                TextView tv_text = helper.getView(R.id.tv_yg);
                String text = azthTextCustomizedManager.getOrderCommissionText();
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
        // The deposit branch below writes this view again, so the amount left on screen is the one
        // chosen there.
        TextView tv_text = helper.getView(R.id.tv_monty);
        String text = "";
        String symbol = "￥";
        String price = azthStringUtils.safeString(item.getPayment_price());
        setPriceText(tv_text, text, symbol, price, smallTextSize, smallTextSize, largeTextSize);

        helper.setText(R.id.tv_status, azthStringUtils.safeString(item.getStatus_label()));

        azthRoundGradientTextView2 tv_status = helper.getView(R.id.tv_status);
        // The border and the text share one color, derived from the raw status and lock flag
        // rather than from the label shown.
        int stateTextColor = azthColorUtils.parseColor(getStatusColor(item.getStatus(), item.getIs_lock()));
        tv_status.setStokeColor(stateTextColor);
        tv_status.setTextColor(stateTextColor);


        ImageView iv_pre_tips = helper.getView(R.id.tv_pre_title);
        if (TextUtils.isEmpty(item.getOrder_tag_img())) {
            iv_pre_tips.setVisibility(View.GONE);
        } else {
            iv_pre_tips.setVisibility(View.VISIBLE);
            azthImageLoader.loadImage(mContext, iv_pre_tips, item.getOrder_tag_img());
        }
        // A deposit order (is_deposit 1) switches the time, title and amount to the deposit values
        // and uses a highlight color. Any other value shows creation time and payment amount. Both
        // branches set the colors because a recycled row may carry the other branch's colors.
        if (item.getIs_deposit() == 1) {
            //定金预售
            helper.setText(R.id.tv_time, "定金支付时间：" + item.getTk_deposit_time_text());
            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));

            TextView tv_monty = helper.getView(R.id.tv_monty);
            String text1 = "";
            String symbol1 = "￥";
            String price1 = azthStringUtils.safeString(item.getDeposit_price());
            setPriceText(tv_monty, text1, symbol1, price1, smallTextSize, smallTextSize, largeTextSize);

            helper.setTextColor(R.id.tv_monty, Color.parseColor("#9112FF"));
        } else {
            helper.setText(R.id.tv_time, "下单时间：" + item.getCreatetime());
            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));

            TextView tv_monty = helper.getView(R.id.tv_monty);
            String text1 = "";
            String symbol1 = "￥";
            String price1 = azthStringUtils.safeString(item.getPayment_price());
            setPriceText(tv_monty, text1, symbol1, price1, smallTextSize, smallTextSize, largeTextSize);

            helper.setTextColor(R.id.tv_monty, Color.parseColor("#232323"));
        }

    }

    /**
     * In elder mode only 12 maps to 13 and 16 maps to 18. Every other size, and every size outside
     * elder mode, is returned unchanged; for example, 14 stays 14.
     */
    public final int scaleTextSize(int rawSizeSp) {
        if (azthElderManager.isElderMode()) {
            if (rawSizeSp == 12) {
                return 13;
            } else if (rawSizeSp == 16) {
                return 18;
            }
        }
        return rawSizeSp;
    }

    /**
     * 状态为 "3" 时隐藏结算信息并显示失效时间
     */
    public final boolean isStatusFinished(String status) {
        // TextUtils.equals accepts null, so a null status counts as not finished.
        return TextUtils.equals(status, "3");
    }

    /**
     * Status "2" and "3" get fixed colors. "1" and any unlisted status fall through to the lock
     * flag, where 0 picks one color and any other value picks the second. Example: status "1" with
     * lock 1 gives the second lock color.
     */
    public final String getStatusColor(String orderStatus, int lock) {
        switch (orderStatus == null ? "" : orderStatus) {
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
     * Rebinds all rows so the commission masking follows the new flag at once.
     */
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so every select button re-evaluates against singleGoodsSearch and the new
     * value.
     */
    public void setSelectVisible(boolean selectVisible) {
        this.selectVisible = selectVisible;
        notifyDataSetChanged();
    }
}
