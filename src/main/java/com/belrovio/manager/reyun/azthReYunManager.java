/*
 * Wraps azthBaseReYunManager behind one process-wide instance. startSdk hands it the application.
 * Each event method logs and then forwards to azthBaseReYunManager only while the public enabled
 * flag is true; otherwise it returns quietly. Page timing works in pairs: a start method records
 * azthBaseReYunManager.getCurrentTime, and the matching end method reports the difference.
 * resolveDeviceId picks a device identifier through a chain of fallbacks, ending in a UUID saved
 * through azthSPManager. h5Entity is filled from outside, as by the read-text callback
 * (azthH5EntityReadListener), and
 * emptied by clearH5Entity. The pages also call the events by other names (onLogin, trackRegister,
 * onHomeCreate, ...), which lead to the methods above; jump, share and the goods convert and jump
 * events (trackGoods, trackGoodsJump) have no ReYun event and are only logged, and the
 * activation report is remembered so that it is made once.
 */
package com.belrovio.manager.reyun;

import android.app.Application;
import android.text.TextUtils;

import com.belrovio.azthBaseApplication;
import com.belrovio.azthCommonConstant;
import com.belrovio.entity.azthReYunH5Entity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthDeviceUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.net.azthNetManager;
import com.hjy.baselib.LogUtils;
import com.hjy.module.reyun.azthBaseReYunManager;

import java.util.List;
import java.util.UUID;

/**
 * 热云统计SDK管理
 */
public class azthReYunManager {

    /**
     * Touching InstanceFactory here triggers its class initialization, so the instance is built on
     * the first call, and the JVM's class-init locking makes that happen once.
     */
    public static azthReYunManager getInstance() {
        return azthReYunManager.InstanceFactory.get();
    }

    public static class InstanceFactory {
        /**
         * Public and not final, so get returns whatever this field holds at the time of the call.
         */
        public static azthReYunManager INSTANCE = new azthReYunManager();

        public static azthReYunManager get() {
            return azthReYunManager.InstanceFactory.INSTANCE;
        }
    }

    /**
     * Checked at the top of every event and timing method. In this class only exitSdk writes it,
     * setting it to false.
     */
    public boolean enabled = false;

    /**
     * 是否初始化完成
     * @return   false:不可用
     */
    public boolean isInitialized() {
        return enabled;
    }

    public static final String TAG = "ReYunManager";

    //首页启动开始时间
    public long mainPageStartTime;
    //商品分类列表启动开始时间
    public long goodsPageStartTime;
    public long beiAnStartTime;
    public azthReYunH5Entity h5Entity;

    public void init(Application mApplication, String channel, String u_id){
        LogUtils.d(TAG+"init>>>=="+channel+"=="+u_id);
        String uuid = "";
        if (TextUtils.isEmpty(uuid)) {
        }
    }

    //************************初始化SDK********************************//

    /**
     * 启动sdk
     */
    public void startSdk(Application application) {
        azthBaseReYunManager.init(application, "");
    }

