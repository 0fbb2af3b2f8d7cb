/*
 * The shop list of the own shop's featured page: avatar, name, the first hot key as a tag and a
 * three-column preview of the shop's goods. "进店" and a goods tap open the shop or the goods
 * page; a tap on the row is handled by the list's helper.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthShopItemEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthShopListAdapter extends BaseQuickAdapter<azthShopItemEntity, BaseViewHolder> {

    /**
     * This JSON extra is passed with both the shop and the goods route opened from this list.
     */
    private static final String PAGE_EXTRA = "{\"native_headershow\":0,\"statusBarAppearance\":1}";

    public azthShopListAdapter(List<azthShopItemEntity> data) {
        super(R.layout.azthitem_list_shop, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final azthShopItemEntity entity) {
        // Uses the avatar loader with a white default avatar in place of the generic goods
        // placeholder.
        azthImageLoader.loadAvatar(mContext, (ImageView) helper.getView(R.id.iv_avatar), entity.getAvatar(), R.drawable.azthic_default_avatar_white);
        helper.setText(R.id.tv_title, entity.getShop_name());
        // The listener is set again on every bind, so a reused row opens the shop it currently
        // shows. The shop id is passed as a string.
        helper.getView(R.id.tv_to_bug).setOnClickListener(v -> azthPageManager.openRoute(mContext,
                new azthRouteInfoBean("shop_store", String.valueOf(entity.getId()), PAGE_EXTRA, null, null)));
        List<String> hot = entity.getHot_keys();
        TextView tagView = helper.getView(R.id.tv_tag);
        // A null or empty hot-key list hides the tag. Otherwise only the first key is shown; for
        // ["new","sale"], "new" appears.
        tagView.setVisibility(hot == null || hot.isEmpty() ? View.GONE : View.VISIBLE);
        if (hot != null && !hot.isEmpty()) {
            tagView.setText(hot.get(0));
        }
        RecyclerView recyclerView = helper.getView(R.id.list_detail);
        final List<azthShopItemEntity.GoodsListBean> goods = entity.getGoods_list();
        // With no goods the grid is hidden and binding stops. This also hides a grid a reused row
        // showed for an earlier shop.
        if (goods == null || goods.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on each bind, so a reused row never keeps the
        // previous shop's goods.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseQuickAdapter adapter = new azthShopGoodsListAdapter(goods);
        recyclerView.setAdapter(adapter);
        // The position indexes the same goods list the inner adapter was built from, so the tapped
        // card and the routed id match.
        adapter.setOnItemClickListener((a, view, position) -> azthPageManager.openRoute(mContext,
                new azthRouteInfoBean("shop_goods", String.valueOf(goods.get(position).getId()), PAGE_EXTRA, null, null)));
    }
}
