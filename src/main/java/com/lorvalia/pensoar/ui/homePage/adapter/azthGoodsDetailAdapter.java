/*
 * Renders a product detail page as one RecyclerView list and also serves as the goods-list adapter
 * it extends. Each detail module is an entity with its own view-type code: the head media pager,
 * notice bar, presell, head info, rank, chart, shop info, image header, images, like header and
 * share detail. onCreateViewHolder inflates a layout per code, and canBind sends each entity
 * to a matching bind method; any other type falls through to the superclass. The head-info item
 * depends on headStyle, which picks the layout, the view finders, and the price, commission and
 * coupon binders. Those finders store views in shared adapter fields that the later bind steps
 * read. Clicks go to an optional OnDetailListener, and hidden modules are collapsed to zero size
 * rather than removed from the data.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.dialog.azthGoodsTagAdapter;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthGoodsHistoryEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthGoodsNoticeBarBean;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthBigDecimalMoneyUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthFloatUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipVideoImageViewPager;
import com.belrovio.widget.azthTimeCountDownButton;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.chart.azthHLineChart;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.itemdecoration.azthWaterfallGoodsItemDecoration;
import com.belrovio.widget.showpic.azthGoodsNineGridLayout;
import com.github.mikephil.charting.data.Entry;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDetaiPresellModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailChartModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailImgHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailLikeHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailNoticeBarModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailRankModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShareDetailModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShopInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthGoodsDetailShareBean;
import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;
import com.lorvalia.pensoar.entity.goodsList.azthRankGoodsDetailEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthShopScoreTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Detail-page adapter built on the search-result adapter, so recommended goods after the detail
 * modules still use the inherited list and grid rendering.
 */
public class azthGoodsDetailAdapter extends azthSearchResultCommodityAdapter {

    /**
     * View-type codes for the detail modules. canBind and onCreateViewHolder both compare
     * these against the item's getView_type, so each code must stay paired with the same layout
     * and binder in both methods.
     */
    public static final int headImgType = 800;
    public static final int presellType = 801;
    public static final int noticeBarType = 802;
    /**
     * Head-info view types. getHeadViewType maps headStyle 1, 2, 3, 4 and 99 to 881, 882, 883, 884
     * and 889, and every other style to 880. Only the type for the current headStyle is ever bound
     * here.
     */
    public static final int headInfoType880 = 880;
    public static final int headInfoType881 = 881;
    public static final int headInfoType882 = 882;
    public static final int headInfoType883 = 883;
    public static final int headInfoType884 = 884;
    public static final int headInfoType889 = 889;
    public static final int rankType = 903;
    public static final int chartType = 904;
    public static final int shopInfoType = 905;
    public static final int imgHeadType = 907;
    public static final int imgType = 908;
    public static final int likeHeadType = 909;
    public static final int shareDetailType = 910;

    /**
     * Values compared against an entity's getView_state. Each binder collapses its item when the
     * state equals hiddenState, and toggleImageExpand writes one of the two values to show or hide
     * detail images.
     */
    public static final int hiddenState = 111;
    public static final int visibleState = 0;

    /**
     * Most recently bound head pager, kept so stopVideo can reach it from outside a bind pass.
     */
    public azthShipVideoImageViewPager videoPager;
    public TextView quanhouPriceText;
    public TextView originalPriceText;
    public TextView introduceText;
    public TextView couponHasDesText;
    public LinearLayout introduceLayout;
    public LinearLayout detailCouponLayout;

    public ImageView bannerImage;
    public TextView nameText;
    public TextView sellNumText;
    public TextView priceDesText;
    public TextView estimateBrokerageText;

    /**
     * Platform or goods kind code. It drives label text, the shop icon, the store-button rules and
     * chart data. setGroupBuyType sets it to 1003, which switches the price label to the group-buy
     * wording.
     */
    public int goodsType;

    public TextView scoreTagText;
    public View blackPriceView;
    public TextView blackPriceText;

    //升级赚
    public View upgradeLayout;
    /**
     * Upgrade-earn row views, looked up by findUpgradeViews or findUpgradeViewsStyle2 and shown or
     * hidden by bindUpgradeEarn.
     */
    public TextView upgradeDesText;
    public TextView gotoUpgradeText;

    public TextView lijinTagText;
    public RecyclerView tagRecycler;

    public View bijiaRootView;
    public TextView defaultBrokerageText;

    //优惠卷
    public View couponRootView;
    /**
     * Discount-coupon views used by bindCouponStyle1 and bindCouponStyle4, filled only by
     * findCouponViews, that is for head styles 0, 3 and 4.
     */
    public LinearLayout discountCouponLayout;
    public TextView discountCouponPriceText;
    public TextView discountCouponTimeText;
    public TextView discountCouponGotoText;
    public LinearLayout discountCouponNoneLayout;
    public TextView discountCouponNoneGotoText;


    //样式1
    public LinearLayout couponLayout1;
    /**
     * Style-1 coupon card views, filled by findCouponViewsStyle1 (head style 1) or
     * findCouponViewsStyle3 (head style 99), and read by bindCouponStyle2 and bindExchangeCoupon.
     */
    public TextView couponPriceText1;
    public TextView couponTimeText1;
    public TextView couponGoText1;


    //样式2
    public LinearLayout couponLayout2;
    /**
     * Style-2 coupon card views, filled only by findCouponViewsStyle2 for head style 2 and read by
     * bindCouponStyle3.
     */
    public TextView couponPriceText2;
    public TextView couponTimeText2;
    public TextView couponGoText2;

    public TextView couponDesText;
    public TextView noCouponText;

    /**
     * Subsidy row views, looked up only in bindHeadViewsStyle3. This is why only head style 3
     * passes true for isShowStyle2 into bindPriceStyleC.
     */
    public View subsidyView;
    public TextView commissionLeftText;
    public TextView subsidyPriceText;
    public TextView commissionRightText;

    public LinearLayout noCouponLayout2;

    /**
     * Optional receiver for video, text, store, coupon, presell-finish and exchange events. Every
     * call site checks it for null, so leaving it unset just drops those events.
     */
    public OnDetailListener detailListener;

    /**
     * Head style code that selects the head layout and every head sub-binder. All the switches on
     * it treat unlisted values the same as style 0.
     */
    public int headStyle = 0;

    /**
     * The goods type and head style are fixed here. The view type the head item must carry comes
     * from headStyle, so the data list has to tag its head entity with getHeadViewType(headStyle).
     */
    public azthGoodsDetailAdapter(Context context, List<azthCommodityInfoBean> data, int pageStyle, int goodsType, int headStyle) {
        super(context, data, pageStyle);
        this.goodsType = goodsType;
        this.headStyle = headStyle;

    }

