/*
 * Builds a goods-sharing screen from a share entity passed in the launching intent. It turns that
 * entity's template into editable share text, lists the goods pictures fetched from the server,
 * and sends the text and selected pictures to the clipboard, local storage or share targets.
 * initView builds a grid of tag buttons for the goods type and restores each button's checked
 * state from the saved per-type config. Every later tap flips a button, saves all flags and
 * re-renders the text through fillShortUrlCopywriting or fillDesCopywriting, which use replaceTag
 * and removeDesLine. Picture actions work only after loadShareEntity succeeds and creates
 * picAdapter, while initData prepares the copy-only link text and the daily score hint that
 * finished shares report once.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityJDConfigEntity;
import com.belrovio.entity.azthCommodityKsConfigEntity;
import com.belrovio.entity.azthCommodityPddConfigEntity;
import com.belrovio.entity.azthCommodityPinduoduoUrlEntity;
import com.belrovio.entity.azthCommodityShareConfigUtil;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthCommodityTBConfigEntity;
import com.belrovio.entity.azthCommoditydyConfigEntity;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthShareBtnSelectEntity;
import com.lorvalia.pensoar.entity.azthXcxGoodsDetailBean;
import com.lorvalia.pensoar.entity.integral.azthIntegralTaskEntity;
import com.lorvalia.pensoar.manager.azthCloudBillManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCommoditySharePicAdapter;
import com.lorvalia.pensoar.ui.mine.adapter.azthShareBtnListAdapter;
import com.lorvalia.pensoar.util.azthIntegralTaskUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by router path, with the goods passed as a serializable extra under EXTRA_SHARE_INFO. The
 * goods type number drives the whole screen. Types 3, 9, 11 and 12 share one four-tag layout, and
 * type 4 adds group buttons 6 and 7. Types 22 and 25 add their own token tags, and every other
 * type takes the default branch with tags 4, 5, 8 and 9.
 */
@Router(path = "/android/CommoditySharePage")
public class azthCommodityShareActivity extends azthBaseActivity {
    /**
     * Intent extra key; initView reads a serializable azthCommodityShareEntity under it and falls
     * back to an empty entity when the extra is absent.
     */
    public static final String EXTRA_SHARE_INFO = "commodity_share_info";
    /**
     * Page key passed to azthStatisticsManager in both onResume and onPause, so the start and end
     * calls of each visible period use the same name.
     */
    public static final String PAGE_NAME = "CommodityShareActivity";

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    /**
     * Holds the rendered share text. The fill methods overwrite it on every tag toggle, so manual
     * edits are lost at the next toggle, while the copy and share paths read whatever it currently
     * shows.
     */
    @BindView(R.id.tv_share_copywriting)
    EditText tv_share_copywriting;
    /**
     * Horizontal picture strip; it has no adapter until loadShareEntity succeeds and setupPicList
     * sets one.
     */
    @BindView(R.id.commodity_share_pic_recyclerView)
    RecyclerView pic_recyclerView;

    //全选按钮
    @BindView(R.id.pop_all_select)
    azthRoundGradientTextView2 popAllSelect;
    //当前选中图片数量
    @BindView(R.id.tv_pic_select_num)
    TextView tv_pic_select_num;
    //保存到本地按钮
    @BindView(R.id.pop_share_save)
    azthRoundGradientTextView2 pop_share_save;
    //预估佣金提示
    @BindView(R.id.tv_get_commission)
    TextView tvGetCommission;
    //标签选择
    @BindView(R.id.recycler_view_btn)
    RecyclerView recyclerViewBtn;

    //小程序分享（可拖动）
    @BindView(R.id.share_mini_program)
    View share_mini_program;

    //仅复制口令/下单地址
    @BindView(R.id.tv_share_copywriting_copy)
    azthRoundGradientTextView2 tvShareCopywritingCopy;
    //分享领积分提示
    @BindView(R.id.share_goods_award_hint_1)
    TextView share_goods_award_hint_1;
    /**
     * Second score hint; loadDailyShareScore and reportShareTask always change both hints'
     * visibility together.
     */
    @BindView(R.id.share_goods_award_hint_2)
    TextView share_goods_award_hint_2;

    /**
     * Tag button adapter and the single source of the checked flags. replaceTag reads these flags
     * and every config save copies them, so the adapter must exist before the type switch in
     * initView runs.
     */
    public azthShareBtnListAdapter shareBtnAdapter;
    /**
     * Mirrors which of buttons 6 and 7 is checked for type 4. It starts true and changes only from
     * saved config or by tapping 6 or 7, and it is passed as the first flag on every setPddConfig
     * call.
     */
    public boolean pddSingleSelected = true;
    /**
     * The value the next tap of the select-all button applies to every picture, not whether all
     * are currently selected. Starting true, the first tap selects all and flips it to false, so
     * the second tap clears all.
     */
    public boolean allPicsSelected = true;
    /**
     * Null until the share picture request succeeds; every picture action either checks it or
     * relies on checkCopyAndPics returning false while it is null.
     */
    public azthCommoditySharePicAdapter picAdapter;
    /**
     * Goods data from the intent, never null after initView. loadShareEntity only copies the
     * picture URLs into it, and loadPddShareUrl only replaces its short URL.
     */
    public azthCommodityShareEntity shareEntity;
    //分享链接复制
    public String shareLinkText;

    //分享文案
    public String shareCopywriting = "";

    //每日分享积分任务待完成
    public boolean scoreRewardPending = false;

