/*
 * Base of the two "mine" pages (the member's and the agent's): inflating extra rows for the list
 * header, and the top toolbar, whose icon row comes from the config's "top_icon" module (each icon
 * opens its route) and whose two fixed icons take the header text colour of the config.
 */
package com.lorvalia.pensoar.ui.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses build their pages from these helpers: extra header rows through getViewByLayId, and
 * the toolbar through initTopToolbar.
 */
public abstract class azthBaseMineFragment extends azthBasePageFragment {

    /**
     * Only index entries whose module_type equals this string add icons to the toolbar row.
     */
    public static final String TOP_ICON_MODULE = "top_icon";

    public View getViewByLayId(int layoutId) {
        // Inflating with a null parent drops the layout_* attributes of the layout's root, so the
        // caller has to give the view its layout params when adding it.
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public void initTopToolbar(azthMinePageConfigEntityNew config, RecyclerView iconList, ImageView wechatIcon, ImageView changeUiIcon) {
        // Without a config, or without its cfg part, nothing is changed: the icons keep their tint
        // and the icon list keeps whatever state it had.
        if (config == null || config.getCfg() == null) {
            return;
        }
        String textColor = config.getCfg().getHeader_text_color();
        // An empty header colour leaves both icons untinted; either icon may be null and is then
        // skipped.
        if (!TextUtils.isEmpty(textColor)) {
            int color = azthColorUtils.parseColor(textColor);
            if (wechatIcon != null) wechatIcon.setColorFilter(color);
            if (changeUiIcon != null) changeUiIcon.setColorFilter(color);
        }
        // A missing icon list still lets the tint above apply; only the icon row is skipped.
        if (iconList == null) {
            return;
        }
        // Icons from every matching entry are joined in index order. For example, two top_icon
        // entries with 2 and 3 icons give a row of 5 icons.
        final List<azthRouteInfoBean> icons = new ArrayList<>();
        if (config.getIndex() != null) {
            for (azthMinePageConfigEntityNew.IndexBean bean : config.getIndex()) {
                if (TextUtils.equals(TOP_ICON_MODULE, bean.getModule_type()) && bean.getExtend_data() != null) {
                    icons.addAll(bean.getExtend_data());
                }
            }
        }
        // An empty row is hidden, but the layout manager and adapter are still set, so a later
        // call with icons only needs to show it again.
        iconList.setVisibility(icons.isEmpty() ? View.GONE : View.VISIBLE);
        iconList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Icon size and spacing are converted from dp once and captured by the adapter below.
        final int size = azthCommonUtils.dip2px(mContext, 24.0f);
        final int margin = azthCommonUtils.dip2px(mContext, 8.0f);
        // Each call builds a new adapter over its own final list, replacing any adapter set by an
        // earlier call.
        iconList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each icon is a 24dp square with an 8dp margin on its left and right, so
                // neighbouring icons are 16dp apart.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
                params.setMargins(margin, 0, margin, 0);
                imageView.setLayoutParams(params);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The icon is captured as final for the click below, so each recycled view opens
                // the route of the row it was last bound to.
                final azthRouteInfoBean icon = icons.get(position);
                azthImageLoader.loadImage(mContext, (ImageView) holder.itemView, icon.getImage_full());
                // The listener is replaced on every bind, which is what keeps a recycled view from
                // opening an older row's route.
                holder.itemView.setOnClickListener(v -> azthPageManager.openRoute(mContext, icon));
            }

            @Override
            public int getItemCount() {
                // The count is read from the captured list, which this code never changes after
                // the adapter is set.
                return icons.size();
            }
        });
    }
}
