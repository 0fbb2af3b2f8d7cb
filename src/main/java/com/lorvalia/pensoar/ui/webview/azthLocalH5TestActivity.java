/*
 * Provides a test screen with four buttons that exercise local H5 resource handling: downloading a
 * zip, syncing local resources, opening a page link with a title, and updating the resource for a
 * page. Clicks arrive through the listeners set up by the generated binding, and onViewClicked
 * dispatches them by view id.
 */
package com.lorvalia.pensoar.ui.webview;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthH5LocalResourceManager;
import com.lorvalia.pensoar.manager.azthPageManager;

/**
 * Des: 测试本地资源相关功能
 */
public class azthLocalH5TestActivity extends azthBaseActivity {

    /**
     * Filled in by azthLocalH5TestActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_h5_local_test;
    }

    @Override
    public void initView() {
        titleBar.setTitle("测试本地h5资源");
        titleBar.setFinishActivity(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.bt_test_1, R.id.bt_test_2, R.id.bt_test_3, R.id.bt_test_4})
    public void onViewClicked(View view) {
        // Ids not listed in the cases fall through with no action.
        switch (view.getId()) {
            case R.id.bt_test_1:
                azthH5LocalResourceManager.getInstance().downloadWebZip(this,"http://h5.webres.example/jdList.zip","");
                break;
            case R.id.bt_test_2:
                azthH5LocalResourceManager.getInstance().syncLocalResources();
                break;
            case R.id.bt_test_3:
                azthPageManager.openH5(mContext,
                        "http://h5.webres.example/page/creditCard/index.html?xid=ab8c37","测试一下资源打开");
                break;
            case R.id.bt_test_4:
                // Uses the same page link as the third button, so opening the page and updating
                // its resource act on one address.
                azthH5LocalResourceManager.getInstance().updateWebResource(mContext, "http://h5.webres.example/page/creditCard/index.html?xid=ab8c37");
                break;
        }
    }

}
