/*
 * Drives a two-level expandable shopping cart: each group is a shop from shopInfoList and each
 * child is one of that shop's goods. Group and child views read and write the checked flags on
 * these shared entities, then call notifyDataSetChanged and pass the whole list to checkedListener
 * so the host can recompute totals. Quantity changes are written to the entity first and then sent
 * to the server through updateBuyNum. Invalid shops and goods get a separate greyed layout with no
 * checkbox, and the invalid shop's clear button passes a comma-joined id string to
 * clearInvalidGoodsListener.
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
import com.belrovio.util.azthToastUtils;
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

/**
 * 购物车
 */
public class azthShoppingCartAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, load images, read colours, open goods detail pages and show error
     * toasts.
     */
    public Context context;
    /**
     * Starts empty so the count methods work before data arrives. setShopInfoList replaces the
     * reference rather than copying it, so the adapter and the caller share and mutate the same
     * entities.
     */
    public List<azthShoppingCartEntity.ShopInfoBean> shopInfoList = new ArrayList<>();
    /**
     * Optional; every path that notifies it checks for null first.
     */
    public OnCheckedListener checkedListener;
    public OnClearInvalidGoodsListener clearInvalidGoodsListener;

    public azthShoppingCartAdapter(Context context) {
        this.context = context;
    }


    /**
     * Holder for a shop row. ButterKnife fills the annotated fields from the row view in the
     * constructor, and the holder is stored as the view tag for reuse.
     */
    public static class GroupViewHolder {
        @BindView(R.id.goods_shop_checkBox)
        ImageView checkBox;
        @BindView(R.id.goods_shop_name)
        TextView goods_shop_name;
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
     * Holder for a goods row, which contains both the normal goods layout and the invalid-goods
     * layout; getChildView switches between them.
     */
    public static class ChildViewHolder {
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
        @BindView(R.id.cart_goods_layout)
        View cart_goods_layout;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Invalid shops are skipped entirely, so select-all never touches their goods. For every other
     * shop, the shop flag and each goods flag get the same value. For example, with shop A (valid,
     * 2 goods) and shop B (invalid), checkAll(true) marks A and both of its goods and leaves B as
     * it was.
     */
    public void checkAll(boolean check) {
        for (int i = 0; i < shopInfoList.size(); i++) {
            if (!shopInfoList.get(i).isInvalid()) {
                shopInfoList.get(i).setShopChecked(check);
                for (int j = 0; j < shopInfoList.get(i).getGoods_list().size(); j++) {
                    shopInfoList.get(i).getGoods_list().get(j).setChecked(check);
                }
            }
        }
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(shopInfoList);
        }
        notifyDataSetChanged();
    }


    /**
     * Swaps the radio drawable. Group and child rows both use it, so they show the same selected
     * look.
     */
    public final void setCheckImage(ImageView checkBox, boolean isChecked) {
        if (isChecked) {
            checkBox.setImageResource(R.drawable.azthicon_radio_selected);
        } else {
            checkBox.setImageResource(R.drawable.azthicon_radio_unselected);
        }
    }

    /**
     * Receives the live adapter list itself after any checked-state or quantity change, not a
     * copy.
     */
    public interface OnCheckedListener {
        void onCheckedChanged(List<azthShoppingCartEntity.ShopInfoBean> list);
    }

    /**
     * Receives the ids of the invalid goods, joined with commas and with no trailing comma.
     */
    public interface OnClearInvalidGoodsListener {
        void onClearInvalid(String ids);
    }


    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener clearInvalidGoodsListener) {
        this.clearInvalidGoodsListener = clearInvalidGoodsListener;
    }

    public void setCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Stores the caller's list reference and redraws. Groups and children are identified by
     * position, so ids are reported as unstable.
     */
    public void setShopInfoList(List<azthShoppingCartEntity.ShopInfoBean> shopInfoList) {
        this.shopInfoList = shopInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return shopInfoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null goods list counts as zero children, so the shop header still shows.
        if (shopInfoList.get(groupPosition).getGoods_list() == null) {
            return 0;
        }
        return shopInfoList.get(groupPosition).getGoods_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shopInfoList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopInfoList.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Rows are recycled: a new row is inflated only when no convertView is offered, and its
        // holder travels as the view tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.azthitem_shopping_cart, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        azthShoppingCartEntity.ShopInfoBean shopInfoBean = shopInfoList.get(groupPosition);
        // Invalid shop: show the invalid header with its group name and clear button, hide the
        // normal store row, and return before any checkbox wiring.
        if (shopInfoBean.isInvalid()) {
            holder.invalid_store_layout.setVisibility(View.VISIBLE);
            holder.store_layout.setVisibility(View.GONE);
            holder.invalid_goods_des.setText(azthStringUtils.safeText(shopInfoBean.getGroup_name()));
            //清除失效产品
            holder.invalid_goods_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearInvalidGoodsListener != null) {
                        StringBuilder ids = new StringBuilder();
                        // The click reads the last group in the list, not the one at the bound
                        // position, and acts only when that last group is invalid. Its goods ids
                        // are joined in order; for example, goods 11, 12 and 13 become "11,12,13".
                        azthShoppingCartEntity.ShopInfoBean shopInfoBean = shopInfoList.get(shopInfoList.size() - 1);
                        if (shopInfoBean.isInvalid()) {
                            List<azthOrderGoodsInfoEntity> goodsList = shopInfoBean.getGoods_list();
                            for (int i = 0; i < goodsList.size(); i++) {
                                ids.append(goodsList.get(i).getId());
                                if (i != goodsList.size() - 1) {
                                    ids.append(",");
                                }
                            }
                            clearInvalidGoodsListener.onClearInvalid(ids.toString());
                        }
                    }


                }
            });
            return convertView;
        }
        // A recycled view may have shown an invalid shop, so both layouts are set back explicitly.
        holder.invalid_store_layout.setVisibility(View.GONE);
        holder.store_layout.setVisibility(View.VISIBLE);
        holder.goods_shop_name.setText(azthStringUtils.safeText(shopInfoBean.getGroup_name()));
        setCheckImage(holder.checkBox, shopInfoBean.isShopChecked());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the shop copies the new value onto every goods row in the group, which
                // keeps the shop and goods flags consistent.
                boolean checked = !shopInfoBean.isShopChecked();
                shopInfoBean.setShopChecked(checked);
                List<azthOrderGoodsInfoEntity> goodsList = shopInfoList.get(groupPosition).getGoods_list();
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setChecked(checked);
                }
                // The redraw refreshes this group's child checkboxes, and the listener then
                // receives the updated list.
                notifyDataSetChanged();
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(shopInfoList);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.azthitem_shopping_cart_goods, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        List<azthOrderGoodsInfoEntity> goodsList = shopInfoList.get(groupPosition).getGoods_list();
        azthOrderGoodsInfoEntity goodsInfo = goodsList.get(childPosition);
        // Invalid goods get a grey background, a faded image and no checkbox. The early return
        // skips the quantity, checkbox and detail-page wiring below.
        if (goodsInfo.isInvalid()) {
            holder.cart_goods_layout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.cart_invalid_goods_layout.setVisibility(View.VISIBLE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));
            azthImageLoader.loadRoundImage(context, holder.invalid_goods_pic, goodsInfo.getGoods_img(), 5, R.drawable.ic_pic_default);
            holder.invalid_goods_pic.setAlpha(0.7f);
            holder.invalid_goods_title.setText(azthStringUtils.safeText(goodsInfo.getGoods_name()));
            return convertView;
        }
        // Every property the invalid branch changed is set back here, because the same recycled
        // view may have shown an invalid item before.
        holder.cart_goods_layout.setVisibility(View.VISIBLE);
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.cart_invalid_goods_layout.setVisibility(View.GONE);
        holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_white));
        azthImageLoader.loadRoundImage(context, holder.goods_pic, goodsInfo.getGoods_img(), 5, R.drawable.ic_pic_default);
        holder.goods_title.setText(azthStringUtils.safeText(goodsInfo.getGoods_name()));
        holder.goods_spec.setText(azthStringUtils.safeText(goodsInfo.getSku_name()));
        holder.goods_price.setText(azthString2SpannableStringUtil.formatPrice(goodsInfo.getUnit_price()));
        // The stepper starts at the stored buy count. Its listener is replaced on every bind, so
        // it always refers to the item currently shown.
        holder.addView.setNumberValue(goodsInfo.getBuy_num());
        holder.addView.setOnValueListener(new azthNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int number) {
                // The entity is updated before the listener runs, so totals computed there use the
                // new number. The server call follows, and a failure only shows a toast; the local
                // value stays as set.
                shopInfoList.get(groupPosition).getGoods_list().get(childPosition).setBuy_num(number);
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(shopInfoList);
                }
                //更新购买数量
                updateBuyNum(goodsInfo.getId(), number);
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this item is toggled, the shop flag is recomputed and set only when every
                // goods row in the group is checked. For example, with 3 goods of which 2 are
                // checked, checkSize 2 is below 3, so the shop is unchecked. Checking the third
                // makes checkSize 3, and the shop becomes checked.
                goodsInfo.setChecked(!goodsInfo.isChecked());
                int checkSize = 0;
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).isChecked()) {
                        checkSize += 1;
                    }
                }
                if (checkSize >= goodsList.size()) {
                    shopInfoList.get(groupPosition).setShopChecked(true);
                } else {
                    shopInfoList.get(groupPosition).setShopChecked(false);
                }
                notifyDataSetChanged();
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(shopInfoList);
                }
            }
        });
        // Tapping the goods body opens its detail page, passing a new goods bean that carries only
        // the goods type.
        holder.cart_goods_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean = new azthLiveGoodsTypeListEntity.GoodsInfoBean();
                goodsInfoBean.setLive_goods_type(goodsInfo.getGoods_type());
                azthPageManager.openLiveGoodsDetails(context, goodsInfo.getAnchor_id(), goodsInfo.getGoods_id(), goodsInfo.getSource(), goodsInfo.getGoods_type(), goodsInfoBean);
            }
        });
        setCheckImage(holder.checkBox, goodsInfo.isChecked());
        return convertView;
    }


    /**
     * Sends the new quantity to adjustCartNum as a string. Success does nothing beyond the base
     * callback, and an error shows the server's message as a toast.
     */
    public final void updateBuyNum(String id, int num) {
        azthNetManager.getInstance().getApi(azthNetApi.class).adjustCartNum(id, num + "").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.show(context, msg);
            }

            @Override
            public void success(azthBaseEntity azthBaseEntity) {
                super.success(azthBaseEntity);

            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
