/*
 * The buyer's corner of the own shop: the signed-in user's avatar and name, the orders by state
 * (all, awaiting payment, shipment, receipt, after-sale), the cart, the addresses and the group
 * buys. Opened from its own screen (showBack true) its title bar has a back arrow; as a home tab
 * it has none.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthUserManager;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthCustomShopMineFragment extends azthBasePageFragment {

    private static final String ARG_SHOW_BACK = "show_back";

    public static azthCustomShopMineFragment newInstance(boolean showBack) {
        azthCustomShopMineFragment fragment = new azthCustomShopMineFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_BACK, showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_custom_shop_mine;
    }

    @Override
    public void initView(View view) {
        azthTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的");
        if (getArguments() != null && getArguments().getBoolean(ARG_SHOW_BACK) && getActivity() != null) {
            titleBar.setFinishActivity(getActivity());
        } else {
            titleBar.getBackView().setVisibility(View.GONE);
        }
        int[] orderViews = {R.id.tv_order_all, R.id.tv_order_wait_pay, R.id.tv_order_wait_send, R.id.tv_order_wait_receive, R.id.tv_order_refund};
        for (int i = 0; i < orderViews.length; i++) {
            final int orderIndex = i;
            view.findViewById(orderViews[i]).setOnClickListener(v -> azthPageManager.openCustomOrderList(mContext, 0, orderIndex));
        }
        view.findViewById(R.id.tv_shopping_cart).setOnClickListener(v -> azthPageManager.openShoppingCart(mContext));
        view.findViewById(R.id.tv_address).setOnClickListener(v -> azthPageManager.openAddressList(mContext, false));
        view.findViewById(R.id.tv_my_group).setOnClickListener(v -> azthPageManager.openMyCSGroup(mContext));
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /** Shown on every return, so a sign-in made meanwhile appears at once. */
    private void showUser() {
        View view = getView();
        if (view == null) {
            return;
        }
        azthUserEntity.UserInfo user = azthUserManager.getInstance().isLogin() ? azthUserManager.getInstance().getUserInfo() : null;
        azthImageLoader.loadImage(mContext, (ImageView) view.findViewById(R.id.iv_avatar), user == null ? "" : user.getAvatar(), R.drawable.azthicon_user_photo_default);
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(user == null ? "未登录" : user.getNickname());
    }
}
