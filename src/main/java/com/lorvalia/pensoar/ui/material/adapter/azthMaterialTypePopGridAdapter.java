/*
 * Shows a grid of string labels for a popup, with exactly one position highlighted. Colors arrive
 * as color strings through setColorScheme, and the highlighted index is set through
 * setSelectedPosition. Both setters redraw the whole grid. During each bind, convert compares the
 * holder's adapter position with selectedPosition to choose the selected or normal look.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthMaterialTypePopGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This defaults to 0, so the first label is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;

    /**
     * These are color strings; they are parsed on every bind rather than once when set.
     */
    public String selectedBgColor, selectedTextColor, normalTextColor, normalBgColor;

    public azthMaterialTypePopGridAdapter(@Nullable List<String> data) {
        super(R.layout.azthitem_grid_material_pop, data);
    }

    public void setColorScheme(String selectedBgColor, String selectedTextColor, String normalTextColor,
                               String normalBgColor) {
        this.selectedBgColor = selectedBgColor;
        this.selectedTextColor = selectedTextColor;
        this.normalTextColor = normalTextColor;
        this.normalBgColor = normalBgColor;
        this.notifyDataSetChanged();
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        azthRoundGradientTextView2 view = helper.getView(R.id.tv_content);

        //给textView指定字体，加粗用
        view.getPaint().setFakeBoldText(true);

        // A selected cell gets a 0.5dp stroke in the selected text color and a fill of
        // selectedBgColor. Other cells get no stroke and the normal fill.
        if (selectedPosition == helper.getAdapterPosition()) {
            view.setStokeEnable(true);
            view.setStokeWidth(azthCommonUtils.dp2px(mContext, 0.5F));
            // The stroke and the text use the same selected text color, with #ffffff given as the
            // default.
            view.setStokeColor(azthColorUtils.parseColorOrDefault(selectedTextColor, azthColorUtils.parseColor("#ffffff")));
            view.setGradientColor(azthColorUtils.parseColor(selectedBgColor));

            view.setTextColor(azthColorUtils.parseColorOrDefault(selectedTextColor, azthColorUtils.parseColor("#ffffff")));
        } else {
            // The stroke must be switched off explicitly, because a recycled view may still carry
            // the selected styling.
            view.setStokeEnable(false);
            view.setGradientColor(azthColorUtils.parseColor(normalBgColor));

            view.setTextColor(azthColorUtils.parseColorOrDefault(normalTextColor, azthColorUtils.parseColor("#ffffff")));
        }

        // A null label is shown as empty text.
        view.setText(azthStringUtils.nullToEmpty(item));
    }
}
