/*
 * Shows a list of college articles whose row layout depends on each bean's type value. Type 2 gets
 * the video layout, type 3 gets the no-picture layout, and any other type gets the layout passed
 * in the constructor. Each row's title is styled by two flags: whether the article is pinned to
 * the top and whether the user is authorized to open it. Tapping an authorized row resolves an
 * article URL and opens it as a web page. Tapping an unauthorized row shows a message instead;
 * that message is fetched once from getArticleCfg and then kept in the static authMessage field,
 * which every instance shares.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthArticleCfgEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.util.List;

public class azthHomeMateriaTypeCollegeAdapter extends azthRecyclerViewBaseAdapter<azthMaterialCollegeArticleListEntity.CollegeArticleBean> {
    /**
     * This field is static, so all adapter instances share it. It stays empty until the first
     * successful config fetch. After that, taps reuse it without sending a request.
     */
    public static String authMessage;

    public azthHomeMateriaTypeCollegeAdapter(Context context, List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(context, R.layout.azthitem_material_type_college, data);
    }

    @Override
    public void convert(azthViewHolder holder, azthMaterialCollegeArticleListEntity.CollegeArticleBean bean) {
        //资讯封面
        ImageView iconIv = holder.getView(R.id.college_news_photo);
        // A null image URL is turned into an empty string, so the loader always receives text;
        // ic_pic_default is the placeholder.
        azthImageLoader.loadRoundedImage(context, iconIv, azthStringUtils.nullToEmpty(bean.getImage()), 5, R.drawable.ic_pic_default);
        //发布时间
        holder.setText(R.id.college_news_time, azthStringUtils.nullToEmpty(bean.getCreatetime_text()));
        //阅读数
        holder.setText(R.id.college_news_viewCount, azthStringUtils.nullToEmpty(bean.getLook_num()));
        //资讯标题
        TextView titleTv = holder.getView(R.id.college_news_title);
        String title = azthStringUtils.nullToEmpty(bean.getTitle());
        //只用来判断是否已认证，是否可跳转详情
        boolean isCanOpen = bean.isIs_auth();
        // There are four title variants. Pinned and authorized uses getToppingTitle. Pinned and
        // unauthorized uses getToppingUnauthTitle. Not pinned and authorized uses the raw text.
        // Not pinned and unauthorized uses getUnauthTitle. For example, is_topping 1 with is_auth
        // false leads to getToppingUnauthTitle.
        if (bean.getIs_topping() == 1) {
            if (isCanOpen) {
                titleTv.setText(azthString2SpannableStringUtil.getToppingTitle(context, title));
            } else {
                titleTv.setText(azthString2SpannableStringUtil.getToppingUnauthTitle(context, title));
            }
        } else {
            if (isCanOpen) {
                titleTv.setText(title);
            } else {
                titleTv.setText(azthString2SpannableStringUtil.getUnauthTitle(context, title));
            }
        }

        //资讯内容
        if (getItemViewType(holder.getAdapterPosition()) == 3) {
            TextView contentTv = holder.getView(R.id.college_news_content);
            if (contentTv != null) {
                contentTv.setText(azthStringUtils.nullToEmpty(bean.getDescription()));
            }
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bean.isIs_auth()) {
                    if (TextUtils.isEmpty(authMessage)) {
                        // With no cached message, the config is requested with an empty argument.
                        // The toast appears only once that request succeeds. On error the base
                        // callback handles it and nothing is cached, so the next tap tries again.
                        azthNetManager.getInstance().getApi(azthNetApi.class).getArticleCfg("").enqueue(new azthNewSimpleHttpCallback<azthArticleCfgEntity>(context) {
                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                            }

                            @Override
                            public void success(azthArticleCfgEntity entity) {
                                super.success(entity);
                                // Caching here means later taps on any unauthorized row, in any
                                // instance, show the toast at once.
                                authMessage = entity.getArticle_model_auth_msg();
                                azthToastUtils.show(azthHomeMateriaTypeCollegeAdapter.this.context, authMessage);
                            }
                        });
                    } else {
                        azthToastUtils.show(context, authMessage);

                    }
                    // Returning here stops an unauthorized tap from ever reaching the URL lookup
                    // below.
                    return;
                }
                // The URL is resolved asynchronously on every tap. An empty result shows a toast
                // instead of opening a page.
                azthWebUrlHostUtils.getBusinessCollegeDetailUrl(context, bean.getId(), new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onUrlResult(String url) {
                        if (TextUtils.isEmpty(url)) {
                            azthToastUtils.show(context, "地址为空");
                        } else {
                            azthPageManager.openWebPage(context, url, bean.getTitle());
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's own type value. That same number picks the layout in
        // onCreateViewHolder and decides whether convert fills in the description.
        return dataList.get(position).getType();
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, type 2 inflates the video layout and type 3 inflates the no-picture layout.
        // Type 1 or any other value falls through to the base adapter's default layout.
        if (viewType == 2) {
            return new azthViewHolder(context, View.inflate(context, R.layout.azthitem_material_type_college_video, null));
        } else if (viewType == 3) {
            return new azthViewHolder(context, View.inflate(context, R.layout.azthitem_material_type_college_nopic, null));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
