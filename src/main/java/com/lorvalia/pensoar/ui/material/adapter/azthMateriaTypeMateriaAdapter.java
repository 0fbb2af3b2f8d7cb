/*
 * Binds each material entry to its row and connects every button in the row to copy, share, save
 * or open actions. bindItem reads the item's mode, images, video, comment and goods data, sets
 * visibility and colors, and attaches click handlers that capture that item's values. Those
 * handlers call the helpers below for the clipboard, the loading dialog, link conversion,
 * placeholder filling and image download. The share dialogs do not share anything themselves: they
 * pass the chosen media to sharePermissionListener, and the public shareByMedia and
 * shareLinkByMedia take those same arguments to carry out the share. One loading dialog is shared
 * by every row, and viewType, fixed in the constructor, switches several behaviors for all rows at
 * once.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthLinkConvertEntity;
import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommodityDetailShareUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthLoadingDialog;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.showpic.azthGoodsNineGridLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.material.azthMaterialGoodsEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialSingleListEntity;
import com.lorvalia.pensoar.manager.azthCloudBillManager;
import com.lorvalia.pensoar.manager.azthCopyGoodsTextManager;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthShareManager;
import com.lorvalia.pensoar.ui.material.azthVideoPlayActivity;
import com.lorvalia.pensoar.util.azthShareVideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is inflated from the single layout azthitem_material_type_1, so differences between
 * rows come only from item data, viewType and the constructor's config values.
 */
public class azthMateriaTypeMateriaAdapter extends azthRecyclerViewBaseAdapter<azthMaterialSingleListEntity.MaterialInfo> {
    /**
     * fontColor tints the share button's text and icon and the brokerage texts, and bgColor fills
     * the share button, the goods stroke and the goods background; both are resolved once in the
     * constructor and shared by all rows.
     */
    public int fontColor, bgColor;
    /**
     * When true, each row shows the meterial_send label, reading "已发送" for items whose isIs_add()
     * is true and "自动发圈" otherwise; when false the label is hidden.
     */
    public boolean sendEnabled;
    /**
     * Set to true when an azthCheckBeiAnUtils check succeeds, in the cloud-bill flow or in the
     * comment path for viewType other than 0; nothing in this adapter sets it back to false.
     */
    public boolean beiAnPassed = false;
    public String fanPriceText;
    public String userImage,userNickname;
    /**
     * Created on first use by ensureLoadingDialog and then reused, so every row and every async
     * flow drives this one dialog.
     */
    public azthLoadingDialog loadingDialog;
    /**
     * Receives the video URL after images are saved locally, but only when viewType is 1; it may
     * stay null, and then notifySaveVideo does nothing.
     */
    public OnSaveVideoListener saveVideoListener;
    /**
     * Receives the media picked in either share dialog; while it is null, picking an option in
     * those dialogs has no effect.
     */
    public OnSharePermissionListener sharePermissionListener;
    /**
     * 0 selects the inline cover shown only in mode 1 and link conversion for comments; other
     * values select the preview cover shown whenever a video exists and goods-text sharing for
     * comments, and 1 also reports the video URL after saving images.
     */
    public int viewType;

    /**
     * cfgBean may be null; then the avatar and nickname are empty, so each row shows the default
     * avatar drawable and the "小编推荐" label.
     */
    public azthMateriaTypeMateriaAdapter(Context context, List<azthMaterialSingleListEntity.MaterialInfo> data, boolean sendEnabled,
                                         int viewType, azthMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.azthitem_material_type_1, data);
        this.sendEnabled = sendEnabled;
        fanPriceText = azthAppConfigManager.getInstance().getTextConfig().getFan_price_text();
        this.viewType = viewType;

