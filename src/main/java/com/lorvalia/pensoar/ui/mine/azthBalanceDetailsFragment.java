/*
 * The balance page of the balance-and-withdrawal screen: the current balance handed over by the
 * screen on top (the user's balance when none is handed over), then the log of balance changes,
 * ten a page.
 */
package com.lorvalia.pensoar.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.lorvalia.pensoar.manager.azthNetApi;

import retrofit2.Call;

/**
 * The list, paging and request handling come from azthWithDrawDetailsFragment; this class adds the
 * balance header and picks the request for each page.
 */
public class azthBalanceDetailsFragment extends azthWithDrawDetailsFragment {

    /**
     * The argument key that newInstance writes and initView reads must stay the same string.
     */
    private static final String ARG_BALANCE = "balance";

    public static azthBalanceDetailsFragment newInstance(String balance) {
        azthBalanceDetailsFragment fragment = new azthBalanceDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BALANCE, balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // super.initView runs first. The balance line is then added as a header on the adapter
        // that helper holds at that moment.
        super.initView(view);
        TextView balanceView = new TextView(mContext);
        int padding = azthCommonUtils.dip2px(mContext, 16.0f);
        balanceView.setPadding(padding, padding, padding, padding);
        balanceView.setGravity(Gravity.CENTER);
        // With no arguments at all, balance is null and the fallback below applies.
        String balance = getArguments() == null ? null : getArguments().getString(ARG_BALANCE);
        // Both null and "" fall back to the logged-in user's credit. For example,
        // newInstance("12.50") shows "余额：￥12.50", while newInstance("") shows the user's credit
        // instead.
        balanceView.setText("余额：￥" + azthStringUtils.nullToEmpty(TextUtils.isEmpty(balance) ? azthUserManager.getInstance().getUserInfo().getCredit() : balance));
        helper.getCurrentAdapter().addHeaderView(balanceView);
    }

    @Override
    public Call<String> requestPage(int page) {
        // The page number comes from the paging in the base class, and each request asks for 10
        // rows.
        return azthNetManager.getInstance().getApi(azthNetApi.class).getWithdrawLogList(page, 10);
    }
}
