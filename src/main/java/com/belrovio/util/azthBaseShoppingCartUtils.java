/*
 * Order and cart kinds: goods type / cart type 3 is the app's own (custom) shop, whose orders
 * open the custom-shop pages (1 is the Alibaba market's); pay type 1 lets an order be paid by
 * Alipay.
 */
package com.belrovio.util;

public class azthBaseShoppingCartUtils {

    public static final int TYPE_CUSTOM_SHOP = 3;

    public static boolean isCustomShop(int cartType) {
        return cartType == TYPE_CUSTOM_SHOP;
    }

    public static boolean isCustomShopGoods(int goodsType) {
        return isCustomShop(goodsType);
    }

    public static boolean isPayModeEnabled(int payType) {
        return payType == 1;
    }
}
