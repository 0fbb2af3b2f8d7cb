/*
 * The full seckill list of the own shop, with the same cards as the seckill strip.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import com.lorvalia.pensoar.entity.customShop.azthSecKillEntity;

import java.util.List;

public class azthSeckillListAdapter extends azthSecKillSaleAdapter {

    public azthSeckillListAdapter(List<azthSecKillEntity.ListBean> data) {
        super(data);
    }
}
