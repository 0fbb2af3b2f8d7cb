/* ChatRoomListBean data */
package com.lorvalia.pensoar.entity;

public class azthChatRoomListBean {
    private String content;
    private int itemType;
    private ProductBeanBean productBean;

    public String getContent() {
        return content;
    }

    public int getItemType() {
        return itemType;
    }

    public ProductBeanBean getProductBean() {
        return productBean;
    }

    public static class ProductBeanBean {
        private String origin_id;

        public String getOrigin_id() {
            return origin_id;
        }
    }
}
