/*
 * Shows one group-buy order. It reads the order id from the launching intent, requests the group
 * detail, and fills in the goods summary, the member avatar grid, the status line and, while the
 * group is open, a countdown. initView only binds views and listeners. initData triggers the
 * single detail request, and every later update happens inside that request's success callback. A
 * separate cancel request runs from a button tap.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthFakeBoldTextView;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTimeCountDownButton3;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupAvatarEntity;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupDetailEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCSGroupAvatarListAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthCSGroupDetailActivity extends azthBaseActivity {

    /**
     * Intent key for the order id; if a caller omits it, orderId stays null and goes through
     * azthStringUtils.j before each request.
     */
    public static final String EXTRA_ORDER_ID = "ORDER_ID";

    public String orderId;
    public TextView yenText;

    public azthTitleBar titleBar;
    public ImageView goodsImage;
    public azthFakeBoldTextView titleText;
    public TextView tagText;
    public TextView finalPriceText;
    public TextView originPriceText;
    public TextView groupStateText;
    public azthFakeBoldTextView groupLeftText;
    /**
     * Shown only when the status is 1, and hidden again when its countdown ends.
     */
    public azthTimeCountDownButton3 countDownButton;
    public RecyclerView groupRecycler;
    public azthRoundGradientTextView2 shareWechatButton;
    public azthRoundGradientTextView2 getPicButton;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_c_s_group_detail;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);

        setStatusBar(3);
        yenText = findViewById(R.id.tv_tag);
        titleBar = findViewById(R.id.mytitlebar);
        goodsImage = findViewById(R.id.iv_goods_img);
        titleText = findViewById(R.id.tv_title);
        tagText = findViewById(R.id.tv_tag);
        finalPriceText = findViewById(R.id.tv_final_price);
        originPriceText = findViewById(R.id.tv_origin_price);
        groupStateText = findViewById(R.id.tv_group_state);
        groupLeftText = findViewById(R.id.tv_group_left);
        countDownButton = findViewById(R.id.tv_group_limit_time);
        groupRecycler = findViewById(R.id.rv_group);
        shareWechatButton = findViewById(R.id.tv_share_wechat);
        getPicButton = findViewById(R.id.tv_get_pic);


        // Strikes through the original price so it reads as the pre-discount figure beside the
        // final price.
        originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        titleBar.setTitle("拼团详情");
        titleBar.setFinishActivity(this);
        titleBar.setTitleBlackTextStyle(false, azthColorUtils.parseColor("#ffffff"));

        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthDialogManager.getInstance(mContext).dismiss();
            }
        });
        shareWechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                cancelOrder();
            }
        });
    }

    @Override
    public void initData() {

        // The detail is fetched once here; when the countdown finishes, the text is changed
        // locally rather than fetched again.
        loadGroupDetail();
    }


    /**
     * Requests the detail for orderId via azthNetApi.getGroupOrderDetail. s receives the parsed
     * azthCSGroupDetailEntity and builds the whole page from it, while m only defers to the base
     * callback.
     */
    public final void loadGroupDetail() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getGroupOrderDetail(azthStringUtils.nullToEmpty(orderId))
                .enqueue(new azthNewSimpleHttpCallback<azthCSGroupDetailEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(azthCSGroupDetailEntity entity) {
                super.success(entity);
                List<azthCSGroupDetailEntity.GoodsListBean> goodsList = entity.getGoods_list();
                // Only the first goods entry is shown; a null or empty list leaves the image,
                // title and prices as laid out.
                if(goodsList != null && goodsList.size() > 0){
                    azthCSGroupDetailEntity.GoodsListBean bean = goodsList.get(0);
                    azthImageLoader.loadRoundImage(azthCSGroupDetailActivity.this.mContext, goodsImage, azthStringUtils.nullToEmpty(bean.getGoods_picture()), 8, R.drawable.ic_pic_default);
                    titleText.setText(azthStringUtils.nullToEmpty(bean.getGoods_name()));
                    yenText.setText("￥");
                    finalPriceText.setText(azthStringUtils.nullToEmpty(bean.getPrice()));
                    originPriceText.setText(azthStringUtils.nullToEmpty(bean.getOriginal_price()));
                }
                groupRecycler.setLayoutManager(new GridLayoutManager(azthCSGroupDetailActivity.this.mContext, 5));
                List<azthCSGroupAvatarEntity> dataList = new ArrayList<>();
                List<azthCSGroupAvatarEntity> users = entity.getUser_list();
                if (users != null) {
                    dataList.addAll(users);
                    // 未满员的位置用空头像占位
                    int length = entity.getNeed_join_num() - entity.getHas_join_num();
                    for (int i = 0; i < length; i++) {
                        dataList.add(new azthCSGroupAvatarEntity());
                    }
                }
                groupRecycler.setAdapter(new azthCSGroupAvatarListAdapter(dataList));

                int groupStatus = entity.getGroup_status();
                // Statuses -1, 1 and 2 append a failed, in-progress or succeeded label after the
                // group size; any other value shows only the size, such as 3人团.
                switch (groupStatus) {
                    case -1:
                        groupStateText.setText(entity.getNeed_join_num() + "人团 拼团失败");
                        break;
                    case 1:
                        groupStateText.setText(entity.getNeed_join_num() + "人团 拼团中");
                        // With need 3 and has 1 this reads 还差2人成团, and the trailing space sits
                        // before the countdown.
                        groupLeftText.setText("还差" + (entity.getNeed_join_num() - entity.getHas_join_num()) + "人成团，距结束还剩 ");
                        groupLeftText.setVisibility(View.VISIBLE);
                        countDownButton.setVisibility(View.VISIBLE);
                        long times = entity.getTime_out();
                        // On finish the page switches itself to the same failed text as status -1,
                        // using the entity captured from this response.
                        countDownButton.start(times, new azthTimeCountDownButton3.OnTimeFinishListener() {
                            @Override
                            public void onTimeFinish() {
                                groupLeftText.setVisibility(View.GONE);
                                countDownButton.setVisibility(View.GONE);
                                groupStateText.setText(entity.getNeed_join_num() + "人团 拼团失败");
                            }
                        });
                        break;
                    case 2:
                        groupStateText.setText(entity.getNeed_join_num() + "人团 拼团成功");
                        break;
                    default:
                        groupStateText.setText(entity.getNeed_join_num() + "人团");
                }
            }
        });
    }

    /**
     * Sends orderId to azthNetApi.cancelShopOrder and calls dismissProgressDialog() from both callbacks, so dismissProgressDialog() runs once per
     * request however it ends, after the showProgressDialog() call the tap handler makes first.
     */
    public final void cancelOrder() {
        azthNetManager.getInstance().getApi(azthNetApi.class).cancelShopOrder(azthStringUtils.nullToEmpty(orderId))
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthCSGroupDetailActivity.this.dismissProgressDialog();
            }

            @Override
            public void success(azthBaseEntity entity) {
                super.success(entity);
                azthCSGroupDetailActivity.this.dismissProgressDialog();
            }
        });
    }
}
