/*
 * Shows bullet-screen messages in two layouts chosen by each item's getItemType: type 0 uses the
 * buy layout and type 1 the like layout. convert fills the same two view ids in both layouts, but
 * only the buy branch styles the tag.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;

import java.util.List;

public class azthHotRecommendBarrageListAdapter extends BaseMultiItemQuickAdapter<azthCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {
    public azthHotRecommendBarrageListAdapter(@Nullable List<azthCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);
        addItemType(0, R.layout.azthitem_hot_barrage_buy);
        addItemType(1, R.layout.azthitem_hot_barrage_like);
    }


    @Override
    public void convert(BaseViewHolder helper, azthCommodityBulletScreenEntity.BulletScreenInfo item) {
        // Items of any type other than 0 or 1 match no case, so nothing is set on their views.
        switch (item.getItemType()) {
            case 0://购买
                String title = azthStringUtils.safeString(item.getContent());
                azthRoundGradientTextView2 tvItemLiveTag = helper.getView(R.id.tv_item_live_tag);
                tvItemLiveTag.setText(title);
                helper.setText(R.id.tv_item_live_content, azthStringUtils.safeString(item.getNickname()));
                // The tag gradient depends on the text: content containing "购买" gets the
                // red-orange pair, and anything else gets the yellow-orange pair.
                if (title.contains("购买")) {
                    tvItemLiveTag.setGradientColor("#FFFF7B45", "#FFFF3734");
                } else {
                    tvItemLiveTag.setGradientColor("#FFFFCE4B", "#FFFF9227");
                }
                break;
            case 1://点赞
                // In this layout the nickname goes to the tag view and the content to the content
                // view, the reverse of the buy layout.
                helper.setText(R.id.tv_item_live_tag, item.getNickname());
                helper.setText(R.id.tv_item_live_content, item.getContent());
                break;
        }
    }
}
