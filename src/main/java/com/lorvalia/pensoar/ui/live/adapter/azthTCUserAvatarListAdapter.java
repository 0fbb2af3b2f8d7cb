/*
 * Shows live-room viewer avatars in a list capped at 50 entries, newest first. initUsers must run
 * first: it sets the context, the own user id and the backing list, the adapter's data, that
 * addUser and removeUserById change. addUser skips the own user and duplicates, and trims the
 * oldest entry when the cap is passed. Each change sends its own RecyclerView notification.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.live.msg.azthTCSimpleUserInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * 直播间用户列表的显示adapter
 */
public class azthTCUserAvatarListAdapter extends azthRecyclerViewBaseAdapter<azthTCSimpleUserInfo> {

    public LinkedList<azthTCSimpleUserInfo> userList;
    public static final int MAX_USER_COUNT = 50;
    public Context context;
    public String selfUserId;

    public azthTCUserAvatarListAdapter(Context mContext, List<azthTCSimpleUserInfo> mDataList) {
        super(mContext,R.layout.azthitem_user_avatar, mDataList);
    }

    /**
     * Returns true only when the user was really inserted; a null userId on the incoming user or
     * any stored entry throws here.
     */
    public boolean addUser(azthTCSimpleUserInfo user) {
        //不显示自己，返回 false
        if (user.userId.equals(selfUserId)) {
            return false;
        }
        //已经在头像列表中，直接返回 false
        for (azthTCSimpleUserInfo info : userList) {
            if (info.userId.equals(user.userId)) {
                return false;
            }
        }
        userList.add(0, user);
        //超过最大数量了，移除最后一个，但是需要通知添加的头像，以便于下一个头像正常显示出来
        if (userList.size() > MAX_USER_COUNT) {
            userList.remove(MAX_USER_COUNT);
            notifyItemRemoved(MAX_USER_COUNT);
        }
        notifyItemInserted(0);
        return true;
    }

    @Override
    public void convert(azthViewHolder helper, azthTCSimpleUserInfo item) {
        ImageView mImg = helper.getView(R.id.iv_avatar);
        // Each row shows its user's avatar, with the default face as placeholder.
        azthImageLoader.loadImage(context, mImg, item.headPic, R.drawable.azthface);
    }

    /**
     * Must be called before addUser or removeUserById, which dereference userList.
     */
    public void initUsers(Context context, String selfUserId) {
        this.context = context;
        this.selfUserId = selfUserId;
        userList = new LinkedList<>();
        setDataList(userList);
    }

    public void removeUserById(String userId) {
        azthTCSimpleUserInfo info = null;
        // The loop does not break, so with duplicate ids the last match is the one removed.
        for (azthTCSimpleUserInfo user : userList) {
            if (user.userId.equals(userId)) {
                info = user;
            }
        }
        if (info != null) {
            userList.remove(info);
            notifyDataSetChanged();
        }
    }
}
