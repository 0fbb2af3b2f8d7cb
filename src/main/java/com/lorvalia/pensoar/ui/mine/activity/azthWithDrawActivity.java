/*
 * Builds a withdrawal screen as a RecyclerView whose only content is one inflated header holding
 * the balance, the amount picker, the zfb account row, an agreement toggle and an HTML agreement
 * body. initView reads the withdrawal type from the launching Intent, fills the header, then asks
 * azthWithDrawUtil for the withdrawal config. When the config arrives, bindConfig wires the amount
 * grid, text input and buttons, and bindZfbAccount loads the bound account into zfbInfo. The
 * withdraw button or the IME Go key runs submitWithdraw, which checks account binding, the
 * agreement flag and a one-second debounce before dispatching on withDrawType to one of four
 * network calls. The fields money, cfg, zfbInfo, agreementChecked and moneyAdapter are the state
 * these steps share.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.azthAppTemplateEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.azthWithDrawEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.tencent.smtt.sdk.WebSettings;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBindZFBEntity;
import com.lorvalia.pensoar.entity.mine.azthZFBInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthZfbManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthEmptyAdapter;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.ui.withdraw.azthWithDrawMoneyAdapter;
import com.lorvalia.pensoar.util.azthWithDrawUtil;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现页面
 */
@Router(path = "/android/WithdrawMoneyPage")
public class azthWithDrawActivity extends azthBlackTitleBaseActivity {

    /**
     * Bound by ButterKnife from the layout returned by getLayoutId; initView puts the "提现记录"
     * action on it.
     */
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;

    /**
     * Outer list with no rows of its own, only the header added in initListView, so the whole page
     * scrolls as one unit.
     */
    @BindView(R.id.list)
    RecyclerView list;


    //================================view====================================
    /**
     * 总余额描述
     */
    public TextView totalDesText;
    /**
     * 总余额金额描述
     */
    public TextView totalMoneyDesText;

    /**
     * 提现标题
     */
    public TextView titleDesText;

    /**
     * 查看选中
     */
    public LinearLayout checkLayout;
    /**
     * 查看选中背景
     */
    public ImageView checkBgImage;


    /**
     * 协议地址
     */
    public TextView urlText;

    /**
     * top背景
     */
    public ImageView topBgImage;

    /**
     * 支付点击view
     */
    public View zfbView;
    /**
     * 支付宝状态
     */
    public ImageView zfbStateImage;
    /**
     * 支付宝标题
     */
    public TextView zfbTitleText;
    /**
     * 支付宝箭头
     */
    public ImageView zfbArrowImage;

    /**
     * 自定义金额
     */
    public View customMoneyLayout;

    /**
     * 金额列表
     */
    public RecyclerView moneyRecycler;

    /**
     * 充值金额
     */
    public TextView chargeText;
    /**
     * 可提现金额
     */
    public TextView chargeTipText;

    /**
     * 全部提现
     */
    public TextView withdrawAllText;


    /**
     * 提现金额
     */
    public EditText moneyEdit;

    /**
     * 提现button
     */
    public azthRoundGradientTextView withdrawButton;

    //===================================================================
    /**
     * web协议
     */
    public azthCommWebView webView;

    /**
     * 金额adapter
     */
    public azthWithDrawMoneyAdapter moneyAdapter;

    /**
     * Int extra that selects the withdrawal flow; when it is absent the value is 0, so money comes
     * from the user's credit and submission goes to submitCashWithdraw.
     */
    public static final String WITHDRAW_TYPE_EXTRA = "withDraw_type";
    /**
     * String extra that supplies the balance for every type except 0; a missing or empty value
     * falls back to "0".
     */
    public static final String MONEY_EXTRA = "MONEY";
    /**
     * Page name sent to the statistics manager in both onResume and onPause, so each start event
     * has a matching end event.
     */
    public static final String PAGE_TAG = "WithDrawActivity";

