/* Server reply of getJdGoodsUrl / getJingdongUrl, parsed by gson (commodity jingdong url) */
package com.belrovio.entity;

public class azthCommodityJingdongUrlEntity extends azthBaseEntity {
}
