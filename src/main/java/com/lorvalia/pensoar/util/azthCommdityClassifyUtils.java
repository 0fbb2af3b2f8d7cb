/*
 * Loads the goods categories shown as the home page's tabs. With the cache allowed, the categories
 * kept from the last load are handed over at once; the server's list then follows, is kept for
 * next time and handed over too.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;

import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class azthCommdityClassifyUtils {

    public interface OnCommodityClassifyResultListener {
        void onResult(azthCommodityClassifyEntity entity);
    }

    public static void getCommodityClassify(final Context context, boolean useCache, final OnCommodityClassifyResultListener listener) {
        if (useCache) {
            ArrayList<azthCommodityClassifyEntity> cache = azthDataCacheUtils.getList(context, azthCommodityClassifyEntity.class);
            if (cache != null && !cache.isEmpty()) {
                listener.onResult(cache.get(0));
            }
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getCategoryList("")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityClassifyEntity>(context) {
                    @Override
                    public void onSuccess(azthCommodityClassifyEntity entity) {
                        super.onSuccess(entity);
                        List<azthCommodityClassifyEntity> list = Collections.singletonList(entity);
                        azthDataCacheUtils.saveList(context, list);
                        listener.onResult(entity);
                    }
                });
    }
}
