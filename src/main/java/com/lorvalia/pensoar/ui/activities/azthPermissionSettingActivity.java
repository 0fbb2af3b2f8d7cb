/*
 * Shows a permission-settings page with a title bar, a tip text carrying a tappable privacy-policy
 * link built from the app name, and six permission rows, each given a title and a reason. Tapping
 * any row calls openAppSettings.
 */
package com.lorvalia.pensoar.ui.activities;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthPermissionSettingActivity extends azthBaseActivity {

    public azthTitleBar titleBar;
    public TextView tipText;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_permission_setting;
    }

    @Override
    public void initData() {
        // titleBar and tipText are looked up in initView, so initView must have run first or both
        // are null here.
        titleBar.setFinishActivity(this);
        titleBar.setTitle("权限设置");

        String appName = azthCommonUtils.getAppName(mContext);
        String appPermission = "为了保证您能正常使用" + appName + "，" + appName
                + "在特定的场景可能需要向您申请以下手机权限。查阅";
        String spanStr1 = "《" + appName + "隐私政策》";

        // Builds the tip from appPermission plus spanStr1, with a tap listener that opens the
        // agreement page under the key privacy.
        SpannableStringBuilder builder = azthString2SpannableStringUtil.buildTapText(appPermission,
                spanStr1, new azthString2SpannableStringUtil.OnTapClickListener() {
                    @Override
                    public void onTap() {
                        azthPageManager.openUserAgreement(mContext, "privacy");
                    }
                });
                tipText.setText(builder);
                // LinkMovementMethod is needed for clickable spans in a TextView to receive taps.
                // Long click is turned off on the same view.
                tipText.setMovementMethod(LinkMovementMethod.getInstance());
                tipText.setLongClickable(false);

        bindPermissionItem(R.id.view_phone_state, "访问电话权限", "根据您的设备确认您的账户安全");
        bindPermissionItem(R.id.view_storage, "访问存储权限", "用于生成分享图片、保存图片、视频");
        bindPermissionItem(R.id.view_gps, "访问位置定位权限", "根据您的位置提供当地商品服务");
        bindPermissionItem(R.id.view_camera, "访问摄像头权限", "用于扫描二维码、拍摄图片或视频");
        bindPermissionItem(R.id.view_audio, "访问麦克风权限", "用于录音、语音播报");
        bindPermissionItem(R.id.view_background, "访问后台弹窗权限", "用于应用位于后台时，点击通知打开页面");

    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        tipText = findViewById(R.id.tv_setting_tip);
    }

    /**
     * viewId must name a view in this layout that contains tv_title and tv_subtitle children.
     * Otherwise findViewById returns null and the setText calls below throw.
     */
    public final void bindPermissionItem(int viewId, String title, String tip) {
        View itemView = findViewById(viewId);
        TextView textView = itemView.findViewById(R.id.tv_title);
        TextView subTitleView = itemView.findViewById(R.id.tv_subtitle);
        textView.setText(azthStringUtils.nonNull(title));
        subTitleView.setText(azthStringUtils.nonNull(tip));
        // Every row does the same thing on tap, whichever permission it shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthCommonUtils.openAppSettings(mContext);
            }
        });
    }
}
