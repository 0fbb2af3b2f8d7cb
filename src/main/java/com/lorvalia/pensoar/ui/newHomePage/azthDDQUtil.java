/*
 * Holds the home page's limited-time (DDQ) sale: the rounds of the day, the goods of the chosen
 * round and whether the module is on screen. requestData loads today's rounds and the goods of the
 * running round (getDdq with an empty round time) and hands them to the listener: the tab list
 * with the running round's index, the start time of the next round for the countdown, and the
 * goods. selectTime loads the goods of another round. needRefresh tells the home page whether the
 * module is visible (page shown, home tab selected, module scrolled into view, module present),
 * so that a refresh is worth scheduling when the countdown ends.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.DDQListEntity;
import com.lorvalia.pensoar.entity.home.azthDDQEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

public class azthDDQUtil {

    private static azthDDQUtil instance;

    /**
     * The module is scrolled into view on the home list.
     */
    private boolean ddqShow = true;
    /**
     * The home tab is the selected tab of the main screen.
     */
    private boolean homeShow = true;
    /**
     * The home page's template holds a limited-time module.
     */
    private boolean hasSeckill;
    /**
     * The home page is resumed.
     */
    private boolean pageVisible;
    private ArrayList<azthDDQEntity.RoundsListBean> ddqData = new ArrayList<>();
    private OnDataListener onDataListener;
    private Context context;

    public static azthDDQUtil getInstance() {
        if (instance == null) {
            instance = new azthDDQUtil();
        }
        return instance;
    }

    public interface OnDataListener {
        void onTabData(DDQListEntity ddqListEntity);

        void onCountDown(String time);

        void onGoodsData(List<azthDDQEntity.GoodsListBean> datas);

        void onError();
    }

    public void setOnFirstDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    /**
     * Loads the rounds and the goods of the running round.
     */
    public void requestData(Context context) {
        this.context = context;
        azthNetManager.getInstance().getApi(azthNetApi.class).getDdq("").enqueue(new azthNewSimpleHttpCallback<azthDDQEntity>(context) {
            @Override
            public void onFailure(int code, String msg) {
                if (onDataListener != null) {
                    onDataListener.onError();
                }
            }

            @Override
            public void onSuccess(azthDDQEntity entity) {
                List<azthDDQEntity.RoundsListBean> rounds = entity.getRoundsList();
                ddqData = rounds == null ? new ArrayList<>() : new ArrayList<>(rounds);
                int currentIndex = 0;
                for (int i = 0; i < ddqData.size(); i++) {
                    if (TextUtils.equals(ddqData.get(i).getDdqTime(), entity.getDdqTime())) {
                        currentIndex = i;
                    }
                }
                if (onDataListener == null) {
                    return;
                }
                DDQListEntity ddqListEntity = new DDQListEntity();
                ddqListEntity.setTimeTabList(ddqData);
                ddqListEntity.setCurrentIndex(currentIndex);
                ddqListEntity.setDdqTime(entity.getDdqTime());
                onDataListener.onTabData(ddqListEntity);
                if (currentIndex + 1 < ddqData.size()) {
                    onDataListener.onCountDown(ddqData.get(currentIndex + 1).getDdqTime());
                }
                onDataListener.onGoodsData(entity.getGoodsList());
            }
        });
    }

    /**
     * Loads the goods of the round that starts at time.
     */
    public void selectTime(String time) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getDdq(time).enqueue(new azthNewSimpleHttpCallback<azthDDQEntity>(context) {
            @Override
            public void onSuccess(azthDDQEntity entity) {
                if (onDataListener != null) {
                    onDataListener.onGoodsData(entity.getGoodsList());
                }
            }
        });
    }

    public ArrayList<azthDDQEntity.RoundsListBean> getDdqData() {
        return ddqData;
    }

    public boolean needRefresh() {
        return pageVisible && homeShow && ddqShow && hasSeckill;
    }

    public void setPageVisible(boolean pageVisible) {
        this.pageVisible = pageVisible;
    }

    public boolean isDdqShow() {
        return ddqShow;
    }

    public void setDdqShow(boolean ddqShow) {
        this.ddqShow = ddqShow;
    }

    public boolean isShowing() {
        return ddqShow;
    }

    public void setShowing(boolean showing) {
        this.ddqShow = showing;
    }

    public void setHomeShow(boolean homeShow) {
        this.homeShow = homeShow;
    }

    public void setHomePageShow(boolean homePageShow) {
        this.homeShow = homePageShow;
    }

    public void setSeckillShow(boolean seckillShow) {
        this.hasSeckill = seckillShow;
    }

    public void setHasSeckill(boolean hasSeckill) {
        this.hasSeckill = hasSeckill;
    }
}
