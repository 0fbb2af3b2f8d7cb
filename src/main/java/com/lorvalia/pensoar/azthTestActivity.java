/*
 * Runs a developer test screen that switches the app between DEV and RELEASE backend hosts and
 * opens a set of test entry points. initData reads the stored host entity and checks the matching
 * radio button. The radio listeners and the service-list dialog each replace the shared hostEntity
 * and refresh the service-list button text. Nothing is written until the Save action persists the
 * host and the two flags, resets cached material and classify data, then restarts the app. The
 * bound views must already be set when initView and initData run, because both touch them
 * directly.
 */
package com.lorvalia.pensoar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.azthBaseApplication;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthHostEntity;
import com.belrovio.entity.azthJingXiJumpEntity;
import com.belrovio.manager.azthActivityManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.widget.azthTitleBar;
import com.hjy.modulemapsuper.azthTestLocationActivity;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialTypeEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthPushTtsManager;
import com.lorvalia.pensoar.ui.groupBuy.azthGroupBuyHomeActivity;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Test activity whose click targets are wired by azthTestActivity_ViewBinding through
 * onViewClicked; the layout comes from getLayoutId.
 */
public class azthTestActivity extends azthBaseActivity {
    public static final String PAGE_NAME = "TestActivity";

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.rb_dev)
    RadioButton rbDev;
    @BindView(R.id.rb_release)
    RadioButton rbRelease;
    @BindView(R.id.layout_secret)
    View layout_secret;
    @BindView(R.id.net_encrypt_switch)
    Switch net_encrypt_switch;
    @BindView(R.id.ad_show_switch)
    Switch ad_show_switch;
    @BindView(R.id.test_url_et)
    EditText test_url_et;
    @BindView(R.id.test_bt_service_list)
    Button testBtServiceList;

    /**
     * Filled from the COUNTRY_INFO extra of a successful result for request 121; it keeps its
     * previous value when the intent or extra is missing.
     */
    public azthCountryEntity.CountryInfo countryInfo;

    /**
     * Pending host selection shared by initData, both radio listeners, the service-list dialog
     * callback and Save; only Save writes it back to azthHostManager.
     */
    public azthHostEntity hostEntity;

    /**
     * Preference keys read and written through azthSPManager.
     */
    public static final String SHOW_AD_KEY = "show_ad";
    public static final String NET_ENTRYTY_KEY = "net_entryty";
    public static final String SHOW_SECRET_VIEW_KEY = "show_secret_view";
    /**
     * Written to preferences under NET_ENTRYTY_KEY and SHOW_AD_KEY when Save is pressed.
     */
    public boolean netEntryEnabled = false;
    public boolean showAdEnabled = false;


    @Override

    public int getLayoutId() {
        return R.layout.azthactivity_test;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initData() {
        hostEntity = azthHostManager.getInstance().getHostEntity();
        // The cases match HostType.DEV.name() and HostType.RELEASE.name(), which the listeners use
        // when building entities; any other type leaves both radios unchecked.
        switch (hostEntity.getType()){
            case "DEV":
                rbDev.setChecked(true);
                break;
            case "RELEASE":
                rbRelease.setChecked(true);
                break;
        }
        // If the checked-change listeners are already registered, setChecked above swaps in a
        // fresh entity with the fixed URLs. Re-reading the stored entity keeps a saved custom URL
        // chosen from the service list.
        hostEntity = azthHostManager.getInstance().getHostEntity();
        updateServiceListText();
    }

    @Override
    public void initView() {
        titleBar.setTitle("测试");
        titleBar.setFinishActivity(this);
        // The order matters: the flags and host are persisted before restartApp, so the new
        // process starts with the new values.
        titleBar.setAction("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthSPManager.getInstance().putBoolean(NET_ENTRYTY_KEY,netEntryEnabled);
                azthSPManager.getInstance().putBoolean(SHOW_AD_KEY, showAdEnabled);
                azthHostManager.getInstance().saveHostEntity(hostEntity);


                //清空物料选品
                ArrayList<azthMaterialTypeEntity> materialTypeEntityList=new ArrayList<>();
                // Overwrites the cached material type list with a single blank entry and drops
                // cached classify data, so neither survives a host switch.
                materialTypeEntityList.add(new azthMaterialTypeEntity());
                azthDataCacheUtils.saveList(azthBaseApplication.getInstance(),materialTypeEntityList);

                azthDataCacheUtils.clearCache(azthBaseApplication.getInstance(),azthCommodityClassifyEntity.class);

                azthActivityManager.getInstance().restartApp(mContext);
            }
        });

        rbDev.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener also fires with false on the radio being unchecked; acting only on
                // true gives exactly one replacement per switch.
                if(isChecked){
                    hostEntity = new azthHostEntity(azthHostManager.HostType.DEV.name(),"https://tk.dev-api.example","http://partner-api.dev-api.example");
                    updateServiceListText();
                }
            }
        });
        rbRelease.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    hostEntity = new azthHostEntity(azthHostManager.HostType.RELEASE.name(),"https://apps.release-api.example","https://partner.release-api.example");
                    updateServiceListText();
                }
            }
        });

        // Defaults to true when nothing is stored yet, so a fresh install saves true unless the
        // value is changed before Save.
        netEntryEnabled = azthSPManager.getInstance().getBoolean(NET_ENTRYTY_KEY, true);

        showAdEnabled = azthSPManager.getInstance().getBoolean(SHOW_AD_KEY, false);
        ad_show_switch.setChecked(showAdEnabled);
        ad_show_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showAdEnabled = isChecked;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 121 with RESULT_OK is read; any other result leaves countryInfo unchanged.
        if(requestCode == 121 && resultCode == RESULT_OK){
            if(data != null){
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if(countryInfo != null){
                    String regionid = countryInfo.getRegionid();
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the view intent start even when the context passed in is not an
     * Activity.
     */
    public final void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void openUniMiniProgram() {
        azthPageManager.dispatchRoute(mContext, "uni_mp", "https://h5.pages.example/page/miniprogram/O2O/__UNI__O2OPLUS.wgt", "", "o2o", "");
    }

    /**
     * Builds a commodity bean from fixed sample values and opens its detail page, keyed by the
     * bean's own commodity id.
     */
    public final void openCommodityPage() {
        azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
        commodityInfoBean.setCommodityId("eyJnb29kc19pZCI6Ijc0MzcwNTA1NTU5IiwiZ29vZHNfc2lnbiI6Ilk5RDJzenFkSmNOSGVQT1J3ZkRaTk1LbVdvN3pfNndnX0pRcU56alJOcWIiLCJ6c19kdW9faWQiOjB9");
        commodityInfoBean.setSearch_id("a03db3a0-7723-45ea-b1c8-ad38d8b56628");
        commodityInfoBean.setWebType(4);
        commodityInfoBean.setSubTitle("拳王GGG戈洛夫金GOLOVKIN连帽加绒卫衣拳击休闲衣服外套俱乐部男");
        commodityInfoBean.setName("拳王GGG戈洛夫金GOLOVKIN连帽加绒卫衣拳击休闲衣服外套俱乐部男");
        commodityInfoBean.setIs_lijin(1);
        commodityInfoBean.setSubsidy_amount("1.1");
        commodityInfoBean.setPicUrl("https://t00img.yangkeduo.com/goods/images/2019-12-09/8ab9bace3c4025d25840f400673666a2.jpeg");
        commodityInfoBean.setIntroduce("拳王GGG戈洛夫金GOLOVKIN连帽加绒卫衣拳击休闲衣服外套俱乐部男");
        commodityInfoBean.setOriginalPrice("111");
        commodityInfoBean.setRealPrice("100");
        commodityInfoBean.setCouponStartTime("0");
        commodityInfoBean.setCouponEndTime("0");
        azthPageManager.openCommodityDetailsByBean(mContext,commodityInfoBean.getCommodityId(),commodityInfoBean);
    }

    /**
     * Builds a jump entity, serializes it to JSON, URL-encodes it and appends it as the params
     * query of a custom-scheme URI.
     */
    public final void openJdJump() {
        azthJingXiJumpEntity entity = new azthJingXiJumpEntity();
        entity.setUrl("https://u.jd.com/PI1zR9e");
        entity.setDes("union");
        entity.setJump_rd("17088.61.1");
        entity.setCategory("jump");
        azthJingXiJumpEntity.ReturnAppBean appEntity = new azthJingXiJumpEntity.ReturnAppBean();
        appEntity.setAppSchema("backSdkYOUR_APP_KEY://");
        appEntity.setAppBundleId("com.example.shopapp");
        appEntity.setAppName(azthCommonUtils.getAppName(mContext));
        entity.setReturnApp(appEntity);
        String jumpUri = "openapp.jdpingou://virtual?params=" + URLEncoder.encode(azthJsonUtils.toJson(entity));
        // When no installed app handles the scheme, startActivity throws, and the catch turns the
        // tap into a no-op.
        try {
            // 创建一个Intent对象
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    /**
     * Paired with onPause, so each visible period of the page is reported once under PAGE_NAME.
     */
    @Override public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    public final void initFirstSection() {
    }

    public final void initSecondSection() {
    }

    public final void initThirdSection() {
    }

    public final void initFourthSection() {
    }

    /**
     * Runs the four section initializers in a fixed order: first, second, third, fourth.
     */
    public final void initSections() {
        initFirstSection();
        initSecondSection();
        initThirdSection();
        initFourthSection();
    }


    /**
     * One handler for seven click targets, dispatched on the clicked view's id; the binding class
     * routes each of these ids here.
     */
    @OnClick({R.id.view_hide_info, R.id.test_btn_uni_app,R.id.test_bt_service_list,R.id.open_test_h5,R.id.test_app_info,R.id.test_bt_1,R.id.test_btn_tts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_test_h5:
                // Opens a test web page with a name and a JSON payload whose ua field carries a
                // user-agent string and whose js field carries a script for the page.
                azthPageManager.openApiLink(mContext, "https://h5.pages.example/page/addJsToPage/test-addjs.html", "testtesttest",
                        "{\"ua\":\"Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36 NetType/WIFI MicroMessenger/7.0.20.1781(0x6700143B) MacWechat/3.8.7(0x13080712) UnifiedPCMacWechat(0xf26405f0) XWEB/13910 Flue\" ,\"js\":\"(function() {var btn = document.getElementById('btn2');if (btn) {btn.addEventListener('click', function() {console.log('btn2 clicked!');});} else {console.error('btn2 not found!');}})();\"}");
                break;
            case R.id.view_hide_info:
                azthDialogManager.getInstance(mContext).showConfigInfoDialog(azthAppConstants.getConfigInfo());
                break;
            case R.id.test_app_info:
                azthDialogManager.getInstance(mContext).showAppInfoDialog(azthAppConstants.getAppInfo(mContext, true));
                break;
            case R.id.test_bt_1:
                startActivity(new Intent(this, azthTestLocationActivity.class));
                break;
            case R.id.test_bt_service_list:
                // The dialog is seeded with the DEV radio's current state. The chosen URL becomes
                // the main host, and the partner URL is fixed per environment. The radios are not
                // updated; only hostEntity and the button text change until Save.
                azthDialogManager.getInstance(this).showTestServiceListDialog(rbDev.isChecked(), new azthDialogManager.OnTestListDialogListener() {
                    @Override
                    public void onSelected(boolean isDev, String url) {
                        hostEntity = new azthHostEntity((isDev ? azthHostManager.HostType.DEV : azthHostManager.HostType.RELEASE).name(), url,
                                isDev ? "http://partner-api.dev-api.example" : "https://partner.release-api.example");
                        updateServiceListText();
                    }
                });
                break;
            case R.id.test_btn_tts:
                azthPushTtsManager.getInstance().speak(mContext, "支付宝收款10元");
                break;
            case R.id.test_btn_uni_app:
                openUniAppPage();
                break;
        }
    }

    public final void openUniAppPage() {
        // Opens commodity search with type "25" as it stands.
        azthPageManager.openCommoditySearchType(this, "25");
    }

    public final void openGroupBuyHome() {
        startActivity(new Intent(this, azthGroupBuyHomeActivity.class));
    }

    /**
     * Relies on hostEntity being non-null, which initData guarantees by loading it before the
     * first call.
     */
    public final void updateServiceListText() {
        testBtServiceList.setText("选择服务  " + hostEntity.toString());
    }

}
