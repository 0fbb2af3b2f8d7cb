/*
 * One Ele.me category (material id) on the home module and the Ele.me page: a paged list of shops
 * near the stored location from getEleShopList, each with its logo, name and commission; a tap
 * opens the shop's link in the in-app browser. The request id of a reply is sent with the next
 * page.
 */
package com.lorvalia.pensoar.ui.groupBuy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * initView builds the list helper, whose getData calls getHttpData with the helper's page index.
 * requestId carries over from each reply to the next page and is reset on page 1.
 */
public class azthElemaTypeListFragment_home extends azthBasePageFragment {

    /**
     * The arguments key for the material id, written by newInstance and read in onCreate.
     */
    private static final String ARG_MATERIAL_ID = "ARG_MATERIAL_ID";

    /**
     * Stays null when the fragment has no arguments; the request passes it through nullToEmpty.
     */
    private String materialId;
    /**
     * Empty until a reply arrives. It is replaced by each reply's request_id and sent with the
     * following page.
     */
    private String requestId = "";
    /**
     * Created in initView; the reply callbacks use it, so a reply before initView would
     * dereference null.
     */
    private azthRecyclerViewHelper<ElemaShopEntity.ShopBean> helper;

    /**
     * The material id travels in the arguments Bundle rather than a field, so it is kept when the
     * system recreates the fragment.
     */
    public static azthElemaTypeListFragment_home newInstance(String materialId) {
        azthElemaTypeListFragment_home fragment = new azthElemaTypeListFragment_home();
        Bundle args = new Bundle();
        args.putString(ARG_MATERIAL_ID, materialId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            materialId = getArguments().getString(ARG_MATERIAL_ID);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Owns the adapter, the dataList it shows, paging and the refresh layout. This subclass
        // only supplies the row binding, the data request and the click action.
        helper = new azthRecyclerViewHelper<ElemaShopEntity.ShopBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new BaseQuickAdapter<ElemaShopEntity.ShopBean, BaseViewHolder>(R.layout.azthitem_elema_shop, dataList) {
                    @Override
                    public void convert(@NonNull BaseViewHolder holder, ElemaShopEntity.ShopBean item) {
                        azthImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_logo), azthStringUtils.nullToEmpty(item.getShop_logo()));
                        holder.setText(R.id.tv_name, azthStringUtils.nullToEmpty(item.getShop_title()));
                        // The rate string is shown unparsed between a label and a percent sign.
                        // For example, "5.5" becomes "佣金5.5%".
                        holder.setText(R.id.tv_commission, "佣金" + azthStringUtils.nullToEmpty(item.getCommission_rate()) + "%");
                    }
                };
            }

            @Override
            public void getData() {
                // Uses the helper's current page index, so refresh and load-more both go through
                // getHttpData.
                getHttpData(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ElemaShopEntity.ShopBean item = (ElemaShopEntity.ShopBean) adapter.getItem(position);
                // adapter.getItem can return null for a position outside the data, so the tap is
                // then ignored.
                if (item != null) {
                    azthPageManager.openH5(mContext, item.getLink(), item.getShop_title());
                }
            }
        };
    }

    private void getHttpData(int page) {
        // Page 1 starts a new sequence. For example, page 1 sends "" and the reply gives "r1",
        // page 2 sends "r1", and a refresh sends page 1 with "" again.
        if (page == 1) {
            requestId = "";
        }
        // Asks for 10 shops per page at the shared stored location.
        azthNetManager.getInstance().getApi(azthNetApi.class).getEleShopList("", azthStringUtils.nullToEmpty(materialId), requestId,
                azthCommonConstants.azthMeituanLocation.longitude, azthCommonConstants.azthMeituanLocation.latitude, page, 10)
                .enqueue(new azthNewSimpleHttpCallback<ElemaShopEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The helper handles the failure; requestId keeps the last successful
                        // value.
                        helper.onDataFailed(code, msg);
                    }

                    @Override
                    public void onSuccess(ElemaShopEntity entity) {
                        // The new request id is stored before the rows are handed to the helper,
                        // so the next page request sends it.
                        requestId = azthStringUtils.nullToEmpty(entity.getRequest_id());
                        helper.onDataLoaded(entity.getList());
                    }
                });
    }

    /**
     * Nothing loads here; requests start only through the helper's getData.
     */
    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * The reply of getEleShopList.
     */
    public static class ElemaShopEntity extends azthBaseEntity {
        /**
         * Returned by each page and sent back with the next one.
         */
        private String request_id;
        private List<ShopBean> list;

        public String getRequest_id() {
            return request_id;
        }

        public List<ShopBean> getList() {
            return list;
        }

        /**
         * All fields are strings and are shown or passed on unchanged; link is the address opened
         * in the in-app browser.
         */
        public static class ShopBean {
            private String shop_title;
            private String shop_logo;
            private String commission_rate;
            private String link;

            public String getShop_title() {
                return shop_title;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
