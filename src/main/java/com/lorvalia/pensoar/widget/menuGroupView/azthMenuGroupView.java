/*
 * Shows menu beans as a fixed grid that does not scroll, a given number of columns wide (4 unless
 * told). Each cell shows the bean's image (groupCode) and name (groupName); a tap goes to the
 * listener when one is given, and otherwise opens the route the bean carries: type in hint, page
 * in extraText, ext_data in tagLabel, page name in shortName and ext_array in memo.
 */
package com.lorvalia.pensoar.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthMenuGroupView extends RecyclerView {

    public azthMenuGroupView(Context context) {
        this(context, null);
    }

    public azthMenuGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public void setMenuDatas(List<azthMenuGroupBean> list, MenuGroupViewListener listener) {
        setMenuDatas(list, listener, 4);
    }

    public void setMenuDatas(List<azthMenuGroupBean> list, MenuGroupViewListener listener, int column) {
        setMenuDatas(list, listener, column, 1, 0);
    }

    /**
     * iconSizeType 2 gives 50dp icons, any other value 40dp. marginMode adds 10dp of padding:
     * 1 on top, 2 at the bottom, 3 on both, any other value none.
     */
    public void setMenuDatas(List<azthMenuGroupBean> list, MenuGroupViewListener listener, int column, int iconSizeType, int marginMode) {
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(column, 1)));
        int margin = azthCommonUtils.dip2px(getContext(), 10.0f);
        setPadding(0, (marginMode == 1 || marginMode == 3) ? margin : 0, 0, (marginMode == 2 || marginMode == 3) ? margin : 0);
        setAdapter(new MenuAdapter(getContext(), list, listener, azthCommonUtils.dip2px(getContext(), iconSizeType == 2 ? 50.0f : 40.0f)));
    }

    /**
     * Gets the tapped item's position and bean; when a listener is given, it replaces the default
     * route opening.
     */
    public interface MenuGroupViewListener {
        void onItemClick(int position, azthMenuGroupBean bean);
    }

    static class MenuAdapter extends azthRecyclerViewBaseAdapter<azthMenuGroupBean> {
        final MenuGroupViewListener listener;
        final int iconSize;

        MenuAdapter(Context context, List<azthMenuGroupBean> beans, MenuGroupViewListener listener, int iconSize) {
            super(context, R.layout.azthitem_menu_two_view, beans);
            this.listener = listener;
            this.iconSize = iconSize;
        }

        @Override
        public void convert(final azthViewHolder holder, final azthMenuGroupBean bean) {
            ImageView imageView = holder.getView(R.id.i_menu_icon1);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            imageView.setLayoutParams(params);
            azthImageLoader.loadImage(mContext, imageView, bean.getGroupCode());
            holder.setText(R.id.i_menu_name1, bean.getGroupName());
            holder.setVisibility(R.id.i_menu_des1, View.GONE);
            holder.setOnClickListener(R.id.menu_two_rootLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), bean);
                    } else {
                        azthPageManager.openRoute(mContext, new azthRouteInfoBean(bean.getHint(), bean.getExtraText(), bean.getTagLabel(), bean.getShortName(), bean.getMemo()));
                    }
                }
            });
        }
    }
}
