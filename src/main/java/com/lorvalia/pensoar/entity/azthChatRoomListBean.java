/* A line of the live-room chat: a message with images, or a goods card */
package com.lorvalia.pensoar.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * itemType chooses between two shapes: the text constructor leaves productBean null, and the goods
 * constructor leaves content and images null. Readers must check itemType before reading either.
 */
public class azthChatRoomListBean implements MultiItemEntity {
    private String content;
    private int itemType;
    private azthLiveRoomEntity.ListBean productBean;
    private List<String> images;

    /**
     * Message line with text and images; productBean stays null.
     */
    public azthChatRoomListBean(int itemType, String content, List<String> images) {
        this.itemType = itemType;
        this.content = content;
        this.images = images;
    }

    /**
     * Goods-card line; getContent returns null for it.
     */
    public azthChatRoomListBean(int itemType, azthLiveRoomEntity.ListBean productBean) {
        this.itemType = itemType;
        this.productBean = productBean;
    }

    public String getContent() {
        return content;
    }

    public azthLiveRoomEntity.ListBean getProductBean() {
        return productBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
