/* Server reply parsed into CommodityJingdongUrlEntity */
package com.belrovio.entity;

public class azthCommodityJingdongUrlEntity extends azthBaseEntity {
}
