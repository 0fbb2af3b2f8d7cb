/*
 * Binds movie entries to list rows showing the poster, "评分" plus the score, and the name. It then
 * shows a buy button for released films or a release-date label for unreleased ones. Exactly one
 * of the two buttons is visible after each bind, which keeps recycled rows consistent.
 */
package com.lorvalia.pensoar.ui.movie;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthMovieListEntity;

import java.util.List;

public class azthHomeMovieListAdapter extends BaseQuickAdapter<azthMovieListEntity.MovieInfoBean, BaseViewHolder> {
    public azthHomeMovieListAdapter(@Nullable List<azthMovieListEntity.MovieInfoBean> data) {
        super(R.layout.azthitem_list_home_movie_tickets, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, azthMovieListEntity.MovieInfoBean item) {
        azthImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.movie_pic), item.getPic(), 5, R.drawable.ic_pic_default);
        helper.setText(R.id.movie_score, "评分" + azthStringUtils.getNonNullString(item.getGrade()));
        helper.setText(R.id.movie_name, azthStringUtils.getNonNullString(item.getName()));
        TextView btBuy = helper.getView(R.id.movie_bt);
        TextView btDate = helper.getView(R.id.movie_bt_2);

        // Only the value 1 counts as released. Any other value takes the date branch.
        if (item.getIs_publish() == 1) {// 是否上映 1-是
            btBuy.setText("购票");
            btBuy.setVisibility(View.VISIBLE);
            btDate.setVisibility(View.GONE);
        } else {
            // The publish date is normalised, then turned into a day text. When that text is empty
            // the label falls back to "即将上映" (coming soon) instead of "<day>上映".
            String publishDate = azthDateUtils.formatPublishDate(azthStringUtils.getNonNullString(item.getPublish_date()));
            String day = azthDateUtils.getDayText(publishDate);
            if (!TextUtils.isEmpty(day)){
                btDate.setText(day + "上映");
            }else {
                btDate.setText("即将上映");
            }

            btBuy.setVisibility(View.GONE);
            btDate.setVisibility(View.VISIBLE);

        }
    }
}