        if (cfgBean == null) {
            fontColor = azthColorUtils.parseColor("#ffffff");
            bgColor = azthColorUtils.parseColor("");
            userImage = "";
            userNickname = "";
        } else {
            // parseColorOrDefault gets white as its fallback, the same color used when cfgBean is
            // null.
            fontColor = azthColorUtils.parseColorOrDefault(cfgBean.getMaterial_share_font_color(), azthColorUtils.parseColor("#ffffff"));
            bgColor = azthColorUtils.parseColor(cfgBean.getMaterial_share_bg_color());
            // Avatar and nickname are made non-null here so bindItem can test them with
            // TextUtils.isEmpty alone.
            userImage = azthStringUtils.nullToEmpty(cfgBean.getMaterial_image());
            userNickname = azthStringUtils.nullToEmpty(cfgBean.getMaterial_nickname());
        }
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so the click listeners are
     * attached again each time and capture the current item's content, URLs and goods rather than
     * those of an earlier bind.
     */
    @Override
    public void bindItem(azthViewHolder holder, final azthMaterialSingleListEntity.MaterialInfo item) {

        // This visibility is set again near the end of the method from whether goodsinfo is null,
        // and that later call is the one that stays in effect.
        if (item.getSharetype().getHasgoods() == 1) {
            holder.setVisible(R.id.rl_material_goods, View.VISIBLE);
        } else {
            holder.setVisible(R.id.rl_material_goods, View.GONE);
        }
        
        //发圈分隔符
        View viewYFDDiv = holder.getView(R.id.view_yfd_div);
        View viewYFDBtn = holder.getView(R.id.view_yfd_btn);
        // When the switch is off both views are hidden and no listener is attached; when on, the
        // listener runs the whole cloud-bill flow for this row's item.
        if (azthAppConstants.SHOW_CLOUD_BILL) {
            viewYFDDiv.setVisibility(View.VISIBLE);
            viewYFDBtn.setVisibility(View.VISIBLE);
            viewYFDBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a logged-in user reaches send; azthCloudBillManager is built with
                    // viewType and uses this adapter's loading dialog through onStart and onEnd,
                    // and it calls onCheckBeiAn with a noParseType when it needs the check run.
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            new azthCloudBillManager(viewType, new azthCloudBillManager.OnCBStateListener() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onEnd() {
                                    dismissLoading();
                                }

                                @Override
                                public void onCheckBeiAn(int noParseType,final azthCloudBillManager.OnBAListener baListener) {
                                    azthCheckBeiAnUtils.getInstance().check(context, noParseType, new azthCheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public void onStart() {
                                            showLoading();
                                        }

                                        @Override
                                        public boolean skipCheck() {
                                            return false;
                                        }

                                        @Override
                                        public void onSuccess() {
                                            beiAnPassed = true;
                                            if (baListener != null) {
                                                baListener.onSuccess();
                                            }
                                        }

                                        @Override
                                        public void onEnd() {
                                            dismissLoading();
                                        }
                                    });
                                }

                                @Override
                                public void onError(String errorTxt) {
                                    azthToastUtils.show(context, azthStringUtils.nullToEmpty(errorTxt));
                                }

                                @Override
                                public void onSuccess() {
                                    azthToastUtils.show(context, "发圈成功");
                                }
                            }).send(context, item);
                        }
                    });
                }
            });
        } else {
            viewYFDDiv.setVisibility(View.GONE);
            viewYFDBtn.setVisibility(View.GONE);
        }
        //分享按钮
        azthRoundGradientTextView2 shareGo = holder.getView(R.id.meterial_share_go);
        // setBounds is needed because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws a drawable only within bounds already set on it.
        shareGo.setGradientColor(bgColor);
        shareGo.setTextColor(fontColor);
        Drawable drawableLeft = context.getResources().getDrawable(R.drawable.azthmaterial_button_share);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        shareGo.setCompoundDrawables(azthCommonUtils.tintDrawable(drawableLeft, fontColor), null, null, null);
        //商品背景
        ((azthRoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke)).setStokeColor(bgColor);
        Drawable drawableLeftBg = context.getResources().getDrawable(R.drawable.azthmaterial_button_bg);
        drawableLeftBg.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        drawableLeftBg = azthCommonUtils.tintDrawable(drawableLeftBg, bgColor);
        // The goods background is tinted with the same bgColor as the share button and the goods
        // stroke, so the card and button follow one configured color.
        holder.getView(R.id.ll_goods_bg).setBackground(drawableLeftBg);
        ((TextView) holder.getView(R.id.tv_commodity_brokerage)).setTextColor(fontColor);
        ((TextView) holder.getView(R.id.tv_brokerage_des)).setTextColor(fontColor);

        final azthMaterialGoodsEntity goodsinfo = item.getGoodsinfo();

        //视频 & 链接
        final int mode = item.getMode();
        final ImageView video = holder.getView(R.id.video_player);
        final ImageView videoImg = holder.getView(R.id.video_player_img);
        final View videoLayout = holder.getView(R.id.video_player_layout);
        final View viewVideoPre = holder.getView(R.id.view_video_pre);
        final String videoUrl = item.getVideo();
        final String videoCoveUrl = item.getVideo_image();
        // The cast requires video_player_layout to sit directly inside a LinearLayout in the row
        // layout; any other parent type would throw ClassCastException on bind.
        LinearLayout.LayoutParams videoLayoutParams = (LinearLayout.LayoutParams) videoLayout.getLayoutParams();
        // Example: with viewType 0, an item with a video URL but mode 0 hides the whole video
        // block, while with viewType 1 the same item shows the preview image because only the URL
        // is tested there.
        if (viewType == 0) {
            videoLayoutParams.bottomMargin = azthCommonUtils.dp2px(context, 10);
            videoLayout.setLayoutParams(videoLayoutParams);

            video.setVisibility(View.VISIBLE);
            videoImg.setVisibility(View.GONE);
            viewVideoPre.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(videoUrl) && mode == 1) {
                videoLayout.setVisibility(View.VISIBLE);
                azthImageLoader.load(context, video, videoCoveUrl);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        } else {
            videoLayoutParams.bottomMargin = azthCommonUtils.dp2px(context, 0);
            videoLayout.setLayoutParams(videoLayoutParams);

            video.setVisibility(View.GONE);
            videoImg.setVisibility(View.VISIBLE);
            viewVideoPre.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(videoUrl)) {
                videoLayout.setVisibility(View.VISIBLE);
                azthImageLoader.load(context, videoImg, videoCoveUrl);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        }
        // The listener is attached even while the block is hidden; it hands both URLs, as read
        // from the item, to azthVideoPlayActivity under the keys video_url and video_cove_url.
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, azthVideoPlayActivity.class);
                intent.putExtra("video_url", videoUrl);
                intent.putExtra("video_cove_url", videoCoveUrl);
                context.startActivity(intent);
            }
        });
        //用户图片
        azthImageLoader.loadWithDefault(context, (ImageView) holder.getView(R.id.meterial_user_photo),
                azthStringUtils.nullToEmpty(userImage), R.drawable.azthicon_user_photo_default);
        // An empty nickname, including a null one from the config, falls back to the fixed "小编推荐"
        // label.
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userNickname) ? "小编推荐" : userNickname);

        holder.setText(R.id.meterial_time, azthStringUtils.nullToEmpty(item.getCreatetime_new()));
        final TextView tv = holder.getView(R.id.meterial_des);
        // Newlines become <br /> before parsing because HTML collapses raw newlines; toString then
        // drops all markup. Example: "a\n<b>b</b>" becomes "a<br /><b>b</b>" and ends as the plain
        // text "a\nb". This plain text is what every copy and share path below uses.
        final String content = Html.fromHtml(azthStringUtils.nullToEmpty(item.getContent()).replace("\n", "<br />")).toString();
        tv.setText(content);
        // The copy button and a long press on the text run the same flow:
        // azthCopyGoodsTextManager.detectPlatform receives the plain content, and the shareText it
        // returns, not the raw content, is copied with the toast and the open dialog.
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new azthCopyGoodsTextManager(new azthCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onEnd() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String shareText) {
                        copyToClipboard(shareText, true);
                    }
                }).detectPlatform(context, content);
            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new azthCopyGoodsTextManager(new azthCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onEnd() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String shareText) {
                        copyToClipboard(shareText, true);
                    }
                }).detectPlatform(context, content);
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling still runs after the copy flow starts.
                return false;
            }
        });

        azthGoodsNineGridLayout nineLayout = holder.getView(R.id.nine_gridview);
        List<String> images = item.getImages();
        if (images == null)
            images = new ArrayList<>();
        // Both lists skip null and empty entries together, so they stay index-aligned. Example:
        // ["u1", "", "u2"] gives [toSmallSize("u1"), toSmallSize("u2")] and ["u1", "u2"].
        List<String> imgaes_smail = new ArrayList<>();
        List<String> imgaes_origin = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (!TextUtils.isEmpty(images.get(i))) {
                imgaes_smail.add(azthPicSizeUtils.toSmallSize(images.get(i)));
                imgaes_origin.add(images.get(i));
            }
        }
        // Only mode 0 fills the image grid, passing small URLs alongside the originals; any other
        // mode hides it.
        if (mode == 0) {
            nineLayout.setUrlList(imgaes_smail, imgaes_origin);
            nineLayout.setIsShowAll(true);
        } else {
            nineLayout.setVisibility(View.GONE);
        }


        // The comment is made non-null before display and before it is captured by the copy
        // handler; the comment block is hidden when it is empty, and only then is no copy listener
        // attached.
        final String comment = azthStringUtils.nullToEmpty(item.getComment());
        View commentLayout = holder.getView(R.id.rl_material_comment);
        holder.setText(R.id.material_comment, comment);
        if (TextUtils.isEmpty(comment)) {
            commentLayout.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // viewType 0 sends the comment to convertLink, which shows its own
                            // loading dialog, so its check callbacks are left empty; other
                            // viewTypes fill commodity placeholders through shareGoodsText and
                            // drive the loading dialog from the check.
                            if (viewType == 0) {
                                azthCheckBeiAnUtils.getInstance().check(context, item.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public boolean skipCheck() {
                                        return false;
                                    }

                                    @Override
                                    public void onSuccess() {
                                        convertLink(comment);
                                    }

                                    @Override
                                    public void onEnd() {

                                    }
                                });
                            } else {
                                azthCheckBeiAnUtils.getInstance().check(context, item.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                                    @Override
                                    public void onStart() {
                                        showLoading();
                                    }

                                    @Override
                                    public boolean skipCheck() {
                                        return false;
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // goodsinfo was captured at bind time and may be null;
                                        // shareGoodsText then copies the comment unchanged.
                                        beiAnPassed = true;
                                        shareGoodsText(comment, goodsinfo);
                                    }

                                    @Override
                                    public void onEnd() {
                                        dismissLoading();
                                    }
                                });
                            }
                        }
                    });
                }
            });
        }

        // After login the plain content is always copied first without the toast or open dialog,
        // then a share dialog opens: items with goods send all original images plus the video URL,
        // items without goods send a link in mode 1 or the images with an empty video URL
        // otherwise.
        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (item.getSharetype().getHasgoods() == 1) {       //有商品
                            List<String> picUrls = new ArrayList<>();
                            // The goods branch passes a new list holding the same URLs, while the
                            // no-goods branch passes imgaes_origin itself.
                            picUrls.addAll(imgaes_origin);
                            copyToClipboard(content, false);
                            showImageShareDialog(picUrls, videoUrl);
                        } else {
                            copyToClipboard(content, false);
                            if (mode == 1) {
                                // The arguments reach showShareLinkDialog as title = content, text
                                // = videoUrl and linkUrl = videoCoveUrl, and that order is kept
                                // through onShareLink into shareLinkByMedia.
                                showShareLinkDialog(content, videoUrl, videoCoveUrl);
                            } else {
                                showImageShareDialog(imgaes_origin, "");
                            }
                        }
                    }
                });
            }
        });
        // Reads goodsinfo again at click time and stops when it is null; otherwise it copies the
        // goods fields into a fresh azthCommodityInfoBean and opens the commodity detail page with
        // it.
        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthMaterialGoodsEntity commodity = item.getGoodsinfo();
                if (commodity == null) {
                    return;
                }

                azthCommodityInfoBean bean = new azthCommodityInfoBean();
                bean.setCommodityId(commodity.getOrigin_id());
                bean.setBiz_scene_id(commodity.getBiz_scene_id());
                bean.setName(commodity.getTitle());
                bean.setSubTitle(commodity.getSub_title());
                bean.setPicUrl(commodity.getImage());
                bean.setIntroduce(commodity.getIntroduce());
                bean.setBrokerage(commodity.getFan_price());
                bean.setFan_price_share(commodity.getFan_price_share());
                bean.setSubsidy_price(commodity.getSubsidy_price());
                bean.setCoupon(commodity.getCoupon_price());
                bean.setOriginalPrice(commodity.getOrigin_price());
                // coupon_price is used for both the coupon and the real price of the bean,
                // matching the price shown in the row.
                bean.setRealPrice(commodity.getCoupon_price());
                bean.setSalesNum(commodity.getSales_num());
                bean.setWebType(commodity.getType());
                bean.setIs_pg(commodity.getIs_pg());
                bean.setIs_lijin(commodity.getIs_lijin());
                bean.setSubsidy_amount(commodity.getSubsidy_amount());
                bean.setCollect(commodity.getIs_collect() == 1);
                bean.setStoreName(commodity.getShop_title());
                bean.setStoreId(commodity.getShop_id());
                bean.setCouponUrl(commodity.getQuan_link());
                bean.setCouponStartTime(commodity.getCoupon_start_time());
                bean.setCouponEndTime(commodity.getCoupon_end_time());
                bean.setSearch_id(commodity.getSearch_id());
                bean.setIs_custom(commodity.getIs_custom());
                // String concatenation turns the video flag and link into strings, the types these
                // setters take.
                bean.setIs_video("" + commodity.getIs_video());
                bean.setVideo_link("" + commodity.getVideo_link());
                bean.setOwner(commodity.getOwner());

                // The upgrade fields are set only when the goods carry an upgrade message;
                // otherwise the bean keeps its defaults.
                azthUpgradeEarnMsgBean upgrade_earn_msg = commodity.getUpgrade_earn_msg();
                if (upgrade_earn_msg != null) {
                    bean.setUpgrade_go(upgrade_earn_msg.getGo());
                    bean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    bean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                }
                // The commodity ID is made non-null before it is passed as the page's key.
                azthPageManager.openCommodityDetailsByBean(context, azthStringUtils.nullToEmpty(bean.getCommodityId()), bean);
            }
        });

        // The send label is set on both branches, so its visibility and text always follow
        // sendEnabled and the current item.
        if (sendEnabled) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            holder.setText(R.id.meterial_send, item.isIs_add() ? "已发送" : "自动发圈");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }
        // The goods card's final visibility depends only on whether goodsinfo exists, overriding
        // the hasgoods setting made at the top of the method.
        if (goodsinfo == null) {
            holder.setVisible(R.id.rl_material_goods, View.GONE);
        } else {
            holder.setVisible(R.id.rl_material_goods, View.VISIBLE);
            azthImageLoader.loadRoundCorner(context, (ImageView) holder.getView(R.id.iv_commodity_photo), goodsinfo.getImage(), 2, R.drawable.ic_pic_default);

            ((TextView) holder.getView(R.id.tv_commodity_name)).setText(
                    azthString2SpannableStringUtil.formatTitle(context, azthStringUtils.nullToEmpty(goodsinfo.getTitle()), goodsinfo.getType()));
            // The displayed price is coupon_price with a "￥" prefix.
            holder.setText(R.id.tv_commodity_real_price, "￥" + goodsinfo.getCoupon_price());
            // Goods of type 9 show the discount followed by "折" and the label "折扣"; every other
            // type shows the coupon amount quan_price and the label "优惠券".
            if (goodsinfo.getType() == 9) {
                holder.setText(R.id.view_commodity_coupon, goodsinfo.getDiscount() + "折");
                holder.setText(R.id.tv_coupon_des, "折扣");
            } else {
                holder.setText(R.id.view_commodity_coupon, "￥" + goodsinfo.getQuan_price());
                holder.setText(R.id.tv_coupon_des, "优惠券");
            }
            // When isValidPrice rejects the fan price, the brokerage text becomes "立即购买" and its
            // description is hidden; the description is made visible again on the other branch.
            if (azthAppConstants.isValidPrice(goodsinfo.getFan_price())) {
                holder.setText(R.id.tv_commodity_brokerage, "￥" + goodsinfo.getFan_price());
                holder.setVisible(R.id.tv_brokerage_des, View.VISIBLE);
            } else {
                holder.setText(R.id.tv_commodity_brokerage, "立即购买");
                holder.setVisible(R.id.tv_brokerage_des, View.GONE);
            }
        }

        //保存本地
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(content, false);
                if (mode == 1) {
                    azthShareVideoUtils.getInstance().share(azthShareMedia.SAVE_LOCAL, (Activity) context, videoUrl);
                } else {
                    savePicsToLocal(imgaes_origin);
                    if (viewType == 1)
                        notifySaveVideo(videoUrl);
                }
            }
        });
    }

    /**
     * Always puts the text on the clipboard; only when needShowOpenDialog is true does it also
     * show the "复制成功" toast and a dialog whose confirm button calls azthCbPageManager.openWeixin
     * and whose cancel does nothing.
     */
    private void copyToClipboard(String shareText, boolean needShowOpenDialog) {
        azthClipBoardUtil.copyText(context, shareText);
        if (needShowOpenDialog) {
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            azthDialogManager.getInstance(context).showCommonDialog("", "复制成功,是否打开微信？", "取消", "确认", new azthDialogManager.OnClickListener() {
                @Override
                public void onClickConfirm() {
                    azthCbPageManager.openWeixin(context);
                }

                @Override
                public void onClickCancel() {

                }
            });
        }
    }

    /**
     * Shows the loading dialog and dismisses it only in onComplete; the first text argument passed
     * to shareUrl is always empty, and videoUrl is passed as the shared URL.
     */
    public final void shareUrlWithMedia(String title, String text, String videoUrl, azthShareMedia shareMedia) {
        showLoading();
        azthShareManager.shareUrl(context, shareMedia, "", title, text, videoUrl, new azthBaseShareManager.ShareActionListener() {

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    /**
     * Returns without copying when shareText is empty. The custom invite code wins when it is
     * non-empty; every occurrence of each placeholder is replaced. Example: "扫码$下载地址$ 码$邀请码$" with
     * an empty custom code and invite code "AB12" becomes "扫码<download url> 码AB12". The result is
     * copied with the open dialog.
     */
    public final void shareInviteText(String shareText) {
        if (TextUtils.isEmpty(shareText)) {
            return;
        }
        String downLoadUrl = azthAppConfigManager.getInstance().getAppConfig().getApp_tencenturl();
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        String invitationCode = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(invitationCode)) {
            invitationCode = userInfo.getInvite_code();
        }
        shareText = shareText.replace("$下载地址$", azthStringUtils.nullToEmpty(downLoadUrl))
                .replace("$邀请码$", azthStringUtils.nullToEmpty(invitationCode));
        copyToClipboard(shareText, true);
    }

    /**
     * Sends the text to convertLink on the server with the loading dialog shown, and on either
     * outcome ends in shareInviteText: on error with the original text, on success with the
     * converted content. setChangeUrlEvent is recorded only after a successful conversion.
     */
    public final void convertLink(final String oldContent) {
        showLoading();
        azthNetManager.getInstance().getApiService().convertLink(azthStringUtils.nullToEmpty(oldContent))
                .enqueue(new azthNewSimpleHttpCallback<azthLinkConvertEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        shareInviteText(azthStringUtils.nullToEmpty(oldContent));
                    }

                    @Override
                    public void onSuccess(azthLinkConvertEntity bean) {
                        super.onSuccess(bean);
                        dismissLoading();
                        azthReYunManager.getInstance().setChangeUrlEvent();
                        shareInviteText(bean.getContent());
                    }
                });
    }

    /**
     * A null commodity copies shareText as it is. Otherwise shareText is checked for any of the
     * four placeholders; text without them is copied unchanged, so no share content is requested.
     */
    public final void shareGoodsText(String shareText, azthMaterialGoodsEntity commodity) {
        if (commodity == null) {
            copyToClipboard(shareText, true);
            return;
        }
        if (shareText.contains("$淘口令$")
                || shareText.contains("$下单地址$")
                || shareText.contains("$个人店铺$")
                || shareText.contains("$直达链接$")
        ) {
            showLoading();
            // The second createShareContent argument is true only when the shop placeholder is
            // present. Example: "抢$淘口令$" becomes "抢" followed by getTbPwd() and is copied with the
            // open dialog; null fields from the bean are replaced by empty strings.
            new azthCommodityDetailShareUtil(context, commodity.getBiz_scene_id(), commodity.getType(), commodity.getOrigin_id(), commodity.getQuan_id(), commodity.getQuan_link(), commodity.getTitle(), commodity.getImage(), commodity.getSearch_id(), "", 0, commodity.getFan_price(), commodity.getGoods_sign(), commodity.getFan_price_share()).createShareContent(true, shareText.contains("$个人店铺$"), new azthCommodityDetailShareUtil.OnShareListener() {
                @Override
                public void onSuccess(azthCommodityShareEntity bean) {
                    //处理分享单号(淘口令，下单地址等)的链接
                    dismissLoading();
                    String text = shareText.replace("$淘口令$", azthStringUtils.nullToEmpty(bean.getTbPwd()))
                            .replace("$下单地址$", azthStringUtils.nullToEmpty(bean.getShorUrl()))
                            .replace("$个人店铺$", azthStringUtils.nullToEmpty(bean.getShopWebUrl()))
                            .replace("$直达链接$", azthStringUtils.nullToEmpty(bean.getTb_url()));
                    copyToClipboard(text, true);
                }

                @Override
                public void onError(String msg) {
                    dismissLoading();
                    // On failure only the loading dialog is closed and a toast is shown; nothing
                    // is copied to the clipboard.
                    azthToastUtils.show(context, "生成淘口令失败");
                }
            });
        } else {
            copyToClipboard(shareText, true);
        }
    }

    /**
     * Uses the adapter's context and the CommonDialog_none_bg2 style; called only through
     * ensureLoadingDialog.
     */
    private azthLoadingDialog createLoadingDialog() {
        return new azthLoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
    }

    /**
     * Lets showLoading and dismissLoading run in any order without a null check, since both create
     * the dialog when it does not exist yet.
     */
    private void ensureLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = createLoadingDialog();
    }

    /**
     * The isShowing guard makes repeated calls harmless, but calls are not counted: the first
     * dismissLoading closes the dialog however many flows called showLoading before it.
     */
    private void showLoading() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing())
            loadingDialog.showDialog();
    }

    /**
     * Dismisses only a showing dialog, so a dismiss after the dialog is already closed does
     * nothing.
     */
    private void dismissLoading() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing())
            loadingDialog.dismissDialog();
    }

    /**
     * Maps the picked media to a URL share: both WEIXIN options and QQ keep their own media,
     * QQZONE is sent as SYSTEM_OS, and SAVE_LOCAL saves `text` through azthShareVideoUtils, which
     * needs context to be an Activity. Any other media value does nothing.
     */
    public void shareLinkByMedia(azthShareMedia shareMedia, String title, String text, String linkUrl) {
        switch (shareMedia) {
            case WEIXIN_FRIENDS:
                shareUrlWithMedia(title, text, linkUrl, azthShareMedia.WEIXIN_FRIENDS);
                break;
            case WEIXIN_MOMENTS:
                shareUrlWithMedia(title, text, linkUrl, azthShareMedia.WEIXIN_MOMENTS);
                break;
            case QQ:
                shareUrlWithMedia(title, text, linkUrl, azthShareMedia.QQ);
                break;
            case QQZONE:
                shareUrlWithMedia(title, text, linkUrl, azthShareMedia.SYSTEM_OS);
                break;
            case SAVE_LOCAL:
                // From the share button path `text` holds the item's video URL, because
                // showShareLinkDialog receives content, videoUrl and videoCoveUrl in that order.
                azthShareVideoUtils.getInstance().share(azthShareMedia.SAVE_LOCAL, (Activity) context, text);
                break;
        }
    }

    /**
     * Opens the shared share dialog and forwards the picked media with the three strings unchanged
     * to sharePermissionListener.onShareLink.
     */
    public final void showShareLinkDialog(final String title, final String text, final String linkUrl) {
        azthDialogManager.getInstance(context).showShareDialog(new azthDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(azthShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareLink(shareMedia, title, text, linkUrl);
                }
            }
        });
    }

    /**
     * Opens the share dialog and forwards the picked media, the image list and the video URL to
     * sharePermissionListener.onShareImages.
     */
    public final void showImageShareDialog(final List<String> images, final String videoUrl) {
        azthDialogManager.getInstance(context).showShareDialog(new azthDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(azthShareMedia mShareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareImages(mShareMedia, images, videoUrl);
                }
            }
        });
    }

    /**
     * imgesUrl must not be null, because the WEIXIN_MOMENTS case calls size() on it. QQZONE shares
     * as SYSTEM_OS, and any media not listed does nothing.
     */
    public void shareByMedia(azthShareMedia shareMedia, final List<String> imgesUrl, String videoUrl) {
        switch (shareMedia) {
            case WEIXIN_FRIENDS:
                shareWithMedia(imgesUrl, azthShareMedia.WEIXIN_FRIENDS);
                break;
            case WEIXIN_MOMENTS:
                // Exactly one image is shared straight to WEIXIN_MOMENTS; with zero or several
                // images a tip dialog opens first and its click shares as OPEN_WX. Example: three
                // images take the tip-dialog path.
                if (imgesUrl.size() == 1) {
                    shareWithMedia(imgesUrl, azthShareMedia.WEIXIN_MOMENTS);
                } else {
                    azthDialogManager.getInstance(context).showShareWechatTipDialog(new azthDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(azthShareMedia shareMedia) {
                            shareWithMedia(imgesUrl, azthShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case QQ:
                shareWithMedia(imgesUrl, azthShareMedia.QQ);
                break;
            case QQZONE:
                shareWithMedia(imgesUrl, azthShareMedia.SYSTEM_OS);
                break;
            case SAVE_LOCAL:
                savePicsToLocal(imgesUrl);
                // As in the row's save button, the video URL is reported only for viewType 1,
                // after the image save has been started.
                if (viewType == 1)
                    notifySaveVideo(videoUrl);
                break;
        }
    }

    /**
     * Shows the loading dialog before the share starts and dismisses it only in onComplete; title
     * and text are always passed as empty strings.
     */
    private void shareWithMedia(List<String> imagesUrl, azthShareMedia shareMedia) {
        showLoading();
        azthBaseShareManager.shareImageList(context, shareMedia, "", "", imagesUrl, new azthBaseShareManager.ShareActionListener() {

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    /**
     * Nothing is downloaded unless storage permission is granted; the loading dialog is shown only
     * after the grant and is dismissed, with the "保存本地成功" toast, in onSuccess.
     */
    private void savePicsToLocal(final List<String> imgesUrl) {
        azthPermissionManager.getInstance(context).requestStoragePermission(new azthPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading();
                azthSharePicUtils.getInstance(context).downloadPics(imgesUrl, true, new azthSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> uris) {
                        dismissLoading();
                        azthToastUtils.show(context, "保存本地成功");
                    }
                });
            }
        });
    }

    /**
     * The callback is optional; with no listener set, the URL is dropped.
     */
    public final void notifySaveVideo(String videoUrl) {
        if (saveVideoListener != null) {
            saveVideoListener.onSaveVideo(videoUrl);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off the video-save callback.
     */
    public void setOnSaveVideoListener(OnSaveVideoListener onSaveVideoListener) {
        this.saveVideoListener = onSaveVideoListener;
    }

    /**
     * Replaces any earlier listener; passing null makes both share dialogs do nothing when an
     * option is picked.
     */
    public void setOnSharePermissionListener(OnSharePermissionListener onSharePermissionListener) {
        this.sharePermissionListener = onSharePermissionListener;
    }

    /**
     * onShareImages receives what showImageShareDialog was given, and onShareLink receives title,
     * text and linkUrl in the order showShareLinkDialog got them, so from the share button text is
     * the video URL and linkUrl is the cover URL.
     */
    public interface OnSharePermissionListener {
        void onShareImages(azthShareMedia shareMedia, List<String> imgesUrl, String videoUrl);
        void onShareLink(azthShareMedia shareMedia, String title, String text, String linkUrl);
    }

    /**
     * Called by notifySaveVideo with the video URL captured when the row was bound, which may be
     * empty.
     */
    public interface OnSaveVideoListener{
        void onSaveVideo(String videoUrl);
    }
}
