/*
 * Builds an article page with a search box, an image banner, a grid of category buttons and an
 * article list, all filled from several network calls. Loading starts in firstRequest or on
 * pull-to-refresh; both reset pageNum to 1 and call getCfg. The config it returns sets the grid's
 * column count, the no-permission message and the home layout type, and then drives getBanner and
 * requestData. When the layout type is 0, the list is paged through getArticleIndex with load-more
 * on; otherwise load-more is off and each category gets its own getArticleList request that fills
 * one grouped row in place. initView calls firstRequest when intentSource is 1 (a page of its
 * own), initData in the other cases, so that one first page is asked for.
 */
package com.lorvalia.pensoar.ui.material.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.common.azthImageEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthArticleCfgEntity;
import com.lorvalia.pensoar.entity.azthMaterialHomeArticleEntity;
import com.lorvalia.pensoar.entity.azthShopBannerEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeArticleListEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeBtEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeHomeArticleListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.material.adapter.azthHomeMateriaArticleAdapter;
import com.lorvalia.pensoar.ui.material.adapter.azthHomeMateriaTypeCollegeAdapter;
import com.lorvalia.pensoar.ui.material.adapter.azthTypeCollegeBtAdapter;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：商学院页面
 */
@SuppressLint("ValidFragment")
public class azthHomeMateriaTypeCollegeFragment extends azthBasePageFragment {