    /**
     * Renders text with the first character at size1 sp and the rest at size2 sp. For example
     * "￥19.9" with 12 and 24 gives a small currency sign and a large amount. The text must have at
     * least one character, otherwise the first span's range 0..1 is out of bounds. The only caller
     * prefixes "￥", so this always holds.
     */
    private void setSizedText(TextView textView, String text, int size1, int size2) {
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan ahs1 = new AbsoluteSizeSpan(azthCommonUtils.sp2px(mContext, size1));
        ss.setSpan(ahs1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan ahs2 = new AbsoluteSizeSpan(azthCommonUtils.sp2px(mContext, size2));
        ss.setSpan(ahs2, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Dispatches on getView_type. A detail module is bound only when the entity is also of the
     * expected class; on a type match with the wrong class, binding is skipped but false is still
     * returned. Any other view type, such as goods cards, goes to the superclass, and its result
     * is returned as is.
     */
    @Override
    public boolean canBind(azthViewHolder holder, azthCommodityInfoBean entity) {
        if (entity.getView_type() == headImgType) {
            if (entity instanceof azthDetailHeadImgModuleEntity) {
                bindVideoPager(holder, (azthDetailHeadImgModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == noticeBarType) {
            if (entity instanceof azthDetailNoticeBarModuleEntity) {
                bindNoticeBar(holder, (azthDetailNoticeBarModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == presellType) {
            if (entity instanceof azthDetaiPresellModuleEntity) {
                bindPresell(holder, (azthDetaiPresellModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == getHeadViewType(headStyle)) {
            if (entity instanceof azthDetailHeadInfoModuleEntity) {
                bindHeadInfoHolder(holder, (azthDetailHeadInfoModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == rankType) {
            if (entity instanceof azthDetailRankModuleEntity) {
                bindRank(holder, (azthDetailRankModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == chartType) {
            if (entity instanceof azthDetailChartModuleEntity) {
                bindChart(holder, (azthDetailChartModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == shopInfoType) {
            if (entity instanceof azthDetailShopInfoModuleEntity) {
                bindShopInfo(holder, (azthDetailShopInfoModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == imgHeadType) {
            if (entity instanceof azthDetailImgHeadModuleEntity) {
                bindImageHead(holder, (azthDetailImgHeadModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == imgType) {
            if (entity instanceof azthDetailImgModuleEntity) {
                bindImage(holder, (azthDetailImgModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == likeHeadType) {
            if (entity instanceof azthDetailLikeHeadModuleEntity) {
                bindLikeHead(holder, (azthDetailLikeHeadModuleEntity) entity);
            }
            return false;
        } else if (entity.getView_type() == shareDetailType) {
            if (entity instanceof azthDetailShareDetailModuleEntity) {
                bindShareDetail(holder, (azthDetailShareDetailModuleEntity) entity);
            }
            return false;
        }
        return super.canBind(holder, entity);
    }

    /**
     * Maps a head style to its view-type code. For example headStyle 3 gives 883, while 0, 5 or -1
     * all give 880. It must stay in step with getHeadLayoutRes, because onCreateViewHolder pairs
     * the two results.
     */
    public static int getHeadViewType(int headStyle) {
        int viewType;
        switch (headStyle) {
            case 1:
                viewType = headInfoType881;
                break;
            case 2:
                viewType = headInfoType882;
                break;
            case 3:
                viewType = headInfoType883;
                break;
            case 4:
                viewType = headInfoType884;
                break;
            case 99:
                viewType = headInfoType889;
                break;
            default:
                viewType = headInfoType880;
                break;
        }
        return viewType;
    }

    /**
     * Layout counterpart of getHeadViewType with the same case set. Unlisted styles inflate the
     * style-0 layout.
     */
    public static int getHeadLayoutRes(int headStyle) {
        int layoutRes;
        switch (headStyle) {
            case 1:
                layoutRes = R.layout.azthgoods_detail_layout_head_1;
                break;
            case 2:
                layoutRes = R.layout.azthgoods_detail_layout_head_2;
                break;
            case 3:
                layoutRes = R.layout.azthgoods_detail_layout_head_3;
                break;
            case 4:
                layoutRes = R.layout.azthgoods_detail_layout_head_4;
                break;
            case 99:
                layoutRes = R.layout.azthgoods_detail_layout_head_99;
                break;
            default:
                layoutRes = R.layout.azthgoods_detail_layout_head_0;
                break;
        }
        return layoutRes;
    }

    /**
     * Callbacks from the detail modules. Coupon and exchange buttons, the store button, long
     * presses on the title and taps on the introduce text, video play, and the end of the presell
     * countdown each call one of these.
     */
    public interface OnDetailListener {
        void onVideoPlay(String id);//视频播放        
        void onTextClick(String text);

        void onStoreClick();

        void onCouponClick();

        void onPresellFinish();

        void onExchangeClick(String couponInfo);//优惠券兑换

    }

    /**
     * Used for head style 1. Looks up the style-1 coupon card and wires its button. The listener
     * is reached only through the onLogin callback that azthLoginCheckUtil.checkLogin invokes, so
     * a coupon tap depends on the login check first.
     */
    public final void findCouponViewsStyle1(View rootView) {
        couponRootView = rootView.findViewById(R.id.view_coupon_root);
        couponLayout1 = rootView.findViewById(R.id.ll_coupon_1);
        couponPriceText1 = rootView.findViewById(R.id.tv_coupon_price1);
        couponTimeText1 = rootView.findViewById(R.id.tv_coupon_time1);
        couponGoText1 = rootView.findViewById(R.id.tv_coupon_go1);
        couponGoText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * Used for head style 2. Both the claim button and the no-coupon layout go through the same
     * login-gated onCouponClick path, so tapping either card state raises the same event.
     */
    public final void findCouponViewsStyle2(View rootView) {
        couponRootView = rootView.findViewById(R.id.view_coupon_root);
        couponLayout2 = rootView.findViewById(R.id.ll_coupon_2);
        couponPriceText2 = rootView.findViewById(R.id.tv_coupon_price2);
        couponTimeText2 = rootView.findViewById(R.id.tv_coupon_time2);
        couponGoText2 = rootView.findViewById(R.id.tv_coupon_go2);
        couponDesText = rootView.findViewById(R.id.tv_coupon_des);
        noCouponText = rootView.findViewById(R.id.tv_detail_no_coupon);
        noCouponLayout2 = rootView.findViewById(R.id.ll_coupon_no2);
        detailCouponLayout = rootView.findViewById(R.id.ll_detail_coupon);
        couponGoText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
        noCouponLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * Used for head style 99. It looks up the same style-1 card views but sets no click listener,
     * because bindExchangeCoupon sets the button's listener on every bind, according to whether
     * there is an amount to exchange.
     */
    public final void findCouponViewsStyle3(View rootView) {
        couponRootView = rootView.findViewById(R.id.view_coupon_root);
        couponLayout1 = rootView.findViewById(R.id.ll_coupon_1);
        couponPriceText1 = rootView.findViewById(R.id.tv_coupon_price1);
        couponTimeText1 = rootView.findViewById(R.id.tv_coupon_time1);
        couponGoText1 = rootView.findViewById(R.id.tv_coupon_go1);
    }


    /**
     * Used for head styles 0, 3 and 4. It wires both the has-coupon and no-coupon buttons to the
     * login-gated onCouponClick, so the event is the same whichever of the two layouts
     * bindCouponStyle1 or bindCouponStyle4 makes visible.
     */
    public final void findCouponViews(View rootView) {
        couponRootView = rootView.findViewById(R.id.view_coupon_root);
        discountCouponLayout = rootView.findViewById(R.id.ll_discount_coupon_layout);
        discountCouponPriceText = rootView.findViewById(R.id.discount_coupon_price);
        discountCouponTimeText = rootView.findViewById(R.id.discount_coupon_time);
        discountCouponGotoText = rootView.findViewById(R.id.discount_coupon_goto_get);
        discountCouponNoneLayout = rootView.findViewById(R.id.ll_discount_coupon_none_layout);
        discountCouponNoneGotoText = rootView.findViewById(R.id.discount_coupon_none_goto_get);
        couponHasDesText = rootView.findViewById(R.id.tv_detail_coupon_has_des);

        discountCouponGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });

        discountCouponNoneGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * Head style 2 variant of the upgrade-earn lookup. It uses the same ids as findUpgradeViews.
     */
    public final void findUpgradeViewsStyle2(View rootView) {
        upgradeLayout = rootView.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = rootView.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = rootView.findViewById(R.id.tv_goto_upgrade);
    }

    public final void findUpgradeViews(View rootView) {
        upgradeLayout = rootView.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = rootView.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = rootView.findViewById(R.id.tv_goto_upgrade);
    }

    /**
     * 轮播图
     */
    public final void bindVideoPager(azthViewHolder holder, azthDetailHeadImgModuleEntity entity) {

        if (entity.getM_list() != null) {
            entity.getM_list().size();
        }

        // The pager is stored in the adapter field before the null check, so stopVideo sees
        // whatever the latest bind found, even when the layout has no pager.
        videoPager = holder.getView(R.id.commodity_details_ads);
        final TextView tv_controller_video = holder.getView(R.id.tv_controller_video);
        final TextView tv_controller_pic = holder.getView(R.id.tv_controller_pic);
        final LinearLayout ll_controller = holder.getView(R.id.ll_controller);

        if (videoPager == null) {
            return;
        }

        azthVideoInfoBean videoInfoBean = entity.getM_videoInfoBean();
        videoPager.setShowFirstPic(entity.isM_isShowFirstPic());

        // With more than one image, the pager is loaded only once per view. The tag, set just
        // after, marks it as loaded so later binds of the same holder do not reset the carousel
        // position. With one image or none, it is reloaded on every bind.
        if (entity.getM_list() != null && entity.getM_list().size() > 1) {
            if (videoPager.getTag() == null) {
                videoPager.setImageResources(new ArrayList<>(entity.getM_list()), entity.getM_thumUrl(), goodsType, videoInfoBean);
                videoPager.setTag(entity.getView_state());
            }
        } else {
            videoPager.setImageResources(entity.getM_list() != null ? new ArrayList<String>((entity.getM_list())) : new ArrayList<String>(), entity.getM_thumUrl(), goodsType, videoInfoBean);
        }

        // The listener is replaced on each bind so it captures this holder's controller views.
        // Selecting the video page through swiping also re-shows the controller row and moves the
        // selection highlight.
        videoPager.setVideoImageViewPagerListener(new azthShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onItemClick(int index, View view) {

            }

            @Override
            public void onVideoPlay(String id) {
                if (detailListener != null) {
                    detailListener.onVideoPlay(id);
                }
            }

            @Override
            public void onVideoSelected() {
                ll_controller.setVisibility(View.VISIBLE);
                tv_controller_video.setSelected(true);
                tv_controller_pic.setSelected(false);
            }

            @Override
            public void onPicSelected() {
                tv_controller_video.setSelected(false);
                tv_controller_pic.setSelected(true);
            }
        });

        // The controller row is shown only when the video info says there is video. A null bean is
        // treated as "0", and an empty value or "0" hides the controllers and skips wiring the
        // video and picture buttons.
        if (TextUtils.isEmpty(videoInfoBean != null ? videoInfoBean.getIsVideo() : "0") || TextUtils.equals(videoInfoBean != null ? videoInfoBean.getIsVideo() : "0", "0")) {
            ll_controller.setVisibility(View.GONE);
            return;
        }

        // The video tab starts selected. Each button updates both tabs' selected state before
        // switching the pager, so exactly one tab stays highlighted.
        ll_controller.setVisibility(View.VISIBLE);
        tv_controller_video.setSelected(true);
        tv_controller_pic.setSelected(false);
        tv_controller_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_controller_video.setSelected(true);
                tv_controller_pic.setSelected(false);
                videoPager.toVideo();
            }
        });

        tv_controller_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_controller_pic.setSelected(true);
                tv_controller_video.setSelected(false);
                videoPager.toPic();
            }
        });
    }

    /**
     * 通告栏
     */
    public final void bindNoticeBar(azthViewHolder holder, azthDetailNoticeBarModuleEntity entity) {
        // Holders are recycled, so every view is reset first: the pending image load, the
        // drawable, the description, the texts, the visibility and the item click. A bar that is
        // hidden, or bound in text mode, then keeps nothing from an earlier bind.
        ImageView imageView = holder.getView(R.id.iv_goods_notice_bar);
        View layout = holder.getView(R.id.ll_goods_notice_bar_text);
        TextView textView = holder.getView(R.id.tv_goods_notice_bar_text);
        azthRoundGradientTextView2 buttonView = holder.getView(R.id.tv_goods_notice_bar_button);

        azthImageLoader.with(mContext).clear(imageView);
        imageView.setImageDrawable(null);
        imageView.setContentDescription(null);
        imageView.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
        textView.setText("");
        buttonView.setText("");
        buttonView.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);

        azthGoodsNoticeBarBean noticeBar = entity.getNoticeBar();
        // The whole item collapses when the module is hidden, when there is no bar, or when the
        // bar reports no content. This is checked after the reset so a collapsed row is also
        // blank.
        if (entity.getView_state() == hiddenState || noticeBar == null || !noticeBar.hasContent()) {
            setItemVisible(holder, false);
            return;
        }

        setItemVisible(holder, true);
        // An image bar is shown alone, loaded sized to the screen width, with the bar text used
        // only as the content description. A text bar instead shows the colored text row.
        if (noticeBar.hasImage()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setContentDescription(noticeBar.getText());
            azthImageLoader.loadImageSized(mContext, imageView, noticeBar.getImg_url(),
                    0, 0, azthScreenUtils.getScreenWidth(mContext), Integer.MIN_VALUE);
        } else {
            layout.setVisibility(View.VISIBLE);
            // Each server color goes through parseColorOr, so a missing or unparsable value falls
            // back to the fixed ARGB default beside it, not to a transparent or black color.
            layout.setBackgroundColor(parseColorOr(noticeBar.getBg_color(), 0xFFF60041));
            textView.setText(azthStringUtils.nonNull(noticeBar.getText()));
            textView.setTextColor(parseColorOr(noticeBar.getText_color(), 0xFFFFFFFF));
            buttonView.setText(azthStringUtils.nonNull(noticeBar.getBtn_text()));
            buttonView.setTextColor(parseColorOr(noticeBar.getBtn_text_color(), 0xFFFFFFFF));
            int buttonColor = parseColorOr(noticeBar.getBtn_bg_color(), 0xFF1A1A1A);
            buttonView.setGradientColor(buttonColor, buttonColor);
            // The button is shown only when button text is present, even though its colors were
            // applied.
            buttonView.setVisibility(TextUtils.isEmpty(noticeBar.getBtn_text()) ? View.GONE : View.VISIBLE);
        }

        // The item becomes clickable only when the bar carries a jump target. Otherwise the
        // listener cleared above stays null.
        if (noticeBar.getJump() != null) {
            holder.itemView.setOnClickListener(v -> onNoticeBarClick(noticeBar, v));
        }
    }

    /**
     * Opens whatever page the bar's jump object describes, through azthPageManager.startByJump.
     * The view argument is not used.
     */
    public final void onNoticeBarClick(azthGoodsNoticeBarBean noticeBar, View v) {
        azthPageManager.openByExtends(mContext, noticeBar.getJump());
    }

    /**
     * Null or empty input returns defaultColor without calling the parser. Any other string is
     * handed to azthColorUtils.parseColor with the same default.
     */
    public final int parseColorOr(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        return azthColorUtils.parseColor(color, defaultColor);
    }

    /**
     * 预售
     */
    public final void bindPresell(azthViewHolder holder, azthDetaiPresellModuleEntity entity) {
        // Presell card. It is shown only for presale goods, and it restarts the countdown only
        // when this holder has not already been bound with the same view type.
        ImageView imageView = holder.getView(R.id.iv_presell_view);
        azthTimeCountDownButton countDownButton = holder.getView(R.id.commodity_time_bt);
        TextView textView = holder.getView(R.id.tv_presell_info);
        TextView tvTime = holder.getView(R.id.tv_presell_time_info);

        // A layout without the image view, or a null entity, leaves the item untouched.
        if (entity == null || imageView == null) {
            return;
        }

        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        }
        azthPresellInfoEntity presellInfo = entity.getM_presellInfo();

        if (presellInfo == null) {
            return;
        }

        // is_presale must be exactly 1. Any other value, including 0, collapses the item.
        if (presellInfo.getIs_presale() != 1) {
            //不是预售
            setItemVisible(holder, false);
            return;
        }

        // The time text's tag records the view type already bound. A matching tag means the
        // countdown is running, and starting it again would reset it, so the bind stops here.
        if (tvTime.getTag() instanceof Integer && ((Integer) tvTime.getTag()).intValue() == entity.getViewType()) {
            //没有变化，不需要加载了
            return;
        }
        setItemVisible(holder, true);
        tvTime.setTag(entity.getViewType());

        // The end time is parsed to milliseconds and given to the countdown. When the countdown
        // finishes, onPresellFinish is sent so the host can react to the sale moving on.
        countDownButton.start(azthDateUtils.parseToMillis(presellInfo.getPresale_end_time()));
        countDownButton.setOnPresellFinishListener(new azthTimeCountDownButton.OnTimeFinishListener() {
            @Override
            public void onFinish() {
                if (detailListener != null) {
                    detailListener.onPresellFinish();
                }
            }
        });

        azthImageLoader.loadImage(mContext, imageView, azthStringUtils.nonNull(presellInfo.getPresale_image()), R.drawable.azthic_presell_info_bg_default);
        // An empty discount-fee string hides the fee text. Otherwise the fee is shown with the
        // server text color.
        if (TextUtils.isEmpty(presellInfo.getPresale_discount_fee())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(presellInfo.getPresale_discount_fee());
            textView.setTextColor(azthColorUtils.parseColor(presellInfo.getPresale_text_color(), mContext.getResources().getColor(R.color.text_white)));
        }
        // Shows the tail-payment window as the formatted start and end times joined with a dash.
        tvTime.setText("尾款支付时间：" + azthDateUtils.formatDate(presellInfo.getPresale_tail_start_time()) + "-" + azthDateUtils.formatDate(presellInfo.getPresale_tail_end_time()));
    }

    /**
     * 分享内容
     */
    public final void bindShareDetail(azthViewHolder holder, azthDetailShareDetailModuleEntity entity) {
        // Share-content card: flattened HTML text, a nine-grid of images, and an optional jump on
        // tap. A missing share bean returns before the item is made visible.
        if (entity == null) {
            return;
        }
        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        }

        final azthGoodsDetailShareBean shareBean = entity.getShareEntity();
        if (shareBean == null) {
            return;
        }

        setItemVisible(holder, true);

        // Newlines become the escaped form "&lt;br&gt;" so that the first fromHtml keeps them as
        // literal "<br>" text while stripping any other markup. The second fromHtml then turns
        // them back into line breaks. For example "a\nb" becomes "a&lt;br&gt;b", then "a<br>b",
        // and finally "a" and "b" on two lines.
        holder.setText(R.id.tvShareContent, Html.fromHtml(Html.fromHtml(azthStringUtils.nonNull(shareBean.getContent()).replace("\n", "&lt;br&gt;")).toString()).toString());
        azthGoodsNineGridLayout nineGridLayout = holder.getView(R.id.nine_gridview);
        List<String> imageList = shareBean.getImages();
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        List<String> compressImages = new ArrayList<>();
        List<String> originImages = new ArrayList<>();
        // Empty URLs are skipped. Both lists get an entry for every kept URL, so the compressed
        // thumbnail at index i always matches the original at index i.
        for (int i = 0; i < imageList.size(); i++) {
            String originUrl = imageList.get(i);
            if (!TextUtils.isEmpty(originUrl)) {
                compressImages.add(azthPicSizeUtils.getCompressedUrl(originUrl));
                originImages.add(originUrl);
            }
        }

        // With no usable images, the grid is hidden rather than shown empty.
        if (compressImages.size() != 0) {
            nineGridLayout.setUrlList(compressImages, originImages);
            nineGridLayout.setIsShowAll(true);
        } else {
            nineGridLayout.setVisibility(View.GONE);
        }

        // The tap is ignored when the share bean has no jump. Otherwise the jump's type, page and
        // name are passed to startByJumpType, with empty strings for the other two arguments.
        holder.getView(R.id.viewShareContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                azthGoodsDetailShareBean.JumpBean jumpBean = shareBean.getJump();
                if (jumpBean == null) {
                    return;
                }

                azthPageManager.dispatchRoute(mContext, jumpBean.getType(), jumpBean.getPage(), "", jumpBean.getName(), "");
            }
        });
    }

    /**
     * 喜欢模块
     */
    public final void bindLikeHead(azthViewHolder holder, azthDetailLikeHeadModuleEntity entity) {
        // The like-section header has no content to bind. Only its visibility follows the view
        // state.
        if (entity == null) {
            return;
        }
        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
        } else {

            setItemVisible(holder, true);
        }
    }

    /**
     * 商品详情图片
     */
    public final void bindImageHead(azthViewHolder holder, azthDetailImgHeadModuleEntity entity) {
        // Header above the detail images, with an expand and collapse toggle. Its label and arrow
        // reflect the entity's show-image flag.
        View headView = holder.getView(R.id.view_goods_detail_img_head);
        TextView textView = holder.getView(R.id.look_more_details);

        if (entity == null) {
            return;
        }

        if (headView == null) {
            return;
        }

        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        } else {
            setItemVisible(holder, true);
        }

        // The flag is captured at bind time. This works because toggleImageExpand calls
        // notifyDataSetChanged, so the header is rebound and re-captures the new value after every
        // tap.
        final boolean isShowImg = entity.isM_isShowImg();
        if (isShowImg) {
            textView.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.azthic_detail_up);
            // A drawable set through setCompoundDrawables needs explicit bounds. Without
            // setBounds, the arrow would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.azthic_detail_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleImageExpand(!isShowImg);
            }
        });
    }

    /**
     * 商品详情图片
     */
    public final void bindImage(azthViewHolder holder, azthDetailImgModuleEntity entity) {
        // Single detail image. It is hidden or shown according to the view state that
        // toggleImageExpand writes.
        if (entity == null) {
            return;
        }
        ImageView imageView = holder.getView(R.id.commodity_details_pic_iv);
        if (imageView == null) {
            return;
        }
        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        } else {
            setItemVisible(holder, true);
        }
        String imgUrl = entity.getM_img();
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
            if (imgUrl.startsWith("//")) {
                imgUrl = "http:" + imgUrl;
            } else {
                imgUrl = "http://" + imgUrl;
            }
        }
        azthImageLoader.loadImage(mContext, imageView, imgUrl, R.drawable.ic_pic_default);
    }

    /**
     * 图表
     */
    public final void bindChart(azthViewHolder holder, azthDetailChartModuleEntity entity) {
        // Price-history line chart. It is drawn once per holder, and only when the sales record
        // list has entries.
        azthHLineChart chart = holder.getView(R.id.chart_line);
        if (entity == null || chart == null) {
            return;
        }

        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        }

        azthGoodsHistoryEntity historyEntity = entity.getM_entity();
        if (historyEntity == null) {
            return;
        }
        List<azthGoodsHistoryEntity.SalesRecordBean> salesRecordList = historyEntity.getSales_record();

        if (salesRecordList == null || salesRecordList.size() == 0) {
            return;
        }

        // The chart tag records the view type already drawn. A match means the data is already
        // set, so repeat binds during scrolling do not rebuild the chart.
        if (chart.getTag() instanceof Integer && ((Integer) chart.getTag()).intValue() == entity.getViewType()) {
            //加载过了
            return;
        }

        setItemVisible(holder, true);

        // Collects the max and min of the parsed end prices while building entries. For prices
        // 19.9, 15 and 17, max is 19.9 and min is 15.
        List<Entry> list = new ArrayList<>();
        // maxPrice starts at 0, so the reported max is never below 0. minPrice is seeded from the
        // first record instead, so a 0 start does not pin the minimum.
        float maxPrice = 0;
        float minPrice = 0;
        for (int i = 0; i < salesRecordList.size(); i++) {
            azthGoodsHistoryEntity.SalesRecordBean recordBean = salesRecordList.get(i);
            float salesPrice = azthFloatUtils.parseFloat(recordBean.getItemendprice());
            maxPrice = Math.max(salesPrice, maxPrice);

            if (i == 0) {
                minPrice = salesPrice;
            } else {
                minPrice = Math.min(salesPrice, minPrice);
            }

            // The x position depends on the count. With six or more records, x runs 0 to n-1; with
            // fewer, it runs 1 to n. For example three records are plotted at 1, 2 and 3. The
            // record itself rides along as entry data.
            Entry entry = new Entry(salesRecordList.size() >= 6 ? i : i + 1, salesPrice);
            entry.setData(recordBean);
            list.add(entry);
        }

        // The tag is set before setData, together with the goods type and price range.
        chart.setTag(entity.getViewType());
        chart.setData(list, goodsType, maxPrice, minPrice);
    }

    /**
     * 排行
     */
    public final void bindRank(azthViewHolder holder, azthDetailRankModuleEntity entity) {
        // Category ranking row. It is visible only when the rank entity reports a subdivision.
        LinearLayout viewLayout = holder.getView(R.id.view_rank);
        TextView rankTypeText = holder.getView(R.id.tv_rank_type);
        TextView rankNumText = holder.getView(R.id.tv_rank_num);
        azthRoundGradientTextView2 lookView = holder.getView(R.id.tv_rank_look);

        if (entity == null || viewLayout == null) {
            return;
        }

        // Both branches collapse the item first. It is re-shown below only when a rank entity
        // exists and is_subdivision is not 0, so a bind with is_subdivision 0 leaves it collapsed.
        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        } else {
            setItemVisible(holder, false);
        }

        azthRankGoodsDetailEntity rankEntity = entity.getRankGoodsDetailEntity();
        if (rankEntity == null || rankEntity.getIs_subdivision() == 0) {
            return;
        }
        setItemVisible(holder, true);

        viewLayout.setVisibility(View.VISIBLE);
        rankTypeText.setText(rankEntity.getSubdivision_name() + "类别");
        rankNumText.setText(azthStringUtils.nonNull(rankEntity.getSubdivision_rank()));
        // The rank page is opened with the subdivision id and name. nonNull is applied to both
        // before they are passed to startRankPage.
        lookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openGoodsHotList(mContext, azthStringUtils.nonNull(rankEntity.getSubdivision_id()), azthStringUtils.nonNull(rankEntity.getSubdivision_name()));
            }
        });
    }

    /**
     * 店铺信息
     */
    public final void bindShopInfo(azthViewHolder holder, azthDetailShopInfoModuleEntity entity) {

        // Shop card with the shop icon, the name, three score rows and a go-to-store button. Which
        // score views and button appear depends on goodsType and the shop id.
        ImageView photoView = holder.getView(R.id.commodity_details_store_photo);
        TextView nameText = holder.getView(R.id.commodity_details_store_name);
        TextView typeText = holder.getView(R.id.commodity_details_store_type);
        TextView goView = holder.getView(R.id.commodity_details_goto_store);
        ImageView levelImage = holder.getView(R.id.commodity_details_store_lv);


        View evaluateLayout = holder.getView(R.id.ll_shop_evaluate);
        TextView evaluateDes1Text = holder.getView(R.id.shop_evaluate_des1);
        TextView evaluateDes2Text = holder.getView(R.id.shop_evaluate_des2);
        TextView evaluateDes3Text = holder.getView(R.id.shop_evaluate_des3);
        azthShopScoreTextView evaluate1Text = holder.getView(R.id.shop_evaluate_1);
        azthShopScoreTextView evaluate2Text = holder.getView(R.id.shop_evaluate_2);
        azthShopScoreTextView evaluate3Text = holder.getView(R.id.shop_evaluate_3);

        azthShopScoreTextView pddEvaluate1Text = holder.getView(R.id.tv_shop_evaluate_1);
        azthShopScoreTextView pddEvaluate2Text = holder.getView(R.id.tv_shop_evaluate_2);
        azthShopScoreTextView pddEvaluate3Text = holder.getView(R.id.tv_shop_evaluate_3);

        TextView saleNumText = holder.getView(R.id.commodity_details_store_des);
        if (photoView == null || entity == null) {
            return;
        }
        if (entity.getView_state() == hiddenState) {
            setItemVisible(holder, false);
            return;
        }
        setItemVisible(holder, true);

        // The score block starts hidden and is turned on only by one of the two score branches
        // below, so a shop with neither kind of score shows none.
        evaluateLayout.setVisibility(View.GONE);
        // goodsType 2 shows the fixed level icon, and every other type hides it.
        if (goodsType == 2) {
            levelImage.setVisibility(View.VISIBLE);
            levelImage.setImageResource(R.drawable.azthicon_shop_tmall);
        } else {
            levelImage.setVisibility(View.GONE);
        }

        // When the dsr score is present, the three standard score views show the dsr, service and
        // ship scores with a fixed highlight color.
        if (!TextUtils.isEmpty(entity.getM_dsrScore())) {

            evaluateLayout.setVisibility(View.VISIBLE);
            evaluate1Text.setTaobaoScore(azthStringUtils.nonNull(entity.getM_dsrScore()), "#e13e4c");
            evaluate2Text.setTaobaoScore(azthStringUtils.nonNull(entity.getM_serviceScore()), "#e13e4c");
            evaluate3Text.setTaobaoScore(azthStringUtils.nonNull(entity.getM_shipScore()), "#e13e4c");
        }

        azthImageLoader.loadImage(mContext, photoView, entity.getM_storePhoto(), entity.getM_shopIcon_default());
        nameText.setText(entity.getM_shopName());
        typeText.setText("");

        // The store button is hidden for goodsType 4, 22 or 25, for an empty shop id, and for a
        // shop id equal to the fixed string compared here. It is shown in every other case.
        String shopId = entity.getM_shopId();
        if (goodsType == 4 || TextUtils.isEmpty(shopId)
                || TextUtils.equals(shopId, "0000000000") || goodsType == 22 || goodsType == 25) {
            goView.setVisibility(View.GONE);
        } else {
            goView.setVisibility(View.VISIBLE);
        }

        // For goodsType 4 with a description grade, the standard score views are hidden, the fixed
        // labels and pddEvaluate grade views are used instead, and the sales count is shown with a
        // fixed prefix.
        if (goodsType == 4 && !TextUtils.isEmpty(entity.getM_desc_txt())) {
            evaluateLayout.setVisibility(View.VISIBLE);
            evaluateDes1Text.setText("描述相符");
            evaluateDes2Text.setText("服务态度");
            evaluateDes3Text.setText("物流服务");
            evaluate1Text.setVisibility(View.GONE);
            evaluate2Text.setVisibility(View.GONE);
            evaluate3Text.setVisibility(View.GONE);
            pddEvaluate1Text.setPddScoreGrade(entity.getM_desc_txt());
            pddEvaluate2Text.setPddScoreGrade(entity.getM_serv_txt());
            pddEvaluate3Text.setPddScoreGrade(entity.getM_lgst_txt());
            saleNumText.setVisibility(View.VISIBLE);
            saleNumText.setText(String.format("已拼%s", entity.getM_sales_num()));
        }

        // Restricted mode is checked after the rules above, so it always wins and hides the store
        // button.
        if (azthAppConfigManager.getInstance().isRestrictedMode()) {
            goView.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden. A hidden view receives no taps, so
        // no event fires.
        goView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailListener != null) {
                    detailListener.onStoreClick();
                }
            }
        });
    }

    /**
     * Can be set at any time, because every callback site reads the field when the event happens.
     */
    public void setOnDetailListener(OnDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Hiding sets GONE and also shrinks the item to 0×0. A GONE item would otherwise still keep
     * its layout size in the list. Showing restores MATCH_PARENT width and WRAP_CONTENT height.
     */
    public final void setItemVisible(final azthViewHolder holder, boolean
        isShow) {

        // The item's layout params must be RecyclerView.LayoutParams. inflateViewHolder inflates
        // with the parent RecyclerView, so holders created here get them. The params object is
        // changed in place, without a setLayoutParams call.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (isShow) {
            //显示
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            holder.itemView.setVisibility(View.GONE);
            ((RecyclerView.LayoutParams) params).height = 0;
            ((RecyclerView.LayoutParams) params).width = 0;
        }
    }

    /**
     * Order matters here. The style's finder must run first, because it fills the shared view
     * fields and wires their buttons. The five bind steps then read those fields, and running them
     * first would use null or stale views from a previous head holder.
     */
    public final void bindHeadInfoHolder(azthViewHolder holder, azthDetailHeadInfoModuleEntity entity) {

        if (entity == null) {
            return;
        }

        switch (headStyle) {
            case 1:
                bindHeadViewsStyle1(holder.itemView);
                break;
            case 2:
                bindHeadViewsStyle2(holder.itemView);
                break;
            case 3:
                bindHeadViewsStyle3(holder.itemView);
                break;
            case 4:
                bindHeadViewsStyle4(holder.itemView);
                break;
            case 99:
                bindHeadViewsStyle99(holder.itemView);
                break;
            default:
                bindHeadViewsDefault(holder.itemView);
                break;
        }
        // Title, price and tags come first, then commission, introduce text, the coupon card and
        // the price-comparison hint. Each step reads only the fields its finder filled.
        bindHeadInfo(entity);
        bindCommission(entity);
        bindIntroduce(entity);
        bindCouponSection(entity);
        bindPredictHint(entity);
    }

    /**
     * Changes only later binds. Views already bound keep their labels until they are bound again.
     */
    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Marks the goods as group-buy (code 1003), which changes the price label text in every price
     * style.
     */
    public void setGroupBuyType() {
        this.goodsType = 1003;
    }

    /**
     * Head style 0 (and unlisted styles): standard head views, upgrade row, discount coupon views,
     * introduce block and comparison hint row.
     */
    public final void bindHeadViewsDefault(View rootView) {
        findHeadViews(rootView);
        findUpgradeViews(rootView);
        findCouponViews(rootView);
        introduceText = rootView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = rootView.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBijiaRoot(rootView);
    }

    /**
     * Head style 1: the same as the default, except that it uses the style-1 coupon card, which
     * bindCouponStyle2 fills.
     */
    public final void bindHeadViewsStyle1(View rootView) {
        findHeadViews(rootView);
        findUpgradeViews(rootView);
        findCouponViewsStyle1(rootView);
        introduceText = rootView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = rootView.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBijiaRoot(rootView);
    }

    /**
     * Head style 2 uses the style-2 head, upgrade and coupon finders. findHeadViewsStyle2 does not
     * look up estimateBrokerageText, which matches bindPriceStyleB never touching it.
     */
    public final void bindHeadViewsStyle2(View rootView) {
        findHeadViewsStyle2(rootView);
        findUpgradeViewsStyle2(rootView);
        findCouponViewsStyle2(rootView);
        introduceText = rootView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = rootView.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBijiaRoot(rootView);
    }

    /**
     * Head style 3 is the only style that looks up the subsidy row views, so only it can show the
     * subsidy in bindPriceStyleC.
     */
    public final void bindHeadViewsStyle3(View rootView) {
        subsidyView = rootView.findViewById(R.id.view_subsidy);
        commissionLeftText = rootView.findViewById(R.id.tv_commission_left);
        subsidyPriceText = rootView.findViewById(R.id.tv_subsidy_price);
        commissionRightText = rootView.findViewById(R.id.tv_commission_right);

        findHeadViews(rootView);
        findUpgradeViews(rootView);
        findCouponViews(rootView);

        introduceText = rootView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = rootView.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBijiaRoot(rootView);
    }

    /**
     * Head style 4 finds the same views as the default style. It is bound with bindPriceStyleC
     * without the subsidy and with bindCouponStyle1.
     */
    public final void bindHeadViewsStyle4(View rootView) {
        findHeadViews(rootView);
        findUpgradeViews(rootView);
        findCouponViews(rootView);

        introduceText = rootView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = rootView.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBijiaRoot(rootView);
    }

    /**
     * Head style 99 uses the style-1 card views without a preset listener. bindExchangeCoupon then
     * sets the button action on every bind.
     */
    public final void bindHeadViewsStyle99(View rootView) {
        findHeadViews(rootView);
        findUpgradeViews(rootView);
        findCouponViewsStyle3(rootView);

        introduceText = rootView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = rootView.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBijiaRoot(rootView);
    }

    /**
     * Uses a two-column grid in which only TYPE_GRID goods take one column, two per row. Every
     * detail module, linear card and other type spans both columns, and an empty list also reports
     * a full span.
     */
    @Override
    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getData() == null || getData().size() == 0) {
                    return 2;
                }
                if (getItemViewType(position) == azthSearchResultCommodityAdapter.TYPE_GRID) {
                    return 1;
                }
                return 2;
            }
        });
    }

    /**
     * For waterfall layouts, only grid goods and ads sit in a column. Everything else, including
     * every detail module, spans the full width.
     */
    @Override
    public boolean isWaterfallFullSpan(int viewType) {
        return viewType != azthSearchResultCommodityAdapter.TYPE_GRID && viewType != azthSearchResultCommodityAdapter.TYPE_AD;
    }

    /**
     * Replaces any earlier decorations with one that spaces only goods items, so the detail
     * modules sit flush with no gaps.
     */
    @Override
    public azthGoodsItemDecoration applyItemDecoration(RecyclerView recyclerView) {
        // Removes from the last index down, so each removal leaves the indexes still to be removed
        // unchanged.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        azthWaterfallGoodsItemDecoration decoration = new azthWaterfallGoodsItemDecoration(mContext, 0) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Positions that are unknown or past the adapter's count get zero offsets. This
                // guards lookups during item removal animations.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || position >= azthGoodsDetailAdapter.this.getItemCount()) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int viewType = azthGoodsDetailAdapter.this.getItemViewType(position);
                // Linear, grid and ad items get the waterfall decoration's normal spacing, and
                // every detail module type gets zero.
                if (viewType == azthSearchResultCommodityAdapter.TYPE_LINEAR
                        || viewType == azthSearchResultCommodityAdapter.TYPE_GRID
                        || viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
                    super.getItemOffsets(outRect, view, parent, state);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        };
        recyclerView.addItemDecoration(decoration);
        return decoration;
    }

    /**
     * Looks up the shared head views used by every style except 2. It includes
     * estimateBrokerageText, which styles A and C show or hide.
     */
    public final void findHeadViews(View rootView) {

        blackPriceView = rootView.findViewById(R.id.view_black_price);
        blackPriceText = rootView.findViewById(R.id.tv_black_price);

        scoreTagText = rootView.findViewById(R.id.tv_detail_score_tag);

        bannerImage = rootView.findViewById(R.id.iv_goods_info_banner);

        nameText = rootView.findViewById(R.id.commodity_details_name);
        quanhouPriceText = rootView.findViewById(R.id.commodity_details_quanhou_price);
        estimateBrokerageText = rootView.findViewById(R.id.commodity_details_estimate_brokerage);
        originalPriceText = rootView.findViewById(R.id.commodity_details_original_price);
        sellNumText = rootView.findViewById(R.id.commodity_details_sell_num);
        priceDesText = rootView.findViewById(R.id.commodity_details_price_des0);

        lijinTagText = rootView.findViewById(R.id.tv_detail_lijin_tag);
        tagRecycler = rootView.findViewById(R.id.rv_goods_tag);
    }

    /**
     * Head style 2 lookup. It has no estimateBrokerageText because bindPriceStyleB does not use
     * it.
     */
    public final void findHeadViewsStyle2(View rootView) {
        scoreTagText = rootView.findViewById(R.id.tv_detail_score_tag);

        blackPriceView = rootView.findViewById(R.id.view_black_price);
        blackPriceText = rootView.findViewById(R.id.tv_black_price);

        bannerImage = rootView.findViewById(R.id.iv_goods_info_banner);

        quanhouPriceText = rootView.findViewById(R.id.commodity_details_quanhou_price);
        sellNumText = rootView.findViewById(R.id.commodity_details_sell_num);
        originalPriceText = rootView.findViewById(R.id.commodity_details_original_price);
        nameText = rootView.findViewById(R.id.commodity_details_name);

        priceDesText = rootView.findViewById(R.id.commodity_details_price_des0);

        lijinTagText = rootView.findViewById(R.id.tv_detail_lijin_tag);
        tagRecycler = rootView.findViewById(R.id.rv_goods_tag);
    }

    /**
     * Binds the parts every head style shares: the banner, score tag, black price and tag list. It
     * then sends title and price to the A, B or C variant by headStyle. Styles 3 and 4 both use C,
     * with the subsidy row on for 3 and off for 4.
     */
    public final void bindHeadInfo(azthDetailHeadInfoModuleEntity entity) {

        String name = entity.getM_tittle();
        String originalPrice = entity.getM_originalPrice();
        String actualPrice = entity.getM_realPrice();
        String brokerage = entity.getM_brokerage();
        String shareBrokerage = entity.getM_shareBrokerage();
        String salesNum = entity.getM_salesNum();

        String tagText = entity.getM_scoreTag();
        String blackPrice = entity.getM_blackPrice();
        String presellPriceText = entity.getM_flag_presell_price_text();
        String subsidyPrice = entity.getSubsidy_price();
        String adRewardPriceShow = entity.getM_ad_reward_show();
        String adRewardPrice = entity.getM_ad_reward_price();
        entity.getSubsidy_amount();

        final boolean isBillionSub = entity.isM_isBillionSubsidy();


        // The banner is bound with the current goodsType. bindBannerClick returns early and leaves
        // the banner alone when the config switch or image is missing.
        bindBannerClick(bannerImage, goodsType);

        if (TextUtils.isEmpty(tagText)) {
            scoreTagText.setVisibility(View.GONE);
        } else {
            scoreTagText.setVisibility(View.VISIBLE);
            scoreTagText.setText(tagText);
        }

        // The black price row is hidden for an empty value or exactly "0". Any other string,
        // including "0.00", is shown with the currency sign.
        if (TextUtils.isEmpty(blackPrice) || TextUtils.equals(blackPrice, "0")) {
            blackPriceView.setVisibility(View.GONE);
        } else {
            blackPriceView.setVisibility(View.VISIBLE);
            blackPriceText.setText(azthStringUtils.nonNull("￥" + blackPrice));
        }

        lijinTagText.setVisibility(View.GONE);

        // The tag list hides when it is null or empty. A new layout manager and adapter are set on
        // every bind, so the list always reflects this entity's tags.
        if (entity.getM_tag_list() == null || entity.getM_tag_list().isEmpty()) {
            tagRecycler.setVisibility(View.GONE);
        } else {
            tagRecycler.setVisibility(View.VISIBLE);
        }

        tagRecycler.setLayoutManager(new FlexboxLayoutManager(mContext));
        tagRecycler.setAdapter(new azthGoodsTagAdapter(entity.getM_tag_list()));

        switch (headStyle) {
            case 2:
                bindPriceStyleB(presellPriceText, name, originalPrice, actualPrice, brokerage, shareBrokerage, salesNum, isBillionSub);
                break;
            case 3:
                bindPriceStyleC(presellPriceText, name, originalPrice, actualPrice, brokerage, shareBrokerage, salesNum, true, subsidyPrice, adRewardPriceShow, adRewardPrice, isBillionSub);
                break;
            case 4:
                bindPriceStyleC(presellPriceText, name, originalPrice, actualPrice, brokerage, shareBrokerage, salesNum, false, subsidyPrice, adRewardPriceShow, adRewardPrice, isBillionSub);
                break;
            default:
                bindPriceStyleA(presellPriceText, name, originalPrice, actualPrice, brokerage, shareBrokerage, salesNum, isBillionSub);
                break;
        }
    }

    /**
     * Price style A: a full title with badges, the plain price number, a strikethrough original
     * price, a sales or discount line, and an estimated earnings line.
     */
    public final void bindPriceStyleA(String presellPriceText, final String name, String originalPrice, String actualPrice, String brokerage, String shareBrokerage, String salesNum, boolean isBillionSub) {

        SpannableString ss2 = azthString2SpannableStringUtil.buildTitle(mContext, azthStringUtils.nonNull(name), goodsType, isBillionSub);

        nameText.setText(ss2);

        quanhouPriceText.setText(azthStringUtils.nonNull(actualPrice));

        // The label priority is: presell text if present, then the discount wording for goodsType
        // 9, then the group-buy wording for 1003, then the default after-coupon label.
        if (priceDesText != null) {
            //预售
            if (!TextUtils.isEmpty(presellPriceText)) {
                priceDesText.setText(presellPriceText);
            } else if (goodsType == 9) {
                priceDesText.setText("折后");
            } else if (goodsType == 1003) {
                priceDesText.setText("拼购价");
            } else {
                priceDesText.setText("券后价");
            }
        }
        // STRIKE_THRU_TEXT_FLAG is set with setFlags on the view's paint. The paint keeps its
        // other flags and gains the strikethrough flag.
        originalPriceText.setText(azthStringUtils.nonNull("￥" + originalPrice));
        originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // goodsType 9 reuses the sales number as a discount figure. For example "8.5" shows as
        // "8.5折". goodsType 11 hides the line, and other types show the count with the
        // grabbed-count suffix.
        if (goodsType == 9) {
            //折扣价不显示销量+展示折扣字段
            sellNumText.setText(azthStringUtils.nonNull(String.format("%s折", salesNum)));
        } else if (goodsType == 11) {
            sellNumText.setVisibility(View.GONE);
        } else {
            sellNumText.setText(azthStringUtils.nonNull(String.format("%s人已抢", salesNum)));
        }

        // The earnings line appears only when the parsed share brokerage is above 0. For example
        // "0" or "0.00" hides it, while "1.20" shows it with the configured prefix and "￥".
        final double doubleShareBrokerage = azthStringUtils.toDouble(shareBrokerage);
        if (doubleShareBrokerage > 0) {
            String fanPriceText = azthStringUtils.nonNull(azthAppConfigManager.getInstance().getAppCfg().getFan_price_text());
            estimateBrokerageText.setVisibility(View.VISIBLE);
            // When text customization is on and provides an earn label, that label replaces the
            // configured prefix and the currency sign.
            if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getEarnText())) {
                estimateBrokerageText.setText(azthTextCustomizedManager.getEarnText() + shareBrokerage);
            } else {
                estimateBrokerageText.setText(fanPriceText + "￥" + shareBrokerage);
            }
        } else {
            estimateBrokerageText.setVisibility(View.GONE);
        }

        // Restricted mode is applied last, so it hides the earnings line even after the branch
        // above showed it.
        if (azthAppConfigManager.getInstance().isRestrictedMode()) {
            estimateBrokerageText.setVisibility(View.GONE);//隐藏预估收益
        }

        // A long press sends the raw title, not the badge-decorated text, to onTextClick.
        // Returning true consumes the press.
        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (detailListener != null) {
                    detailListener.onTextClick(name);
                }

                return true;
            }
        });
    }

    /**
     * Price style B: compact title, a price with the currency sign sized 12 sp and the amount 24
     * sp, and a shorter after-coupon label. It shows no earnings line.
     */
    public final void bindPriceStyleB(String presellPriceText, final String name, String originalPrice, String actualPrice, String brokerage, String shareBrokerage, String salesNum, boolean isBillionSub) {

        SpannableString ss2 = azthString2SpannableStringUtil.buildCompactTitle(mContext, azthStringUtils.nonNull(name), goodsType, isBillionSub);

        nameText.setText(ss2);

        // The currency sign is always prefixed, which keeps the text at least one character long,
        // as setSizedText needs.
        setSizedText(quanhouPriceText, "￥" + azthStringUtils.nonNull(actualPrice), 12, 24);

        if (priceDesText != null) {
            //预售
            if (!TextUtils.isEmpty(presellPriceText)) {
                priceDesText.setText(presellPriceText);
            } else if (goodsType == 9) {
                priceDesText.setText("折后");
            } else if (goodsType == 1003) {
                priceDesText.setText("拼购价");
            } else {
                priceDesText.setText("券后");
            }
        }

        originalPriceText.setText(azthStringUtils.nonNull("￥" + originalPrice));
        originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (goodsType == 9) {
            //折扣价不显示销量+展示折扣字段
            sellNumText.setText(azthStringUtils.nonNull(String.format("%s折", salesNum)));
        } else if (goodsType == 11) {
            sellNumText.setVisibility(View.GONE);
        } else {
            sellNumText.setText(azthStringUtils.nonNull(String.format("%s人已抢", salesNum)));
        }

        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (detailListener != null) {
                    detailListener.onTextClick(name);
                }
                return true;
            }
        });
    }

    /**
     * Price style C works like style A but has an "original price" prefix and a sold-count line.
     * When isShowStyle2 is true, it can split earnings into a commission part and a subsidy part
     * shown in the subsidy row.
     */
    public final void bindPriceStyleC(String presellPriceText, final String name, String originalPrice, String actualPrice, String brokerage, String shareBrokerage, String salesNum, boolean isShowStyle2, String subsidyPrice, String adRewardShow, String adRewardPrice, boolean isBillionSub) {
        SpannableString ss2 = azthString2SpannableStringUtil.buildTitle(mContext, azthStringUtils.nonNull(name), goodsType, isBillionSub);

        nameText.setText(ss2);

        quanhouPriceText.setText(azthStringUtils.nonNull(actualPrice));

        if (priceDesText != null) {
            //预售
            if (!TextUtils.isEmpty(presellPriceText)) {
                priceDesText.setText(presellPriceText);
            } else if (goodsType == 9) {
                priceDesText.setText("折后");
            } else if (goodsType == 1003) {
                priceDesText.setText("拼购价");
            } else {
                priceDesText.setText("券后价");
            }
        }


        // Adds the original-price prefix ahead of the "￥" amount. Style A shows the amount alone.
        originalPriceText.setText("原价" + azthStringUtils.nonNull("￥" + originalPrice));
        originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (goodsType == 9) {
            //折扣价不显示销量+展示折扣字段
            sellNumText.setText(azthStringUtils.nonNull(String.format("%s折", salesNum)));
        } else if (goodsType == 11) {
            sellNumText.setVisibility(View.GONE);
        } else {
            sellNumText.setText(azthStringUtils.nonNull(String.format("已售 %s", salesNum)));
        }

        final double doubleShareBrokerage;
        final double doubleSubsidyPrice;

        doubleShareBrokerage = azthStringUtils.toDouble(shareBrokerage);
        doubleSubsidyPrice = azthStringUtils.toDouble(subsidyPrice);

        String fanPriceText = azthStringUtils.nonNull(azthAppConfigManager.getInstance().getAppCfg().getFan_price_text());

        // The plain earnings line is used when the subsidy row is off, or when the subsidy is 0 or
        // less and adRewardShow is not "9". The subsidy row is hidden only when isShowStyle2 is
        // true, because subsidyView is null for head style 4.
        if (!isShowStyle2 || (doubleSubsidyPrice <= 0 && !TextUtils.equals(adRewardShow, "9"))) {
            //隐藏补贴
            if (isShowStyle2) {
                subsidyView.setVisibility(View.GONE);
            }

            if (doubleShareBrokerage > 0) {
                estimateBrokerageText.setVisibility(View.VISIBLE);
                if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getEarnText())) {
                    estimateBrokerageText.setText(azthTextCustomizedManager.getEarnText() + shareBrokerage);
                } else {
                    estimateBrokerageText.setText(fanPriceText + "￥" + shareBrokerage);
                }
            } else {
                estimateBrokerageText.setVisibility(View.GONE);
            }
        } else if (isShowStyle2) {
            estimateBrokerageText.setVisibility(View.GONE);
            subsidyView.setVisibility(View.VISIBLE);

            // The split is done in decimal money arithmetic. With share 10.00, subsidy 3.00, ad
            // reward 2.00 and adRewardShow "9", the left part is 10.00 − 3.00 − 2.00 = 5.00 and
            // the shown subsidy is 2.00 + 3.00 = 5.00. Without "9", they are 7.00 and 3.00.
            String leftPrice = azthBigDecimalMoneyUtils.subtract(shareBrokerage, subsidyPrice);
            String showAdRewardPrice = subsidyPrice;
            if (TextUtils.equals(adRewardShow, "9")) {
                showAdRewardPrice = azthBigDecimalMoneyUtils.add(adRewardPrice, subsidyPrice);
                leftPrice = azthBigDecimalMoneyUtils.subtract(leftPrice, adRewardPrice);
            }

            commissionLeftText.setText(azthStringUtils.nonNull("¥" + leftPrice));
            commissionRightText.setText(azthStringUtils.nonNull(fanPriceText));
            subsidyPriceText.setText(azthStringUtils.nonNull("¥" + showAdRewardPrice));
        }

        // Restricted mode hides both earnings displays after all the branches above. The subsidy
        // row is touched only when it was looked up.
        if (azthAppConfigManager.getInstance().isRestrictedMode()) {
            if (isShowStyle2) {
                subsidyView.setVisibility(View.GONE);//隐藏补贴
            }
            estimateBrokerageText.setVisibility(View.GONE);//隐藏预估收益
        }

        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (detailListener != null) {
                    detailListener.onTextClick(name);
                }
                return true;
            }
        });
    }

    /**
     * Prepares the upgrade-earn texts. When customization supplies a commission label, every
     * occurrence of the commission word in the message is replaced with it. The result then goes
     * to the style-2 or the default binder.
     */
    public final void bindCommission(azthDetailHeadInfoModuleEntity entity) {
        String moneyStr = entity.getM_moneyStr();
        String msgStr = entity.getM_msgStr();
        String nativeUrl = entity.getM_nativeUrl();

        if (!TextUtils.isEmpty(msgStr) && azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getCommissionText())) {
            msgStr = msgStr.replace("佣金", azthTextCustomizedManager.getCommissionText());
        }
        switch (headStyle) {
            case 2:
                bindUpgradeEarnStyle2(moneyStr, msgStr, nativeUrl);
                break;
            default:
                bindUpgradeEarn(moneyStr, msgStr, nativeUrl);
                break;
        }
    }

    /**
     * 升级赚
     */
    public final void bindUpgradeEarn(String moneyStr, String msgStr, final String nativeUrl) {

        // The row shows only when the goods config enables upgrade earn (value 1) and the money
        // text, message and native URL are all non-empty. Any missing value hides it. Tapping
        // opens the native page for that URL.
        moneyStr = azthStringUtils.nonNull(moneyStr);
        msgStr = azthStringUtils.nonNull(msgStr);

        if (azthAppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn() == 1) {
            if (TextUtils.isEmpty(moneyStr) || TextUtils.isEmpty(msgStr) || TextUtils.isEmpty(nativeUrl)) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeDesText.setText(msgStr);
                gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        azthPageManager.startNativePage(mContext, nativeUrl);
                    }
                });
            }
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Head style 2 path, with the same show rules and the same native-page tap as bindUpgradeEarn.
     */
    public final void bindUpgradeEarnStyle2(String moneyStr, String msgStr, final String nativeUrl) {

        moneyStr = azthStringUtils.nonNull(moneyStr);
        msgStr = azthStringUtils.nonNull(msgStr);

        if (azthAppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn() == 1) {
            if (TextUtils.isEmpty(moneyStr) || TextUtils.isEmpty(msgStr) || TextUtils.isEmpty(nativeUrl)) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeDesText.setText(msgStr);
                gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        azthPageManager.startNativePage(mContext, nativeUrl);
                    }
                });
            }
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the introduce text, shows it with or without the recommendation prefix, and forwards
     * a tap with the full shown text.
     */
    public final void bindIntroduce(azthDetailHeadInfoModuleEntity entity) {
        String beautifyIntroduce = entity.getM_introduceDes();
        String realIntroduce = entity.getM_flag_introduce();

        // The real introduce text replaces the prepared one unless it is empty or exactly a single
        // newline.
        if (!TextUtils.isEmpty(realIntroduce) && !TextUtils.equals(realIntroduce, "\n")) {
            beautifyIntroduce = realIntroduce;
        }


        // A real introduce of exactly "\n" hides the block even when a prepared text exists. For
        // example prepared "good" with real "\n" is hidden, while prepared "good" with real ""
        // shows "good".
        if (TextUtils.isEmpty(beautifyIntroduce) || TextUtils.equals(realIntroduce, "\n")) {
            introduceLayout.setVisibility(View.GONE);
            return;
        }

        introduceLayout.setVisibility(View.VISIBLE);

        final String introduceContent;

        // Head style 4 shows the text as is. Other styles prefix the recommendation label and
        // build spans from it.
        if (headStyle == 4) {
            String originalText = azthStringUtils.nonNull(beautifyIntroduce);
            introduceContent = originalText;
            introduceText.setText(originalText);
        } else {
            beautifyIntroduce = azthStringUtils.nonNull("推荐理由：" + beautifyIntroduce);
            introduceContent = beautifyIntroduce;

            introduceText.setText(azthString2SpannableStringUtil.buildIntroduce(introduceContent));
        }
        // LinkMovementMethod makes clickable spans in the text respond to taps. Long click is
        // turned off, so only the plain click reaches onTextClick.
        introduceText.setMovementMethod(LinkMovementMethod.getInstance());
        introduceText.setLongClickable(false);
        introduceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (detailListener != null) {
                    detailListener.onTextClick(introduceContent);
                }
            }
        });
    }

    /**
     * Decides whether any coupon card is shown and sends the data to the card binder for the head
     * style: 1 uses bindCouponStyle2, 2 uses bindCouponStyle3, 3 uses bindCouponStyle4, 99 uses
     * bindExchangeCoupon, and the rest use bindCouponStyle1. Each binder reads the fields filled
     * by that style's coupon finder.
     */
    public final void bindCouponSection(azthDetailHeadInfoModuleEntity entity) {
        String couponMoney = entity.getM_price();
        String couponCreateTime = entity.getM_startTime();
        String couponLimitTime = entity.getM_endTime();
        String presellCouponTimeText = entity.getM_flag_presell_coupon_text();
        // The coupon label comes from the goods config. A missing config or an empty configured
        // name falls back to the fixed default label.
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        String couponName = "优惠券";
        if (goodsInfoCfgEntity != null) {
            couponName = goodsInfoCfgEntity.getGoodsinfo_coupon_name();
        }

        if (TextUtils.isEmpty(couponName)) {
            couponName = "优惠券";
        }
        int lijinFlag = entity.getIs_lijin();
        // Without the lijin flag, a coupon amount that parses to 0 or less hides the whole card.
        // With lijin set to 1, the card is shown whatever the amount.
        if (lijinFlag != 1 && azthStringUtils.toDouble(couponMoney) <= 0) {
            couponRootView.setVisibility(View.GONE);
            return;
        }

        // Restricted mode hides the card even when a coupon exists.
        boolean hideCoupon = azthAppConfigManager.getInstance().isRestrictedMode();
        if (hideCoupon) {
            couponRootView.setVisibility(View.GONE);
            return;
        }
        couponRootView.setVisibility(View.VISIBLE);
        switch (headStyle) {
            case 1:
                bindCouponStyle2(couponMoney, couponCreateTime, couponLimitTime, presellCouponTimeText, lijinFlag, couponName);
                break;
            case 2:
                bindCouponStyle3(couponMoney, couponCreateTime, couponLimitTime, presellCouponTimeText, lijinFlag, couponName);
                break;
            case 3:
                bindCouponStyle4(couponMoney, couponCreateTime, couponLimitTime, presellCouponTimeText, lijinFlag, couponName);
                break;
            case 99:
                bindExchangeCoupon(couponMoney, couponCreateTime, couponLimitTime, presellCouponTimeText, couponName);
                break;
            default:
                bindCouponStyle1(couponMoney, couponCreateTime, couponLimitTime, presellCouponTimeText, lijinFlag, couponName);
                break;
        }
    }

    /**
     * Discount-card binder for head styles 0 and 4. It sizes the card from the screen width, picks
     * the has-coupon or no-coupon layout, and fills the amount and expiry.
     */
    public final void bindCouponStyle1(String couponMoney, String couponCreateTime, String couponLimitTime, String presellCouponTimeText, int lijinFlag, String couponName) {

        // Height keeps a fixed ratio to the width minus 20 dp. On a 1080 px screen with 20 dp = 60
        // px, (1080 − 60) × 174 / 712 = 249 px after integer division.
        int couponHeight = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 20)) * 174 / 712;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);

        couponMoney = azthStringUtils.nonNull(couponMoney);
        // Lijin coupons always use the has-coupon layout with the fixed lijin label. Other coupons
        // use the configured name.
        if (lijinFlag == 1) {
            discountCouponLayout.setLayoutParams(layoutParams);
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponNoneLayout.setVisibility(View.GONE);
            couponHasDesText.setText("礼金券");
        } else {
            couponHasDesText.setText(azthStringUtils.nonNull(couponName));
            // Only the exact strings "0" and "" count as no coupon here. bindCouponSection has
            // already hidden amounts that parse to 0 or less when there is no lijin, so this
            // branch is reached mainly by those two strings.
            if (couponMoney.equals("0") || couponMoney.equals("")) {
                discountCouponNoneLayout.setLayoutParams(layoutParams);
                discountCouponLayout.setVisibility(View.GONE);
                discountCouponNoneLayout.setVisibility(View.VISIBLE);
                return;
            }
            discountCouponLayout.setLayoutParams(layoutParams);
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponNoneLayout.setVisibility(View.GONE);
        }

        discountCouponPriceText.setText(couponMoney);

        couponLimitTime = azthStringUtils.nonNull(couponLimitTime);
        String couponTimeNew2 = String.format("%s前使用", couponLimitTime);
        // A presell coupon text replaces the expiry line. Otherwise the line reads the limit time
        // plus the use-before suffix, and it is hidden when the limit time is empty.
        if (!TextUtils.isEmpty(presellCouponTimeText)) {
            //预售
            discountCouponTimeText.setText(presellCouponTimeText);
        } else {
            discountCouponTimeText.setVisibility(TextUtils.isEmpty(couponLimitTime) ? View.GONE : View.VISIBLE);
            discountCouponTimeText.setText(couponTimeNew2);
        }
    }

    /**
     * Coupon card for head style 1. It writes the amount and label into one price text and
     * switches the button between buy and claim wording.
     */
    public final void bindCouponStyle2(String couponMoney, String couponCreateTime, String couponLimitTime, String presellCouponTimeText, int lijinFlag, String couponName) {

        // Uses the same width basis with a 264 / 1038 ratio. On a 1080 px screen with 60 px of
        // margin, 1020 × 264 / 1038 = 259 px.
        int couponHeight = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 20)) * 264 / 1038;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);

        couponLayout1.setLayoutParams(layoutParams);
        couponTimeText1.setVisibility(View.VISIBLE);
        couponMoney = azthStringUtils.nonNull(couponMoney);
        if (lijinFlag == 1) {
            couponPriceText1.setText(couponMoney + "元礼金券");
        } else {
            // A non-lijin amount that parses to 0 or less shows the no-coupon wording, hides the
            // expiry and shows the buy-now button text. It then returns before the claim text is
            // set.
            double couponMoneyDouble = azthStringUtils.toDouble(couponMoney);
            if (couponMoneyDouble <= 0) {
                couponPriceText1.setText("暂无优惠券");
                couponTimeText1.setVisibility(View.GONE);
                couponGoText1.setText("立即购买");
                return;
            } else {
                couponPriceText1.setText(couponMoney + "元" + couponName);
            }
        }
        // The claim wording is set only on the has-coupon path. The button's login-gated
        // onCouponClick listener from findCouponViewsStyle1 is the same in both cases.
        couponGoText1.setText("立即领取");
        couponLimitTime = azthStringUtils.nonNull(couponLimitTime);
        String couponTimeNew = String.format("%s前使用", couponLimitTime);

        if (!TextUtils.isEmpty(presellCouponTimeText)) {
            //预售
            couponTimeText1.setText(presellCouponTimeText);
        } else {
            couponTimeText1.setVisibility(TextUtils.isEmpty(couponLimitTime) ? View.GONE : View.VISIBLE);
            couponTimeText1.setText(couponTimeNew);
        }
    }

    /**
     * Coupon card for head style 2. It switches between couponLayout2 and the no-coupon layout,
     * both already wired to onCouponClick.
     */
    public final void bindCouponStyle3(String couponMoney, String couponCreateTime, String couponLimitTime, String presellCouponTimeText, int lijinFlag, String couponName) {

        // Ratio 246 / 1041 of the width minus 20 dp. With 1020 px available, the height is 241 px.
        int couponHeight = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 20)) * 246 / 1041;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);

        couponLayout2.setLayoutParams(layoutParams);
        couponMoney = azthStringUtils.nonNull(couponMoney);

        couponLayout2.setVisibility(View.VISIBLE);
        noCouponLayout2.setVisibility(View.GONE);

        if (lijinFlag == 1) {
            // The description view is looked up inside couponLayout2 on every bind, rather than
            // read from the couponDesText field.
            TextView tvCouponDes = couponLayout2.findViewById(R.id.tv_coupon_des);
            tvCouponDes.setText("礼金券");
        } else {
            TextView tvCouponDes = couponLayout2.findViewById(R.id.tv_coupon_des);
            tvCouponDes.setText(azthStringUtils.nonNull(couponName));
            if (couponMoney.equals("0") || couponMoney.equals("")) {
                couponLayout2.setVisibility(View.GONE);
                noCouponLayout2.setVisibility(View.VISIBLE);
                return;
            }
        }
        // The has-coupon path shows the amount and the claim-coupon button text. The expiry line
        // follows the same presell or limit-time rules as the other cards.
        couponPriceText2.setText(azthStringUtils.nonNull(couponMoney));
        couponGoText2.setText("立即领券");

        couponLimitTime = azthStringUtils.nonNull(couponLimitTime);
        String couponTimeNew = String.format("%s前使用", couponLimitTime);
        if (!TextUtils.isEmpty(presellCouponTimeText)) {
            //预售
            couponTimeText2.setText(presellCouponTimeText);
        } else {
            couponTimeText2.setVisibility(TextUtils.isEmpty(couponLimitTime) ? View.GONE : View.VISIBLE);
            couponTimeText2.setText(couponTimeNew);
        }
    }

    /**
     * Discount-card binder for head style 3. It follows the same rules as bindCouponStyle1, but
     * with a different size ratio.
     */
    public final void bindCouponStyle4(String couponMoney, String couponCreateTime, String couponLimitTime, String presellCouponTimeText, int lijinFlag, String couponName) {

        // Width minus 24 dp, scaled by 80 / 351. On a 1080 px screen with 72 px of margin, 1008 ×
        // 80 / 351 = 229 px.
        int couponHeight = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 24)) * 80 / 351;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);

        couponMoney = azthStringUtils.nonNull(couponMoney);
        if (lijinFlag == 1) {
            discountCouponLayout.setLayoutParams(layoutParams);
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponNoneLayout.setVisibility(View.GONE);
            couponHasDesText.setText("礼金券");
        } else {
            couponHasDesText.setText(azthStringUtils.nonNull(couponName));
            if (couponMoney.equals("0") || couponMoney.equals("")) {
                discountCouponNoneLayout.setLayoutParams(layoutParams);
                discountCouponLayout.setVisibility(View.GONE);
                discountCouponNoneLayout.setVisibility(View.VISIBLE);
                return;
            }
            discountCouponLayout.setLayoutParams(layoutParams);
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponNoneLayout.setVisibility(View.GONE);
        }

        discountCouponPriceText.setText(couponMoney);

        couponLimitTime = azthStringUtils.nonNull(couponLimitTime);
        String couponTimeNew2 = String.format("%s前使用", couponLimitTime);
        if (!TextUtils.isEmpty(presellCouponTimeText)) {
            //预售
            discountCouponTimeText.setText(presellCouponTimeText);
        } else {
            discountCouponTimeText.setVisibility(TextUtils.isEmpty(couponLimitTime) ? View.GONE : View.VISIBLE);
            discountCouponTimeText.setText(couponTimeNew2);
        }

    }

    /**
     * Exchange card for head style 99. It sets its own button action each bind: with no amount,
     * the button buys directly through onCouponClick; otherwise it exchanges the amount through
     * onExchangeClick. Neither path goes through the login check.
     */
    public final void bindExchangeCoupon(String couponMoney, String couponCreateTime, String couponLimitTime, String presellCouponTimeText, String couponName) {

        // Uses the same 264 / 1038 ratio as bindCouponStyle2, which is 259 px on a 1080 px screen
        // with 60 px of margin.
        int couponHeight = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 20)) * 264 / 1038;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);

        couponLayout1.setLayoutParams(layoutParams);
        final String finalCouponMoney = azthStringUtils.nonNull(couponMoney);
        // An amount of exactly "0", or an empty one, shows the no-cash-coupon wording and a
        // buy-now action that raises onCouponClick, then returns.
        if (finalCouponMoney.equals("0") || TextUtils.isEmpty(finalCouponMoney)) {
            //没有金券
            couponPriceText1.setText("暂无现金券");
            couponTimeText1.setText("无需消耗余额可直接购买");
            couponGoText1.setText("立即购买");
            couponGoText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (detailListener != null) {
                        detailListener.onCouponClick();
                    }
                }
            });
            return;
        }
        // The exchange path shows the amount with the configured coupon name. The expiry line is
        // hidden when the limit time is empty.
        couponGoText1.setText("立即兑换");
        couponPriceText1.setText(finalCouponMoney + "元" + couponName);
        couponLimitTime = azthStringUtils.nonNull(couponLimitTime);
        String couponTimeNew = String.format("%s前使用", couponLimitTime);

        couponTimeText1.setVisibility(TextUtils.isEmpty(couponLimitTime) ? View.GONE : View.VISIBLE);
        couponTimeText1.setText(couponTimeNew);

        // The captured final amount string is passed to onExchangeClick, so the host receives the
        // same value the card displays.
        couponGoText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailListener != null) {
                    detailListener.onExchangeClick(finalCouponMoney);
                }
            }
        });
    }

    /**
     * When predict_status is 1 and goodsType is 1 or 2, this shows the low-commission comparison
     * hint with the normal earnings price. Every other case hides the hint row.
     */
    public final void bindPredictHint(azthDetailHeadInfoModuleEntity entity) {
        if (entity.getPredict_status() == 1) {
            //预估价
            if (goodsType != 2 && goodsType != 1) {
                bijiaRootView.setVisibility(View.GONE);
                return;
            }

            bijiaRootView.setVisibility(View.VISIBLE);

            String price = azthStringUtils.nonNull(entity.getNomal_fan_price());
            // The price is wrapped in a font-color tag, and Html.fromHtml turns that tag into a
            // colored span when the hint is set.
            String hintContent = String.format("该收益为低佣比价单，非比价应为<font color='#FF8307'>%s</font>元", price);
            defaultBrokerageText.setText(Html.fromHtml(hintContent));
        } else {
            bijiaRootView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the comparison hint row on every head bind and wires its tap. The tap opens the
     * configured comparison web page, and does nothing when the mine-page config has no cfg or an
     * empty page URL.
     */
    public final void bindBijiaRoot(View rootView) {
        bijiaRootView = rootView.findViewById(R.id.view_bijia_root);
        defaultBrokerageText = rootView.findViewById(R.id.tv_default_brokerage);

        bijiaRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthMinePageConfigEntityNew.CfgBean cfgBean = azthAppConfigManager.getInstance().getMinePageCfg().getCfg();
                if (cfgBean == null) {
                    return;
                }

                if (TextUtils.isEmpty(cfgBean.getOrder_bijia_page())) {
                    return;
                }
                azthPageManager.openH5(mContext, cfgBean.getOrder_bijia_page(), "");
            }
        });
    }

    /**
     * Stops playback on the last bound head pager. Before any head image item is bound, the field
     * is null and nothing happens.
     */
    public void stopVideo() {
        if (videoPager != null) {
            videoPager.onVideoStop();
        }
    }

    /**
     * Returns true as soon as any item's getView_type equals imgType. An empty list gives false.
     */
    public boolean hasImageItems() {
        for (azthCommodityInfoBean item : getData()) {
            if (item.getView_type() == imgType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the expand flag on image headers and shows or hides detail images, going from the top
     * of the list. It stops at the first like-section header, so goods listed after that section
     * are not touched. notifyDataSetChanged then rebinds everything, so bindImage collapses or
     * restores each image.
     */
    public void toggleImageExpand(boolean isShowImg) {
        List<azthCommodityInfoBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            azthCommodityInfoBean bean = list.get(i);
            // The entity is changed in place. set writes the same object back to the same index.
            if (bean.getViewType() == imgHeadType && bean instanceof azthDetailImgHeadModuleEntity) {
                ((azthDetailImgHeadModuleEntity) bean).setM_isShowImg(isShowImg);
                list.set(i, bean);
            }

            if (bean.getViewType() == imgType && bean instanceof azthDetailImgModuleEntity) {
                ((azthDetailImgModuleEntity) bean).setView_state(isShowImg ? visibleState : hiddenState);
                list.set(i, bean);
            }

            if (bean.getViewType() == likeHeadType) {
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Mirrors canBind's dispatch and must use the same view-type codes. The head layout is
     * inflated only for the current headStyle's type, and any unmatched type is created by the
     * superclass.
     */
    @NotNull
    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == headImgType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_head_img);
        } else if (viewType == noticeBarType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_notice_bar);
        } else if (viewType == presellType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_presell);
        } else if (viewType == getHeadViewType(headStyle)) {
            return inflateViewHolder(viewGroup, getHeadLayoutRes(headStyle));
        } else if (viewType == rankType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_rank);
        } else if (viewType == chartType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_chart);
        } else if (viewType == shopInfoType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_shop_info);
        } else if (viewType == imgHeadType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_img_head);
        } else if (viewType == imgType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_img);
        } else if (viewType == likeHeadType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_like_head);
        } else if (viewType == shareDetailType) {
            return inflateViewHolder(viewGroup, R.layout.azthitem_goods_detail_share_detail);
        }

        return super.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * Inflates with the parent but without attaching. This gives the view
     * RecyclerView.LayoutParams, which setItemVisible casts to.
     */
    public final azthViewHolder inflateViewHolder(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new azthViewHolder(mContext, view);
    }

    /**
     * The banner is bound only when the config switch is on (not empty and not "0") and a banner
     * image is set. It is shown for matching platforms, with a tap that opens the config's jump
     * target.
     */
    public final void bindBannerClick(ImageView imageView, int finalGoodsType) {
        final azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();

        if (TextUtils.isEmpty(goodsInfoCfgEntity.getGoodsinfo_banner_switch())
                || TextUtils.equals(goodsInfoCfgEntity.getGoodsinfo_banner_switch(), "0")) {
            return;
        }

        if (TextUtils.isEmpty(goodsInfoCfgEntity.getGoodsinfo_banner_image())) {
            return;
        }

        // Platform 0 matches every goods type. Platform 1 matches goods types 1 and 2. Any other
        // platform matches only an equal goods type, so platform 3 with goods type 3 shows the
        // banner, and platform 1 with goods type 4 does not.
        final int platfrom = goodsInfoCfgEntity.getGoodsinfo_ad_platform();
        if (platfrom == 0 || (platfrom == 1 && (finalGoodsType == 1 || finalGoodsType == 2)) || platfrom == finalGoodsType) {
            //满足平台
            if (imageView != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        azthPageManager.openByExtends(mContext, goodsInfoCfgEntity.getGoodsinfo_extends());
                    }
                });
                azthImageLoader.loadImageWithError(mContext, imageView, azthStringUtils.nonNull(goodsInfoCfgEntity.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
            }
        }
    }
}
