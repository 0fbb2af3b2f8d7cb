/*
 * Lists search keyword suggestions for a popup. Each keyword is shown as HTML-styled text, and a
 * click strips it to plain text with azthStringUtils.toPlainText before passing it to the
 * SearchPopOnclickListener given at construction.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthKeywordsAdapter extends azthRecyclerViewBaseAdapter<String> {
    public SearchPopOnclickListener searchListener;

    public azthKeywordsAdapter(Context context, List<String> lists, SearchPopOnclickListener searchListener) {
        super(context, R.layout.azthitem_popw_search_keyword, lists);
        this.searchListener = searchListener;
    }


    @Override
    public void bindData(azthViewHolder viewHolder, final String keyword) {
        TextView itemKey=viewHolder.getView(R.id.popw_item_key);
        // An empty or null keyword hides popw_item_line and skips setting text. Otherwise the line
        // is shown and the keyword is rendered through Html.fromHtml, so markup such as a bold tag
        // appears styled rather than as raw tags.
        if (TextUtils.isEmpty(keyword)){
            viewHolder.setVisibility(R.id.popw_item_line, View.GONE);
        }else {
            viewHolder.setVisibility(R.id.popw_item_line, View.VISIBLE);
            itemKey.setText(Html.fromHtml(keyword));
        }

        // The click reads the keyword captured at bind time; searchListener is called directly, so
        // it must be non-null.
        viewHolder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = azthStringUtils.toPlainText(keyword);
                searchListener.onKeywordSelected(s);
            }
        });
    }

    /**
     * Receives the plain-text keyword chosen from the list.
     */
    public interface SearchPopOnclickListener {
        void onKeywordSelected(String keyword);
    }


}
