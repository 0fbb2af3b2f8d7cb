/*
 * Lets the user pick an address one level at a time (province, city, district, town) and returns
 * the choice to the caller as an activity result. A horizontal tab strip shows the names picked so
 * far, followed by a "请选择" placeholder. The vertical list shows the areas under the current
 * parent, fetched by parent id through getLinkageArea, with 0 as the top level. Picking a list
 * item writes its id and name into addressInfo for that item's level, rebuilds the tabs and loads
 * the item's children. Picking a tab reloads the children of the tab before it. The result is
 * returned when a level-4 item is picked or when a load comes back with no children.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthSelectAddressAdapter;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthSelectAddressTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthSelectAddressActivity extends azthBaseActivity {
    public static final String ADDRESS_INFO = "address_info";
    /**
     * Key under which the AddressInfoBean result is put into the returned intent.
     */
    public static final String INTENT_ADDRESS_ENTITY_KEY = "INTENT_ADDRESS_ENTITY";
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public azthSelectAddressTabAdapter tabAdapter;
    /**
     * True while a getLinkageArea request is in flight. Only the address list's click handler
     * checks it, so list picks are ignored until the response or error arrives.
     */
    public boolean loading;
    public List<azthAddressEntity.ListBean> addressList = new ArrayList<>();
    public azthSelectAddressAdapter addressAdapter;
    /**
     * Collects the selection across steps. Each pick overwrites only the id and name for its own
     * level.
     */
    public azthAddressListEntity.AddressInfoBean addressInfo;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_select_address;
    }

    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("选择省市");
        // Created before either list can be clicked, because the click handlers and the load
        // callback write to it or return it.
        addressInfo = new azthAddressListEntity.AddressInfoBean();

        initTabList();
        initAddressList();
        initSteps();
    }

    public final void initSteps() {
        initFirstStep();
        initSecondStep();
        initThirdStep();
        initFourthStep();
        initFifthStep();
        initSixthStep();
        initSeventhStep();
        initEighthStep();
        initNinthStep();
        initTenthStep();
        initEleventhStep();
    }

    public final void initFirstStep() {

    }

    public final void initSecondStep() {

    }

    public final void initEleventhStep() {

    }

    public final void initThirdStep() {

    }

    public final void initFourthStep() {

    }

    public final void initFifthStep() {

    }

    public final void initSixthStep() {

    }

    public final void initSeventhStep() {

    }

    public final void initEighthStep() {

    }

    public final void initNinthStep() {

    }

    public final void initTenthStep() {

    }

    private void initTabList() {
        tabList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        tabAdapter = new azthSelectAddressTabAdapter(new ArrayList<>());
        tabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tabAdapter.setSelectedPosition(position);
                // Tab 0 has nothing before it, so it loads the top level with id 0. Tab p loads
                // the children of the item at p - 1. Example: with tabs [province, city, 请选择],
                // tapping tab 1 reloads the province's cities, and tapping tab 2 loads the city's
                // districts.
                if (position == 0) {
                    loadChildAddresses(azthSelectAddressActivity.this, 0);//加载省列表
                } else {
                    azthAddressEntity.ListBean item = (azthAddressEntity.ListBean) adapter.getItem(position - 1);
                    if (item != null) {
                        loadChildAddresses(azthSelectAddressActivity.this, item.getId());
                    }
                }
            }
        });
        //添加“请选择”标签
        tabAdapter.addData(new azthAddressEntity.ListBean("请选择"));
    }

    public final void initAddressList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new azthSelectAddressAdapter(addressList);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (loading) return;
                azthAddressEntity.ListBean item = (azthAddressEntity.ListBean) adapter.getItem(position);
                if (item == null) return;
                // The level decides which pair of addressInfo fields is written.
                int level = item.getLevel();
                if (level == 1) {
                    addressInfo.setProvince_id(item.getId());
                    addressInfo.setProvince(item.getName());
                } else if (level == 2) {
                    addressInfo.setCity_id(item.getId());
                    addressInfo.setCity(item.getName());
                } else if (level == 3) {
                    addressInfo.setDistrict_id(item.getId());
                    addressInfo.setDistrict(item.getName());
                } else if (level == 4) {
                    addressInfo.setTown_id(item.getId());
                    addressInfo.setTown(item.getName());
                }
                if (level < 2) {
                    addressInfo.setCity_id(0);
                    addressInfo.setCity(null);
                }
                if (level < 3) {
                    addressInfo.setDistrict_id(0);
                    addressInfo.setDistrict(null);
                }
                if (level < 4) {
                    addressInfo.setTown_id(0);
                    addressInfo.setTown(null);
                }
                // A level-4 pick returns the result at once, without sending another request.
                if (level == 4) {//最后一级，返回结果，完成本次地址选择
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_ADDRESS_ENTITY_KEY, addressInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // 删除多余的 tab
                    for (int i = tabAdapter.getItemCount() - 1; i >= level - 1; i--) {
                        tabAdapter.remove(i);
                    }
                    // The tabs from index level - 1 onward have just been removed, so the item
                    // lands at index level - 1 and the placeholder at index level, which is then
                    // selected. Example: with tabs [province, city, 请选择], picking a new province
                    // (level 1) removes indices 2, 1 and 0, leaving [new province, 请选择] with tab 1
                    // selected.
                    tabAdapter.addData(item);
                    tabAdapter.addData(new azthAddressEntity.ListBean("请选择"));
                    tabAdapter.setSelectedPosition(level);
                    loadChildAddresses(azthSelectAddressActivity.this, item.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts at the top level. Id 0 is the same parent id that the first tab uses.
        loadAddresses(0);
    }

    /**
     * Static entry used by the anonymous click handlers. It only forwards the id to loadAddresses
     * on the given activity.
     */
    public static void loadChildAddresses(azthSelectAddressActivity activity, int id) {
        activity.loadAddresses(id);
    }

    public final void loadAddresses(int id) {
        // Set before the request is queued, so list picks are blocked from this point. Both
        // callbacks close the progress dialog and clear the flag.
        loading = true;
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getLinkageArea(id)
                .enqueue(new azthNewSimpleHttpCallback<azthAddressEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // The base class handling runs first. Clearing loading afterwards lets the
                        // list accept picks again after a failed load.
                        super.onError(code, msg);
                        azthSelectAddressActivity.this.dismissProgressDialog();
                        loading = false;
                    }

                    @Override
                    public void onSuccess(azthAddressEntity model) {
                        super.onSuccess(model);
                        azthSelectAddressActivity.this.dismissProgressDialog();
                        loading = false;
                        // A null list counts the same as an empty one. Either way the selection so
                        // far is returned, which ends the flow early for areas with fewer than
                        // four levels.
                        if (model.getList() != null && model.getList().size() > 0) {
                            addressAdapter.setNewData(model.getList());
                        } else {//没有下一级数据，回传当前已选地址
                            Intent intent = new Intent();
                            intent.putExtra(INTENT_ADDRESS_ENTITY_KEY, addressInfo);
                            azthSelectAddressActivity.this.setResult(RESULT_OK, intent);
                            azthSelectAddressActivity.this.finish();
                        }
                    }
                });
    }
}
