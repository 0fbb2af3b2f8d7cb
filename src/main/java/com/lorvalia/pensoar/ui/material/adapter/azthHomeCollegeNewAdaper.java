/*
 * Renders college article beans as rows in one of three layouts chosen by each bean's item type,
 * and handles taps on a row. `convert` fills the image, time, view count and a title whose styling
 * depends on the topping and auth flags, plus a description for type 3 rows. A tap on an
 * unauthorised article only shows a message; otherwise the detail URL is resolved asynchronously
 * and opened. That message lives in the static `articleAuthMsg`, which every instance shares; it
 * is fetched from `getArticleConfig` on the first unauthorised tap and reused after that.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthArticleCfgEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.util.List;

/**
 * 首页--文章
 */

public class azthHomeCollegeNewAdaper extends BaseMultiItemQuickAdapter<azthMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * Shared by all instances and empty until the first successful config fetch. Once it is set,
     * unauthorised taps show it straight away, with no request.
     */
    public static String articleAuthMsg;

    /**
     * Maps item type values 1, 2 and 3 to their layouts, so the multi-item base class inflates the
     * layout that matches each bean's item type.
     */
    public azthHomeCollegeNewAdaper(List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(data);
        addItemType(1, R.layout.azthitem_material_type_college);
        addItemType(2, R.layout.azthitem_material_type_college_video);
        addItemType(3, R.layout.azthitem_material_type_college_nopic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final azthMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        // A null image URL becomes an empty string before loading, so a missing image falls back
        // to the default placeholder drawable.
        ImageView newsPhotoIV = helper.getView(R.id.college_news_photo);
        azthImageLoader.loadRoundImage(mContext, newsPhotoIV, azthStringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);

        helper.setText(R.id.college_news_time, azthStringUtils.nullToEmpty(item.getCreatetime_text()));
        helper.setText(R.id.college_news_viewCount, azthStringUtils.nullToEmpty(item.getLook_num()));
        TextView item_title = helper.getView(R.id.college_news_title);
        String title = azthStringUtils.nullToEmpty(item.getTitle());
        boolean is_auth = item.isIs_auth();
        // Four cases: topping equal to 1 with auth uses `getTopTitle`, and without auth uses
        // `getTopUnauthTitle`. Any other topping value with auth shows the plain title, and
        // without auth uses `getUnauthTitle`. A topping value of 2, for example, counts as not
        // topped.
        if(item.getIs_topping() == 1){
            if(is_auth){
                item_title.setText(azthString2SpannableStringUtil.getTopTitle(mContext,title));
            }else {
                item_title.setText(azthString2SpannableStringUtil.getTopUnauthTitle(mContext,title));
            }
        }else {
            if(is_auth){
                item_title.setText(title);
            }else {
                item_title.setText(azthString2SpannableStringUtil.getUnauthTitle(mContext,title));

            }

        }


        // 无图类型显示简介
        if (getItemViewType(helper.getAdapterPosition()) == 3) {
            TextView contentTV = helper.getView(R.id.college_news_content);
            // The null check guards against a layout that has no content view.
            if (contentTV != null) {
                contentTV.setText(azthStringUtils.nullToEmpty(item.getDescription()));
            }
        }

        // Both sides get 12dp of padding on every bind, so each recycled row ends up with the same
        // insets.
        helper.itemView.setPadding(azthCommonUtils.dp2px(mContext,12), 0, azthCommonUtils.dp2px(mContext,12), 0);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time from the captured bean, so it reflects the bean's
                // value when the row is clicked.
                boolean is_auth = item.isIs_auth();

                if (!is_auth) {
                    // While the message is empty, each unauthorised tap sends its own config
                    // request. Two quick taps before the first reply therefore send two requests
                    // and show the toast twice. An error reply adds no toast of its own.
                    if (TextUtils.isEmpty(articleAuthMsg)) {
                        azthNetManager.getInstance().getApi(azthNetApi.class)
                                .getArticleConfig("")
                                .enqueue(new azthNewSimpleHttpCallback<azthArticleCfgEntity>(mContext) {
                                    @Override
                                    public void error(int code, String msg) {
                                        super.error(code, msg);
                                    }

                                    @Override
                                    public void success(azthArticleCfgEntity entity) {
                                        super.success(entity);
                                        articleAuthMsg = entity.getArticle_model_auth_msg();
                                        azthToastUtils.show(mContext,articleAuthMsg);
                                    }
                                });
                    } else {
                        azthToastUtils.show(mContext,articleAuthMsg);
                    }
                    // Stops here so that an unauthorised article never reaches URL resolution.
                    return;
                }
                // The detail URL comes back through a listener. A null or empty URL shows a toast
                // and opens nothing; otherwise the page opens titled with the article's title.
                azthWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, item.getId(), new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onResult(final String url) {
                        boolean isEmpty = TextUtils.isEmpty(url);
                        if (isEmpty) {
                            azthToastUtils.show(mContext,"地址为空");
                            return;
                        }

                        azthPageManager.openH5(mContext, url, item.getTitle());
                    }
                });
            }
        });
    }
}
