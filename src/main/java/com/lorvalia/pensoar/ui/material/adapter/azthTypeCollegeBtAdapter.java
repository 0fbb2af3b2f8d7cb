/*
 * Shows college bt entries in one of three styles, chosen once at construction by displayType.
 * Style 1 shows only an icon, style 2 shows an icon with a title, and any other value shows a
 * rounded background image with a name. The item layout contains both content blocks, and each
 * case shows one block and hides the other. Every row, whatever its style, opens the bt page with
 * its id and title.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeBtEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthTypeCollegeBtAdapter extends azthRecyclerViewBaseAdapter<azthMaterialCollegeBtEntity.CollegeBtBean> {

    /**
     * This value applies to every row. It is read on each bind, so changing it only shows after
     * the rows are bound again.
     */
    public int displayType;

    public azthTypeCollegeBtAdapter(Context context, List<azthMaterialCollegeBtEntity.CollegeBtBean> data, int displayType) {
        super(context, R.layout.azthitem_type_college_bt, data);
        this.displayType = displayType;
    }

    @Override
    public void convert(azthViewHolder holder, azthMaterialCollegeBtEntity.CollegeBtBean bean) {
        RelativeLayout rlContent1 = holder.getView(R.id.view_content1);
        ImageView imgPicBg = holder.getView(R.id.college_bt_pic_bg);
        TextView tvName = holder.getView(R.id.college_bt_name);

        LinearLayout layoutContent2 = holder.getView(R.id.view_content2);
        ImageView icIcon = holder.getView(R.id.ic_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);

        // For example, displayType 2 shows view_content2 with both icon and title. A value such as
        // 0 or 5 falls to the default case and shows view_content1.
        switch (displayType) {
            case 1:
                //第一种
                rlContent1.setVisibility(View.GONE);
                layoutContent2.setVisibility(View.VISIBLE);
                azthImageLoader.loadImageWithPlaceholder(context, icIcon, azthStringUtils.nullToEmpty(bean.getImage()), R.drawable.ic_pic_default);
                // Style 1 hides the title and never sets its text; only style 2 writes into
                // tvTitle.
                tvTitle.setVisibility(View.GONE);
                break;
            case 2:
                //第二种
                rlContent1.setVisibility(View.GONE);
                layoutContent2.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                azthImageLoader.loadImageWithPlaceholder(context, icIcon, azthStringUtils.nullToEmpty(bean.getImage()), R.drawable.ic_pic_default);
                tvTitle.setText(azthStringUtils.nullToEmpty(bean.getTitle()));
                break;
            default:
                //第三种
                rlContent1.setVisibility(View.VISIBLE);
                layoutContent2.setVisibility(View.GONE);
                azthImageLoader.loadRoundedImage(context, imgPicBg, azthStringUtils.nullToEmpty(bean.getImage()), 5, R.drawable.ic_pic_default);
                // The name is written through the holder by view id, which is the same view as
                // tvName above.
                holder.setText(R.id.college_bt_name, azthStringUtils.nullToEmpty(bean.getTitle()));
                break;
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this row's bean, so a rebound holder gets a fresh listener
                // pointing at its new bean.
                azthPageManager.openMateriaTypeCollege(context, bean.getId(), bean.getTitle());
            }
        });
    }
}