    /**
     * Y position of the mini-program view when the current drag began; onDown copies currentY into
     * it, so each drag continues from where the last one ended.
     */
    public float startY; // 初始Y
    public float currentY;// 当前Y
    /**
     * Handles every touch on share_mini_program through the listener that setupMiniProgramDrag
     * installs. onDown anchors the drag, onScroll moves the view vertically and a confirmed single
     * tap starts shareGoodsXcx. Fling is left to the default handling.
     */
    public GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Anchors the new drag at the last position reached, because onScroll measures its
            // offsets from this value.
            startY = currentY;
            // Returning true reports the down event as handled, so the touch listener keeps
            // receiving the rest of the gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The offset is measured between the raw screen positions of the down event and the
            // latest move. It is therefore the total drag distance, not the step since the
            // previous scroll callback.
            float diffY = e2.getRawY() - e1.getRawY();
            // Drags shorter than 8 dp, converted to pixels, leave the view where it is, so a
            // slightly shaky tap doesn't nudge it. Past that threshold the view moves to the full
            // offset: startY 600 with diffY 50 puts it at 650, and diffY -50 puts it at 550.
            if (Math.abs(diffY) > azthCommonUtils.dp2px(mContext, 8.0F)) {
                currentY = startY + diffY;
                share_mini_program.setY(startY + diffY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only for a single tap that isn't the first half of a double tap; it requests
            // the mini-program card data and shares it.
            shareGoodsXcx();
            return super.onSingleTapConfirmed(e);
        }
    });

    /**
     * 从 desText 中去掉包含 keyword 的那一行，用于取消某一标签选择时。
     */
    private String removeDesLine(String desText, String keyword) {
        // Removes only the line that holds the first match, so a tag repeated on other lines
        // leaves those lines in place. For "A\nB #x#\nC" with keyword "#x#", start is 4, the
        // previous newline is at 1 and the next at 7, so substring(0,1) + substring(7) gives
        // "A\nC".
        if (!desText.contains(keyword)) return desText;
        int start = desText.indexOf(keyword);
        int lineStartIdx = desText.lastIndexOf("\n", start);
        int lineEndIdx = desText.indexOf("\n", start);
        // 删除范围：包含前面的换行符，不含后面的换行符
        int delStart = (lineStartIdx == -1) ? 0 : lineStartIdx;
        // With no preceding newline, deletion starts at 0 and the following newline survives, so
        // "#x# a\nB" becomes "\nB". On the last line deletion runs to the end, taking the line and
        // the newline before it, so "A\n#x#" becomes "A".
        int delEnd = (lineEndIdx == -1) ? desText.length() : lineEndIdx;
        return desText.substring(0, delStart) + desText.substring(delEnd);
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_commodity_share;
    }

    //底部分享按钮是否可以操作
    public final boolean canShare() {
        // Always returns true, so the canShare guards in onViewClicked never stop a click.
        return true;
    }

    //初始化view
    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("商品分享");
        // Tints the save button's left icon with the same red used for the commission amount
        // below.
        setCopyIcon(pop_share_save, R.drawable.azthic_share_save_red);
        tv_share_copywriting.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Scrolling movement lets long share text scroll inside the field; long-click is turned
        // off on it.
        tv_share_copywriting.setLongClickable(false);
        //设置水平布局的图片列表
        pic_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // A missing extra gives an empty entity instead of null, so later getter calls on
        // shareEntity always have an object; its fields may then be null or default.
        shareEntity = (azthCommodityShareEntity) getIntent().getSerializableExtra(EXTRA_SHARE_INFO);
        if (shareEntity == null) {
            shareEntity = new azthCommodityShareEntity();
        }

        //佣金不为零时显示预估佣金
        if (isZeroPrice(shareEntity.getFanPriceShare())) {
            tvGetCommission.setVisibility(View.GONE);
        } else {
            tvGetCommission.setVisibility(View.VISIBLE);
            // The label falls back to the built-in text unless custom texts are enabled and a
            // non-empty estimate label is configured.
            String getWhat = azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getEstimateCommissionText()) ? azthTextCustomizedManager.getEstimateCommissionText() : "预估佣金";
            String commiss = "￥" + shareEntity.getFanPriceShare();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(getWhat);
            sb.append(commiss);
            // Colours only the "￥amount" part. With a 4-character label and commiss "￥2.13" (5
            // characters), the span covers 4 to 9. The exclusive flags keep the suffix appended
            // next from taking the colour.
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#f73734")), getWhat.length(), getWhat.concat(commiss).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(",分享后不要忘记粘贴分享文案！");
            tvGetCommission.setText(sb);
        }
        //加粗
        TextPaint paint = tvGetCommission.getPaint();
        // Applied outside the branch, so the bold paint is set whether or not the line is shown.
        paint.setFakeBoldText(true);
        //标签按钮网格
        recyclerViewBtn.setLayoutManager(new GridLayoutManager(mContext, 4));
        shareBtnAdapter = new azthShareBtnListAdapter(new ArrayList<>());
        recyclerViewBtn.setAdapter(shareBtnAdapter);

        // Mini-program button visibility follows the goods config flag being "1"; its drag
        // handling is installed only on this visible path.
        boolean gooodsInfoXcx = TextUtils.equals("1", azthAppConfigManager.getInstance().getGoodsCfg().getGoodsinfo_share_xcx());
        if (gooodsInfoXcx) {
            share_mini_program.setVisibility(View.VISIBLE);
            setupMiniProgramDrag();
        } else {
            share_mini_program.setVisibility(View.GONE);
        }
        // Types 22 and 25 always hide the mini-program button, overriding the config flag applied
        // just above.
        if (shareEntity.getType() == 22 || shareEntity.getType() == 25) {
            share_mini_program.setVisibility(View.GONE);
        }
        List<azthShareBtnSelectEntity> btnSelectList = new ArrayList<>();
        // Each case builds the tag list for one goods type, adding a tag only when the template
        // contains its placeholder. It then restores checked states from that type's saved config,
        // or from per-type defaults when none is saved, and finally renders the text. The list is
        // set on the adapter before any setCheckedByType call, so those calls act on the items
        // already present.
        switch (shareEntity.getType()) {
            case 4:
                // Group buttons 6 and 7 are always added for type 4, unlike the tags below, which
                // depend on placeholders in the template.
                btnSelectList.add(new azthShareBtnSelectEntity(6, "单人拼团",false));
                btnSelectList.add(new azthShareBtnSelectEntity(7, "双人拼团",false));
                // The shareEntity null checks here and in the cases below always pass, since
                // initView already replaced a null entity; only the getDes() null check can stop a
                // tag from being added.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",false));
                }
                shareBtnAdapter.setNewData(btnSelectList);

                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                // Types 3, 4, 9, 11 and 12 always show the copy-only button, whether or not a link
                // exists; the text it copies is shareLinkText from loadDiyCopywriting.
                tvShareCopywritingCopy.setText("仅复制下单地址");
                azthCommodityPddConfigEntity pddConfig = azthCommodityShareConfigUtil.getPddConfig();

                // With no saved config, every present tag starts checked and button 6 is chosen.
                // Button 7 keeps the false it was created with, and pddSingleSelected keeps its
                // default true.
                if (pddConfig == null) {
                    shareBtnAdapter.setCheckedByType(6, true);
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                } else {
                    // Saved config picks exactly one of 6 and 7, and pddSingleSelected is synced
                    // to it, so later setPddConfig calls keep that choice.
                    if (pddConfig.isSelectSingle()) {
                        shareBtnAdapter.setCheckedByType(6, true);
                        shareBtnAdapter.setCheckedByType(7, false);
                    } else {
                        shareBtnAdapter.setCheckedByType(6, false);
                        shareBtnAdapter.setCheckedByType(7, true);
                    }
                    shareBtnAdapter.setCheckedByType(0, pddConfig.isSelectInvite());
                    pddSingleSelected = pddConfig.isSelectSingle();
                    shareBtnAdapter.setCheckedByType(1, pddConfig.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, pddConfig.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, pddConfig.isSelectAppUrl());
                }
                // A single redraw after the whole batch of state changes rather than one per call.
                shareBtnAdapter.notifyDataSetChanged();
                // Renders with the short URL already in the entity; a new link is requested only
                // when the user switches between buttons 6 and 7.
                fillShortUrlCopywriting();
                break;
            case 9:
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",false));
                }
                shareBtnAdapter.setNewData(btnSelectList);

                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                // Type 9 reads its saved flags from the VIP config slot, using the same entity
                // class as type 3.
                azthCommodityJDConfigEntity vipCfg = azthCommodityShareConfigUtil.getVipConfig();
                if (vipCfg == null) {
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                } else {
                    shareBtnAdapter.setCheckedByType(0, vipCfg.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, vipCfg.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, vipCfg.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, vipCfg.isSelectAppUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();
                fillShortUrlCopywriting();
                break;
            case 3:
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    // For types 3 and 11 the tags are created checked, but the config block below
                    // sets all four states anyway, so the constructor flag has no lasting effect.
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",true));
                }
                shareBtnAdapter.setNewData(btnSelectList);

                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                azthCommodityJDConfigEntity goodsConfig = azthCommodityShareConfigUtil.getJDConfig();
                if (goodsConfig == null) {
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                } else {
                    shareBtnAdapter.setCheckedByType(0, goodsConfig.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, goodsConfig.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, goodsConfig.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, goodsConfig.isSelectAppUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();
                fillShortUrlCopywriting();
                break;
            case 11:
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",true));
                }
                shareBtnAdapter.setNewData(btnSelectList);

                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                azthCommodityJDConfigEntity kaoLaConfig = azthCommodityShareConfigUtil.getKaoLaConfig();

                if (kaoLaConfig == null) {
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                } else {
                    shareBtnAdapter.setCheckedByType(0, kaoLaConfig.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, kaoLaConfig.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, kaoLaConfig.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, kaoLaConfig.isSelectAppUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();
                fillShortUrlCopywriting();
                break;
            case 12:
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",false));
                }
                shareBtnAdapter.setNewData(btnSelectList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                azthCommodityJDConfigEntity goodsconfig = azthCommodityShareConfigUtil.getSuningConfig();

                if (goodsconfig == null) {
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                } else {
                    shareBtnAdapter.setCheckedByType(0, goodsconfig.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, goodsconfig.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, goodsconfig.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, goodsconfig.isSelectAppUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();
                fillShortUrlCopywriting();
                break;
            case 25:
                //抖音商品
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制抖口令");
                    if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#抖口令#")) {
                        btnSelectList.add(new azthShareBtnSelectEntity(12, "抖口令    ",true));
                    }
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#短链接#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(5, "短链接    ",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",true));
                }

                shareBtnAdapter.setNewData(btnSelectList);
                azthCommoditydyConfigEntity douyinCfg = azthCommodityShareConfigUtil.getDYConfig();
                // Without saved config, both token tag 12 and short-link tag 5 start checked,
                // unlike type 22 and the default branch, where only one of the two does.
                if (douyinCfg == null) {
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                    shareBtnAdapter.setCheckedByType(12, true);
                    shareBtnAdapter.setCheckedByType(5, true);
                } else {
                    shareBtnAdapter.setCheckedByType(0, douyinCfg.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, douyinCfg.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, douyinCfg.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, douyinCfg.isSelectAppUrl());
                    shareBtnAdapter.setCheckedByType(12, douyinCfg.isSelectToken());
                    shareBtnAdapter.setCheckedByType(5, douyinCfg.isSelectShortUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();

                fillShortUrlCopywriting();

                break;
            case 22:
                //快手商品
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制快口令");
                    if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#快口令#")) {
                        btnSelectList.add(new azthShareBtnSelectEntity(10, "快口令    ",false));
                    }
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#短链接#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(5, "短链接    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",true));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",true));
                }
                // Tag 11 is created checked, and the config block below never sets it, so it
                // always starts checked on this screen even though setKSConfig saves its state.
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#小程序#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(11, "小程序    ",true));
                }
                shareBtnAdapter.setNewData(btnSelectList);
                azthCommodityKsConfigEntity ksCfg = azthCommodityShareConfigUtil.getKSConfig();
                if (ksCfg == null) {
                    // Without saved config, the token tag and the short-link tag are exclusive.
                    // The token is checked when a token exists, otherwise the short link is, so
                    // the text carries one link by default.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        shareBtnAdapter.setCheckedByType(10, false);
                        shareBtnAdapter.setCheckedByType(5, true);
                    } else {
                        shareBtnAdapter.setCheckedByType(10, true);
                        shareBtnAdapter.setCheckedByType(5, false);
                    }
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                } else {
                    // With no token, tag 10 is forced off even if the config saved it as on, since
                    // its button isn't in the list.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        shareBtnAdapter.setCheckedByType(10, false);
                    } else {
                        shareBtnAdapter.setCheckedByType(10, ksCfg.isSelectKsToken());
                    }
                    shareBtnAdapter.setCheckedByType(5, ksCfg.isSelectKsShortUrl());
                    shareBtnAdapter.setCheckedByType(0, ksCfg.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, ksCfg.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, ksCfg.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, ksCfg.isSelectAppUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();
                fillShortUrlCopywriting();
                break;
            default:
                //淘宝系商品
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制淘口令");
                    btnSelectList.add(new azthShareBtnSelectEntity(4, "淘口令    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#短链接#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(5, "短链接    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#直达链接#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(9, "直达链接",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#邀请码#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(0, "邀请码    ",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#自购佣金#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(1, getSelfBuyLabel(),false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#个人店铺#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(2, "个人店铺",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#下载地址#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(3, "下载地址",false));
                }
                if (shareEntity != null && shareEntity.getDes() != null&&shareEntity.getDes().contains("#PC端链接#")) {
                    btnSelectList.add(new azthShareBtnSelectEntity(8, "PC端链接",false));
                }

                shareBtnAdapter.setNewData(btnSelectList);
                azthCommodityTBConfigEntity tbConfig = azthCommodityShareConfigUtil.getTaoBaoConfig();
                // Same exclusive default as type 22, here between token tag 4 and short-link tag
                // 5.
                if (tbConfig == null) {
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        shareBtnAdapter.setCheckedByType(4, false);
                        shareBtnAdapter.setCheckedByType(5, true);
                    } else {
                        shareBtnAdapter.setCheckedByType(4, true);
                        shareBtnAdapter.setCheckedByType(5, false);
                    }
                    shareBtnAdapter.setCheckedByType(0, true);
                    shareBtnAdapter.setCheckedByType(1, true);
                    shareBtnAdapter.setCheckedByType(2, true);
                    shareBtnAdapter.setCheckedByType(3, true);
                    shareBtnAdapter.setCheckedByType(8, true);
                    shareBtnAdapter.setCheckedByType(9, true);
                } else {
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        shareBtnAdapter.setCheckedByType(4, false);
                        shareBtnAdapter.setCheckedByType(5, tbConfig.isSelectShort());
                    } else {
                        shareBtnAdapter.setCheckedByType(4, tbConfig.isSelectTbPwd());
                        shareBtnAdapter.setCheckedByType(5, tbConfig.isSelectShort());
                    }
                    shareBtnAdapter.setCheckedByType(0, tbConfig.isSelectInvite());
                    shareBtnAdapter.setCheckedByType(1, tbConfig.isSelectCommission());
                    shareBtnAdapter.setCheckedByType(2, tbConfig.isSelectCustomShop());
                    shareBtnAdapter.setCheckedByType(3, tbConfig.isSelectAppUrl());
                    shareBtnAdapter.setCheckedByType(8, tbConfig.isSelectPcUrl());
                    shareBtnAdapter.setCheckedByType(9, tbConfig.isSelectTbUrl());
                }
                shareBtnAdapter.notifyDataSetChanged();
                // Default types render through fillDesCopywriting, the only renderer that handles
                // tags 4, 8 and 9.
                fillDesCopywriting();
                break;
        }
        // Every tag tap follows the same pattern: flip the tapped tag, redraw, save all current
        // flags into the goods type's config, then re-render the text. The toggled value is passed
        // explicitly and the other flags are read back from the adapter, so the saved config
        // matches what the grid shows.
        shareBtnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthShareBtnSelectEntity btnSelectEntity = (azthShareBtnSelectEntity) adapter.getItem(position);
                // getItem can return null for a position outside the list; such taps are ignored.
                if (btnSelectEntity == null) return;
                switch (btnSelectEntity.getType()) {
                    case 0:
                        boolean invite = !shareBtnAdapter.isTypeChecked(0);
                        shareBtnAdapter.setCheckedByType(0, invite);
                        shareBtnAdapter.notifyDataSetChanged();
                        // The save goes to the config that matches the goods type, in the argument
                        // order each setter expects. This switch mirrors the one in initView, so
                        // adding a goods type means updating both.
                        switch (shareEntity.getType()) {
                            case 3:
                                azthCommodityShareConfigUtil.setJDConfig(invite, shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 4:
                                // pddSingleSelected is passed first, so saving a tag toggle keeps
                                // the current 6/7 choice.
                                azthCommodityShareConfigUtil.setPddConfig(pddSingleSelected, invite,
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 9:
                                azthCommodityShareConfigUtil.setVipConfig(invite, shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 11:
                                azthCommodityShareConfigUtil.setKaolaConfig(invite, shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 12:
                                azthCommodityShareConfigUtil.setSuningConfig(invite, shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 22:
                                // setKSConfig takes tag 10 and tag 5 first and tag 11 last, with
                                // the shared tags 0 to 3 in between.
                                azthCommodityShareConfigUtil.setKSConfig(shareBtnAdapter.isTypeChecked(10), shareBtnAdapter.isTypeChecked(5),
                                        invite, shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(11));
                                fillShortUrlCopywriting();
                                break;
                            case 25:
                                azthCommodityShareConfigUtil.setDYConfig(invite, shareBtnAdapter.isTypeChecked(1),
                                        shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(12), shareBtnAdapter.isTypeChecked(5));
                                fillShortUrlCopywriting();
                                break;
                            default:
                                // setTaoBaoConfig takes eight flags in the order 4, 5, 0, 1, 2, 3,
                                // 8, 9; every call below repeats this order.
                                azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4),
                                        shareBtnAdapter.isTypeChecked(5), invite,
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2),
                                        shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(8), shareBtnAdapter.isTypeChecked(9));
                                fillDesCopywriting();
                                break;
                        }
                        break;
                    case 1:
                        boolean isSelfBuy = !shareBtnAdapter.isTypeChecked(1);
                        shareBtnAdapter.setCheckedByType(1, isSelfBuy);
                        shareBtnAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                azthCommodityShareConfigUtil.setJDConfig(shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 4:
                                azthCommodityShareConfigUtil.setPddConfig(pddSingleSelected, shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 9:
                                azthCommodityShareConfigUtil.setVipConfig(shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 11:
                                azthCommodityShareConfigUtil.setKaolaConfig(shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 12:
                                azthCommodityShareConfigUtil.setSuningConfig(shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 22:
                                azthCommodityShareConfigUtil.setKSConfig(shareBtnAdapter.isTypeChecked(10), shareBtnAdapter.isTypeChecked(5),
                                        shareBtnAdapter.isTypeChecked(0), isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(11));
                                fillShortUrlCopywriting();
                                break;
                            case 25:
                                azthCommodityShareConfigUtil.setDYConfig(shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(12), shareBtnAdapter.isTypeChecked(5));
                                fillShortUrlCopywriting();
                                break;
                            default:
                                azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4),
                                        shareBtnAdapter.isTypeChecked(5), shareBtnAdapter.isTypeChecked(0),
                                        isSelfBuy, shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3),
                                        shareBtnAdapter.isTypeChecked(8), shareBtnAdapter.isTypeChecked(9));
                                fillDesCopywriting();
                                break;
                        }
                        break;
                    case 2:
                        boolean ifCustomShop = !shareBtnAdapter.isTypeChecked(2);
                        shareBtnAdapter.setCheckedByType(2, ifCustomShop);
                        shareBtnAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                azthCommodityShareConfigUtil.setJDConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 4:
                                azthCommodityShareConfigUtil.setPddConfig(pddSingleSelected, shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 9:
                                azthCommodityShareConfigUtil.setVipConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 11:
                                azthCommodityShareConfigUtil.setKaolaConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 12:
                                azthCommodityShareConfigUtil.setSuningConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3));
                                fillShortUrlCopywriting();
                                break;
                            case 22:
                                azthCommodityShareConfigUtil.setKSConfig(shareBtnAdapter.isTypeChecked(10),
                                        shareBtnAdapter.isTypeChecked(5), shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(11));
                                fillShortUrlCopywriting();
                                break;
                            case 25:
                                azthCommodityShareConfigUtil.setDYConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(12), shareBtnAdapter.isTypeChecked(5));
                                fillShortUrlCopywriting();
                                break;
                            default:
                                azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4), shareBtnAdapter.isTypeChecked(5),
                                        shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1), ifCustomShop, shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(8), shareBtnAdapter.isTypeChecked(9));
                                fillDesCopywriting();
                                break;
                        }
                        break;
                    case 3:
                        boolean downloadUrl = !shareBtnAdapter.isTypeChecked(3);
                        shareBtnAdapter.setCheckedByType(3, downloadUrl);
                        shareBtnAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                azthCommodityShareConfigUtil.setJDConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl);
                                fillShortUrlCopywriting();
                                break;
                            case 4:
                                azthCommodityShareConfigUtil.setPddConfig(pddSingleSelected, shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl);
                                fillShortUrlCopywriting();
                                break;
                            case 9:
                                azthCommodityShareConfigUtil.setVipConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl);
                                fillShortUrlCopywriting();
                                break;
                            case 11:
                                azthCommodityShareConfigUtil.setKaolaConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl);
                                fillShortUrlCopywriting();
                                break;
                            case 12:
                                azthCommodityShareConfigUtil.setSuningConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl);
                                fillShortUrlCopywriting();
                                break;
                            case 22:
                                azthCommodityShareConfigUtil.setKSConfig(shareBtnAdapter.isTypeChecked(10), shareBtnAdapter.isTypeChecked(5),
                                        shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl, shareBtnAdapter.isTypeChecked(11));
                                fillShortUrlCopywriting();
                                break;
                            case 25:
                                azthCommodityShareConfigUtil.setDYConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), downloadUrl, shareBtnAdapter.isTypeChecked(12), shareBtnAdapter.isTypeChecked(5));
                                fillShortUrlCopywriting();
                                break;
                            default:
                                azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4), shareBtnAdapter.isTypeChecked(5),
                                        shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                        shareBtnAdapter.isTypeChecked(2), downloadUrl, shareBtnAdapter.isTypeChecked(8), shareBtnAdapter.isTypeChecked(9));
                                fillDesCopywriting();
                                break;
                        }
                        break;
                    case 4:
                        boolean tbPwdUrl = !shareBtnAdapter.isTypeChecked(4);
                        // Tags 4, 8 and 9 exist only for default-branch types, so they save
                        // straight to that config. Here the save happens before the adapter is
                        // updated, which is why the new value goes in as an explicit argument.
                        azthCommodityShareConfigUtil.setTaoBaoConfig(tbPwdUrl, shareBtnAdapter.isTypeChecked(5),
                                shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(8), shareBtnAdapter.isTypeChecked(9));
                        shareBtnAdapter.setCheckedByType(4, tbPwdUrl);
                        shareBtnAdapter.notifyDataSetChanged();
                        fillDesCopywriting();
                        break;
                    case 5:
                        boolean shortUrl = !shareBtnAdapter.isTypeChecked(5);
                        shareBtnAdapter.setCheckedByType(5, shortUrl);
                        shareBtnAdapter.notifyDataSetChanged();
                        // For types 3, 4, 11 and 12 this tap only re-renders the text; types 22,
                        // 25 and the remaining types also save the flag.
                        switch (shareEntity.getType()) {
                            case 3:
                            case 4:
                            case 11:
                            case 12:
                                fillShortUrlCopywriting();
                                break;
                            case 25:
                                azthCommodityShareConfigUtil.setDYConfig(shareBtnAdapter.isTypeChecked(0),
                                        shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(12), shortUrl);
                                fillShortUrlCopywriting();
                                break;
                            case 22:
                                azthCommodityShareConfigUtil.setKSConfig(shareBtnAdapter.isTypeChecked(10), shortUrl,
                                        shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                        shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(11));
                                fillShortUrlCopywriting();
                                break;
                            default:
                                azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4), shortUrl,
                                        shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                        shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3),
                                        shareBtnAdapter.isTypeChecked(8), shareBtnAdapter.isTypeChecked(9));
                                fillDesCopywriting();
                                break;
                        }
                        break;
                    case 6:
                        // Buttons 6 and 7 act as a radio pair, so tapping the one already chosen
                        // does nothing. Switching saves the choice, asks the server for the
                        // matching link (0 single, 1 double) and updates both buttons.
                        if (!pddSingleSelected) {
                            pddSingleSelected = true;
                            azthCommodityShareConfigUtil.setPddConfig(true,
                                    shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                    shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                            // The request is asynchronous: the button pair updates right away,
                            // while the text re-renders only when the response or error arrives.
                            loadPddShareUrl(0);
                            shareBtnAdapter.setCheckedByType(6, true);
                            shareBtnAdapter.setCheckedByType(7, false);
                            shareBtnAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 7:
                        if (pddSingleSelected) {
                            pddSingleSelected = false;
                            azthCommodityShareConfigUtil.setPddConfig(false,
                                    shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                    shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3));
                            loadPddShareUrl(1);
                            shareBtnAdapter.setCheckedByType(6, false);
                            shareBtnAdapter.setCheckedByType(7, true);
                            shareBtnAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 8:
                        boolean tbNoRebateUrl = !shareBtnAdapter.isTypeChecked(8);
                        azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4), shareBtnAdapter.isTypeChecked(5),
                                shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), tbNoRebateUrl, shareBtnAdapter.isTypeChecked(9));
                        shareBtnAdapter.setCheckedByType(8, tbNoRebateUrl);
                        shareBtnAdapter.notifyDataSetChanged();
                        fillDesCopywriting();
                        break;
                    case 9:
                        boolean tbLinkUrl = !shareBtnAdapter.isTypeChecked(9);
                        azthCommodityShareConfigUtil.setTaoBaoConfig(shareBtnAdapter.isTypeChecked(4), shareBtnAdapter.isTypeChecked(5),
                                shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(8), tbLinkUrl);
                        shareBtnAdapter.setCheckedByType(9, tbLinkUrl);
                        shareBtnAdapter.notifyDataSetChanged();
                        fillDesCopywriting();
                        break;
                    case 10:
                        // Tag 10 exists only for type 22, so it saves straight to that config.
                        boolean ktk = !shareBtnAdapter.isTypeChecked(10);
                        azthCommodityShareConfigUtil.setKSConfig(ktk, shareBtnAdapter.isTypeChecked(5),
                                shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), shareBtnAdapter.isTypeChecked(11));
                        shareBtnAdapter.setCheckedByType(10, ktk);
                        shareBtnAdapter.notifyDataSetChanged();
                        fillShortUrlCopywriting();
                        break;
                    case 11:
                        boolean smallPro = !shareBtnAdapter.isTypeChecked(11);
                        azthCommodityShareConfigUtil.setKSConfig(shareBtnAdapter.isTypeChecked(10), shareBtnAdapter.isTypeChecked(5),
                                shareBtnAdapter.isTypeChecked(0), shareBtnAdapter.isTypeChecked(1),
                                shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), smallPro);
                        shareBtnAdapter.setCheckedByType(11, smallPro);
                        shareBtnAdapter.notifyDataSetChanged();
                        fillShortUrlCopywriting();
                        break;
                    case 12:
                        // Tag 12 exists only for type 25, so it saves straight to that config.
                        boolean dyka = !shareBtnAdapter.isTypeChecked(12);
                        azthCommodityShareConfigUtil.setDYConfig(shareBtnAdapter.isTypeChecked(0),
                                shareBtnAdapter.isTypeChecked(1), shareBtnAdapter.isTypeChecked(2), shareBtnAdapter.isTypeChecked(3), dyka, shareBtnAdapter.isTypeChecked(5));
                        shareBtnAdapter.setCheckedByType(12, dyka);
                        shareBtnAdapter.notifyDataSetChanged();
                        fillShortUrlCopywriting();
                        break;
                }
            }
        });

        // The title bar publish action exists only while the cloud-bill flag is on.
        if (azthAppConstants.SHOW_CLOUD_BILL) {
            titleBar.setAction("一键发圈", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publishToCircle();
                }
            });
        }

        // Pictures come from a separate request, and until it succeeds picAdapter stays null and
        // the picture buttons do nothing. initAllSections runs right after the request is queued,
        // not after it completes.
        loadShareEntity(shareEntity.getId(), shareEntity.getSupplier_code(), shareEntity.getType(), shareEntity.getActivityId());
        initAllSections();
    }

    //请求商品分享信息（分享图片）
    public void loadShareEntity(String goodsId, String supplier_code, int type, String activityId) {
        // The type, goods id, supplier code and activity id come from the intent's entity; a null
        // supplier code is sent as an empty string.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSharePictureWithSupplier(goodsId, azthStringUtils.nullToEmpty(supplier_code), type,
                        "Android", 0, 0, activityId, "1")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityShareEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthCommodityShareEntity entity) {
                        super.success(entity);
                        // Only the URL list from the response is copied in, so the template text
                        // and links from the intent are kept. setupPicList reads the URLs from
                        // shareEntity, which is why this copy comes first. On error only the base
                        // callback runs, and the strip stays empty.
                        shareEntity.setUrl(entity.getUrl());
                        setupPicList();
                    }
                });
    }

    //列出图片资源列表
    public final void setupPicList() {
        // A null URL list becomes an empty one, giving an adapter with no pictures rather than a
        // null adapter. Share buttons then report "no selection" instead of doing nothing.
        ArrayList<String> urls = (ArrayList<String>) shareEntity.getUrl();
        if (urls == null) {
            urls = new ArrayList<>();
        }
        List<azthCommoditySharePicAdapter.SharePicInfo> picList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // Only the first picture starts selected, so with three URLs the screen opens with one
            // of three chosen.
            if (i == 0) {
                picList.add(new azthCommoditySharePicAdapter.SharePicInfo(urls.get(i), true));
            } else {
                picList.add(new azthCommoditySharePicAdapter.SharePicInfo(urls.get(i), false));
            }
        }
        // Each call builds a fresh adapter, replacing any earlier one together with its
        // selections.
        picAdapter = new azthCommoditySharePicAdapter(mContext, picList, urls);
        //设置图片点击后刷新选中数量
        picAdapter.setOnPicClickListener(new azthCommoditySharePicAdapter.OnPicClickLisrener() {
            @Override
            public void onClick() {
                // The counter is refreshed from the adapter after each tap rather than being
                // tracked here.
                int selectNum = picAdapter.getSelectedCount();
                tv_pic_select_num.setText("已选择" + selectNum + "张图片");
            }
        });
        pic_recyclerView.setAdapter(picAdapter);
    }

    //操作页面所有事件
    @OnClick({R.id.pop_all_select, R.id.pop_share_copy_text, R.id.tv_share_copywriting_copy,
            R.id.pop_share_save, R.id.pop_share_weixin, R.id.pop_share_weixin_circle, R.id.pop_share_QQZone, R.id.pop_share_QQ})
    public void onViewClicked(View view) {
        // Each share target first copies the current text and checks for selected pictures through
        // checkCopyAndPics. It then asks for storage permission and starts the transfer only
        // inside the grant callback.
        switch (view.getId()) {
            case R.id.tv_share_copywriting_copy:
                // Copies shareLinkText from loadDiyCopywriting, not the text shown in the field,
                // and reports success without checking what was copied.
                copyToClipboard(shareLinkText);
                azthToastUtils.show(mContext, "复制成功");
                break;
            case R.id.pop_share_copy_text:
                if (!canShare()) return;

                copyToClipboard(tv_share_copywriting.getText().toString());
                Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
                // The dialog has an empty title; confirming opens the chat app through
                // azthCbPageManager.openWeixin, and cancel does nothing.
                azthDialogManager.getInstance(mContext).showSimpleDialog("", "复制成功,是否打开微信？", "取消", "确认", new azthDialogManager.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        azthCbPageManager.openWeixin(mContext);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.pop_all_select://全选图片
                // Ignored until the pictures are loaded.
                if (picAdapter == null) return;
                List datas = picAdapter.getDatas();
                if (datas != null) {
                    for (int i = 0; i < datas.size(); i++) {
                        azthCommoditySharePicAdapter.SharePicInfo picInfo = (azthCommoditySharePicAdapter.SharePicInfo) datas.get(i);
                        // Sets every picture to the pending value, then flips the flag and label
                        // for the next tap. The first tap selects all and shows the cancel label;
                        // the second clears all and restores the select-all label.
                        picInfo.setSelected(allPicsSelected);
                        datas.set(i, picInfo);
                    }
                    picAdapter.notifyDataSetChanged();
                    int selectNum = picAdapter.getSelectedCount();
                    tv_pic_select_num.setText("已选择" + selectNum + "张图片");
                }
                if (allPicsSelected) {
                    allPicsSelected = false;
                    popAllSelect.setText("取消全选");
                } else {
                    allPicsSelected = true;
                    popAllSelect.setText(" 全选 ");
                }
                break;
            case R.id.pop_share_save://保存到本地
                if (!canShare()) return;

                // checkCopyAndPics copies the text even when it then refuses for lack of selected
                // pictures.
                if (!checkCopyAndPics()) {
                    break;
                }

                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // Runs only once storage permission is granted; this code does nothing on
                        // denial.
                        savePicsToLocal(picAdapter.getSelectedPics());
                    }
                });
                break;
            case R.id.pop_share_weixin://微信
                if (!canShare()) {
                    break;
                }

                if (!checkCopyAndPics()) {
                    break;
                }
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // Friends sharing goes through shareImagesWeixin, which reports the score
                        // task on every finish.
                        shareImagesWeixin(picAdapter.getSelectedPics(), azthShareMedia.WEIXIN_FRIENDS);
                    }
                });
                break;
            case R.id.pop_share_weixin_circle://朋友圈
                if (!canShare()) {
                    break;
                }

                if (!checkCopyAndPics()) {
                    break;
                }
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        if (picAdapter == null) return;
                        int sendPicNum = picAdapter.getSelectedPics().size();
                        // A single picture goes straight to WEIXIN_MOMENTS. More than one shows a
                        // tip dialog first and then shares through OPEN_WX, ignoring the media
                        // value the dialog passes back.
                        if (sendPicNum == 1) {
                            shareImagesViaManager(picAdapter.getSelectedPics(), azthShareMedia.WEIXIN_MOMENTS);
                        } else {
                            azthDialogManager.getInstance(mContext).showShareWechatTipDialog(new azthDialogManager.OnShareDialogListener() {

                                @Override
                                public void onShare(azthShareMedia shareMedia) {
                                    shareImagesViaManager(picAdapter.getSelectedPics(), azthShareMedia.OPEN_WX);
                                }
                            });
                        }

                    }
                });
                break;
            case R.id.pop_share_QQ://qq
                if (!canShare()) return;

                if (!checkCopyAndPics()) {
                    break;
                }
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        shareImagesViaManager(picAdapter.getSelectedPics(), azthShareMedia.QQ);
                    }
                });
                break;
            case R.id.pop_share_QQZone://qq空间
                if (!canShare()) {
                    break;
                }

                if (!checkCopyAndPics()) {
                    break;
                }
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // This button shares through the SYSTEM_OS target, and like QQ it doesn't
                        // report the score task.
                        shareImagesViaManager(picAdapter.getSelectedPics(), azthShareMedia.SYSTEM_OS);
                    }
                });

                break;
        }
    }

    //检查复制分享文案和图片
    public final boolean checkCopyAndPics() {
        // Returns false with no message while pictures aren't loaded.
        if (picAdapter == null) {
            return false;
        }

        String desc = tv_share_copywriting.getText().toString();
        // The text is copied and the toast shown before the picture count check, so a refusal
        // still leaves the text on the clipboard.
        copyToClipboard(desc);
        Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
        List<String> picUrlList = picAdapter.getSelectedPics();
        if (picUrlList.size() == 0) {
            azthToastUtils.show(mContext, "请选择图片");
            return false;
        }
        return true;
    }

    //复制到剪贴板
    public final void copyToClipboard(String desc) {
        azthClipBoardUtil.copy(mContext, desc);
    }

    //保存图片到本地
    private void savePicsToLocal(final List<String> picUrlList) {
        // A null or empty list shows a toast and returns before any dialog opens.
        if (picUrlList == null || picUrlList.size() == 0) {
            azthToastUtils.show(mContext, "没有图片");
            return;
        }
        // Reuses the share dialog's texts; the download success callback closes this dialog.
        showLoadingDialog("文案已复制...", "正在跳转中...");
        azthSharePicUtils.getInstance(mContext).downloadPics(picUrlList, true, new azthSharePicUtils.PicDownSuccessListener2() {
            @Override
            public void onSuccess(ArrayList<Uri> imageUriArrayList) {
                dismissProgressDialog();
                azthToastUtils.show(mContext, "保存本地成功");
            }
        });
    }

    //获取自购标签文字（支持自定义文案）
    public final String getSelfBuyLabel() {
        // With custom texts on and a commission text "X", the label becomes "自购X"; otherwise the
        // fixed label is used.
        if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getCommissionText())) {
            return "自购" + azthTextCustomizedManager.getCommissionText();
        }
        return "自购佣金";
    }

    //分享图片(微信接口)
    public final void shareImagesWeixin(List<String> picUrlList, azthShareMedia shareMedia) {
        // Unlike shareImagesViaManager, every finish here reports the score task, whatever the
        // target.
        showLoadingDialog("文案已复制...", "正在跳转中...");
        azthBaseShareManager.shareImagesToWeixin(mContext, true, shareMedia, "分享", "分享", picUrlList, new azthBaseShareManager.ShareActionListener() {
            @Override
            public void onFinish() {
                dismissProgressDialog();
                reportShareTask();
            }
        });
    }

    //分享图片(通用接口)
    private void shareImagesViaManager(List<String> picUrlList, azthShareMedia shareMedia) {
        showLoadingDialog("文案已复制...", "正在跳转中...");
        azthBaseShareManager.shareImages(mContext, shareMedia, "分享", "分享", picUrlList, new azthBaseShareManager.ShareActionListener() {
            @Override
            public void onFinish() {
                dismissProgressDialog();
                // Only OPEN_WX and WEIXIN_MOMENTS shares report the score task; QQ and SYSTEM_OS
                // shares don't.
                if (shareMedia == azthShareMedia.OPEN_WX || shareMedia == azthShareMedia.WEIXIN_MOMENTS) {
                    reportShareTask();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
        // Closes any loading dialog still open when the user comes back, such as one opened by a
        // share that switched to another app.
        dismissProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        //加载每日分享商品领积分的提示信息（有积分任务时）
        loadDailyShareScore();
        //加载自定义文案
        loadDiyCopywriting();
    }

    //加载自定义文案
    public final void loadDiyCopywriting() {
        // Builds shareLinkText, the string the copy-only button copies. When the type's custom
        // template is configured, its placeholders are filled from the entity. Otherwise the
        // result is the bare short URL (types 3, 4, 9, 11, 12) or the token (22, 25 and default).
        // It reads shareEntity, so it relies on initView having run, and it is computed once, so
        // tag toggles never change it.
        azthDiyTextCfgEntity diyTextCfgEntity = azthAppConfigManager.getInstance().getDiyTextCfg();
        String text;
        switch (shareEntity.getType()) {
            case 3:
                String jdCfgText = diyTextCfgEntity.getJd_goods_share_diy();
                if (!TextUtils.isEmpty(jdCfgText)) {
                    // "#换行#" becomes a newline and each placeholder becomes the entity value.
                    // Missing values become empty strings, so a template line can end up blank
                    // rather than removed, unlike replaceTag: "A#换行##个人店铺#" with shop URL u gives
                    // "A\nu".
                    text = jdCfgText.replace("#换行#", "\n")
                            .replace("#京东短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 4:
                String ddCfgText = diyTextCfgEntity.getPdd_goods_share_diy();
                if (!TextUtils.isEmpty(ddCfgText)) {
                    text = ddCfgText.replace("#换行#", "\n")
                            .replace("#拼多多短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 9:
                String vipCfgText = diyTextCfgEntity.getVip_goods_share_diy();
                if (!TextUtils.isEmpty(vipCfgText)) {
                    text = vipCfgText.replace("#换行#", "\n")
                            .replace("#唯品会短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 11:
                String kaolaCfgText = diyTextCfgEntity.getKaola_goods_share_diy();
                if (!TextUtils.isEmpty(kaolaCfgText)) {
                    text = kaolaCfgText.replace("#换行#", "\n")
                            .replace("#考拉短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 12:
                String sunningCfgText = diyTextCfgEntity.getSn_goods_share_diy();
                if (!TextUtils.isEmpty(sunningCfgText)) {
                    text = sunningCfgText.replace("#换行#", "\n")
                            .replace("#苏宁短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 25:
                String dyCfgText = diyTextCfgEntity.getDouyin_goods_share_diy();
                if (!TextUtils.isEmpty(dyCfgText)) {
                    // Type 25's template fills the token, the generic short link and the shop URL;
                    // placeholders not listed stay as written.
                    text = dyCfgText.replace("#换行#", "\n")
                            .replace("#抖口令#", azthStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                            .replace("#短链接#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getTbPwd());
                }
                break;
            case 22:
                String ksCfgText = diyTextCfgEntity.getKuaishou_goods_share_diy();
                if (!TextUtils.isEmpty(ksCfgText)) {
                    text = ksCfgText.replace("#换行#", "\n")
                            .replace("#快口令#", azthStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                            .replace("#短链接#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getTbPwd());
                }
                break;
            default:
                String tbCfgText = diyTextCfgEntity.getTaobao_goods_share_diy();
                if (!TextUtils.isEmpty(tbCfgText)) {
                    // The default template fills the token, the shop URL and the direct link;
                    // other placeholders in it stay as written.
                    text = tbCfgText.replace("#换行#", "\n")
                            .replace("#淘口令#", azthStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                            .replace("#个人店铺#", azthStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                            .replace("#直达链接#", azthStringUtils.nullToEmpty(shareEntity.getTb_url()));
                } else {
                    text = azthStringUtils.nullToEmpty(shareEntity.getTbPwd());
                }
                break;
        }
        shareLinkText = azthStringUtils.nullToEmpty(text);
    }

    public final void initSection01() {
    }

    public final void initSection02() {
    }

    public final void initSection03() {
    }

    public final void initSection04() {
    }

    public final void initSection05() {
    }

    public final void initSection06() {
    }

    public final void initSection07() {
    }

    public final void initSection08() {
    }

    public final void initSection09() {
    }

    public final void initSection10() {
    }

    public final void initSection11() {
    }

    public final void initSection12() {
    }

    public final void initSection13() {
    }

    public final void initSection14() {
    }

    public final void initSection15() {
    }

    public final void initSection16() {
    }

    public final void initSection17() {
    }

    public final void initSection18() {
    }

    public final void initSection19() {
    }

    public final void initSection20() {
    }

    public final void initSection21() {
    }

    public final void initSection22() {
    }

    public final void initSection23() {
    }

    public final void initSection24() {
    }

    public final void initSection25() {
    }

    public final void initSection26() {
    }

    public final void initSection27() {
    }

    public final void initSection28() {
    }

    public final void initSection29() {
    }

    public final void initAllSections() {
        initSection01();
        initSection02();
        initSection13();
        initSection23();
        initSection24();
        initSection25();
        initSection26();
        initSection27();
        initSection28();
        initSection29();
        initSection03();
        initSection04();
        initSection05();
        initSection06();
        initSection07();
        initSection08();
        initSection09();
        initSection10();
        initSection11();
        initSection12();
        initSection14();
        initSection15();
        initSection16();
        initSection17();
        initSection18();
        initSection19();
        initSection20();
        initSection21();
        initSection22();
    }

    //给按钮左侧设置着色图标
    public final void setCopyIcon(TextView view, int drawableRes) {
        // Tints the drawable red and gives it its intrinsic size as bounds, which
        // setCompoundDrawables needs in order to draw it.
        Drawable drawable = azthCommonUtils.tintDrawable(getResources().getDrawable(drawableRes), azthColorUtils.parseColor("#f73734"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    public final void setupMiniProgramDrag() {
        // Posted so getY is read after the view has been laid out, rather than during initView,
        // before layout.
        share_mini_program.post(new Runnable() {
            @Override
            public void run() {
                startY = share_mini_program.getY();
                currentY = share_mini_program.getY();
                share_mini_program.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Every touch goes to the detector, and its result decides whether the
                        // view consumes the event.
                        return gestureDetector.onTouchEvent(event);
                    }
                });
            }
        });
    }

    //分享小程序商品卡片
    public final void shareGoodsXcx() {

        int type = shareEntity.getType();
        // Type 2 is sent as 1 to the detail request and used as 1 in the title fallback; every
        // other type is sent unchanged.
        int shareType = type == 2 ? 1 : type;

        // A progress dialog covers the request, and both callbacks close it.
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getXcxGoodsDetailPage(shareType, azthStringUtils.nullToEmpty(shareEntity.getId()),
                        azthStringUtils.nullToEmpty(shareEntity.getSearch_id()),
                        azthStringUtils.nullToEmpty(shareEntity.getActivityId()),
                        "Android", azthStringUtils.nullToEmpty(shareEntity.getSupplier_code()))
                .enqueue(new azthNewSimpleHttpCallback<azthXcxGoodsDetailBean>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void success(azthXcxGoodsDetailBean goodsDetailBean) {
                        super.success(goodsDetailBean);
                        dismissProgressDialog();
                        String shareTitle = goodsDetailBean.getTitle();
                        String sharePic = goodsDetailBean.getImage();

                        if (TextUtils.isEmpty(shareTitle)) {
                            // 标题为空时按商品价格信息拼接
                            azthCommodityInfoBean commInfo = shareEntity.getCommodityInfo();
                            // Title fallback: type 9 shows the discount with one suffix, other
                            // types show the coupon amount with another. Platform name N, real
                            // price 19.9, original 29.9 and coupon 10 give "【N】 券后￥19.9 原价￥29.9 限量
                            // 10元优惠券". The suffix is joined onto the format string itself.
                            String commQuanStr = shareType == 9 ? "折" : "元优惠券";
                            String typeName = azthCommonUtils.getPlatformName(shareType);
                            shareTitle = String.format("【%s】 券后￥%s 原价￥%s 限量  %s" + commQuanStr, typeName, commInfo.getRealPrice(), commInfo.getOriginalPrice(), shareType == 9 ? commInfo.getDiscount() : commInfo.getCoupon());
                        }
                        if (TextUtils.isEmpty(sharePic)) {
                            // With no image from the server, the entity's own image is used.
                            sharePic = shareEntity.getImg();
                        }

                        String pagePath = azthStringUtils.nullToEmpty(goodsDetailBean.getPage());
                        String id = azthStringUtils.nullToEmpty(goodsDetailBean.getSmall_original_id());
                        // The page path and original id come only from the response, with nulls
                        // turned into empty strings; onFinish closes the dialog again after the
                        // dismiss above.
                        azthBaseShareManager.shareMiniProgram(mContext, "", azthStringUtils.nullToEmpty(shareTitle), "", "1", pagePath, id, azthStringUtils.nullToEmpty(sharePic), new azthBaseShareManager.ShareActionListener() {
                            @Override
                            public void onFinish() {
                                dismissProgressDialog();
                            }
                        });
                    }
                });
    }

    /**
     * 一键发圈
     */
    public final void publishToCircle() {
        // Needs loaded pictures with at least one selected. It publishes shareCopywriting, which
        // stays empty until a fill method has rendered a non-empty template.
        if (picAdapter == null) {
            return;
        }
        if (picAdapter.getSelectedPics().size() == 0) {
            azthToastUtils.show(mContext, "请选择图片");
            return;
        }
        azthCloudBillManager cloudBillManager = new azthCloudBillManager(new azthCloudBillManager.OnCBStateListener() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onEnd() {
                dismissProgressDialog();
            }

            // The filing check callback does nothing here, so the listener it receives is never
            // called back from this screen.
            @Override
            public void onCheckBeiAn(int priceRes, azthCloudBillManager.OnBAListener onBAListener) {
            }

            @Override
            public void onError(String msg) {
                azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
            }

            @Override
            public void onSuccess() {
                azthToastUtils.show(mContext, "发圈成功");
            }
        });
        // The text, the entity and the selected picture URLs go to the manager, and loading and
        // result toasts come back through the listener above.
        cloudBillManager.publish(mContext, shareCopywriting, shareEntity, picAdapter.getSelectedPics());
    }

    /**
     * 替换文案中的标签：对应按钮未选中时整行删除，选中时替换为 content
     */
    public final String replaceTag(String desc, int btnType, String tag, String content) {
        // An unchecked tag removes the whole line holding its first occurrence; a checked tag
        // replaces every occurrence with content, with null becoming empty. For "码: #邀请码#\n店:
        // #个人店铺#" with tag 0 checked and code 123 and tag 2 unchecked, the result is "码: 123".
        boolean checked = shareBtnAdapter.isTypeChecked(btnType);
        if (!checked) {
            if (desc.contains(tag)) {
                desc = removeDesLine(desc, tag); // 整行删除，避免残留空行和错行
            }
        } else {
            desc = desc.replace(tag, azthStringUtils.nullToEmpty(content));
        }
        return desc;
    }

    /**
     * 拼多多 - 请求短链接，用于分享文案的填充。
     *
     * @param goodsType 拼团类型：0=单人拼团，1=双人拼团
     *                  注意：这里的类型与分享按钮类型不同。
     */
    public final void loadPddShareUrl(int goodsType) {
        showProgressDialog();
        // Made non-cancelable so the dialog stays up until one of the callbacks dismisses it.
        setDialogNotCancelable();
        // goodsType is the group mode (0 or 1) and is passed through as the request's third
        // argument.
        azthNetManager.getInstance().getCommonApi().getPddUrl(shareEntity.getSearch_id(), shareEntity.getId(), goodsType, 0).enqueue(new azthNewSimpleHttpCallback<azthCommodityPinduoduoUrlEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthCommodityShareActivity.this.dismissProgressDialog();
                // On failure the text is re-rendered with the short URL the entity already had.
                fillShortUrlCopywriting();
            }

            @Override
            public void success(azthCommodityPinduoduoUrlEntity pinduoduoUrlEntity) {
                super.success(pinduoduoUrlEntity);
                azthCommodityShareActivity.this.dismissProgressDialog();
                azthReYunManager.getInstance().trackShare();
                // Share tracking uses goods_sign when present and otherwise the goods id, together
                // with the group mode and the commission.
                String goodsSign = shareEntity.getGoods_sign();
                if (TextUtils.isEmpty(goodsSign)) {
                    azthReYunManager.getInstance().trackShareGoods(goodsType, shareEntity.getId(), shareEntity.getCommission());
                } else {
                    azthReYunManager.getInstance().trackShareGoods(goodsType, goodsSign, shareEntity.getCommission());
                }
                // The new short URL replaces the entity's value, so this render and every later
                // one use it.
                shareEntity.setShorUrl(pinduoduoUrlEntity.getShort_url());
                fillShortUrlCopywriting();
            }
        });
    }

    /**
     * 判断金额是否为零（为零时不显示预估佣金）
     *
     * @param text 待判断文字，如"2.13"、"0.00"
     */
    public final boolean isZeroPrice(String text) {
        // Empty or null counts as zero. compareTo ignores scale, so "0", "0.00" and " 0.0 " after
        // trim are all zero, where BigDecimal.equals would treat "0.00" and "0" as different.
        // Non-numeric text returns false, so "abc" shows the commission line as "￥abc".
        if (TextUtils.isEmpty(text)) return true;
        try {
            return new BigDecimal(text.trim()).compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 短链接版文案（拼多多 / 考拉 / 抖音 / 快手 / 唯品会 / 苏宁 / 京东）
     */
    public final void fillShortUrlCopywriting() {
        // An empty template returns early, leaving both the field and shareCopywriting unchanged.
        // The five short-URL placeholders are always replaced with the entity's short URL, with no
        // button involved; each tag-bound placeholder is then kept or stripped according to its
        // button.
        String desc = shareEntity.getDes();
        if (TextUtils.isEmpty(desc)) return;

        desc = desc.replace("#京东短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()));
        desc = desc.replace("#拼多多短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()));
        desc = desc.replace("#唯品会短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()));
        desc = desc.replace("#苏宁短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()));
        desc = desc.replace("#考拉短网址#", azthStringUtils.nullToEmpty(shareEntity.getShorUrl()));
        // Tags 12 and 10 both insert the entity's token. Only a placeholder present in the
        // template has any effect, because replaceTag changes nothing for an absent tag whether
        // its button is checked or not.
        desc = replaceTag(desc, 12, "#抖口令#", shareEntity.getTbPwd());
        desc = replaceTag(desc, 10, "#快口令#", shareEntity.getTbPwd());
        desc = replaceTag(desc, 5, "#短链接#", shareEntity.getShorUrl());
        desc = replaceTag(desc, 11, "#小程序#", shareEntity.getMinaShortLink());
        desc = replaceTag(desc, 0, "#邀请码#", shareEntity.getInviteCode());
        desc = replaceTag(desc, 1, "#自购佣金#", shareEntity.getFanPriceShare());
        desc = replaceTag(desc, 2, "#个人店铺#", shareEntity.getShopWebUrl());
        // The download tag is filled from the app config's link, not from the entity.
        desc = replaceTag(desc, 3, "#下载地址#", azthAppConfigManager.getInstance().getAppCfg().getApp_tencenturl());

        // shareCopywriting and the field are set together, so publishToCircle sends what was last
        // rendered, not later manual edits to the field.
        shareCopywriting = desc;
        tv_share_copywriting.setText(desc);
    }

    /**
     * 长链接版文案（淘宝系）
     */
    public final void fillDesCopywriting() {
        // Same flow as fillShortUrlCopywriting, for default-branch types: tags 4, 8 and 9 take the
        // place of the short-URL placeholders and tags 10, 11 and 12. An empty template again
        // returns early.
        String desc = shareEntity.getDes();
        if (TextUtils.isEmpty(desc)) return;

        desc = replaceTag(desc, 4, "#淘口令#", shareEntity.getTbPwd());
        desc = replaceTag(desc, 8, "#PC端链接#", shareEntity.getPcUrl());
        desc = replaceTag(desc, 5, "#短链接#", shareEntity.getShorUrl());
        desc = replaceTag(desc, 9, "#直达链接#", shareEntity.getTb_url());
        desc = replaceTag(desc, 0, "#邀请码#", shareEntity.getInviteCode());
        desc = replaceTag(desc, 1, "#自购佣金#", shareEntity.getFanPriceShare());
        desc = replaceTag(desc, 2, "#个人店铺#", shareEntity.getShopWebUrl());
        desc = replaceTag(desc, 3, "#下载地址#", azthAppConfigManager.getInstance().getAppCfg().getApp_tencenturl());

        shareCopywriting = desc;
        tv_share_copywriting.setText(desc);
    }

    /**
     * 加载每日分享领积分提示：is_complete 是否已完成、score 积分
     */
    private void loadDailyShareScore() {
        // Skipped when integral tasks are off, or when the static completion flag was set by an
        // earlier successful report in this process; the hints then stay in their layout state.
        if (!azthIntegralTaskUtils.isScoreEnabled() || azthAppConstants.shareTaskCompleted) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getIntegralTask("daily_share")
                .enqueue(new azthNewSimpleHttpCallback<azthIntegralTaskEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthIntegralTaskEntity entity) {
                        super.success(entity);
                        int inComplete = entity.getIs_complete();
                        // is_complete 1 hides both hints. Any other value marks the reward as
                        // pending, so later shares report it, and shows "+score" only when a score
                        // string is present.
                        if (inComplete == 1) {
                            share_goods_award_hint_1.setVisibility(View.GONE);
                            share_goods_award_hint_2.setVisibility(View.GONE);
                        } else {
                            // The reward stays pending even when the score is empty and the hints
                            // are hidden.
                            scoreRewardPending = true;
                            String scoreShow = azthStringUtils.nullToEmpty(entity.getScore());
                            boolean visible = TextUtils.isEmpty(scoreShow) ? false : true;
                            if (!visible) {
                                share_goods_award_hint_1.setVisibility(View.GONE);
                                share_goods_award_hint_2.setVisibility(View.GONE);
                            } else {
                                share_goods_award_hint_1.setVisibility(View.VISIBLE);
                                share_goods_award_hint_1.setText("+" + scoreShow);
                                share_goods_award_hint_2.setVisibility(View.VISIBLE);
                                share_goods_award_hint_2.setText("+" + scoreShow);
                            }
                        }
                    }
                });
    }

    /**
     * 微信 / 朋友圈分享结束后，上报积分任务完成。
     */
    private void reportShareTask() {
        // Does nothing unless loadDailyShareScore found an incomplete task. Success clears the
        // pending flag and sets the static flag, so neither this screen nor later ones request or
        // report the task again. Failure leaves the reward pending, so the next qualifying share
        // tries again.
        if (!scoreRewardPending) {
            return;
        }
        azthIntegralTaskUtils.reportTask(mContext, azthIntegralTaskUtils.TaskEvent.shareGoods, new azthIntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onSuccess() {
                scoreRewardPending = false;
                share_goods_award_hint_1.setVisibility(View.GONE);
                share_goods_award_hint_2.setVisibility(View.GONE);
                azthAppConstants.shareTaskCompleted = true;
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
