/*
 * The agent's fans: avatar, nickname with the level icon, and the fan's own fans and orders. The
 * "change level" button is a child click the screen handles; a row tap is handled by the list's
 * helper.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentFansEntity;

import java.util.List;

public class azthAgentFansFilterListAdapter extends BaseQuickAdapter<azthAgentFansEntity.ListBean, BaseViewHolder> {

    public azthAgentFansFilterListAdapter(List<azthAgentFansEntity.ListBean> data) {
        super(R.layout.azthitem_list_agent_fans, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthAgentFansEntity.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), item.getAvatar(), R.drawable.azthicon_user_photo_default);
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_level_icon), item.getLevel_icon());
        helper.setText(R.id.tv_name, azthStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_fans_num, "粉丝：" + azthStringUtils.nullToEmpty(item.getNum()));
        helper.setText(R.id.tv_order_num, "订单：" + azthStringUtils.nullToEmpty(item.getOrder_num()));
        helper.addOnClickListener(R.id.tv_edit_level);
    }
}