    /**
     * Time in milliseconds of the last accepted submit. canSubmitNow compares against it and
     * updates it only when it lets a submit through.
     */
    public long lastClickTime = 0L;
    /**
     * Request code for the zfb binding screen; onActivityResult copies the returned account, name
     * and id card into zfbInfo when the result is RESULT_OK.
     */
    public static final int REQUEST_CODE_BIND_ZFB = 722;
    /**
     * Request code for the phone edit screen; a RESULT_OK result from it leads straight on to the
     * zfb binding screen.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 333;

    /**
     * 总余额
     */
    public String money;
    /**
     * 契约是否选中
     */
    public boolean agreementChecked = true;
    /**
     * Withdrawal config set by the loadConfig callback. It stays null until that callback runs, so
     * every reader checks it before use.
     */
    public azthWithDrawEntity.WithDrawCfgBean cfg;
    /**
     * Bound account. Null means none is bound: checkWithdrawable then blocks submission, and
     * refreshZfbState shows the unbound row.
     */
    public azthZFBInfoBean zfbInfo;
    /**
     * 提现类型
     */
    public int withDrawType;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_with_draw;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        // This must be read before initListView runs, because initHeaderViews uses withDrawType to
        // choose the balance source and the top background.
        withDrawType = getIntent().getIntExtra(WITHDRAW_TYPE_EXTRA, 0);
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getWithdrawPageTitle())) {
            initTitleBar(azthTextCustomizedManager.getWithdrawPageTitle());
        } else {
            initTitleBar("余额提现");
        }
        // For type 3 the action opens the record list with argument 1; every other type opens the
        // host web page with argument 2.
        mytitlebar.setAction("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withDrawType == 3) {
                    azthPageManager.openWithdrawRecord(mContext, 1);
                    return;
                }
                azthPageManager.openHighCommission(mContext, 2, "");
            }
        });
        // The header views have to exist before loadConfig, because its callback writes into them.
        initListView();

        // The load is asynchronous. bindConfig and bindZfbAccount run only after the callback
        // delivers a non-null bean, so until then the withdraw button, amount grid and account row
        // are not wired.
        loadConfig();
        initAd();
    }

    @Override
    public void initData() {

    }


    public final void initListView() {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's data list is empty, so the header added below is the only thing the list
        // shows.
        azthEmptyAdapter adapter = new azthEmptyAdapter(new ArrayList<>());
        View view = LayoutInflater.from(mContext).inflate(R.layout.azthhead_list_with_draw, list, false);
        initHeaderViews(view);
        adapter.addHeaderView(view);
        list.setAdapter(adapter);
    }

    private void initHeaderViews(View view) {
        // Read once here; only type 0 uses it, to take the credit balance.
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();

        totalDesText = view.findViewById(R.id.tv_withdraw_total_des);
        totalMoneyDesText = view.findViewById(R.id.tv_withdraw_total_money_des);
        titleDesText = view.findViewById(R.id.tv_withdraw_title_des);
        checkLayout = view.findViewById(R.id.view_check);
        checkBgImage = view.findViewById(R.id.iv_check_bg);
        urlText = view.findViewById(R.id.tv_url);
        topBgImage = view.findViewById(R.id.view_top_bg);
        zfbView = view.findViewById(R.id.view_zfb);
        //支付宝状态
        zfbStateImage = view.findViewById(R.id.iv_zfb_state);
        //支付宝标题
        zfbTitleText = view.findViewById(R.id.tv_zfb_title);
        //支付宝箭头
        zfbArrowImage = view.findViewById(R.id.iv_zfb_arrow);
        //自定义金额部分
        customMoneyLayout = view.findViewById(R.id.ll_custom_money);
        //金额数量列表
        moneyRecycler = view.findViewById(R.id.recycler_money);
        //充值金额提示
        chargeTipText = view.findViewById(R.id.tv_charge_tip);
        //全部提现
        withdrawAllText = view.findViewById(R.id.tv_withdraw_all);

        moneyEdit = view.findViewById(R.id.et_money);
        //金额
        chargeText = view.findViewById(R.id.et_charge);

        //提现按钮
        withdrawButton = view.findViewById(R.id.tv_withdraw);

        webView = view.findViewById(R.id.webview_withdraw);

        // Agreement HTML is drawn at 85 percent text zoom, and zoom support is turned on.
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setTextZoom(85);

        // Tints the selected-check icon with the app main color. agreementChecked starts as true,
        // so the check appears selected from the start; toggleAgreement repeats these same steps
        // when it turns the check back on.
        Drawable checkedDrawable = getResources().getDrawable(R.drawable.azthicon_share_right_selected);
        Drawable changeDrawable = azthCommonUtils.tintDrawable(checkedDrawable, azthAppConfigManager.getInstance().getMainColor());
        changeDrawable.setBounds(0, 0, changeDrawable.getIntrinsicWidth(), changeDrawable.getIntrinsicHeight());
        checkBgImage.setImageDrawable(changeDrawable);

        int main_Color = azthAppConfigManager.getInstance().getMainColor();
        // A main color of 0 leaves the layout's own text colors on the agreement link and on the
        // "全部提现" text.
        if (main_Color != 0) {
            urlText.setTextColor(main_Color);
            withdrawAllText.setTextColor(main_Color);
        }

        String passMoney = getIntent().getStringExtra(MONEY_EXTRA);
        // Example: type 0 with an empty credit gives money "0"; type 3 with the extra "12.5" gives
        // "12.5". money is the limit that submitZfbWithdraw checks, and that submitCashWithdraw
        // checks for type 0.
        if (withDrawType == 0) {
            money = userInfo.getCredit();
            if (TextUtils.isEmpty(money)) {
                money = "0";
            }
        } else {
            if (TextUtils.isEmpty(passMoney)) {
                money = "0";
            } else {
                money = passMoney;
            }
        }

        chargeText.setText(money + "");

        // Custom tip text gets the amount appended with no unit; the default text places the
        // amount inside a sentence that ends with "元".
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getWithdrawableMoneyTip())) {
            chargeTipText.setText(azthTextCustomizedManager.getWithdrawableMoneyTip() + money);
        } else {
            chargeTipText.setText("可提现金额 " + money + " 元");
        }

        // Type 3 always gets a fixed two-color gradient. Other types use the configured profit
        // background image, or, when that is empty, a gradient built from the app template's start
        // and end colors.
        if (withDrawType == 3) {
            Drawable de = createGradientBackground("#FF393953", "#FF252838");
            topBgImage.setImageDrawable(de);
        } else {
            azthMinePageConfigEntityNew entity = azthAppConfigManager.getInstance().getMinePageConfig();
            azthMinePageConfigEntityNew.CfgBean details = entity.getCfg();
            // A missing cfg is replaced with a fresh CfgBean so the image lookup below can run
            // instead of dereferencing null.
            if (details == null) {
                details = new azthMinePageConfigEntityNew.CfgBean();
            }
            String profitBg = details.getProfit_bg_image();
            if (TextUtils.isEmpty(profitBg)) {
                azthAppTemplateEntity.Template template = azthAppConfigManager.getInstance().getAppTemplateEntity().getTemplate();
                Drawable colorBg = createGradientBackground(template.getColor_start(), template.getColor_end());
                topBgImage.setImageDrawable(colorBg);
            } else {
                azthImageLoader.loadImage(mContext, topBgImage, profitBg);
            }
        }

        withdrawAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the whole balance in the input and moves the cursor to its end. Setting the
                // selection to -1 makes getInputMoney read the text field rather than a preset
                // amount.
                String totalMoney = azthStringUtils.getNonNullString(money);
                moneyEdit.setText(totalMoney);
                moneyEdit.setSelection(totalMoney.length());
                if (moneyAdapter != null) {
                    moneyAdapter.setSelectedPosition(-1);
                }
            }
        });

        // A custom total title comes with a "￥" prefix; the default title leaves the prefix empty.
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getWithdrawTotalTitle())) {
            totalDesText.setText(azthTextCustomizedManager.getWithdrawTotalTitle());
            totalMoneyDesText.setText("￥");
        } else {
            totalDesText.setText("可提现总余额");
            totalMoneyDesText.setText("");
        }

        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getWithdrawMoneyTitle())) {
            titleDesText.setText(azthTextCustomizedManager.getWithdrawMoneyTitle());
        } else {
            titleDesText.setText("提现金额");
        }
    }

    private void loadConfig() {
        // onError is empty, so a failed load leaves the page without any of the wiring that
        // depends on the config.
        azthWithDrawUtil.getInstance().loadCfg(mContext, true,
                new azthWithDrawUtil.OnGetListener() {
                    @Override
                    public void onSuccess(azthWithDrawEntity.WithDrawCfgBean cfgBean) {
                        // cfg is assigned before the null check, so a null delivery also clears
                        // any earlier value.
                        cfg = cfgBean;
                        if (cfg == null) {
                            return;
                        }

                        bindConfig();

                        bindZfbAccount();
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    public final void bindConfig() {
        // Each call creates a new amount adapter and adds one more text watcher to moneyEdit.
        if (cfg == null) {
            return;
        }
        int type = cfg.getWithdraw_platform();
        int moneyTpl = cfg.getWithdraw_money_tpl();
        //提现是否显示checkbox
        if (azthWithDrawUtil.isTypeTwo(type)) {
            // The agreement checkbox shows only for platforms that isTypeTwo accepts. The same
            // test decides whether submitWithdraw requires the agreement to be ticked and whether
            // checkWithdrawable requires an id card.
            checkLayout.setVisibility(View.VISIBLE);
        } else {
            checkLayout.setVisibility(View.GONE);
        }
        //提现协议html
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        // cutOutImgPrefix wraps the config content into a full HTML page, which loads with a null
        // base URL on a transparent background.
        webView.loadDataWithBaseURL(null, cutOutImgPrefix(cfg.getWithdraw_content()), "text/html", "UTF-8", null);

        //提现金额
        moneyRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Preset amounts show three per row. The final -1 is a marker item that opens the custom
        // amount input instead of giving a fixed value.
        List<Integer> moneyList = new ArrayList<>();
        moneyList.add(10);
        moneyList.add(50);
        moneyList.add(100);
        moneyList.add(500);
        moneyList.add(1000);
        moneyList.add(-1);
        moneyAdapter = new azthWithDrawMoneyAdapter(moneyList);
        moneyRecycler.setAdapter(moneyAdapter);

        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored position is what getInputMoney reads later. Example: tapping position
                // 2 selects 100; tapping position 5, the -1 item, shows the custom layout, clears
                // the text and opens the keyboard.
                moneyAdapter.setSelectedPosition(position);
                Integer data = (Integer) adapter.getItem(position);
                if (data == -1) {
                    customMoneyLayout.setVisibility(View.VISIBLE);
                    moneyEdit.setText("");
                    azthKeyboardUtils.showSoftInput(moneyEdit);
                } else {
                    customMoneyLayout.setVisibility(View.GONE);
                    // Clearing the text fires the watcher, which disables the button. The next
                    // step enables it again, so a preset choice can be submitted while the input
                    // field is empty.
                    moneyEdit.setText("");
                    //提现
                    withdrawButton.setEnabled(true);
                    azthKeyboardUtils.hideSoftInput(moneyEdit);
                }
            }
        });

        // With tpl 1 the grid is hidden and only the free input shows, and getInputMoney always
        // reads the text field. Otherwise the grid shows, and the custom input appears when the -1
        // item is picked.
        if (moneyTpl == 1) {
            moneyRecycler.setVisibility(View.GONE);
            customMoneyLayout.setVisibility(View.VISIBLE);
            moneyEdit.setText("");
        } else {
            moneyRecycler.setVisibility(View.VISIBLE);
            moneyEdit.setText("");
        }

        moneyEdit.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button is enabled exactly while the input holds at least one character.
                withdrawButton.setEnabled(s.length() > 0);
            }
        });

        moneyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Go action submits, and only when the text is non-empty. Returning
                // true consumes Go even when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    String moneyEditString = moneyEdit.getText().toString();
                    if (!TextUtils.isEmpty(moneyEditString)) {
                        submitWithdraw();
                    }
                    return true;
                }
                return false;
            }
        });


        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every check happens inside submitWithdraw, so a click on an enabled button can
                // still be rejected.
                submitWithdraw();
            }
        });

        zfbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkWithdrawable itself opens the phone or binding screen when something is
                // missing. Only a complete account reaches this call, which opens the binding
                // screen with the current info for editing.
                if (checkWithdrawable()) {
                    azthPageManager.openBindZFB(mContext, 0, zfbInfo, REQUEST_CODE_BIND_ZFB);
                }
            }
        });

        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgreement();
            }
        });

        // Without agreement text the link keeps its layout text, and that text also becomes the
        // title of the page opened on click.
        if (!TextUtils.isEmpty(cfg.getAgreement_text())) {
            urlText.setText("《" + cfg.getAgreement_text() + "》");
        }

        urlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cfg is read at click time, so the link always uses the latest config.
                azthPageManager.openH5(mContext, cfg.getAgreement_url(), urlText.getText().toString());
            }
        });
    }

    public final void toggleAgreement() {
        // Flips agreementChecked and switches the icon between the stroke circle and the tinted
        // selected icon. submitWithdraw reads the flag only on isTypeTwo platforms.
        if (agreementChecked) {
            agreementChecked = false;
            checkBgImage.setImageResource(R.drawable.azthshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            Drawable checkedDrawable = getResources().getDrawable(R.drawable.azthicon_share_right_selected);
            Drawable changeDrawable = azthCommonUtils.tintDrawable(checkedDrawable, azthAppConfigManager.getInstance().getMainColor());
            changeDrawable.setBounds(0, 0, changeDrawable.getIntrinsicWidth(), changeDrawable.getIntrinsicHeight());
            checkBgImage.setImageDrawable(changeDrawable);
        }
    }

    public final boolean checkWithdrawable() {
        // Returns true only when an account is bound and, on isTypeTwo platforms, has an id card.
        // On each failure it shows a toast and opens the screen that fixes the problem: phone edit
        // when there is no mobile number, otherwise zfb binding. bindZfbAccount also calls it, so
        // the prompt can appear as soon as the account finishes loading.
        if (zfbInfo == null) {
            if (TextUtils.isEmpty(azthUserManager.getInstance().getUserInfo().getMobile())) {
                azthToastUtils.show(mContext, "请先绑定手机号");
                azthPageManager.openEditPhoneForResult(mContext, 0, REQUEST_CODE_BIND_PHONE);
            } else {
                azthToastUtils.show(mContext, "请先绑定支付宝");
                azthPageManager.openBindZFB(mContext, 0, null, REQUEST_CODE_BIND_ZFB);
            }
            return false;
        }
        // A null cfg skips the id card rule.
        if (cfg != null && azthWithDrawUtil.isTypeTwo(cfg.getWithdraw_platform())
                && TextUtils.isEmpty(zfbInfo.getId_card())) {
            azthToastUtils.show(mContext, "请完善身份证实名信息");
            azthPageManager.openBindZFB(mContext, 0, zfbInfo, REQUEST_CODE_BIND_ZFB);
            return false;
        }
        return true;
    }

    public final void submitWithdraw() {
        // The checks run in order: binding, agreement, then the debounce. The debounce comes last,
        // so attempts rejected earlier do not update lastClickTime.
        if (!checkWithdrawable()) {
            return;
        }

        if (cfg != null && azthWithDrawUtil.isTypeTwo(cfg.getWithdraw_platform())
                && !agreementChecked) {
            azthToastUtils.show(mContext, "请先同意协议");
            return;
        }

        if (!canSubmitNow()) {
            return;
        }

        // Any withDrawType outside 0 to 3 passes every check and sends nothing.
        switch (withDrawType) {
            case 0:
                submitCashWithdraw();
                break;
            case 1:
                submitWechatWithdraw();
                break;
            case 2:
                submitBankWithdraw();
                break;
            case 3:
                submitZfbWithdraw();
                break;
        }
    }

    /**
     * 获取提现金额
     */
    public final String getInputMoney() {
        // With tpl 1 the result is always the trimmed text. Otherwise a selected preset gives its
        // value, a selection of -1 or the -1 item gives the trimmed text, and a missing adapter or
        // null item gives "0". Example: selecting position 3 returns "500"; after "全部提现" the
        // selection is -1, so the balance text is returned.
        String money = "0";
        if (cfg != null && cfg.getWithdraw_money_tpl() == 1) {
            money = moneyEdit.getText().toString().trim();
        } else {
            if (moneyAdapter == null) {
                return money;
            }
            int index = moneyAdapter.getSelectedPosition();
            if (index == -1) {
                money = moneyEdit.getText().toString().trim();
            } else {
                Integer integer = moneyAdapter.getItem(index);
                if (integer == null) {
                    money = "0";
                } else if (integer == -1) {
                    money = moneyEdit.getText().toString().trim();
                } else {
                    money = integer + "";
                }
            }
        }
        return money;
    }

    public final Drawable createGradientBackground(String startColor, String endColor) {
        // A left-to-right rectangle with square corners, using the two colors parsed by
        // azthColorUtils; the bounds come from the drawable's intrinsic size.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{azthColorUtils.parseColor(startColor), azthColorUtils.parseColor(endColor)});
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(0F);
        gd.setBounds(0, 0, gd.getIntrinsicWidth(), gd.getIntrinsicHeight());
        return gd;
    }

    public final void initAd() {
        azthAppUnionAdManager.initAd(mContext);
    }

    /**
     * 获取支付宝信息，绑定逻辑处理
     */
    public final void bindZfbAccount() {
        // Both outcomes refresh the row and run checkWithdrawable. onNotBound leaves zfbInfo as it
        // was, so any value set earlier stays.
        new azthZfbManager(mContext, new azthZfbManager.OnCheckListener() {
            @Override
            public void onInfoLoaded(azthZFBInfoBean infoBean) {
                zfbInfo = infoBean;
                refreshZfbState();
                checkWithdrawable();
            }

            @Override
            public void onNotBound() {
                refreshZfbState();
                checkWithdrawable();
            }
        });
    }

    /**
     * 刷新支付宝绑定信息
     */
    public final void refreshZfbState() {
        // With no account the row shows grey bind-prompt text and an arrow. With an account it
        // shows the account and name, separated by two spaces, and an edit icon.
        if (zfbInfo == null) {
            zfbStateImage.setImageResource(R.drawable.azthalipay_bind_no);
            zfbTitleText.setText("前往绑定支付宝账号");
            zfbTitleText.setTextColor(azthColorUtils.parseColor("#C0C0C0"));
            zfbArrowImage.setImageResource(R.drawable.azthic_zfb_arrow_grey);
        } else {
            zfbStateImage.setImageResource(R.drawable.azthalipay_bind_yes);
            zfbTitleText.setText(zfbInfo.getAccount() + "  " + zfbInfo.getName());
            zfbTitleText.setTextColor(azthColorUtils.parseColor("#333333"));
            zfbArrowImage.setImageResource(R.drawable.azthic_zfb_edit_grey);
        }
    }

    public final boolean canSubmitNow() {
        // Example: a submit accepted at 5000 ms sets lastClickTime to 5000. An attempt at 5800 is
        // rejected and the time stays 5000; an attempt at 6001 is accepted. Exactly 1000 ms later
        // is still rejected, because the test is strict.
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public final float parseMoney(String money) {
        // Text that cannot be parsed, null included, yields 0, and callers treat 0 as no amount.
        // Example: "12.50" gives 12.5 and "abc" gives 0.
        float result = 0;
        try {
            result = Float.parseFloat(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void submitWechatWithdraw() {
        // This flow checks only that the balance and the input are non-empty; the amount is never
        // compared with money before sending.
        if (TextUtils.isEmpty(money)) {
            azthToastUtils.show(mContext, "暂无提现金额");
            return;
        }

        String inputMoney = getInputMoney();
        if (TextUtils.isEmpty(inputMoney)) {
            azthToastUtils.show(mContext, "请输入提现金额");
            return;
        }

        // The progress dialog opens before the request, and both callbacks close it.
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class).applyWithdraw(inputMoney)
                .enqueue(new azthNewSimpleHttpCallback<azthBindZFBEntity>(this) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthWithDrawActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthWithDrawActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthBindZFBEntity entity) {
                        azthWithDrawActivity.this.dismissProgressDialog();
                        onWithdrawSuccess();
                    }
                });
    }

    public final void submitBankWithdraw() {
        // Same checks as submitWechatWithdraw, sent to the bank endpoint. Success also goes
        // through onWithdrawSuccess.
        if (TextUtils.isEmpty(money)) {
            azthToastUtils.show(mContext, "暂无提现金额");
            return;
        }

        String inputMoney = getInputMoney();
        if (TextUtils.isEmpty(inputMoney)) {
            azthToastUtils.show(mContext, "请输入提现金额");
            return;
        }

        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class).withdrawCreditCard(inputMoney)
                .enqueue(new azthNewSimpleHttpCallback<azthBindZFBEntity>(this) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthWithDrawActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthWithDrawActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthBindZFBEntity entity) {
                        azthWithDrawActivity.this.dismissProgressDialog();
                        onWithdrawSuccess();
                    }
                });
    }

    public final void submitZfbWithdraw() {
        // Both sides are parsed to floats, and the balance is checked before the input. Example:
        // money "50" with input "60" shows "余额不足"; input "abc" parses to 0 and shows "请输入提现金额".
        String inputMoney = getInputMoney();
        float maxMoney = parseMoney(money);
        float entryMoney = parseMoney(inputMoney);
        if (maxMoney == 0) {
            azthToastUtils.show(mContext, "余额不足");
            return;
        }

        if (entryMoney == 0) {
            azthToastUtils.show(mContext, "请输入提现金额");
            return;
        }

        if (entryMoney > maxMoney) {
            azthToastUtils.show(mContext, "余额不足");
            return;
        }

        showProgressDialog();
        // getNonNullString guards the amount sent. Success posts TO_ZD_WITH_DRAW and closes the
        // page without calling onWithdrawSuccess.
        azthNetManager.getInstance().getService(azthNetApi.class).withdrawAgent(azthStringUtils.getNonNullString(inputMoney))
                .enqueue(new azthNewSimpleHttpCallback<azthBindZFBEntity>(this) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthWithDrawActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthWithDrawActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthBindZFBEntity entity) {
                        azthWithDrawActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthWithDrawActivity.this.mContext, "申请提现成功");
                        EventBus.getDefault().post(new azthEventBusBean("TO_ZD_WITH_DRAW"));
                        finish();
                    }
                });
    }

    public final void submitCashWithdraw() {
        // Rejects empty input and input that parses to 0. The amount is compared with money only
        // when withDrawType is 0.
        String inputMoney = getInputMoney();
        if (TextUtils.isEmpty(inputMoney)) {
            azthToastUtils.show(mContext, "请输入提现金额");
            return;
        }

        float entryMoney = parseMoney(inputMoney);
        if (entryMoney == 0) {
            azthToastUtils.show(mContext, "请输入提现金额");
            return;
        }

        if (withDrawType == 0) {
            float maxMoney = parseMoney(money);
            if (entryMoney > maxMoney) {
                azthToastUtils.show(mContext, "提现金额不足");
                return;
            }
        }

        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class).withdrawMoney(1, inputMoney)
                .enqueue(new azthNewSimpleHttpCallback<azthBindZFBEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        // Errors here appear in a tip dialog instead of a toast, and only while
                        // mContext is non-null.
                        super.error(code, msg);
                        azthWithDrawActivity.this.dismissProgressDialog();
                        if (azthWithDrawActivity.this.mContext != null) {
                            azthDialogManager.getInstance(azthWithDrawActivity.this.mContext)
                                    .showTipDialog("", msg, "", "我知道了", null);
                        }
                    }

                    @Override
                    public void success(azthBindZFBEntity entity) {
                        azthWithDrawActivity.this.dismissProgressDialog();
                        onWithdrawSuccess();
                    }
                });
    }

    public final void onWithdrawSuccess() {
        // Shared success path for the cash, wechat and bank flows: a toast, a TO_USER_CHANGE
        // event, the host web page with argument 2, and then the page closes.
        azthToastUtils.show(mContext, "申请提现成功");
        EventBus.getDefault().post(new azthEventBusBean("TO_USER_CHANGE"));
        azthPageManager.openHighCommission(mContext, 2, "");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned values overwrite the account fields, and a bean is created if none exists.
        // Only the row is refreshed here; checkWithdrawable is not run again. A null Intent
        // changes nothing.
        if (requestCode == REQUEST_CODE_BIND_ZFB && resultCode == RESULT_OK) {
            if (data != null) {
                String account = data.getStringExtra("INTENT_ACCOUNT");
                String name = data.getStringExtra("INTENT_NAME");
                String idCard = data.getStringExtra("INTENT_ID_CARD");
                if (zfbInfo == null) {
                    zfbInfo = new azthZFBInfoBean();
                }

                zfbInfo.setAccount(account);
                zfbInfo.setName(name);
                zfbInfo.setId_card(idCard);
                refreshZfbState();
            }
        } else if (requestCode == REQUEST_CODE_BIND_PHONE && resultCode == RESULT_OK) {
            // After the phone is bound, the zfb binding screen opens with no prefilled info, so
            // the user goes on to binding without another tap.
            azthPageManager.openBindZFB(mContext, 0, null, REQUEST_CODE_BIND_ZFB);
        }
    }


    public static String cutOutImgPrefix(String webText) {
        // Wraps the fragment in a page with a device-width viewport and user scaling turned off.
        // Images are limited to the container width and paragraphs may break anywhere. The text
        // goes into the body as it is, and a null argument becomes the text "null" through string
        // concatenation.
        String sb = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} p{word-break: break-all;}</style>" +
                "</head>" +
                "<body>" + webText + "</body>" +
                "</html>";
        return sb;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page session that onResume opened under the same PAGE_TAG.
        azthStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }
}
