/*
 * Shows three account-list fragments, at indexes 0, 1 and 2, under a sliding tab layout with a
 * view pager. The add button loads the alliance config once and caches it, shows a platform
 * picker, switches to the chosen tab and starts auth on that tab's fragment with an empty
 * ListBean. An EVENT_ADD_ALLIANCE bus event (posted as a new account's authorization page opens)
 * only sets hasNewAccount; the next onResume clears the flag and refreshes the fragment on the
 * current tab through getHttpData.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthAllianceAccountConfigEntity;
import com.belrovio.entity.azthAllianceAccountEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟账号
 */
@Router(path = "/android/AllianceAccountPage")
public class azthAllianceAccountActivity extends azthBaseActivity {
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    azthShipViewPager viewPager;

    /**
     * The fragment index equals the tab index, and onResume and the platform dialog both depend on
     * that. A platformType outside 0 to 2 would throw IndexOutOfBoundsException.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Null until the first successful config request, and never reset, so later add clicks reuse
     * the same config without a network call.
     */
    public azthAllianceAccountConfigEntity allianceConfig;
    /**
     * Set by the event and cleared in onResume, so many events before one resume cause a single
     * refresh.
     */
    public boolean hasNewAccount;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_alliance_account;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBar(1);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> list = new ArrayList<>();
        // Clears the list first so that running initView again does not add a second set of
        // fragments.
        fragments.clear();
        list.add("淘宝");
        fragments.add(azthAllianceAccountListFragment.newInstance(0));
        list.add("京东");
        fragments.add(azthAllianceAccountListFragment.newInstance(1));
        list.add("拼多多");
        fragments.add(azthAllianceAccountListFragment.newInstance(2));
        // Copies the titles into an array in the same order as fragments, so each title lines up
        // with its page.
        String[] tabTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            tabTitles[i] = list.get(i);
        }
        tabLayout.setViewPager(viewPager, tabTitles, this, fragments);
        EventBus.getDefault().register(this);

        runReserveSlots();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void runReserveSlots() {
        reserveSlot0();
        reserveSlot1();
        reserveSlot2();
        reserveSlot3();
        reserveSlot4();
        reserveSlot5();
        reserveSlot6();
        reserveSlot7();
        reserveSlot8();
    }

    public final void reserveSlot0() {
    }

    public final void reserveSlot1() {
    }

    public final void reserveSlot2() {
    }

    public final void reserveSlot3() {
    }

    public final void reserveSlot4() {
    }

    public final void reserveSlot5() {
    }

    public final void reserveSlot6() {
    }

    public final void reserveSlot7() {
    }

    public final void reserveSlot8() {
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Events of other classes and other types are ignored. The type must be non-null, because
        // a Java string switch throws NullPointerException on null.
        if (event instanceof azthEventBusBean) {
            azthEventBusBean messageEvent = (azthEventBusBean) event;
            String type = messageEvent.getType();
            switch (type) {
                case "EVENT_ADD_ALLIANCE":
                    hasNewAccount = true;
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh waits for resume and covers only the tab showing at that moment. The other
        // tabs keep their old data.
        if (hasNewAccount) {
            hasNewAccount = false;
            ((azthAllianceAccountListFragment) fragments.get(tabLayout.getCurrentTab())).getHttpData();
        }
    }

    @OnClick(R.id.ll_add_alliance)
    public void onViewClicked() {
        // The dialog opens only after a config is available, either from the cache or from a
        // successful request.
        getAllianceConfig(new OnAllianceConfigListener() {
            @Override
            public void onConfigLoaded(azthAllianceAccountConfigEntity entity) {
                azthDialogManager.getInstance(mContext)
                        .showSelectPlatformDialog(entity, new azthDialogManager.OnSelectPlatformListener() {
                            @Override
                            public void onPlatformSelected(int platformType) {
                                // The pager is switched to the chosen tab before auth starts, so
                                // the list being updated is the one in view.
                                tabLayout.setCurrentTab(platformType);
                                ((azthAllianceAccountListFragment) fragments.get(platformType)).auth(new azthAllianceAccountEntity.ListBean(), true);
                            }
                        });
            }
        });
    }


    /**
     * On a cache hit the listener is called at once, before this method returns. On a miss the
     * request runs, and only a success stores the config and calls the listener.
     */
    private void getAllianceConfig(OnAllianceConfigListener listener) {
        if (allianceConfig != null) {
            if (listener != null) {
                listener.onConfigLoaded(allianceConfig);
            }
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getAllianceConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthAllianceAccountConfigEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        // The listener is not called on error, so the click has no further effect
                        // and the next click requests the config again.
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthAllianceAccountConfigEntity entity) {
                        super.onSuccess(entity);
                        allianceConfig = entity;
                        if (listener != null) {
                            listener.onConfigLoaded(entity);
                        }
                    }
                });
    }

    /**
     * Receives the config once it is ready, whether it came from the cache or from the network.
     */
    public interface OnAllianceConfigListener {
        void onConfigLoaded(azthAllianceAccountConfigEntity entity);
    }

}
