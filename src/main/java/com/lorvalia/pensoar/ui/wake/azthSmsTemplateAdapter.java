/*
 * Binds SMS template rows into fixed-width RecyclerView items, each showing the row's content over
 * a layout filled with repeated background cells. The constructor works out every size once, and
 * onBindViewHolder applies those sizes on each bind. As a result, margins, inner padding and the
 * number of background cells are the same at every position.
 */
package com.lorvalia.pensoar.ui.wake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthSmsTemplateModel;

import java.util.List;

public class azthSmsTemplateAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    public List<azthSmsTemplateModel.RowsBean> rows;
    public Context context;

    public int parentWidth;
    public int itemWidth;
    public int columnCount;

    public int innerPadding;
    public int horizontalPadding;

    public azthSmsTemplateAdapter(Context context, List<azthSmsTemplateModel.RowsBean> list,
                                  int itemWidth, int parentWidth) {
        this.context = context;
        // The list is kept by reference, not copied, so it must be non-null for getItemCount, and
        // any change to it needs an adapter notify.
        this.rows = list;
        horizontalPadding = azthCommonUtils.dp2px(context, 10);
        innerPadding = azthCommonUtils.dp2px(context, 16);
        this.itemWidth = itemWidth;
        this.parentWidth = parentWidth;
        // Integer division gives columnCount. For example, with parentWidth 1080 and
        // azthCommonUtils.g returning 96 for 32 and 108 for 36, it is (1080 - 96) / 108 = 9. If
        // parentWidth is not larger than the subtracted value, the result is zero or negative and
        // no cells are added.
        columnCount = (parentWidth - azthCommonUtils.dp2px(context, 16 * 2))
                / azthCommonUtils.dp2px(context, 36);
    }

    /**
     * Views are cleared first because bound holders are reused; without removeAllViews, each
     * rebind would append another columnCount cells to those already there.
     */
    public final void addBgItemView(LinearLayout parent) {
        parent.removeAllViews();
        for (int i = 0; i < columnCount; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.azthitem_list_sms_tem_bg,
                    parent, false);
            parent.addView(view);
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.azthitem_list_sms_tem,
                parent, false);
        RecyclerHolder viewHolder = new RecyclerHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Layout params are set on every bind, giving each item the constructor's itemWidth and
        // equal left and right margins of horizontalPadding.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth,
                RecyclerView.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        holder.itemView.setLayoutParams(layoutParams);

        azthSmsTemplateModel.RowsBean rowsBean = rows.get(position);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(innerPadding, innerPadding, innerPadding, innerPadding);
        holder.list_bg.setLayoutParams(params);

        addBgItemView(holder.list_bg);

        holder.tv_des.setText(azthStringUtils.nullToEmpty(rowsBean.getContent()));

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
