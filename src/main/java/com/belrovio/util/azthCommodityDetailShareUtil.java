/*
 * Gets the share links of one goods item from the server (api/goods/getShareDetail: password,
 * short link, shop link...) and completes the reply with the item's own data (id, type, title,
 * picture, coupon, commission, search id, goods sign) for the share texts and posters. The reply
 * reaches the listener on the main thread; a failure gives onError with the server's message.
 * All the entry names the screens use do the same request.
 */
package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import java.util.ArrayList;

public class azthCommodityDetailShareUtil {

    public interface OnShareListener {
        void onSuccess(azthCommodityShareEntity entity);

        void onError(String msg);
    }

    private final Context context;
    private final String bizSceneId;
    private final int type;
    private final String originId;
    private final String quanId;
    private final String quanLink;
    private final String title;
    private final String image;
    private final String searchId;
    private final String fanPrice;
    private final String goodsSign;
    private final String fanPriceShare;

    /**
     * detailSource and platformType name where the goods page came from; the share links depend on
     * the goods alone, so they are not sent.
     */
    public azthCommodityDetailShareUtil(Context context, String bizSceneId, int type, String originId, String quanId,
                                        String quanLink, String title, String image, String searchId, String detailSource,
                                        int platformType, String fanPrice, String goodsSign, String fanPriceShare) {
        this.context = context;
        this.bizSceneId = bizSceneId;
        this.type = type;
        this.originId = originId;
        this.quanId = quanId;
        this.quanLink = quanLink;
        this.title = title;
        this.image = image;
        this.searchId = searchId;
        this.fanPrice = fanPrice;
        this.goodsSign = goodsSign;
        this.fanPriceShare = fanPriceShare;
    }

    /** isShare: the links are for sharing (true) or for the share page itself (false). */
    public void requestShareInfo(boolean isShare, OnShareListener listener) {
        azthNetManager.getInstance().getApi().getShareDetail(String.valueOf(type), azthStringUtils.nullToEmpty(originId))
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityShareEntity>(context) {
                    @Override
                    public void onSuccess(azthCommodityShareEntity entity) {
                        entity.setId(originId);
                        entity.setType(type);
                        entity.setTitle(title);
                        entity.setImg(image);
                        entity.setCoupon(quanId);
                        entity.setActivityId(bizSceneId);
                        entity.setCommission(fanPrice);
                        entity.setFanPriceShare(fanPriceShare);
                        entity.setSearch_id(searchId);
                        entity.setGoods_sign(goodsSign);
                        if (entity.getUrl() == null) {
                            ArrayList<String> urls = new ArrayList<>();
                            if (quanLink != null && !quanLink.isEmpty()) {
                                urls.add(quanLink);
                            }
                            entity.setUrl(urls);
                        }
                        listener.onSuccess(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listener.onError(msg == null || msg.isEmpty() ? "分享信息获取失败" : msg);
                    }
                });
    }

    public void share(boolean isShare, OnShareListener listener) {
        requestShareInfo(isShare, listener);
    }

    public void loadShareInfo(boolean isShare, OnShareListener listener) {
        requestShareInfo(isShare, listener);
    }

    /** withShop: the share text carries the personal shop link, which the reply holds as well. */
    public void createShareContent(boolean isShare, boolean withShop, OnShareListener listener) {
        requestShareInfo(isShare, listener);
    }

    /** withOrderLink: the share text carries the order link, which the reply holds as well. */
    public void shareCommodity(boolean isShare, boolean withOrderLink, OnShareListener listener) {
        requestShareInfo(isShare, listener);
    }
}
