/*
 * Shows a vertical list of countries parsed from the bundled JSON asset and returns the one the
 * user taps to the caller. initView sets the close icon and the list's layout manager, then runs
 * the setup hooks. initData reads and parses the asset and builds the adapter. A tap puts the
 * chosen CountryInfo into the result Intent under EXTRA_COUNTRY_INFO, sets RESULT_OK and finishes.
 * Page start and end are reported to statistics in onResume and onPause under PAGE_NAME.
 */
package com.lorvalia.pensoar.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.widget.azthTitleBar;
import com.google.gson.Gson;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.ui.user.adapter.azthChooseCountryAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 选择国家区域
 */
public class azthChooseCountryActivity extends azthBaseActivity {

    public static final String PAGE_NAME = "ChooseCountryActivity";

    public static final int REQUEST_CODE_CHOOSE_COUNTRY = 121;
    /**
     * Key of the Parcelable CountryInfo extra in the result Intent that a tap produces.
     */
    public static final String EXTRA_COUNTRY_INFO = "COUNTRY_INFO";
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.choose_country_recyclerView)
    RecyclerView recyclerView;

    public final void prepareViews(){

    }

    public final void prepareData(){

    }

    public final void initListeners(){}

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_choose_country;
    }

    @Override
    public void initView() {
        titleBar.setLeftImgRes(R.drawable.azthic_close);
        titleBar.setFinishActivity(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager must be set before the list can lay out rows; the adapter is attached
        // later, in initData.
        recyclerView.setLayoutManager(layoutManager);

        initSteps();
    }


    /**
     * Runs the three hooks in a fixed order: views, then data, then listeners. It is called as the
     * last step of initView.
     */
    public final void initSteps() {
        prepareViews();
        prepareData();
        initListeners();
    }

    /**
     * Reads the asset one line at a time, joins the lines and parses the text with Gson. Any
     * exception, such as a missing asset or malformed JSON, is printed and turned into a null
     * return, so callers must check for null.
     */
    public azthCountryEntity loadCountryList(Context context){
        StringBuilder sb = new StringBuilder();
        azthCountryEntity countryEntity = null;

        try (InputStreamReader isr = new InputStreamReader(context.getResources()
                    .getAssets().open("countryList.json"));
             BufferedReader br = new BufferedReader(isr)) {

            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators; JSON treats line breaks only as whitespace
                // between tokens, so the parsed result is unchanged.
                sb.append(line);
            }

            countryEntity = new Gson().fromJson(sb.toString(), azthCountryEntity.class);


        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }

        return countryEntity;

    }

    @Override
    public void initData() {
        // A null result means the asset could not be read or parsed; the list then stays without
        // an adapter and shows nothing.
        if (loadCountryList(mContext) == null){
            return;
        }

        // The asset is read and parsed a second time here to get the country list handed to the
        // adapter.
        List<azthCountryEntity.CountryInfo> countryInfos = loadCountryList(mContext).getCitys();

        azthChooseCountryAdapter adapter = new azthChooseCountryAdapter(mContext, countryInfos);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new azthChooseCountryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(azthCountryEntity.CountryInfo info) {
                Intent countryData = new Intent();
                countryData.putExtra(EXTRA_COUNTRY_INFO, info);
                // RESULT_OK tells the caller that the Intent carries a country; a back press or
                // the close icon leaves the result unset.
                setResult(RESULT_OK, countryData);
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
