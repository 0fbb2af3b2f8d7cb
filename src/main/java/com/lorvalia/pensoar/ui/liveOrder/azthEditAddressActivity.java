/*
 * Lets the user create or edit a delivery address and save it to the server. initView fills the
 * form from an address bean passed in the intent, or starts from an empty bean, and then builds
 * the tag chips. A result from the area picker replaces addressInfo and the area text. Saving
 * checks four required inputs and sends the form with the region ids and names taken from
 * addressInfo. On success it posts an event and closes the screen. addressInfo and selectedTag are
 * the state shared by these steps.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;

import java.util.ArrayList;
import java.util.List;

public class azthEditAddressActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.et_address_name)
    azthItemButtonLayout et_address_name;
    @BindView(R.id.et_address_phone)
    azthItemButtonLayout et_address_phone;
    @BindView(R.id.et_address_area)
    azthItemButtonLayout et_address_area;
    @BindView(R.id.et_address_info)
    EditText et_address_info;
    @BindView(R.id.set_address_default)
    Switch set_address_default;
    @BindView(R.id.flowLayout_address_tag)
    TagFlowLayout flowLayout;


    /**
     * Holds the address being edited and, after an area pick, the region ids and names that
     * saveAddress sends; initView leaves it non-null before any click can happen.
     */
    public azthAddressListEntity.AddressInfoBean addressInfo;

    public final static String ADDRESS_INFO_KEY = "address_info";
    /**
     * Empty for a new address; set from the bean's id when editing, and passed as the first
     * argument to editAddress.
     */
    public String addressId = "";


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_edit_address;
    }

    @Override
    public void initData() {

    }

    public final void initExtraViews() {
    }

    public final void initExtraData() {
    }

    public final void initExtraListeners() {
    }

    public final void initExtraAdapters() {
    }

    public final void initExtraState() {
    }

    public final void initExtraStyles() {
    }

    public final void initExtraEvents() {
    }

    public final void initExtraResources() {
    }

    public final void initExtraLayout() {
    }

    public final void initExtraTheme() {
    }

    public final void initExtraWindow() {
    }

    public final void initExtraMenus() {
    }

    public final void initExtraAnimations() {
    }

    public final void initExtraCallbacks() {
    }

    // Runs the empty setup hooks in a fixed order.
    public final void initSections() {
        initExtraViews();
        initExtraData();
        initExtraEvents();
        initExtraResources();
        initExtraLayout();
        initExtraTheme();
        initExtraWindow();
        initExtraMenus();
        initExtraAnimations();
        initExtraCallbacks();
        initExtraListeners();
        initExtraAdapters();
        initExtraState();
        initExtraStyles();
    }


    /**
     * selectedTag is set by initView from the bean being edited and overwritten by the adapter's onSelected
     * override whenever a chip is styled as selected; the unSelected override clears it when that chip is deselected.
     */
    public List<String> tagList;
    public TagAdapter<String> tagAdapter;
    public String selectedTag;


    /**
     * Must run after initView has copied the saved tag into selectedTag, because the preselection
     * at the end reads it.
     */
    public final void setupTags() {
        tagList = new ArrayList<>();
        tagList.add("家");
        tagList.add("公司");
        tagList.add("学校");
        tagAdapter = new TagAdapter<String>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each chip is inflated from its own layout with flowLayout as the parent but not
                // attached, leaving the attaching to the flow layout.
                RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.azthflowlayout_address_tag, flowLayout, false);
                TextView textView = layout.findViewById(R.id.fl_item_tv);
                textView.setText(s);
                return layout;
            }

            // This override paints the chip's text red, gives it the selected background and
            // records its label in selectedTag; j below restores the black text and plain
            // background.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView textView = view.findViewById(R.id.fl_item_tv);
                View bgView = view.findViewById(R.id.fl_item_bg);
                textView.setTextColor(getResources().getColor(R.color.text_red));
                bgView.setBackgroundResource(R.drawable.azthround_shape_address_tag_bg_selected);
                selectedTag = tagList.get(position);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView = view.findViewById(R.id.fl_item_tv);
                View bgView = view.findViewById(R.id.fl_item_bg);
                textView.setTextColor(getResources().getColor(R.color.text_black));
                bgView.setBackgroundResource(R.drawable.azthround_shape_address_tag_bg);
                if (tagList.get(position).equals(selectedTag)) {
                    selectedTag = null;
                }
            }
        };
        flowLayout.setAdapter(tagAdapter);

        // Preselects the saved tag only if it is one of the three labels; an empty or unknown tag
        // leaves no chip selected. Example: a saved tag of 公司 gives index 1, so tagAdapter.setSelectedList(1) is
        // called.
        if (!TextUtils.isEmpty(selectedTag)) {

            int indexSelected = tagList.indexOf(selectedTag);
            if (indexSelected != -1) {
                tagAdapter.setSelectedList(indexSelected);
            }
        }
    }


    /**
     * Stops at the first empty input and shows a toast, checking in the order name, phone, area,
     * detail. Only the detail text is trimmed here; the other values are used as getContentStr
     * returns them.
     */
    public final void saveAddress() {

        String name = et_address_name.getContentStr();
        String phone = et_address_phone.getContentStr();
        String area = et_address_area.getContentStr();
        String info = et_address_info.getText().toString().trim();
        String address_tab = azthStringUtils.safeString(selectedTag);
        if (TextUtils.isEmpty(name)) {
            azthToastUtils.show(mContext, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            azthToastUtils.show(mContext, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            azthToastUtils.show(mContext, "地区不能为空");
            return;
        }
        if (TextUtils.isEmpty(info)) {
            azthToastUtils.show(mContext, "详细地址不能为空");
            return;
        }

        // The switch is sent as 1 when on and 0 when off, the same encoding initView reads back
        // from getIs_default.
        int defaultSet = set_address_default.isChecked() ? 1 : 0;

        // The phone is passed through azthBase64Utils.encode before sending, while the name and
        // detail go as entered. The province, city, district and town come from addressInfo, so if
        // no area was picked the request carries whatever the bean already holds.
        azthNetManager.getInstance().create(azthNetApi.class).editAddress(azthStringUtils.safeString(addressId), name, azthBase64Utils.encode(phone),
                addressInfo.getProvince_id(), addressInfo.getProvince(),
                addressInfo.getCity_id(), addressInfo.getCity(),
                addressInfo.getDistrict_id(), addressInfo.getDistrict(),
                addressInfo.getTown_id(), addressInfo.getTown(), info, "",
                "", defaultSet, address_tab).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.show(azthEditAddressActivity.this.mContext, msg);
            }

            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                // The address_edit_success event is posted to the event bus before the screen
                // closes. Only success finishes the activity; an error shows the server message
                // and leaves the form as it was.
                azthEventBusManager.getInstance().post(new azthEventBusBean("address_edit_success"));
                azthToastUtils.show(azthEditAddressActivity.this.mContext, "保存成功");
                finish();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled. The bean under INTENT_ADDRESS_ENTITY replaces
        // addressInfo, and its province, city, district and town are joined into the area text
        // with no separator.
        if (requestCode == 100) {
            if (data != null) {
                azthAddressListEntity.AddressInfoBean new_address_info = (azthAddressListEntity.AddressInfoBean) data.getSerializableExtra("INTENT_ADDRESS_ENTITY");
                if (new_address_info == null)
                    return;
                addressInfo = new_address_info;
                String addressArea = azthStringUtils.safeString(new_address_info.getProvince()) +
                        azthStringUtils.safeString(new_address_info.getCity()) +
                        azthStringUtils.safeString(new_address_info.getDistrict()) +
                        azthStringUtils.safeString(new_address_info.getTown());
                et_address_area.setContentText(addressArea);

            }
        }
    }


    @Override
    public void initView() {
        setPageMode(3);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("新建收货地址");
        titleBar.setFinishActivity(this);
        // A bean in the intent switches the page to edit mode; without one, a new empty bean is
        // created so that saveAddress has an object to read region fields from.
        addressInfo = (azthAddressListEntity.AddressInfoBean) getIntent().getSerializableExtra(ADDRESS_INFO_KEY);
        if (addressInfo != null) {
            titleBar.setTitle("编辑收货地址");
            addressId = azthStringUtils.safeString(addressInfo.getId());
            et_address_name.setContentText(azthStringUtils.safeString(addressInfo.getConsigner()));
            et_address_phone.setContentText(azthStringUtils.safeString(addressInfo.getMobile()));
            et_address_area.setContentText(azthStringUtils.safeString(addressInfo.getProvince()) + azthStringUtils.safeString(addressInfo.getCity()) + azthStringUtils.safeString(addressInfo.getDistrict()) + azthStringUtils.safeString(addressInfo.getTown()));
            et_address_info.setText(azthStringUtils.safeString(addressInfo.getAddress()));
            int is_default = addressInfo.getIs_default();
            // Only an is_default of exactly 1 turns the switch on.
            set_address_default.setChecked(is_default == 1);
            selectedTag = addressInfo.getTag();
        } else {
            addressInfo = new azthAddressListEntity.AddressInfoBean();
        }

        // setupTags runs after selectedTag is copied so that the saved tag can be preselected.
        setupTags();
        initSections();
    }


    @OnClick({R.id.et_address_area, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_address_area:
                azthPageManager.openSelectAddress(mContext, addressInfo);
                break;
            case R.id.save_address:
                //保存
                saveAddress();
                break;
        }
    }
}