    /**
     * 来源  0 首页tab  1 独立页面
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";

    /**
     * Read from the arguments in onCreate, and 0 when the argument is missing. 0 hides the title
     * bar, 1 shows it with a back action bound to the activity, and any other value shows it with
     * the status bar area.
     */
    private int intentSource;
    /**
     * May be null when no title argument was given; initView replaces an empty value with the
     * default title, and banner taps pass it as the title of the next page.
     */
    private String intentTitle;

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.shiplist_refreshLayout)
    azthShipRefreshLayout refreshLayout;

    /**
     * Handed as the initial data to every new list adapter that requestListData creates.
     */
    List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> dataList = new ArrayList<>();
    /**
     * Handed to every new category button adapter; the fetched categories then reach that adapter
     * through setDataList.
     */
    List<azthMaterialCollegeBtEntity.CollegeBtBean> btList = new ArrayList<>();

    azthHomeMateriaTypeCollegeAdapter myAdapter;
    azthTypeCollegeBtAdapter btAdapter;
    /**
     * Set only when article_home_layout_type is not 0; requestArticleList checks it for null and
     * for item count before it notifies a row.
     */
    azthHomeMateriaArticleAdapter articleAdapter;

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.banner)
    azthShipImageViewPager banner;

    /**
     * The next page to ask getArticleIndex for. It is reset to 1 on refresh and on first load, and
     * it only moves forward after a non-empty page, so an empty later page leaves it unchanged for
     * the next load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @BindView(R.id.meterial_type_recycleView)
    RecyclerView myRecycler;
    @BindView(R.id.meterial_bt_recycleView)
    RecyclerView btRecycler;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @BindView(R.id.et_search)
    azthEditTextWithIcon mEtSearch;
    @BindView(R.id.tv_search)
    azthRoundGradientTextView mTvSearch;
    @BindView(R.id.view_search)
    azthRoundGradientLinearLayout2 mViewSearch;

    //分类按钮样式类型（0：每行3个，其他：每行5个）
    private int article_model_category_type = 0;
    /**
     * 无查看权限时的提示文字
     */
    private String article_model_auth_msg;
    //文章首页布局类型（0：分页列表，其他：按分类分组显示）
    private int article_home_layout_type;

    /**
     * Holds one entry per category in the grouped layout, added in index order so that
     * requestArticleList can find its row by position; it is cleared and rebuilt on every
     * successful category fetch.
     */
    List<azthMaterialHomeArticleEntity> homeArticleEntityList = new ArrayList<>();

    /**
     * Stores source and title in the arguments Bundle so that they survive fragment re-creation;
     * onCreate reads them back.
     */
    public static azthHomeMateriaTypeCollegeFragment newInstance(int source, String title) {
        azthHomeMateriaTypeCollegeFragment fragment = new azthHomeMateriaTypeCollegeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, source);
        bundle.putString(PARAM_INTENT_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_material_type_college;
    }

    @Override
    public void initView(View view) {
        // A null or empty title falls back to a fixed default before the title bar or the banner
        // click handlers use it.
        intentTitle = TextUtils.isEmpty(intentTitle) ? "商学院" : intentTitle;
        switch (intentSource) {
            case 0: {
                //首页tab
                mytitlebar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                //独立页面
                mytitlebar.setFinishActivity(getActivity());
                mytitlebar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                //其他入口
                mytitlebar.setShowStatusbarLayout();
                mytitlebar.setVisibility(View.VISIBLE);
            }

        }

        // The title bar is hidden for source 0, so a title is set only in the cases where it
        // shows.
        if (intentSource != 0) {
            mytitlebar.setTitle(azthStringUtils.nullToEmpty(intentTitle));
        }

        // Nested scrolling is turned off on both lists so that scroll gestures go to the enclosing
        // refresh layout.
        myRecycler.setNestedScrollingEnabled(false);
        btRecycler.setNestedScrollingEnabled(false);

        // Load-more starts enabled; requestData turns it off when the grouped layout is in use.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);

        // Load-more passes false to requestData so that only the next list page is fetched, not
        // the category grid. Refresh goes back through getCfg, so a changed layout type or column
        // count takes effect.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新请求数据
                pageNum = 1;
                getCfg();
            }
        });

        // Vertical manager for the article list. The adapter on this list is later swapped between
        // the paged and the grouped adapter, but the manager stays.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        myRecycler.setLayoutManager(manager);

        if (intentSource == 1) {
            //独立页面，初始化的时候直接请求一次数据
            firstRequest();
        }

        // The outline of the search box follows the app theme color.
        mViewSearch.setStokeColor(azthAppConfigManager.getInstance().getThemeColor());

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is blank or only whitespace shows a toast and stays on this page;
                // otherwise the trimmed keyword opens the article search page.
                String keyword = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    azthToastUtils.show(mContext, "请输入要搜索的内容");
                    return;
                }
                azthPageManager.openMateriaTypeCollegeWithType(mContext, "", keyword, 1);
            }
        });
        callPlaceholders();
    }

    /**
     * 依次调用各个空方法
     */
    private void callPlaceholders() {
        placeholder0();
        placeholder1();
        placeholder2();
        placeholder3();
        placeholder4();
        placeholder5();
        placeholder6();
        placeholder7();
        placeholder8();
        placeholder9();
        placeholder10();
        placeholder11();
        placeholder12();
        placeholder13();
        placeholder14();
        placeholder15();
        placeholder16();
        placeholder17();
        placeholder18();
        placeholder19();
        placeholder20();
        placeholder21();
    }

    private void placeholder0() {
    }

    private void placeholder1() {
    }

    private void placeholder2() {
    }

    private void placeholder3() {
    }

    private void placeholder4() {
    }

    private void placeholder5() {
    }

    private void placeholder6() {
    }

    private void placeholder7() {
    }

    private void placeholder8() {
    }

    private void placeholder9() {
    }

    private void placeholder10() {
    }

    private void placeholder11() {
    }

    private void placeholder12() {
    }

    private void placeholder13() {
    }

    private void placeholder14() {
    }

    private void placeholder15() {
    }

    private void placeholder16() {
    }

    private void placeholder17() {
    }

    private void placeholder18() {
    }

    private void placeholder19() {
    }

    private void placeholder20() {
    }

    private void placeholder21() {
    }

    /**
     * Shows the loading state when the empty view is bound, then resets paging and starts the
     * config request that every other request follows.
     */
    private void firstRequest() {
        //加载动画
        if (pageLoading != null) {
            pageLoading.onLoading();
        }
        //请求数据
        pageNum = 1;
        getCfg();
    }


    /**
     * Asks for the article config first, because requestData and the category grid depend on the
     * layout type and column count it returns. On failure the last known values stay (0 on the
     * first load), only the category grid and the banner are requested, and the paged list is not
     * loaded.
     */
    private void getCfg() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getArticleConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthArticleCfgEntity>(mContext) {
                    @Override
                    public void onSuccess(final azthArticleCfgEntity o) {
                        super.onSuccess(o);
                        article_model_category_type = o.getArticle_model_category_type();
                        article_model_auth_msg = o.getArticle_model_auth_msg();
                        article_home_layout_type = o.getArticle_home_layout_type();

                        getBanner();
                        requestData(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        requestTypeData();
                        getBanner();
                    }
                });
    }

    /**
     * Fetches the banner entries and passes them to showBanner, which ignores a null or empty
     * list.
     */
    private void getBanner() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getArticleBanner("")
                .enqueue(new azthNewSimpleHttpCallback<azthShopBannerEntity>(mContext) {
                    @Override
                    public void onSuccess(final azthShopBannerEntity o) {
                        super.onSuccess(o);
                        List<azthShopBannerEntity.ListBean> banners = o.getList();
                        showBanner(banners);
                    }
                });
    }

    /**
     * Chooses the content by article_home_layout_type. Any nonzero value shows categories grouped
     * with their articles and turns load-more off. With 0, it loads the next page of the flat list
     * and, on the first call after config, also the category grid. Nothing is requested while
     * refreshLayout is null.
     */
    private void requestData(boolean isFirst) {
        if (refreshLayout != null) {
            if (article_home_layout_type != 0) {
                refreshLayout.setEnableLoadMore(false);
                requestTypeData();
            } else {
                refreshLayout.setEnableLoadMore(true);
                requestListData();
                if (isFirst) {
                    requestTypeData();
                }
            }
        }
    }

    private void requestListData() {


        // A new list adapter is created and attached for the first page, before the request for
        // pageNum is sent.
        if (pageNum == 1 || myAdapter == null) {
            myAdapter = new azthHomeMateriaTypeCollegeAdapter(mContext, dataList);

            myRecycler.setAdapter(myAdapter);
        }

        azthNetManager.getInstance().getService(azthNetApi.class)
                .getArticleIndex(pageNum, pageSize)
                .enqueue(new azthNewSimpleHttpCallback<azthMaterialCollegeHomeArticleListEntity>(mContext) {
                    @Override
                    public void onSuccess(azthMaterialCollegeHomeArticleListEntity response) {
                        super.onSuccess(response);
                        // Bound views are null once the view is gone, so a late response is
                        // dropped here.
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }

                        List<azthMaterialCollegeArticleListEntity.CollegeArticleBean> data = response.getArticle_list();
                        // A null article list is treated as empty, so the size check below decides
                        // the path.
                        data = data == null ? new ArrayList<azthMaterialCollegeArticleListEntity.CollegeArticleBean>() : data;
                        // For example, page 1 with 10 items replaces the adapter data and moves
                        // pageNum to 2. A later empty page ends load-more with
                        // finishLoadMore(false) and keeps pageNum. An empty first page goes to
                        // onError with code 0 and the server message.
                        if (data.size() > 0) {
                            refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                if (pageLoading != null) {
                                    pageLoading.setVisibility(View.GONE);
                                }
                                myAdapter.setDataList(data);
                            } else {
                                myAdapter.addData(data);
                            }
                            pageNum++;
                        } else {
                            if (pageNum == 1) {
                                onError(0, response.getRsp_msg());
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        // Code 0 comes from the empty-first-page path and reaches the empty view
                        // as 5010 with the message; other codes pass through unchanged.
                        if (code == 0) {
                            pageLoading.setErrorCode(5010, msg);
                        } else {
                            pageLoading.setErrorCode(code, msg);
                        }
                    }
                });
    }

    /**
     * Fetches the categories under parent "0" and rebuilds the button grid. In the grouped layout
     * it also rebuilds the article rows, one per category.
     */
    private void requestTypeData() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getArticleCategoryList("0")
                .enqueue(new azthNewSimpleHttpCallback<azthMaterialCollegeBtEntity>(mContext) {
                    @Override
                    public void onSuccess(final azthMaterialCollegeBtEntity o) {
                        super.onSuccess(o);
                        List<azthMaterialCollegeBtEntity.CollegeBtBean> list = o.getList();
                        list = list == null ? new ArrayList<azthMaterialCollegeBtEntity.CollegeBtBean>() : list;

                        // In the grouped layout no paged list request is made, so this response is
                        // the one that ends a pull-to-refresh.
                        if (article_home_layout_type != 0 && refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        if (btRecycler != null) {
                            // An empty category list hides the grid but leaves the loading view as
                            // it was.
                            if (list.size() > 0) {
                                if (pageLoading != null) {
                                    pageLoading.setVisibility(View.GONE);
                                }
                                btRecycler.setVisibility(View.VISIBLE);
                            } else {

                                btRecycler.setVisibility(View.GONE);
                            }

                            //按分类样式设置每行列数
                            int spanCount = article_model_category_type == 0 ? 3 : 5;
                            if (btRecycler != null) {
                                // The column count is 3 when article_model_category_type is 0 and
                                // 5 otherwise. A new manager and adapter are created on each
                                // fetch, so a type changed by getCfg is applied.
                                GridLayoutManager manger = new GridLayoutManager(mContext, spanCount);
                                if (btRecycler != null) {
                                    btRecycler.setLayoutManager(manger);

                                    btAdapter = new azthTypeCollegeBtAdapter(mContext, btList, article_model_category_type);
                                    btRecycler.setAdapter(btAdapter);
                                    btAdapter.setDataList(list);

                                    // In the grouped layout, each category becomes one row holding
                                    // its id, pid, image and title, and the article adapter
                                    // replaces the paged adapter on myRecycler.
                                    if (article_home_layout_type != 0) {
                                        homeArticleEntityList.clear();
                                        articleAdapter = new azthHomeMateriaArticleAdapter(mContext, article_home_layout_type, homeArticleEntityList);
                                        myRecycler.setAdapter(articleAdapter);
                                        for (int i = 0; i < list.size(); i++) {
                                            azthMaterialCollegeBtEntity.CollegeBtBean bean = list.get(i);
                                            azthMaterialHomeArticleEntity homeArticleEntity = new azthMaterialHomeArticleEntity();
                                            homeArticleEntity.setId(bean.getId());
                                            homeArticleEntity.setPid(bean.getPid());
                                            homeArticleEntity.setImage(bean.getImage());
                                            homeArticleEntity.setTitle(bean.getTitle());
                                            homeArticleEntityList.add(homeArticleEntity);
                                            // Each row's articles come from a separate request
                                            // tagged with its index i. Responses may arrive in any
                                            // order, so they update rows by position instead of
                                            // appending.
                                            requestArticleList(bean.getId(), i);
                                        }

                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error ends the refresh only in the grouped layout; the grid keeps its
                        // previous content.
                        if (article_home_layout_type != 0 && refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Loads the first page of up to 10 articles for one category and stores them on the row at
     * position. The size checks skip the update when the list has since been rebuilt with fewer
     * rows, for example by a refresh.
     */
    private void requestArticleList(String id, int position) {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getArticleList(azthStringUtils.nullToEmpty(id), "1", 1, 10, "")
                .enqueue(new azthNewSimpleHttpCallback<azthMaterialCollegeArticleListEntity>(mContext) {
                    @Override
                    public void onSuccess(final azthMaterialCollegeArticleListEntity o) {
                        super.onSuccess(o);

                        if (homeArticleEntityList != null && homeArticleEntityList.size() > position) {
                            azthMaterialHomeArticleEntity homeArticleEntity = homeArticleEntityList.get(position);
                            homeArticleEntity.setList(o.getList());
                            homeArticleEntityList.set(position, homeArticleEntity);
                            if (articleAdapter != null && articleAdapter.getItemCount() > position) {
                                articleAdapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the row is still notified, so the adapter redraws it with the
                        // data it already holds.
                        if (articleAdapter != null && articleAdapter.getItemCount() > position) {
                            articleAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * Shows the banner card only when there are entries and the card view is bound, then builds
     * one image entity from each entry's image URL.
     */
    private void showBanner(List<azthShopBannerEntity.ListBean> canUseList) {
        if (canUseList == null || canUseList.size() == 0) {
            return;
        }

        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        final ArrayList<azthImageEntity> imageList = new ArrayList<>();
        for (azthShopBannerEntity.ListBean variable : canUseList) {
            azthImageEntity imageEntity = new azthImageEntity();
            imageEntity.setUrl(variable.getImage());
            imageList.add(imageEntity);
        }
        final List<azthShopBannerEntity.ListBean> list = canUseList;
        // The first image is loaded into a separate ImageView only to learn its size; the banner
        // images are set once that load succeeds.
        azthImageLoader.loadImage(getContext(), new ImageView(getContext()), imageList.get(0).getUrl(), 0, 0, new azthImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView view, String url) {

            }

            @Override
            public void onLoadSuccess(ImageView view, String url, Bitmap resource) {
                //按第一张图片的宽高比设置轮播图高度
                int margin = azthCommonUtils.dp2px(mContext, 10);
                int banner_height = azthScreenUtils.getScreenWidth(getContext()) - (2 * margin);
                int image_height = banner_height * resource.getHeight() / resource.getWidth();

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, image_height);
                params.topMargin = margin;
                params.leftMargin = margin;
                params.rightMargin = margin;

                // Checked again because the load finishes asynchronously and the view may be gone
                // by then.
                if (cardView == null) {
                    return;
                }

                cardView.setLayoutParams(params);

                banner.setBackgroundColor(azthColorUtils.parseColor("#FFFFFF"));
                banner.setPointMarginBottom(azthCommonUtils.dp2px(mContext, 10));
                banner.setImageResources(imageList, new azthShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        azthShopBannerEntity.ListBean variable = list.get(position);
                        // Entries with neither an article id nor a category id do nothing on tap.
                        if (variable.getArticle_id() == 0 && variable.getCategory_id() == 0) {
                            return;
                        }
                        // Type 1 opens the category page for the entry's category id; every other
                        // type is handled as an article.
                        if (variable.getType() == 1) {
                            /**
                             * 跳转下级列表
                             */

                            azthPageManager.openMateriaTypeCollege(mContext, variable.getCategory_id() + "", intentTitle);

                            return;
                        }

                        // An entry without permission shows article_model_auth_msg from the config
                        // instead of opening the article.
                        boolean isAuth = variable.isIs_auth();

                        if (!isAuth) {
                            azthToastUtils.show(mContext, article_model_auth_msg);
                            return;
                        }

                        // The article page URL is built asynchronously; an empty result shows a
                        // toast instead of opening the web page.
                        azthWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, variable.getArticle_id() + "", new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                            @Override
                            public void onUrlReady(String h5Url) {
                                if (TextUtils.isEmpty(h5Url)) {
                                    azthToastUtils.show(mContext, "地址为空");
                                    return;
                                }
                                azthPageManager.openH5(mContext, h5Url, intentTitle);
                            }
                        });
                    }
                });
            }
        });
    }


    @Override
    public void initData() {
        if (intentSource != 1) firstRequest();
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * Reads the source and title arguments in onCreate, which runs before the view is created, so
     * initView sees them. Without arguments the defaults 0 and null stay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentSource = bundle.getInt(PARAM_INTENT_SOURCE);
            intentTitle = bundle.getString(PARAM_INTENT_TITLE);
        }
    }
}
