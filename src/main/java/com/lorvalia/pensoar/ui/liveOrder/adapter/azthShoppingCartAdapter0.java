/*
 * Backs a two-level shopping cart list in which each group is a shop from shopList and each child
 * is one of that shop's goods. getGroupView and getChildView bind recycled rows through holders.
 * They attach click handlers that flip checked flags on the shared entity objects, call
 * notifyDataSetChanged, and pass the whole list to checkedListener. A quantity change is written
 * into the entity and then sent to the server through updateBuyNum. Invalid shops and goods get a
 * separate layout with no checkbox, and an invalid shop offers a clear control that hands goods
 * ids to clearInvalidGoodsListener.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthShoppingCartEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthNumAddViw;

import java.util.ArrayList;
import java.util.List;

public class azthShoppingCartAdapter0 extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Holds the same list object the caller passed to setShopList, so every checked flag and buy
     * count changed here is visible to the caller; starts empty so the group count is zero before
     * data arrives.
     */
    public List<azthShoppingCartEntity.ShopInfoBean> shopList;
    /**
     * Receives the full shopList after every checkbox or quantity change; it may stay null, and
     * then changes are only shown on screen.
     */
    public OnCheckedListener checkedListener;
    /**
     * Called with the goods ids of the invalid shop when its clear control is tapped; it may stay
     * null, and then the tap does nothing.
     */
    public OnClearInvalidGoodsListener clearInvalidGoodsListener;

    public azthShoppingCartAdapter0(Context context) {
        this.shopList = new ArrayList<>();
        this.context = context;
    }

    /**
     * 设置购物车数据
     */
    public void setShopList(List<azthShoppingCartEntity.ShopInfoBean> list) {
        // Keeps the passed reference rather than a copy, then redraws all rows.
        this.shopList = list;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void checkAll(boolean isChecked) {

        // Invalid shops are skipped, so their goods keep whatever checked state they had; valid
        // shops and all their goods take isChecked, while the authChange flags are left as they
        // were.
        for (int i = 0; i < shopList.size(); i++) {
            if (!shopList.get(i).isInvalid()) {
                shopList.get(i).setShopChecked(isChecked);
                List<azthOrderGoodsInfoEntity> goodsList = shopList.get(i).getGoods_list();
                for (int k = 0; k < goodsList.size(); k++) {
                    goodsList.get(k).setChecked(isChecked);
                }
            }
        }
        // The listener sees the updated flags before the rows are redrawn.
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(shopList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return shopList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A shop whose goods list is null shows as a group with no children.
        if (shopList.get(groupPosition).getGoods_list() == null) {
            return 0;
        } else {
            return shopList.get(groupPosition).getGoods_list().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shopList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopList.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so a row's id changes whenever
        // rows before it are added or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Rows are recycled: a view is inflated once with its holder stored in the tag, and later
        // calls reuse the holder from the tag.
        if (convertView == null) {
            holder = new GroupViewHolder(convertView = View.inflate(context, R.layout.azthitem_shopping_cart, null));
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        final azthShoppingCartEntity.ShopInfoBean shopInfo = this.shopList.get(groupPosition);

        // Both layouts' visibility is set and a listener is reattached on every bind, because a
        // recycled view may last have shown the other kind of shop.
        if (shopInfo.isInvalid()) {
            holder.invalid_store_layout.setVisibility(View.VISIBLE);
            holder.store_layout.setVisibility(View.GONE);
            holder.invalid_goods_des.setText(azthStringUtils.getNotNullString(shopInfo.getGroup_name()));
            holder.invalid_goods_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearInvalidGoodsListener != null) {
                        // Reads the last group in shopList, not necessarily the clicked one, and
                        // acts only if that group is invalid; the goods ids are joined in list
                        // order with commas into one string.
                        azthShoppingCartEntity.ShopInfoBean shopInfoBean = shopList.get(shopList.size() - 1);
                        if (shopInfoBean.isInvalid()) {
                            List<azthOrderGoodsInfoEntity> goodsList = shopInfoBean.getGoods_list();
                            String goods_ids = "";
                            for (int i = 0; i < goodsList.size(); i++) {
                                if (i > 0) {
                                    goods_ids += ",";
                                }
                                goods_ids += goodsList.get(i).getId();
                            }
                            clearInvalidGoodsListener.onClearInvalidGoods(goods_ids);
                        }
                    }
                }
            });
        } else {
            holder.invalid_store_layout.setVisibility(View.GONE);
            holder.store_layout.setVisibility(View.VISIBLE);
            holder.goods_shop_name.setText(azthStringUtils.getNotNullString(shopInfo.getGroup_name()));
            updateCheckIcon(holder.checkBox, shopInfo.isShopChecked());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is the opposite of the shop flag. If authChange is set, this
                    // tap only flips the shop flag and clears authChange, leaving the goods
                    // untouched. Example: with two goods and one checked, the shop is unchecked
                    // with authChange true. A tap sets shopChecked true and authChange false with
                    // the goods unchanged, and a second tap sets it false and unchecks both goods.
                    boolean checked = !shopInfo.isShopChecked();
                    shopInfo.setShopChecked(checked);
                    if (shopList.get(groupPosition).isAuthChange()) {
                        shopList.get(groupPosition).setAuthChange(false);
                        notifyDataSetChanged();
                        if (checkedListener != null) {
                            checkedListener.onCheckedChanged(shopList);
                        }
                    } else {
                        // Otherwise the shop's new state is copied onto every goods item in its
                        // list, invalid ones included.
                        List<azthOrderGoodsInfoEntity> goodsList = shopList.get(groupPosition).getGoods_list();
                        for (int i = 0; i < goodsList.size(); i++) {
                            goodsList.get(i).setChecked(checked);
                        }
                        notifyDataSetChanged();
                        if (checkedListener != null) {
                            checkedListener.onCheckedChanged(shopList);
                        }
                    }
                }
            });
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder(convertView = View.inflate(context, R.layout.azthitem_shopping_cart_goods, null));
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // goodsList and goods are captured by the listeners below, so they act on the objects this
        // row was last bound to.
        final List<azthOrderGoodsInfoEntity> goodsList = shopList.get(groupPosition).getGoods_list();
        final azthOrderGoodsInfoEntity goods = goodsList.get(childPosition);

        // Invalid goods hide the checkbox and the quantity layout and show a grey row with only
        // picture and name; the valid branch must restore each of these because the view may be
        // recycled from an invalid row.
        if (goods.isInvalid()) {
            holder.cart_goods_layout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.cart_invalid_goods_layout.setVisibility(View.VISIBLE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));
            azthImageLoader.loadRoundImage(context, holder.invalid_goods_pic, goods.getGoods_img(), 5, R.drawable.ic_pic_default);
            holder.invalid_goods_title.setText(azthStringUtils.getNotNullString(goods.getGoods_name()));
        } else {
            holder.cart_goods_layout.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.cart_invalid_goods_layout.setVisibility(View.GONE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_white));
            azthImageLoader.loadRoundImage(context, holder.goods_pic, goods.getGoods_img(), 5, R.drawable.ic_pic_default);
            holder.goods_title.setText(azthString2SpannableStringUtil.getGoodsTypeTitle(context, azthStringUtils.getNotNullString(goods.getGoods_name()), goods.getGoods_type()));
            holder.goods_spec.setText(azthStringUtils.getNotNullString(goods.getSku_name()));
            holder.goods_price.setText(azthString2SpannableStringUtil.getPriceText(goods.getUnit_price()));
            holder.addView.setNumberValue(goods.getBuy_num());
            holder.addView.setOnValueListener(new azthNumAddViw.OnValueListener() {
                @Override
                public void onValueChanged(int value) {
                    // The new count is stored on the entity before the listener runs, so the
                    // listener sees it; the server call follows, and nothing in this adapter rolls
                    // the value back if that call fails.
                    shopList.get(groupPosition).getGoods_list().get(childPosition).setBuy_num(value);
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopList);
                    }
                    updateBuyNum(goods.getId(), value);
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goods.setChecked(!goods.isChecked());
                    // Counts checked goods after the toggle. The shop becomes checked only when
                    // every goods item, invalid ones included, is checked; otherwise it is
                    // unchecked and authChange is set. Example: three goods with two checked gives
                    // count 2 < 3, so the shop is unchecked with authChange true.
                    int count = 0;
                    for (int i = 0; i < goodsList.size(); i++) {
                        if (goodsList.get(i).isChecked()) {
                            count++;
                        }
                    }
                    if (count >= goodsList.size()) {
                        shopList.get(groupPosition).setShopChecked(true);
                        shopList.get(groupPosition).setAuthChange(false);
                    } else {
                        shopList.get(groupPosition).setShopChecked(false);
                        shopList.get(groupPosition).setAuthChange(true);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopList);
                    }
                }
            });

            holder.cart_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a fresh bean that carries only the goods type for the detail page;
                    // the anchor, goods id and source come straight from the cart entity.
                    azthLiveGoodsTypeListEntity.GoodsInfoBean goodsBean = new azthLiveGoodsTypeListEntity.GoodsInfoBean();
                    goodsBean.setLive_goods_type(goods.getGoods_type());
                    azthPageManager.openLiveGoodsDetails(context, goods.getAnchor_id(), goods.getGoods_id(), goods.getSource(), goods.getGoods_type(), goodsBean);
                }
            });

            // Only valid goods update the icon, since invalid rows hide the checkbox.
            updateCheckIcon(holder.checkBox, goods.isChecked());

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list never selects a goods row itself; the checkbox, the quantity view and the goods
        // layout each handle their own taps.
        return false;
    }

    /**
     * Chooses the selected or unselected radio drawable from the flag; used for both shop and
     * goods checkboxes.
     */
    public final void updateCheckIcon(ImageView point, boolean isChecked) {
        if (isChecked) {
            point.setImageResource(R.drawable.azthicon_radio_selected);
        } else {
            point.setImageResource(R.drawable.azthicon_radio_unselected);
        }
    }

    /**
     * Sends the new quantity for one goods id as a string (3 becomes "3") on an enqueued request;
     * both callbacks only call the base behaviour, so the adapter's data is never changed from the
     * reply.
     */
    public final void updateBuyNum(String goodsId, int buyNum) {
        azthNetManager.getInstance().getApiService(azthNetApi.class).adjustCartNum(goodsId, buyNum + "").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(azthBaseEntity baseEntity) {
                super.success(baseEntity);
            }
        });
    }

    /**
     * Holds a shop row's views; ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class, keyed by the ids shown.
     */
    public static class GroupViewHolder {
        @BindView(R.id.goods_shop_name)
        TextView goods_shop_name;
        @BindView(R.id.goods_shop_checkBox)
        ImageView checkBox;
        @BindView(R.id.store_layout)
        View store_layout;
        @BindView(R.id.invalid_store_layout)
        View invalid_store_layout;
        @BindView(R.id.invalid_goods_clear)
        View invalid_goods_clear;
        @BindView(R.id.invalid_goods_des)
        TextView invalid_goods_des;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of both the valid and the invalid goods layout, since one recycled view can
     * show either.
     */
    public static class ChildViewHolder {
        @BindView(R.id.cart_goods_layout)
        View cart_goods_layout;
        @BindView(R.id.goods_pic)
        ImageView goods_pic;
        @BindView(R.id.goods_title)
        TextView goods_title;
        @BindView(R.id.goods_spec)
        TextView goods_spec;
        @BindView(R.id.goods_price)
        TextView goods_price;
        @BindView(R.id.goods_checkBox)
        ImageView checkBox;
        @BindView(R.id.num_add_view)
        azthNumAddViw addView;
        @BindView(R.id.cart_goods_root_layout)
        View cart_goods_root_layout;
        @BindView(R.id.cart_invalid_goods_layout)
        View cart_invalid_goods_layout;
        @BindView(R.id.invalid_goods_pic)
        ImageView invalid_goods_pic;
        @BindView(R.id.invalid_goods_title)
        TextView invalid_goods_title;
        @BindView(R.id.invalid_goods_des)
        TextView invalid_goods_des;


        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Gets the whole list rather than the changed item, so the receiver must scan all shops to see
     * the current selection and counts.
     */
    public interface OnCheckedListener {
        void onCheckedChanged(List<azthShoppingCartEntity.ShopInfoBean> shopList);
    }

    public void setCheckedListener(OnCheckedListener listener) {
        this.checkedListener = listener;
    }


    /**
     * ids is the string built from the goods ids in getGroupView.
     */
    public interface OnClearInvalidGoodsListener {
        void onClearInvalidGoods(String ids);
    }

    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener listener) {
        this.clearInvalidGoodsListener = listener;
    }

}
