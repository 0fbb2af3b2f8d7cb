/*
 * Binds withdrawal records to detail rows showing the Alipay account, the amount, the time and a
 * status label. The record's status string decides the label text and colour and which detail rows
 * are visible. Every branch sets all five rows and the time label is reset before the switch, so a
 * recycled row never keeps another status's layout. The field texts are filled after the switch
 * whatever the status, so hidden rows always hold current values.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthWithDrawListEntity;

import java.util.List;

public class azthWithDrawDetailsListAdapter extends BaseQuickAdapter<azthWithDrawListEntity.WithDrawEntity, BaseViewHolder> {
    public azthWithDrawDetailsListAdapter(Context context, List<azthWithDrawListEntity.WithDrawEntity> commodityInfoList) {
        super(R.layout.azthitem_withdraw_detail, commodityInfoList);
    }

    /**
     * Gives the three concatenated parts separate absolute sizes in dp, converted to px. Example:
     * with tip "￥", info "12.50" and an empty subInfo, the first span covers indices 0 to 1 at
     * 12dp and the second 1 to 6 at 16dp, while the third covers 6 to 6. tip must be non-null
     * because its length is read directly.
     */
    private void setStyledText(TextView textView, String tip, String info, String subInfo, int firstSize, int secondSize, int thirdSize) {
        //创建一个 SpannableString对象
        String str = tip + info + subInfo;
        SpannableString sp = new SpannableString(str);
        // 设置绝对大小
        sp.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, firstSize)), 0, tip.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置绝对大小
        sp.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, secondSize)), tip.length(),
                (tip + info).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置绝对大小
        sp.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, thirdSize)), (tip + info).length(),
                (tip + info + subInfo).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(sp);
    }

    @Override
    public void convert(BaseViewHolder helper, azthWithDrawListEntity.WithDrawEntity item) {
        azthWithDrawListEntity.WithDrawEntity detailBean = item;
        helper.setText(R.id.tv_detail_zfb, "支付宝账号：" + azthStringUtils.getNonNullString(detailBean.getPay_to()));
        TextView tvDetailZfbDetail = helper.getView(R.id.tv_detail_zfb_detail);
        // Only the currency sign is drawn smaller, at 12dp, with the amount at 16dp. The null-safe
        // wrapper keeps the amount from appearing as the text "null".
        setStyledText(tvDetailZfbDetail, "￥", azthStringUtils.getNonNullString(detailBean.getAmount_money()), "", 12, 16, 16);
        //提现时间
        helper.setText(R.id.tv_detail_time, azthStringUtils.getNonNullString(detailBean.getCreatetime()));
        //提现金额
        LinearLayout llDetailWithdrawNum = helper.getView(R.id.ll_detail_withdraw_num);
        //手续费
        LinearLayout llDetailWithdrawNumFree = helper.getView(R.id.ll_detail_withdraw_num_free);
        //时间
        LinearLayout llDetailWithdrawTime = helper.getView(R.id.ll_detail_withdraw_time);
        TextView tvAlreadyTime = helper.getView(R.id.tv_already_time);
        //交易流水号
        LinearLayout llDetailTradingFlow = helper.getView(R.id.ll_detail_trading_flow);
        //拒绝原因
        LinearLayout llDetailRefuse = helper.getView(R.id.ll_detail_refuse);
        // Resets the label to "到账时间" (credited time) and, on the next line, the value to
        // alipay_date on every bind. Status "1" overwrites both, so without this reset a recycled
        // row would keep the review-time label.
        tvAlreadyTime.setText("到账时间");

        helper.setText(R.id.tv_detail_withdraw_time, azthStringUtils.getNonNullString(detailBean.getAlipay_date()));

        // Status "0" has no body and falls through into default, so it shares the pending-review
        // branch with any unrecognised value.
        switch (detailBean.getStatus()) {
            case "0":

            default:
                helper.setText(R.id.tv_detail_status, "待审核");
                helper.setTextColor(R.id.tv_detail_status, azthColorUtils.parseColor("#dc9523"));
                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            // Refused: only the refusal-reason row is shown.
            case "-1":
                helper.setText(R.id.tv_detail_status, "已拒绝");
                helper.setTextColor(R.id.tv_detail_status, azthColorUtils.parseColor("#ce0414"));
                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.VISIBLE);
                break;
            // Status "1" is shown as credited but relabels the time as "审核时间" (review time). It
            // replaces alipay_date with the formatted approve_at and hides the trading-flow row.
            case "1":
                helper.setText(R.id.tv_detail_status, "已到账");
                helper.setTextColor(R.id.tv_detail_status, azthColorUtils.parseColor("#50a04a"));
                tvAlreadyTime.setText("审核时间");
                helper.setText(R.id.tv_detail_withdraw_time, azthStringUtils.getNonNullString(azthDateUtils.formatTimestamp(detailBean.getApprove_at())));
                llDetailWithdrawNum.setVisibility(View.VISIBLE);
                llDetailWithdrawNumFree.setVisibility(View.VISIBLE);
                llDetailWithdrawTime.setVisibility(View.VISIBLE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            // Status "2" is also credited and is the only status that shows the trading-flow row.
            // The time row keeps alipay_date.
            case "2":
                helper.setText(R.id.tv_detail_status, "已到账");
                helper.setTextColor(R.id.tv_detail_status, Color.parseColor("#50a04a"));
                llDetailWithdrawNum.setVisibility(View.VISIBLE);
                llDetailWithdrawNumFree.setVisibility(View.VISIBLE);
                llDetailWithdrawTime.setVisibility(View.VISIBLE);
                llDetailTradingFlow.setVisibility(View.VISIBLE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            // Paying out and failed (below) hide every detail row and differ only in text and
            // colour.
            case "3":
                helper.setText(R.id.tv_detail_status, "打款中");
                helper.setTextColor(R.id.tv_detail_status, azthColorUtils.parseColor("#dc9523"));
                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            case "-2":
                helper.setText(R.id.tv_detail_status, "提现失败");
                helper.setTextColor(R.id.tv_detail_status, azthColorUtils.parseColor("#ce0414"));
                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
        }
        // These fields are set for every status, even when their rows are hidden, so a row that
        // becomes visible on a later bind already holds this record's values.
        helper.setText(R.id.tv_detail_withdraw_num, azthStringUtils.getNonNullString(detailBean.getAmount_money()));
        helper.setText(R.id.tv_detail_withdraw_num_free, azthStringUtils.getNonNullString(detailBean.getAmount_fee()));
        helper.setText(R.id.tv_detail_trading_flow_num, azthStringUtils.getNonNullString(detailBean.getAlipay_order_id()));
        helper.setText(R.id.tv_detail_refuse, azthStringUtils.getNonNullString(detailBean.getReason()));
    }
}
