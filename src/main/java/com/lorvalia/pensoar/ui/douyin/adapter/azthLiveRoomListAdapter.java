/*
 * The chat of the live room: type 0 rows are text messages (a long press on the text copies it),
 * type 1 rows are goods cards (first picture, title and message); a tap on a goods card is handled
 * by the live room, which opens the goods.
 */
package com.lorvalia.pensoar.ui.douyin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthChatRoomListBean;
import com.lorvalia.pensoar.entity.azthLiveRoomEntity;

import java.util.List;

public class azthLiveRoomListAdapter extends BaseMultiItemQuickAdapter<azthChatRoomListBean, BaseViewHolder> {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PRODUCT = 1;

    public azthLiveRoomListAdapter(List<azthChatRoomListBean> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.azthitem_live_chat_text);
        addItemType(TYPE_PRODUCT, R.layout.azthitem_live_chat_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthChatRoomListBean item) {
        if (item.getItemType() == TYPE_PRODUCT) {
            azthLiveRoomEntity.ListBean product = item.getProductBean();
            List<String> images = product.getImage();
            azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_chat_pic),
                    images == null || images.isEmpty() ? "" : images.get(0));
            helper.setText(R.id.tv_item_chat_title, azthStringUtils.nullToEmpty(product.getTitle()));
            helper.setText(R.id.tv_item_chat_msg, azthStringUtils.nullToEmpty(product.getMsg()));
        } else {
            helper.setText(R.id.tv_item_chat_content, azthStringUtils.nullToEmpty(item.getContent()));
            helper.addOnLongClickListener(R.id.tv_item_chat_content);
        }
    }
}
