/*
 * Builds a list of article sections, each row holding a section title, a "more" link to that
 * section's category page, and a nested `RecyclerView` of its articles. When `layoutType` is 1 the
 * nested list scrolls horizontally through all articles; any other value shows a vertical list of
 * at most three. A section whose list is null collapses to zero size. Both nested adapters share
 * `itemClickListener`, which gates unauthorised articles behind a message cached in the static
 * `authMsg`, otherwise resolves the detail URL and opens it.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthArticleCfgEntity;
import com.lorvalia.pensoar.entity.azthMaterialHomeArticleEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.util.List;

/**
 * 首页-文章
 */

public class azthHomeMateriaArticleAdapter extends azthRecyclerViewBaseAdapter<azthMaterialHomeArticleEntity> {


    /**
     * Only the value 1 selects the horizontal strip; 0 and every other value take the vertical
     * path.
     */
    public int layoutType;//0 列表 1 滑动
    /**
     * Converted from 10dp to pixels once, in the constructor. It is used as the section's top
     * margin and passed to the nested adapters as their item gap.
     */
    public int itemSpacing;//item之间的间距
    /**
     * A static cache separate from `azthHomeCollegeNewAdaper.articleAuthMsg`, so each adapter
     * class fetches the message once on its own.
     */
    public static String authMsg;

    public azthHomeMateriaArticleAdapter(Context context, int layoutType, List<azthMaterialHomeArticleEntity> list) {
        super(context, R.layout.azthitem_layout_home_article, list);
        this.layoutType = layoutType;
        itemSpacing = azthCommonUtils.dp2px(context,10);
    }

    @Override
    public void convert(azthViewHolder helper, azthMaterialHomeArticleEntity entity) {

        View viewRoot = helper.getView(R.id.view_root);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvMore = helper.getView(R.id.tv_more);
        RecyclerView recyclerView = helper.getView(R.id.rv_list);


        tvTitle.setText(azthStringUtils.nullToEmpty(entity.getTitle()));
        // The listener is set again on every bind and captures this row's entity, so a recycled
        // row opens the section it currently shows.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                azthPageManager.openMateriaTypeCollege(mContext,entity.getId(),entity.getTitle());
            }
        });

        List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> list=entity.getList();

        // The cast assumes the row sits directly in a `RecyclerView`, whose children carry
        // `RecyclerView.LayoutParams`.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // A null list hides the row and zeroes its width, height and top margin, so it takes no
        // space. An empty but non-null list still shows its header.
        if(list==null){
            helper.itemView.setVisibility(View.GONE);
            params.height=0;
            params.width=0;
            params.topMargin=0;
            helper.itemView.setLayoutParams(params);
        }else{
            // Restores the normal margin, size and visibility, so a recycled holder that was
            // collapsed for a null section shows again.
            params.topMargin=itemSpacing;
            params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width=ViewGroup.LayoutParams.MATCH_PARENT;
            helper.itemView.setVisibility(View.VISIBLE);

        }


        // A fresh layout manager and nested adapter are created on every bind, replacing whatever
        // the recycled row held before.
        if (this.layoutType == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            azthHomeMateriaArticleHAdapter articleAdapter = new azthHomeMateriaArticleHAdapter(itemSpacing, list);
            recyclerView.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(itemClickListener);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            // `subList` returns a view of the entity's list, not a copy. With 5 beans the vertical
            // list shows the first 3; with 2 beans it shows both. The horizontal path never trims.
            if(list!=null&&list.size()>3){
                list = list.subList(0, 3);
            }

            azthHomeMateriaArticleVAdapter articleAdapter =
                    new azthHomeMateriaArticleVAdapter(itemSpacing, list);
            recyclerView.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * 点击事件
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position is relative to whichever nested adapter raised the click, so the bean
            // comes from that section's list.
            final azthMaterialCollegeArticleListEntity.CollegeArticleBean bean =
                    (azthMaterialCollegeArticleListEntity.CollegeArticleBean) adapter.getItem(position);
            // A position with no item does nothing.
            if (bean == null) {
                return;
            }
            boolean is_auth = bean.isIs_auth();
            if (!is_auth) {
                // The first unauthorised tap fetches the message asynchronously and shows it on
                // success; later taps show the cached text. An error reply shows no message from
                // this code.
                if (TextUtils.isEmpty(authMsg)) {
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
                                    authMsg = entity.getArticle_model_auth_msg();
                                    azthToastUtils.show(mContext, authMsg);
                                }
                            });
                } else {
                    azthToastUtils.show(mContext, authMsg);
                }
                return;
            }

            // The detail URL resolves asynchronously. A null or empty URL shows a toast, otherwise
            // the page opens titled with the article's title.
            azthWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, bean.getId(), new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onResult(final String url) {
                    boolean isEmpty = TextUtils.isEmpty(url);
                    if (isEmpty) {
                        azthToastUtils.show(mContext,"地址为空");
                        return;
                    }

                    azthPageManager.openH5(mContext, url, bean.getTitle());
                }
            });
        }
    };


}