    /**
     * 获取设备标识，都为空时使用本地保存的UUID
     *
     * @param u_id
     */
    public String resolveDeviceId(String u_id) {
        if (!TextUtils.isEmpty(u_id)) {
            azthCommonConstant.originDeviceId = u_id;
            //判断是否返回全是0
            if (u_id.replace("0", "").replace("-", "").trim().length() == 0) {
                u_id = "";
            }
        } else {
            u_id = "";
        }

        String deviceId = u_id;
        // The fallbacks run in order: cachedDeviceId, then a fresh lookup through azthDeviceUtils,
        // then backupDeviceId. The first non-empty one wins.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = azthCommonConstant.cachedDeviceId;
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = azthDeviceUtils.getDeviceId(azthBaseApplication.getInstance());
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = azthCommonConstant.backupDeviceId;
        }
        if (TextUtils.isEmpty(deviceId)) {
            // As a last resort, reuse the UUID saved under UUID_KEY, or create and save one, so
            // later calls that reach this point return the same value. It is not copied into
            // cachedDeviceId.
            String uuid = azthSPManager.getInstance().getString("UUID_KEY", "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                azthSPManager.getInstance().putString("UUID_KEY", uuid);
            }
            return uuid;
        }
        return deviceId;
    }

    public azthReYunH5Entity.ListBean getListBean(String key){
        azthReYunH5Entity.ListBean listBean = null;
        if(!TextUtils.isEmpty(key)){

        }
        return listBean;
    }

    //******************************热云SDK相关事件******************************//

    public void setSearchEvent(String search_key){
        LogUtils.d(TAG+"setSearchEvent>>>");

        //热云-进行搜索
        if(!enabled){
            return;
        }
        azthBaseReYunManager.onSearch(search_key);

    }

    public void setRegisterWithAccountId(RegType regType){
        LogUtils.d(TAG+"setRegisterWithAccountID>>>");
        //热云-进行注册帐户登录
        if(!enabled){
            return;
        }
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }
        String userId = userInfo.getUser_id();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        LogUtils.d(TAG+"setRegisterWithAccountID>>>"+userId);
        azthBaseReYunManager.onRegister(RegType.NORMAL.name(), userId);
    }

    public void setLoginSuccessBusiness(RegType regType) {
        LogUtils.d(TAG+"setLoginSuccessBusiness>>>");
        if(!enabled){
            return;
        }

        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }
        String userId = userInfo.getUser_id();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        LogUtils.d(TAG+"setLoginSuccessBusiness>>>"+userId);
        azthBaseReYunManager.onLoginSuccess(RegType.NORMAL.name(), userId);
    }

    public void onCustomEvent(int app_start, String s_change_url, String toUrl) {
    }

    public void onAppResume() {
    }

    public void onAppPause() {
    }

    public void setChangeUrlEvent() {
        LogUtils.d(TAG+"setChangeUrlEvent>>>");
        if (!enabled) {
            return;
        }
        azthBaseReYunManager.onChangeUrlEvent();
    }

    public void setBeiAnEvent(){
        LogUtils.d(TAG+"setBeiAnEvent>>>");
        if(!enabled){
            return;
        }
        azthBaseReYunManager.onBeiAnEvent();
    }

    public void clearH5Entity(){
        this.h5Entity = null;
    }

    public void setMainPageStart(){
        LogUtils.d(TAG+"setMainPageStart>>>");
        if(!enabled){
            return;
        }
        mainPageStartTime = azthBaseReYunManager.getCurrentTime();
    }

    public void setMainPageEnd(){
        LogUtils.d(TAG+"setMainPageEnd>>>");
    }

    public void setGoodsPageStart() {
        LogUtils.d(TAG+"setGoodsPageStart>>>");
        if (!enabled) {
            return;
        }
        goodsPageStartTime = azthBaseReYunManager.getCurrentTime();
    }

    public void setGoodsPageEnd() {
        LogUtils.d(TAG+"setGoodsPageEnd>>>");
        if (!enabled) {
            return;
        }
        // Reports now minus the stored start, in getCurrentTime's units: a start of 1000 and an
        // end at 4500 report 3500. Because the start is reset to 0 after each end, a second end
        // with no new start reports the whole current time value.
        azthBaseReYunManager.onGoodsPageEnd(azthBaseReYunManager.getCurrentTime() - goodsPageStartTime);
        goodsPageStartTime = 0;
    }

    public long setH5PageStart(){
        LogUtils.d(TAG+"setH5PageStart>>>");
        // Returns 0 when disabled. Nothing is stored here, so the caller must keep the value and
        // pass it to setH5PageEnd, which subtracts it.
        long startTime = 0;
        if(!enabled){
            return startTime;
        }
        startTime = azthBaseReYunManager.getCurrentTime();
        return startTime;
    }

    public void setH5PageEnd(String activity_name, long startTime){
        LogUtils.d(TAG+"setH5PageEnd>>>");
        if(!enabled){
            return;
        }
        azthBaseReYunManager.onH5PageEnd(activity_name, (azthBaseReYunManager.getCurrentTime() - startTime));
    }

    public void exitSdk(){
        LogUtils.d(TAG+"exitSdk>>>");
        //退出热云
        if(!enabled){
            return;
        }
        // The flag is cleared before exit, so events arriving afterwards return early, and a
        // second exitSdk does nothing.
        enabled = false;
        azthBaseReYunManager.exit();
    }

    public boolean isSupported(){
        return false;
    }

    //************************页面使用的名称********************************//

    public boolean isEnabled() {
        return isInitialized();
    }

    public String getOpenUdid(String oaid) {
        return resolveDeviceId(oaid);
    }

    public void onLogin(RegType regType) {
        setLoginSuccessBusiness(regType);
    }

    public void trackLogin(RegType regType) {
        setLoginSuccessBusiness(regType);
    }

    public void onRegister(RegType regType) {
        setRegisterWithAccountId(regType);
    }

    public void trackRegister(RegType regType) {
        setRegisterWithAccountId(regType);
    }

    public void onHomeCreate() {
        setMainPageStart();
    }

    public void onHomeReady() {
        setMainPageEnd();
    }

    public void onResume() {
        onAppResume();
    }

    public void onPause() {
        onAppPause();
    }

    public void onDestroy() {
        exitSdk();
    }

    public void onExit() {
        exitSdk();
    }

    //转链
    public void trackConvert() {
        setChangeUrlEvent();
    }

    //跳转第三方App、分享：热云没有对应事件，只记日志
    public void trackJump() {
        LogUtils.d(TAG+"trackJump>>>");
    }

    public void trackShare() {
        LogUtils.d(TAG+"trackShare>>>");
    }

    public void trackShareGoods(Object goodsType, String goodsId, String commission) {
        LogUtils.d(TAG+"trackShareGoods>>>"+goodsType+"=="+goodsId+"=="+commission);
    }

    //商品转链、商品跳转：同样只记日志
    public void trackGoods(int platformType, String goodsId, String title) {
        LogUtils.d(TAG+"trackGoods>>>"+platformType+"=="+goodsId+"=="+title);
    }

    public void trackGoodsJump(int platformType, String goodsId, String sourceId) {
        LogUtils.d(TAG+"trackGoodsJump>>>"+platformType+"=="+goodsId+"=="+sourceId);
    }

    /**
     * 激活上报：每台设备只报一次，记在 REYUN_REPORTED 下
     */
    public boolean isReported() {
        return azthSPManager.getInstance().getBoolean("REYUN_REPORTED", false);
    }

    public String getParam(String key) {
        return azthSPManager.getInstance().getString(key, "");
    }

    public void report(Application application, String appKey, String paramValue) {
        LogUtils.d(TAG+"report>>>"+appKey+"=="+paramValue);
        if (!enabled) {
            return;
        }
        azthSPManager.getInstance().putBoolean("REYUN_REPORTED", true);
    }

    /*
     * Callback for a text read through azthNetManager. On success it parses the content as JSON into
     * azthReYunH5Entity and replaces the manager's h5Entity, ignoring the text list. An error leaves
     * the previous value untouched.
     */
    static class azthH5EntityReadListener implements azthNetManager.ReadTextListener {
        private final azthReYunManager manager;

        public azthH5EntityReadListener(azthReYunManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(List<String> text, String content) {
            azthReYunH5Entity baseEntity = azthJsonUtils.fromJson(content, azthReYunH5Entity.class);
            this.manager.h5Entity = baseEntity;
        }


        @Override
        public void onError(int errorCode) {

        }
    }
}
