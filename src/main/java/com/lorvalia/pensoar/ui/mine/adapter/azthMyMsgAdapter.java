/*
 * The user's messages (type 0, personal news) or the app's notices (type 1): title, text and
 * time of each. Taps are handled by the list's helper.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.content.Context;

import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.entity.mine.azthMyMsgListEntity;

import java.util.ArrayList;

public class azthMyMsgAdapter extends BaseQuickAdapter<azthMyMsgListEntity.MyMsgEntiry, BaseViewHolder> {

    private final int type;

    public azthMyMsgAdapter(Context context, int type) {
        super(android.R.layout.simple_list_item_2, new ArrayList<>());
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, azthMyMsgListEntity.MyMsgEntiry item) {
        helper.setText(android.R.id.text1, (type == 1 ? "【公告】" : "") + azthStringUtils.nullToEmpty(item.getTitle()));
        helper.setText(android.R.id.text2, azthStringUtils.nullToEmpty(item.getContent()) + "\n" + azthStringUtils.nullToEmpty(item.getCreatetime()));
    }
}
