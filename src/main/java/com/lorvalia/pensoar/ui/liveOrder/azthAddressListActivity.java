/*
 * The user's delivery addresses. Each row shows the consignee, phone and full address, marked
 * when it is the default. When opened to choose ("is_choose_address"), a tap hands the address to
 * the order screens ("address_choose_success") and closes the list; otherwise a tap edits it. The
 * title action adds an address, and the list reloads when an address changed
 * ("address_need_refresh") or the edit screen saved one ("address_edit_success").
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses list is the only data the adapter reads. Each load clears it, refills it and
 * redraws every row, so the rows always match the latest response.
 */
public class azthAddressListActivity extends azthBaseActivity {

    /**
     * Read once in initView from the intent extra, false when the extra is absent. It decides
     * whether a row tap returns the address or opens the editor.
     */
    public boolean chooseAddress;
    /**
     * Final, so the adapter always reads this one instance. Loads clear and refill it in place and
     * never replace it.
     */
    public final List<azthAddressListEntity.AddressInfoBean> addresses = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_address_list;
    }

    @Override
    public void initView() {
        // This must be read before the title is set, because the title text depends on it.
        chooseAddress = getIntent().getBooleanExtra("is_choose_address", false);
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(chooseAddress ? "选择收货地址" : "收货地址");
        titleBar.setFinishActivity(this);
        // Passes null where a row tap passes the tapped address.
        titleBar.setAction("新增", v -> azthPageManager.openEditAddress(mContext, null));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows use the platform two-line item, so text1 and text2 are the only views
                // bound. The empty anonymous subclass is needed because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Captured as final for this bind, so the click listener below acts on the address
                // now shown in this row, even after the holder is recycled and rebound.
                final azthAddressListEntity.AddressInfoBean bean = addresses.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                        (bean.getIs_default() == 1 ? "[默认] " : "") + azthStringUtils.nullToEmpty(bean.getConsigner()) + "  " + azthStringUtils.nullToEmpty(bean.getMobile()));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(azthStringUtils.nullToEmpty(bean.getProvince())
                        + azthStringUtils.nullToEmpty(bean.getCity()) + azthStringUtils.nullToEmpty(bean.getDistrict())
                        + azthStringUtils.nullToEmpty(bean.getTown()) + azthStringUtils.nullToEmpty(bean.getAddress()));
                // The listener is set again on every bind so that a recycled row never keeps the
                // listener of an earlier address.
                holder.itemView.setOnClickListener(v -> onAddressClick(bean));
            }

            @Override
            public int getItemCount() {
                // Zero until the first response arrives, and zero again if a response has no list.
                return addresses.size();
            }
        });
        // Registered after the adapter is set, so a refresh event that arrives at once reloads
        // into a ready list. onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        loadAddresses();
    }

    /**
     * Routes a row tap by chooseAddress, which stays the same for the whole life of the screen.
     */
    private void onAddressClick(azthAddressListEntity.AddressInfoBean bean) {
        if (chooseAddress) {
            // Posted before finish so the screen that asked for an address receives the bean as
            // this list closes.
            azthEventBusManager.getInstance().post(new azthEventBusBean("address_choose_success", bean));
            finish();
        } else {
            azthPageManager.openEditAddress(mContext, bean);
        }
    }

    /**
     * Fetches with an empty-string argument. Each response replaces the whole list, so repeated
     * calls, for example from several refresh events, simply end with the last response shown.
     */
    public final void loadAddresses() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getAddressIndex("")
                .enqueue(new azthNewSimpleHttpCallback<azthAddressListEntity>(mContext) {
                    @Override
                    public void onSuccess(azthAddressListEntity entity) {
                        super.onSuccess(entity);
                        // Clearing first makes this a replacement. For example, three old rows
                        // followed by a response with two give two rows, and a response with a
                        // null list gives zero rows.
                        addresses.clear();
                        if (entity.getList() != null) {
                            addresses.addAll(entity.getList());
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // On failure the old rows stay as they were and only the message is shown.
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * Delivered on the main thread. Because the parameter type is Object, every posted event
     * arrives here, and the type string filters them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean && ("address_need_refresh".equals(((azthEventBusBean) event).getType())
                || "address_edit_success".equals(((azthEventBusBean) event).getType()))) {
            // The two event types trigger the same full reload.
            loadAddresses();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches a screen that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
