/*
 * Runs the shop search screen, which has a search box with a suggestion list, a tag list of past
 * searches read from a local cache, and a tag list of hot keywords fetched from the network. Every
 * search path goes through saveAndSearch, which puts a new keyword at the front of the cached
 * history and opens the result page. History is reloaded from the cache in onResume, so coming
 * back from the result page shows the keyword just saved. Hot keywords load once, from initData.
 * The annotated view fields and the two click routes into onViewClicked are set up by the
 * ViewBinding class.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEditTextWithIcon;
import com.didi.drouter.annotation.Router;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthSearchHistoryBean;
import com.lorvalia.pensoar.entity.commodity.azthSearchHotKeyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthKeywordsAdapter;
import com.lorvalia.pensoar.util.azthSearchKeysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城搜索页面
 */
@Router(path = "/android/CustomShopSearchPage")
public class azthCustomShopSearchActivity extends azthBaseActivity {

    /**
     * Mirrors the cached list. It is reloaded in onResume and reset to an empty list by
     * clearHistory, and refreshHistoryTags needs it to be non-null.
     */
    public List<azthSearchHistoryBean> searchHistory;//搜索历史
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;
    /**
     * These lists back the two tag adapters and are rebuilt each time. The tag callbacks index
     * into them by position.
     */
    public List<String> historyKeywords, hotKeywords;
    public TagAdapter<String> historyAdapter, hotKeyAdapter;
    @BindView(R.id.search_et)
    azthEditTextWithIcon search_et;//搜索输入框
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.search_back)
    TextView searchBack;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_search;
    }

    @Override
    public void initView() {
        azthKeyboardUtils.showSoftInput(mContext);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, requests suggestions. showSuggestions
                // hides the list when the result is empty.
                String keyword = s.toString();
                azthSearchKeysUtils.searchKeywords(azthCustomShopSearchActivity.this
                        , keyword, new azthSearchKeysUtils.OnResultListener() {
                            @Override
                            public void onSuccess(List<String> data) {
                                showSuggestions(data);
                            }
                        });
                // The label follows the raw text. onViewClicked re-reads the text trimmed, so
                // whitespace-only input shows 搜索 but still closes the page when tapped.
                if (s.length() == 0) {
                    searchBack.setText("取消");

                } else {
                    searchBack.setText("搜索");
                }
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {   //监听软键盘搜索按钮

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = search_et.getText().toString().trim();
                    saveAndSearch(keyWord);
                    azthKeyboardUtils.hideSoftInput(mContext);
                }
                // Returning true consumes every editor action, not just the search action.
                return true;
            }
        });
        initSections();
    }

    public final void initSections() {
        initStep01();
        initStep02();
        initStep09();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep03();
        initStep04();
        initStep05();
        initStep06();
        initStep07();
        initStep08();
    }

    public final void initStep01() {

    }

    public final void initStep02() {

    }

    public final void initStep03() {

    }

    public final void initStep04() {

    }

    public final void initStep05() {

    }

    public final void initStep06() {

    }

    public final void initStep07() {

    }

    public final void initStep08() {

    }

    public final void initStep09() {

    }

    public final void initStep10() {

    }

    public final void initStep11() {

    }

    public final void initStep12() {

    }

    public final void initStep13() {

    }

    public final void initStep14() {

    }

    public final void initStep15() {

    }

    public final void initStep16() {

    }


    @Override
    public void initData() {
        // Only hot keys load here. History is read in onResume instead, so it refreshes on every
        // return to the page.
        loadHotKeys();
    }

    /**
     * 保存搜索记录，同时开始搜索，步骤如下。
     * 1.判断搜索内容，若为空，提示搜索内容不能为空
     * 2.读取搜索记录，并且判断搜索记录中是否存在搜索内容
     * 3.若搜索记录没有搜索内容，则保存搜索内容
     * 4.跳转搜索结果
     */
    public final void saveAndSearch(String content) {
        // Callers from the box pass trimmed text, while tag and suggestion keywords arrive exactly
        // as stored.
        if (content.equals("")) {
            azthToastUtils.showToast(mContext, "搜索内容不能为空哦");
            return;
        }
        searchHistory = azthDataCacheUtils.getList(mContext, azthSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        boolean isKeyOldExist = false;
        // Keys must match exactly, via TextUtils.equals, to count as already saved.
        for (azthSearchHistoryBean bean : searchHistory) {
            if (TextUtils.equals(bean.getKey(), content)) {
                isKeyOldExist = true;
            }
        }
        // New keys go to the front. For example, history [b, a] plus c saves [c, b, a], and
        // searching a again saves nothing, so a keeps its place. The field itself is not updated
        // here; onResume reloads it.
        if (!isKeyOldExist) {
            List<azthSearchHistoryBean> tempHistory = new ArrayList<>();
            tempHistory.add(new azthSearchHistoryBean(content));
            tempHistory.addAll(searchHistory);
            azthDataCacheUtils.saveList(mContext, tempHistory);
        }
        // The result page opens whether or not the keyword was already in history.
        azthPageManager.openCustomShopGoodsType(mContext, "", "", true, content);
    }

    @OnClick({R.id.iv_record_clean, R.id.search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                String keyWord = search_et.getText().toString().trim();
                // An empty box makes the button act as back, matching its 取消 label. Otherwise it
                // searches and hides the keyboard, and the page stays open.
                if (TextUtils.isEmpty(keyWord)) {
                    azthKeyboardUtils.hideSoftInput(mContext);
                    finish();
                } else {
                    saveAndSearch(keyWord);
                    azthKeyboardUtils.hideSoftInput(mContext);
                }
                break;
            case R.id.iv_record_clean:
                clearHistory();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same PAGE_NAME as onResume so the start and end statistics pair up.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up keywords that saveAndSearch cached before the result page
        // opened.
        searchHistory = azthDataCacheUtils.getList(mContext, azthSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        refreshHistoryTags();
        if (hotKeyAdapter != null) {
            flowLayout2.setAdapter(hotKeyAdapter);
        }
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    /**
     * 清除搜索历史
     */
    private void clearHistory() {
        // The field is reset to an empty list, not null, so refreshHistoryTags can iterate it and
        // hide the tag list.
        azthDataCacheUtils.deleteList(mContext, azthSearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        refreshHistoryTags();
    }


    /**
     * 刷新历史搜索记录
     */
    public final void refreshHistoryTags() {
        historyKeywords = new ArrayList<String>();
        for (int i = 0; i < searchHistory.size(); i++) {
            historyKeywords.add(searchHistory.get(i).getKey());
        }
        // Empty history hides the flow layout. Otherwise each call builds a fresh adapter over the
        // new list rather than updating the old one.
        if (historyKeywords.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            historyAdapter = new TagAdapter<String>(historyKeywords) {
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // position indexes historyKeywords, the same list given to this adapter, so
                    // the two stay in step.
                    saveAndSearch(historyKeywords.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating against flowLayout1 without attaching applies its layout params
                    // and leaves adding the view to the flow layout.
                    View mView = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout1, false);
                    TextView mTextView = mView.findViewById(R.id.fl_item_tv);
                    mTextView.setText(s);
                    return mView;
                }
            };
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }


    /**
     * 获取热搜关键字
     */
    public final void loadHotKeys() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getHotKey(1).enqueue(new azthNewSimpleHttpCallback<azthSearchHotKeyEntity>(mContext) {
            @Override
            public void success(azthSearchHotKeyEntity azthSearchHotKeyEntity) {
                super.success(azthSearchHotKeyEntity);
                List<azthSearchHotKeyEntity.KeyInfo> hotKeys = azthSearchHotKeyEntity.getData();
                // Missing data becomes an empty list and so an empty adapter. Unlike the history
                // list, flowLayout2 stays visible either way.
                if (hotKeys == null) {
                    hotKeys = new ArrayList<>();
                }
                hotKeywords = new ArrayList<String>();
                for (int i = 0; i < hotKeys.size(); i++) {
                    hotKeywords.add(hotKeys.get(i).getKeyword());
                }
                hotKeyAdapter = new TagAdapter<String>(hotKeywords) {
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        // position indexes hotKeywords, the list this adapter was built over.
                        saveAndSearch(hotKeywords.get(position));
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View mView = getLayoutInflater().inflate(R.layout.azthflowlayout_item,
                                flowLayout2, false);
                        TextView mTextView = mView.findViewById(R.id.fl_item_tv);
                        mTextView.setText(s);
                        return mView;
                    }
                };
                flowLayout2.setAdapter(hotKeyAdapter);

            }
        });


    }


    /**
     * 展示联想关键词
     */
    private void showSuggestions(List<String> reKeywords) {
        // The caller's list is changed in place: ten empty strings are appended, so 3 suggestions
        // become 13 rows. Selecting an empty row only hides the list.
        if (reKeywords.size() > 0) {
            for (int i = 0; i < 10; i++) {
                reKeywords.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(layoutManager);
            azthKeywordsAdapter adapter = new azthKeywordsAdapter(mContext, reKeywords, new azthKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String keyword) {
                    // Any selection hides the list first.
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(keyword)) {
                        // 用选择的关键词搜索
                        search_et.setText(keyword);
                        // Moves the cursor to the end. The setText call above also fires
                        // afterTextChanged, which requests suggestions again for the chosen
                        // keyword.
                        search_et.setSelection(keyword.length());
                        saveAndSearch(keyword);
                    }
                }
            });
            keywords_recyclerView.setAdapter(adapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Name reported to the statistics manager on page start and end.
     */
    public static final String PAGE_NAME = "CustomShopSearchActivity";

}
