/*
 * One tab of the live goods picker: the goods of one kind, paged 20 at a time (type 1 the goods
 * library, searched by the picker's keyword; 3 the user's shop goods; 4 the collected goods). In
 * batch mode (pageFunction 1) a tap ticks or unticks the goods and the picker is told the ticked
 * goods of this type; otherwise a tap adds that goods to the live room at once and closes the
 * picker.
 */
package com.lorvalia.pensoar.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.live.azthLiveGoodsSelectActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The lint check is silenced because the fragment is built through a constructor with arguments.
 */
@SuppressLint("ValidFragment")
public class azthGoodsSelectTypeFragment extends azthBasePageFragment {

    /**
     * The page size is sent with every request, for all three goods types.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * 1 goods library, 3 shop goods, 4 collected goods.
     */
    private int type;
    /**
     * 1 when the picker was opened for batch selection.
     */
    private int pageFunction;
    /**
     * An empty keyword by default; only the goods-library and shop-goods requests send it.
     */
    private String keyword = "";
    /**
     * Ticked goods stay in this list across page loads, and the rows read it to draw their check
     * state.
     */
    private final List<azthLiveGoodsTypeListEntity.GoodsInfoBean> checkedGoods = new ArrayList<>();
    /**
     * Created in initView; until then searchGoods does nothing.
     */
    private azthRecyclerViewHelper<azthLiveGoodsTypeListEntity.GoodsInfoBean> helper;

    /**
     * This constructor leaves type and pageFunction at 0, which gives the goods-library request
     * and single-tap adding.
     */
    public azthGoodsSelectTypeFragment() {
    }

    public azthGoodsSelectTypeFragment(int type, int pageFunction) {
        this.type = type;
        this.pageFunction = pageFunction;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // The helper owns paging and the refresh layout, and it calls back getAdapter, getData and
        // onItemClick.
        helper = new azthRecyclerViewHelper<azthLiveGoodsTypeListEntity.GoodsInfoBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter shares the helper's dataList, so rows show whatever the helper has
                // loaded.
                return new BaseQuickAdapter<azthLiveGoodsTypeListEntity.GoodsInfoBean, BaseViewHolder>(R.layout.azthitem_live_goods_select, dataList) {
                    @Override
                    public void convert(@NonNull BaseViewHolder holder, azthLiveGoodsTypeListEntity.GoodsInfoBean item) {
                        azthImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_goods_pic), azthStringUtils.nullToEmpty(item.getImage()));
                        holder.setText(R.id.tv_goods_title, azthStringUtils.nullToEmpty(item.getSubject()));
                        holder.setText(R.id.tv_goods_price, "￥" + azthStringUtils.nullToEmpty(item.getSalePrice()));
                        holder.setText(R.id.tv_goods_sales, "已售" + azthStringUtils.nullToEmpty(item.getSales_num()));
                        // In the library, setGone with true shows the view and false hides it, so
                        // the tick box appears only in batch mode.
                        holder.setGone(R.id.iv_check, pageFunction == 1);
                        // The ticked state is found with contains, which uses the bean's equals; a
                        // row is drawn ticked when an equal bean is in checkedGoods.
                        holder.getView(R.id.iv_check).setSelected(checkedGoods.contains(item));
                    }
                };
            }

            @Override
            public void getData() {
                // Loads whichever page the helper has reached, so refresh and load-more both go
                // through getHttpData.
                getHttpData(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthLiveGoodsTypeListEntity.GoodsInfoBean item = (azthLiveGoodsTypeListEntity.GoodsInfoBean) adapter.getItem(position);
                // getItem can return null for a position outside the data, so such a tap is
                // ignored.
                if (item == null) {
                    return;
                }
                if (pageFunction == 1) {
                    // remove returns true when the goods was ticked, so one tap unticks it and the
                    // next tick adds it back.
                    if (!checkedGoods.remove(item)) {
                        checkedGoods.add(item);
                    }
                    // Only the tapped row is redrawn, which refreshes its tick box.
                    adapter.notifyItemChanged(position);
                    Activity activity = getActivity();
                    // The picker receives a copy of the ticked list for this type, so later taps
                    // here do not change the list it already holds.
                    if (activity instanceof azthLiveGoodsSelectActivity) {
                        ((azthLiveGoodsSelectActivity) activity).refreshSelection(type, new ArrayList<>(checkedGoods));
                    }
                } else {
                    addToRoom(item);
                }
            }
        };
    }

    /**
     * Shows the goods library's goods matching keyword from the first page.
     */
    public void searchGoods(String keyword) {
        // A null keyword is stored as an empty string, so the request never gets null.
        this.keyword = azthStringUtils.nullToEmpty(keyword);
        if (helper != null) {
            // The helper's page is reset to 1 before the direct load, so a later load-more
            // continues from page 2 of the new search.
            helper.setPageIndex(1);
            getHttpData(1);
        }
    }

    private void getHttpData(int page) {
        Call<String> call;
        // Type 3 searches the shop goods by keyword, type 4 loads the collected goods without a
        // keyword, and any other type, including 0, searches the goods library.
        if (type == 3) {
            call = azthNetManager.getInstance().getApi().getShopGoodsList(keyword, page, PAGE_SIZE);
        } else if (type == 4) {
            call = azthNetManager.getInstance().getApi().getCollectGoodsList(page, PAGE_SIZE);
        } else {
            call = azthNetManager.getInstance().getApi().getLiveGoodsList(keyword, 0, 1, page, PAGE_SIZE);
        }
        call.enqueue(new azthNewSimpleHttpCallback<azthLiveGoodsTypeListEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                // Failures go back to the helper, which handles the refresh layout's state.
                helper.onDataFailed(code, msg);
            }

            @Override
            public void onSuccess(azthLiveGoodsTypeListEntity entity) {
                List<azthLiveGoodsTypeListEntity.GoodsInfoBean> list = entity.getList();
                if (list != null) {
                    for (azthLiveGoodsTypeListEntity.GoodsInfoBean goods : list) {
                        // Each goods is tagged with this fragment's type, which addToRoom later
                        // sends as the goods' "type". For example, a goods loaded on the type 3
                        // tab is added with type 3.
                        goods.setLive_goods_type(type);
                    }
                }
                // The list is handed over even when null, and the helper decides what an empty or
                // missing page means.
                helper.onDataLoaded(list);
            }
        });
    }

    /**
     * Sends a JSON array with one object, such as [{"goods_id":<id>,"type":3}], as a string.
     */
    private void addToRoom(azthLiveGoodsTypeListEntity.GoodsInfoBean item) {
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("goods_id", item.getId());
        object.put("type", item.getLive_goods_type());
        array.add(object);
        azthNetManager.getInstance().getApi().addRoomGoods(array.toJSONString())
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the server's message is shown, and the picker stays
                        // open.
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        azthToastUtils.show(mContext, "添加成功");
                        // The event is posted before the picker closes, so the live room can
                        // reload its goods list.
                        azthEventBusManager.getInstance().post(new azthEventBusBean("live_room_add_goods_success"));
                        // getActivity() is null once the fragment is detached, so the finish call
                        // is skipped in that case.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
