/*
 * Declares the app's HTTP endpoints as a Retrofit service. The service is built by
 * Retrofit.create, and each method there returns a Call that the caller either runs with execute
 * or passes to enqueue. Every endpoint hands the response body back as a raw String, so each
 * caller parses the reply itself. Almost every endpoint is a form-encoded POST whose path is
 * relative to the base URL of the Retrofit instance that builds this interface. The instance also
 * needs a converter that turns a body into a String.
 */
package com.lorvalia.pensoar.manager;

import com.belrovio.util.net.azthBaseNetApi;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface azthNetApi extends azthBaseNetApi {

    /**
     * 模板索引
     */
    @POST("api/template/index")
    @FormUrlEncoded
    Call<String> getTemplateIndex(@Field("hash") String hash);

    /**
     * 攻略解析url
     */
    @POST("api/article_guide/getUrl")
    @FormUrlEncoded
    Call<String> getArticleGuideUrl(@Field("type") int type, @Field("url") String url);

    /**
     * 合伙人订单配置
     */
    @POST("api/order/partnerOrderCfg")
    @FormUrlEncoded
    Call<String> getPartnerOrderConfig(@Field("hash") String hash);

    /**
     * 主界面公告
     */
    @POST("api/market/homeBroadcast")
    @FormUrlEncoded
    Call<String> getHomeBroadcast(@Field("empty") String empty);

    /**
     * 自定义商品搜索列表
     */
    @POST("api/shop_goods/shopList")
    @FormUrlEncoded
    Call<String> getShopGoodsList(@Field("page") int page, @Field("custom_params") String customParams);

    /**
     * 分组列表
     */
    @POST("api/mac_wechat/getListGroup")
    @FormUrlEncoded
    Call<String> getGroupList(@Field("group_type") String group_type, @Field("status") String status, @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 全网商品搜索
     */
    @POST("api/goods/FullSearch")
    @FormUrlEncoded
    Call<String> fullSearchGoods(@Field("keyword") String keyword, @Field("sort") int sort, @Field("model") String model, @Field("page") int page, @Field("is_coupon") int is_coupon, @Field("forceUpdate") int forceUpdate, @Field("start_price") String start_price, @Field("end_price") String end_price, @Field("type") int type, @Field("need_free_shipment") int need_free_shipment, @Field("request_id") String request_id, @Field("is_list") int is_list);

    /**
     * 超级大牌问详情
     */
    @POST("api/other/superBrandInfo")
    @FormUrlEncoded
    Call<String> getSuperBrandInfo(@Field("page") int page, @Field("brandcat") String brandcat);

    /**
     * 获取分享的类型
     */
    @POST("api/share/type")
    @FormUrlEncoded
    Call<String> getShareType(@Field("app_mode") int app_mode, @Field("new_selected_item") int new_selected_item);

    /**
     * 睡眠得分列表
     */
    @POST("api/game_sleep/scoreRecords")
    @FormUrlEncoded
    Call<String> getSleepScoreRecords(@Field("empty") String empty);

    /**
     * 获取单独的广告位详情(拉流)
     */
    @POST("api/custom_ad/task")
    @FormUrlEncoded
    Call<String> getCustomAdTask(@Field("goods_id") String goods_id, @Field("type_new") int type_new);

    /**
     * 攻略分类列表
     */
    @POST("api/article/getList")
    @FormUrlEncoded
    Call<String> getArticleList(@Field("category_id") String category_id, @Field("is_home_show") String is_home_show, @Field("page") int page, @Field("page_size") int page_size, @Field("title") String title);

    /**
     * 客户等级列表
     */
    @POST("api/team_fans/allLevels")
    @FormUrlEncoded
    Call<String> getTeamFansAllLevels(@Field("empty") String empty);

    /**
     * 主播结束直播
     */
    @POST("api/live/restoreLive")
    @FormUrlEncoded
    Call<String> restoreLive(@Field("empty") String empty);

    /**
     * 客户管理首页
     */
    @POST("api/team_fans/indexNew")
    @FormUrlEncoded
    Call<String> getTeamFansIndex(@Field("empty") String empty);

    /**
     * 申请提现
     */
    @POST("api/user/withdrawApply")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> applyWithdraw(@Field("money") String money);

    /**
     * 获取分享商品到的详情
     */
    @POST("api/seller/goodsdetail")
    @FormUrlEncoded
    Call<String> getSellerGoodsDetail(@Field("id") String id);

    /**
     * 清空收藏
     */
    @POST("api/collect/multiClean")
    @FormUrlEncoded
    Call<String> cleanCollects(@Field("collect_ids") String collect_ids);

    /**
     * 发短信客户列表
     */
    @POST("api/mkt_user_sms/user")
    @FormUrlEncoded
    Call<String> getSmsUsers(@Field("filter_key") String filter_key, @Field("filter_value") int filter_value, @Field("page") int page);

    /**
     * 获取积分
     */
    @POST("api/user/scoreGet")
    @FormUrlEncoded
    Call<String> getScore(@Field("event") String event);

    /**
     * 获取优惠劵
     */
    @POST("api/shop_coupon/index")
    @FormUrlEncoded
    Call<String> getShopCoupons(@Field("shop_id") String shop_id, @Field("goods_id") String goods_id);

    /**
     * 京东联盟授权
     */
    @POST("api/user/jdAuthorize")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> authorizeJd(@Field("union_id") String union_id, @Field("union_key") String union_key, @Field("default_pid") String default_pid, @Field("jd_ext_time") String jd_ext_time, @Field("sys_time") String sys_time);

    /**
     * 拼单列表
     */
    @POST("api/seller_activity/groupOrderList")
    @FormUrlEncoded
    Call<String> getGroupOrderList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 取消订单
     */
    @POST("api/shop_order/cancelOrder")
    @FormUrlEncoded
    Call<String> cancelShopOrder(@Field("order_id") String order_id);

    /**
     * 退款订单详情
     */
    @POST("api/shop_order/refundOrderInfo")
    @FormUrlEncoded
    Call<String> getShopRefundOrderInfo(@Field("order_id") String order_id);

    /**
     * 直播间列表
     */
    @POST("api/live/getRoomList")
    @FormUrlEncoded
    Call<String> getLiveRoomList(@Field("user_id") String user_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("require_id") String require_id);

    /**
     * 解析商品ID
     */
    @POST("api/goods/getGoodsId")
    @FormUrlEncoded
    Call<String> getGoodsIdByUrl(@Field("url") String url);

    /**
     * 首页辅助数据
     */
    @POST("api/index/helper")
    @FormUrlEncoded
    Call<String> getIndexHelper(@Field("type") String type, @Field("new") String newFlag);

    /**
     * 生成淘口令
     */
    @POST("api/goods/CreateTpwd")
    @FormUrlEncoded
    Call<String> createTpwd(@Field("url") String original_type, @Field("title") String title, @Field("image") String img_url);

    /**
     * 查找订单待返回订单
     */
    @POST("api/order/findOrder")
    @FormUrlEncoded
    Call<String> findOrder(@Field("order_sn") String order_sn);

    /**
     * 文案原图
     */
    @POST("api/goods/getHistoryContent")
    @FormUrlEncoded
    Call<String> getHistoryContent(@Field("type") String type, @Field("origin_id") String origin_id);

    /**
     * 忘记密码
     */
    @POST("api/user/resetpwd")
    @FormUrlEncoded
    Call<String> resetPassword(@Field("type") int type, @Field("iso") String iso, @Field("mobile") String mobile, @Field("newpassword") String newpassword, @Field("captcha") String captcha);

    /**
     * 增加圈子分享产品详情
     */
    @POST("api/cloudbill/addRingInfo")
    @FormUrlEncoded
    Call<String> addCloudBillRingInfo(@Field("share_id") String share_id, @Field("share_type_id") String share_type_id, @Field("content") String content, @Field("reply") String reply, @Field("item_ids") String item_ids, @Field("images") String images);

    /**
     * 抖音爆品账号
     */
    @POST("api/douyin/getListRankHdk")
    @FormUrlEncoded
    Call<String> getDouyinRankHdk(@Field("cate_id") String cate_id, @Field("sort_id") String sort_id, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 提现操作
     */
    @POST("api/agent/withdraw")
    @FormUrlEncoded
    Call<String> withdrawAgent(@Field("money") String money);

    /**
     * 主播系统设置信息
     */
    @POST("api/live_user/getShareInfo")
    @FormUrlEncoded
    Call<String> getLiveUserShareInfo(@Field("empty") String empty);

    /**
     * 今天新增粉丝列表
     */
    @POST("api/agent/newfansList")
    @FormUrlEncoded
    Call<String> getNewFansList(@Field("type") int type, @Field("page") int page, @Field("mobile") String mobile);

    /**
     * 精选应用列表
     */
    @POST("api/other/selectedBanner")
    @FormUrlEncoded
    Call<String> getSelectedBanner(@Field("type") String type);

    /**
     * 抖音精选账号
     */
    @POST("api/douyin/getListRank")
    @FormUrlEncoded
    Call<String> getDouyinRank(@Field("cid") String cid, @Field("list_type") int list_type);

    /**
     * 认证支付判断
     */
    @POST("api/shop/checkCredit")
    @FormUrlEncoded
    Call<String> checkShopCredit(@Field("empty") String empty);

    /**
     * 物流公司
     */
    @POST("api/alimarket/getLogisticCompanyList")
    @FormUrlEncoded
    Call<String> getLogisticCompanyList(@Field("empty") String empty);

    /**
     * 获取首页热门搜索
     */
    @POST("api/goods/hotSearch")
    @FormUrlEncoded
    Call<String> getHotSearch(@Field("empty") String empty);

    /**
     * 获取猜你喜欢的商品
     */
    @POST("api/goods/getListGoodsLikes")
    @FormUrlEncoded
    Call<String> getGoodsLikes(@Field("origin_id") String origin_id, @Field("type") int type);

    /**
     * 申请点播服务
     */
    @POST("api/live_vod/apply")
    @FormUrlEncoded
    Call<String> applyLiveVod(@Field("empty") String empty);

    /**
     * 粉丝列表
     */
    @POST("api/user/fansList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getFansList(@Field("fans_id") String fans_id, @Field("page") int page, @Field("keywords") String keywords, @Field("agent_level") String agent_level, @Field("team_level_id") String team_level_id, @Field("level_id") String level_id, @Field("start_time") String start_time, @Field("sort") int sort, @Field("cp[is_effective]") String cp_is_effective, @Field("ue[is_active]") String ue_is_active, @Field("ue[is_new]") String ue_is_new);

    /**
     * 抖音分类标签
     */
    @POST("api/goods/getTrillCategory")
    @FormUrlEncoded
    Call<String> getTrillCategory(@Field("empty") String empty);

    /**
     * 编辑京东授权
     */
    @POST("api/user/editJdAuthorize")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> editJdAuthorize(@Field("id") String id, @Field("union_key") String union_key, @Field("default_pid") String default_pid, @Field("sys_time") String sys_time, @Field("jd_ext_time") String jd_ext_time);

    /**
     * 官方结算详情
     */
    @POST("api/settlement/officialAllianceDetails")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOfficialAllianceDetails(@Field("id") String id);

    /**
     * 用户登出
     */
    @POST("api/user/logout")
    @FormUrlEncoded
    Call<String> logout(@Field("empty") String empty);

    /**
     * 设置默认收货地址
     */
    @POST("api/user_address/setDefault")
    @FormUrlEncoded
    Call<String> setDefaultAddress(@Field("id") String id);

    /**
     * 订单申请退款
     */
    @POST("api/alimarket/createRefund")
    @FormUrlEncoded
    Call<String> createAlimarketRefund(@Field("order_id") String order_id, @Field("disputeRequest") String disputeRequest, @Field("applyReasonId") String applyReasonId, @Field("description") String description, @Field("vouchers") String vouchers, @Field("goodsStatus") String goodsStatus);

    /**
     * 我的专属广告信息
     */
    @POST("api/floatadvert/userCenter")
    @FormUrlEncoded
    Call<String> getFloatAdUserCenter(@Field("empty") String empty);

    /**
     * 账户状态
     */
    @POST("api/user/accountStatus")
    @FormUrlEncoded
    Call<String> getAccountStatus(@Field("user_id") String user_id);

    /**
     * 获取搜索词
     */
    @POST("api/goods/HotKey")
    @FormUrlEncoded
    Call<String> getHotKey(@Field("source") int source);

    /**
     * 主播中心
     */
    @POST("api/live_user/anchorCenter")
    @FormUrlEncoded
    Call<String> getAnchorCenter(@Field("empty") String empty);

    /**
     * 电影列表查询
     */
    @POST("api/cinema/filmList")
    @FormUrlEncoded
    Call<String> getFilmList(@Field("type") int type, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 行走步数上报
     */
    @POST("api/game_walk/reporting")
    @FormUrlEncoded
    Call<String> reportWalkSteps(@Field("step_nums") String step_nums);

    /**
     * 超级精选秒杀列表
     */
    @POST("api/seller_activity/limitTimeSale")
    @FormUrlEncoded
    Call<String> getLimitTimeSale(@Field("start") int start, @Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * 添加收货地址
     */
    @POST("api/user_address/add")
    @FormUrlEncoded
    Call<String> addAddress(@Field("id") String id, @Field("consigner") String consigner, @Field("mobile") String mobile, @Field("province_id") int province_id, @Field("province") String province, @Field("city_id") int city_id, @Field("city") String city, @Field("district_id") int district_id, @Field("district") String district, @Field("town_id") int town_id, @Field("town") String town, @Field("address") String address, @Field("zip_code") String zip_code, @Field("area_code") String area_code, @Field("is_default") int is_default, @Field("tag") String tag);

    /**
     * 攻略宣传轮播图列表
     */
    @POST("api/article/getBanner")
    @FormUrlEncoded
    Call<String> getArticleBanner(@Field("empty") String empty);

    /**
     * 自有联盟结算详情
     */
    @POST("api/settlement/ownAllianceDetails")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOwnAllianceDetails(@Field("id") String id);

    /**
     * 信用卡收益提现
     */
    @POST("api/creditcard/withdraw")
    @FormUrlEncoded
    Call<String> withdrawCreditCard(@Field("money") String money);

    /**
     * 确认订单
     */
    @POST("api/alimarket/confirmOrder")
    @FormUrlEncoded
    Call<String> confirmAlimarketOrder(@Field("previewOrderId") String previewOrderId, @Field("message") String message);

    /**
     * 拼多多拼单海报
     */
    @POST("api/seller_activity/getSharePoster")
    @FormUrlEncoded
    Call<String> getSellerSharePoster(@Field("order_id") String order_id);

    /**
     * 我的页面
     */
    @POST("api/user/index")
    @FormUrlEncoded
    Call<String> getUserIndex(@Field("empty") String empty);

    /**
     * 申请售后退款
     */
    @POST("api/seller/applyRefund")
    @FormUrlEncoded
    Call<String> applySellerRefund(@Field("order_goods_id") String order_goods_id, @Field("refund_type") int refund_type, @Field("cargo_status") String cargo_status, @Field("reason_id") String reason_id, @Field("refund_money") String refund_money, @Field("refund_way") String refund_way, @Field("refund_shipping") int refund_shipping, @Field("describe") String describe, @Field("vouchers") String vouchers);

    /**
     * 查询是否盟友PID
     */
    @POST("api/user/checkUserPID")
    @FormUrlEncoded
    Call<String> checkUserPid(@Field("empty") String empty);

    /**
     * 提交主播认证信息
     */
    @POST("api/live_user/setAnchorCertification")
    @FormUrlEncoded
    Call<String> setAnchorCertification(@Field("hand_card_image") String hand_card_image, @Field("front_card_image") String front_card_image, @Field("back_card_image") String back_card_image, @Field("real_name") String real_name, @Field("card_number") String card_number);

    /**
     * 短信条数用量统计
     */
    @POST("api/mkt_user_sms/balance")
    @FormUrlEncoded
    Call<String> getSmsBalance(@Field("page") int page);

    /**
     * 短信模板列表
     */
    @POST("api/mkt_user_sms/template")
    @FormUrlEncoded
    Call<String> getSmsTemplate(@Field("empty") String empty);

    /**
     * 拼多多商品搜索
     */
    @POST("api/goods/PddSearch")
    @FormUrlEncoded
    Call<String> searchPdd(@Field("request_id") String request_id, @Field("activity_tags") String activity_tags, @Field("keyword") String keyword, @Field("sort_type") int sort_type, @Field("page") int page, @Field("is_coupon") int is_coupon, @Field("xcx") int xcx);

    /**
     * 获取微信推广图片
     */
    @POST("api/wechat/SharePic")
    @FormUrlEncoded
    Call<String> getWechatSharePic(@Field("num_iid") String num_iid, @Field("type") int type, @Field("encode") int encode);

    /**
     * 编辑阿里联盟
     */
    @POST("api/user/editAliConfig")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> editAliConfig(@Field("id") String id, @Field("name") String name, @Field("pid_android") String pid_android, @Field("pid_relation") String pid_relation, @Field("sys_time") String sys_time);

    /**
     * 商品评论
     */
    @POST("api/goods/getGoodsComment")
    @FormUrlEncoded
    Call<String> getGoodsComments(@Field("origin_id") String origin_id);

    /**
     * 修改客户等级
     */
    @POST("api/user/editUserLevel")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> editUserLevel(@Field("fans_id") String fans_id, @Field("agent_level") int agent_level, @Field("team_level_id") String team_level_id, @Field("level_id") String level_id, @Field("month") int month);

    /**
     * 今天新增粉丝
     */
    @POST("api/agent/newfans")
    @FormUrlEncoded
    Call<String> getNewFans(@Field("empty") String empty);

    /**
     * 拼团超级精选列表
     */
    @POST("api/seller_activity/spell")
    @FormUrlEncoded
    Call<String> getSpellActivities(@Field("start") int start, @Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * 广告位列表
     */
    @POST("api/custom_ad/config")
    @FormUrlEncoded
    Call<String> getCustomAdConfig(@Field("empty") String empty);

    /**
     * 唯品会类似商品推荐
     */
    @POST("api/goods/vipSimilarRecommend")
    @FormUrlEncoded
    Call<String> getVipSimilarGoods(@Field("origin_id") String origin_id, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 商品详细页
     */
    @POST("api/alimarket/goodsDetail")
    @FormUrlEncoded
    Call<String> getAlimarketGoodsDetail(@Field("goods_id") String goods_id, @Field("source") int source);

    /**
     * 微信小程序商品详情
     */
    @POST("api/wechat/xcxGoodsDetailPage")
    @FormUrlEncoded
    Call<String> getXcxGoodsDetailPage(@Field("type") int type, @Field("origin_id") String origin_id, @Field("search_id") String search_id, @Field("activityId") String activityId, @Field("model") String model, @Field("supplier_code") String supplier_code);

    /**
     * 每小时奖励
     */
    @POST("api/game_walk/hourReward")
    @FormUrlEncoded
    Call<String> claimHourReward(@Field("empty") String empty);

    /**
     * 行动广告奖励
     */
    @POST("api/game_walk/adReward")
    @FormUrlEncoded
    Call<String> claimAdReward(@Field("empty") String empty);

    /**
     * 调整精选商品加价金额
     */
    @POST("api/boutique/adjustPrice")
    @FormUrlEncoded
    Call<String> adjustBoutiquePrice(@Field("goods_id") String goods_id, @Field("increase_price") String increase_price, @Field("recommend") String recommend, @Field("skus_price") String skus_price, @Field("is_show") int is_show);

    /**
     * 退款原因列表
     */
    @POST("api/alimarket/getRefundReasonList")
    @FormUrlEncoded
    Call<String> getAlimarketRefundReasons(@Field("goodsStatus") String goodsStatus, @Field("order_id") String order_id);

    /**
     * 售后列表
     */
    @POST("api/seller/afterSale")
    @FormUrlEncoded
    Call<String> getAfterSaleList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取顶部广告图片
     */
    @POST("api/index/topbanner")
    @FormUrlEncoded
    Call<String> getTopBanner(@Field("empty") String empty);

    /**
     * 发送短信
     */
    @POST("api/sms/sendNew")
    @FormUrlEncoded
    Call<String> sendSmsCode(@Field("iso") String iso, @Field("mobile") String mobile, @Field("event") String event);

    /**
     * 收藏
     */
    @POST("api/collect/collect")
    @FormUrlEncoded
    Call<String> collectGoods(@Field("is_collect") int is_collect, @Field("goods_source") int goods_source, @Field("origin_id") String origin_id, @Field("type_new") int type_new, @Field("supplier_code") String supplier_code, @Field("search_id") String search_id);

    /**
     * 新手教程和微信二维码
     */
    @POST("api/user/tutorWxnum")
    @FormUrlEncoded
    Call<String> getTutorWechat(@Field("empty") String empty);

    /**
     * 直播配置
     */
    @POST("api/live/cfg")
    @FormUrlEncoded
    Call<String> getLiveConfig(@Field("empty") String empty);

    /**
     * 美团商圈列表
     */
    @POST("api/meituan_dist/getMtBusinessDistrictList")
    @FormUrlEncoded
    Call<String> getMeituanBusinessDistricts(@Field("city_id") String city_id, @Field("include_hot") int include_hot);

    /**
     * 底部菜单消息
     */
    @POST("api/market/bottomNotify")
    @FormUrlEncoded
    Call<String> getBottomNotify(@Field("forceUpdate") String forceUpdate);

    /**
     * 商品收藏首页列表
     */
    @POST("api/collect/index")
    @FormUrlEncoded
    Call<String> getCollectIndex(@Field("keyword") String keyword, @Field("is_collect") String keyword2, @Field("origin_id") String origin_id, @Field("page") int page);

    /**
     * 上传退款凭证: the image file's contents as the form part "imageData"
     * (MultipartBody.Part.createFormData("imageData", file.getName(), body)).
     */
    @POST("api/alimarket/uploadRefundVoucher")
    @Multipart
    Call<String> uploadRefundVoucher(@Part MultipartBody.Part imageData);

    /**
     * 直播服务状态
     */
    @POST("api/live_user/getServiceStatus")
    @FormUrlEncoded
    Call<String> getLiveServiceStatus(@Field("is_exist_vod") String is_exist_vod);

    /**
     * 用户收益
     */
    @POST("api/user/income")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getUserIncome(@Field("empty") String empty);

    /**
     * 粉丝贡献收益列表
     */
    @POST("api/agent/fansIncome")
    @FormUrlEncoded
    Call<String> getFansIncome(@Field("uid") String uid);

    /**
     * 获取服务支付信息
     */
    @POST("api/live/feePayInfo")
    @FormUrlEncoded
    Call<String> getLiveFeePayInfo(@Field("pay_type") String pay_type);

    /**
     * 快速醒来
     */
    @POST("api/game_sleep/wakeup")
    @FormUrlEncoded
    Call<String> wakeupSleep(@Field("empty") String empty);

    /**
     * 微信小程序设置
     */
    @POST("api/wechat/wxSmallSetting")
    @FormUrlEncoded
    Call<String> getWxSmallSetting(@Field("empty") String empty);

    /**
     * 按场次获取商品
     */
    @POST("api/goods/ddq")
    @FormUrlEncoded
    Call<String> getDdq(@Field("round_time") String round_time);

    /**
     * 删除视频
     */
    @POST("api/live_vod/delete")
    @FormUrlEncoded
    Call<String> deleteLiveVod(@Field("file_id") int file_id, @Field("type") int type);

    /**
     * 精选商店海报
     */
    @POST("api/boutique/getSharePoster")
    @FormUrlEncoded
    Call<String> getBoutiqueSharePoster(@Field("invite_type") int invite_type, @Field("type") int type, @Field("id") String id);

    /**
     * 提交购物车
     */
    @POST("api/seller/cartSubmit")
    @FormUrlEncoded
    Call<String> submitCart(@Field("id") String id);

    /**
     * 退款订单修改
     */
    @POST("api/shop_order/refundOrderEdit")
    @FormUrlEncoded
    Call<String> editShopRefundOrder(@Field("order_id") String order_id, @Field("type") int type, @Field("cargo_status") String cargo_status, @Field("reason_id") String reason_id, @Field("refund_money") String refund_money, @Field("refund_way") String refund_way, @Field("describe") String describe, @Field("vouchers") String vouchers);

    /**
     * 短信套餐支付总额
     */
    @POST("api/mkt_user_sms/payTotal")
    @FormUrlEncoded
    Call<String> paySmsTotal(@Field("buynums") int buynums, @Field("pck_id") String pck_id);

    /**
     * 行走步数兑换
     */
    @POST("api/game_walk/stepReward")
    @FormUrlEncoded
    Call<String> claimStepReward(@Field("step_id") String step_id);

    /**
     * 提现配置
     */
    @POST("api/user/UserWithdraw")
    @FormUrlEncoded
    Call<String> getUserWithdraw(@Field("empty") String empty);

    /**
     * 兑换积分
     */
    @POST("api/game_walk/dayGameStepExchangeScore")
    @FormUrlEncoded
    Call<String> exchangeDayStepScore(@Field("empty") String empty);

    /**
     * 添加睡眠币
     */
    @POST("api/game_sleep/addMammon")
    @FormUrlEncoded
    Call<String> addMammon(@Field("empty") String empty);

    /**
     * 超级大牌问列表
     */
    @POST("api/other/superLargeBrand")
    @FormUrlEncoded
    Call<String> getSuperLargeBrands(@Field("page") int page, @Field("cate_id") String cate_id);

    /**
     * 唯品会商品列表
     */
    @POST("api/goods/vipList")
    @FormUrlEncoded
    Call<String> getVipList(@Field("channel_type") int channel_type, @Field("page") int page, @Field("pagesize") int pagesize, @Field("request_id") String request_id, @Field("is_list") int is_list);

    /**
     * 首页配置信息
     */
    @POST("api/index/cfg")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getIndexConfig(@Field("empty") String empty);

    /**
     * 获取官方活动链接
     */
    @POST("api/index/actUrl")
    @FormUrlEncoded
    Call<String> getActivityUrl(@Field("act") String act, @Field("type") int type);

    /**
     * 获取团购店铺信息
     */
    @POST("api/meituan_dist/getTeamBuyingShopInfo")
    @FormUrlEncoded
    Call<String> getTeamBuyingShopInfo(@Field("platform_id") int platform_id, @Field("cat0_id") String cat0_id, @Field("shop_ids") String shop_ids, @Field("lng") double lng, @Field("lat") double lat);

    /**
     * 京东联盟配置列表
     */
    @POST("api/user/jdConfigList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getJdConfigList(@Field("empty") String empty);

    /**
     * 获取分享详情
     */
    @POST("api/goods/getShareDetail")
    @FormUrlEncoded
    Call<String> getShareDetail(@Field("type") String type, @Field("origin_id") String origin_id);

    /**
     * 邀请码反查
     */
    @POST("api/invite/restoreShortUrl")
    @FormUrlEncoded
    Call<String> restoreInviteShortUrl(@Field("short_url") String short_url, @Field("forceUpdate") String forceUpdate);

    /**
     * 申请取消发货
     */
    @POST("api/seller/refundShipping")
    @FormUrlEncoded
    Call<String> refundShipping(@Field("order_goods_id") String order_goods_id);

    /**
     * 提交验证码给中间页
     */
    @POST
    @FormUrlEncoded
    Call<String> submitIdCode(@Url String url, @Field("id") String id, @Field("code") String code);

    /**
     * 获取客栈小程序链接
     */
    @POST("api/kweb_shop/getShareUrl")
    @FormUrlEncoded
    Call<String> getKwebShareUrl(@Field("empty") String empty);

    /**
     * 提现列表
     */
    @POST("api/user/withdrawList")
    @FormUrlEncoded
    Call<String> getWithdrawList(@Field("page") int page);

    /**
     * 清除足迹
     */
    @POST("api/goods/cleanFoot")
    @FormUrlEncoded
    Call<String> cleanFootprints(@Field("empty") String empty);

    /**
     * 首页扫描配置信息
     */
    @POST("api/index/smartscanCfg")
    @FormUrlEncoded
    Call<String> getSmartScanConfig(@Field("empty") String empty);

    /**
     * 自定义APP配置
     */
    @POST("api/index/customAppcfg")
    @FormUrlEncoded
    Call<String> getCustomAppConfig(@Field("template_id") String template_id, @Field("hash") String hash, @Field("tmp_source") int tmp_source);

    /**
     * 直播中心
     */
    @POST("api/live/liveStatus")
    @FormUrlEncoded
    Call<String> getLiveStatus(@Field("empty") String empty);

    /**
     * 售后退货
     */
    @POST("api/seller/refundCourier")
    @FormUrlEncoded
    Call<String> refundByCourier(@Field("order_goods_id") String order_goods_id, @Field("courier_name") String courier_name, @Field("courier_num") String courier_num, @Field("mobile") String mobile, @Field("courier_desc") String courier_desc, @Field("courier_vouchers") String courier_vouchers);

    /**
     * 获取RankingGoods排行榜
     */
    @POST("api/goods/getRanking")
    @FormUrlEncoded
    Call<String> getRanking(@Field("rank_type") int rank_type, @Field("cate_id") String cate_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("request_id") String request_id);

    /**
     * 营销活动
     */
    @POST("api/index/activityNewUrl")
    @FormUrlEncoded
    Call<String> getActivityNewUrl(@Field("activity_id") String activity_id, @Field("is_convert_link") int is_convert_link);

    /**
     * 联盟订单列表
     */
    @POST("api/seller/unionOrderList")
    @FormUrlEncoded
    Call<String> getUnionOrderList(@Field("goods_type") int goods_type, @Field("view_type") int view_type, @Field("is_refund") int is_refund, @Field("order_status") String order_status, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 签到奖励
     */
    @POST("api/game_walk/signinReward")
    @FormUrlEncoded
    Call<String> claimSigninReward(@Field("empty") String empty);

    /**
     * 拼多多授权
     */
    @POST("api/user/pddAuthorize")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> authorizePdd(@Field("view") String view, @Field("type") int type);

    /**
     * 会员中心页面配置
     */
    @POST("api/index/nativeCenterCfg")
    @FormUrlEncoded
    Call<String> getNativeCenterConfig(@Field("hash") String hash, @Field("app_version") String app_version);

    /**
     * 原生页面外链
     */
    @POST("api/index/nativeOuterLink")
    @FormUrlEncoded
    Call<String> getNativeOuterLink(@Field("alias_name") String alias_name);

    /**
     * 认证信息
     */
    @POST("api/live/applyInfo")
    @FormUrlEncoded
    Call<String> getLiveApplyInfo(@Field("empty") String empty);

    /**
     * 提交退款申请
     */
    @POST("api/seller/platform")
    @FormUrlEncoded
    Call<String> submitPlatformRefund(@Field("order_goods_id") String order_goods_id, @Field("describe") String describe, @Field("vouchers") String vouchers);

    /**
     * 购物车调整产品数量
     */
    @POST("api/seller/cartAdjustNum")
    @FormUrlEncoded
    Call<String> adjustCartNum(@Field("id") String id, @Field("num") String num);

    /**
     * 秒杀超级精选列表
     */
    @POST("api/seller_activity/seckill")
    @FormUrlEncoded
    Call<String> getSeckillList(@Field("key") String key, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 提交退款凭证
     */
    @POST("api/seller/refundProve")
    @FormUrlEncoded
    Call<String> submitRefundProof(@Field("order_goods_id") String order_goods_id, @Field("describe") String describe, @Field("vouchers") String vouchers);

    /**
     * 订单配置
     */
    @POST("api/order/orderCfg")
    @FormUrlEncoded
    Call<String> getOrderConfig(@Field("hash") String hash);

    /**
     * 结算帮助文档
     */
    @POST("api/settlement/help")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getSettlementHelp(@Field("empty") String empty);

    /**
     * 素材配置信息
     */
    @POST("api/share/materialCfg")
    @FormUrlEncoded
    Call<String> getMaterialConfig(@Field("empty") String empty);

    /**
     * 获取推荐商品
     */
    @POST("api/index/sector")
    @FormUrlEncoded
    Call<String> getSectorGoods(@Field("request_id") String request_id, @Field("sector_id") int sector_id, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 美团全网搜索
     */
    @POST("api/meituan_dist/originalSearch")
    @FormUrlEncoded
    Call<String> searchOriginal(@Field("xx") String xx);

    /**
     * 获取规则内容
     */
    @POST("api/index/ruleContent")
    @FormUrlEncoded
    Call<String> getRuleContent(@Field("type") String type);

    /**
     * 订单取消
     */
    @POST("api/alimarket/cancelOrder")
    @FormUrlEncoded
    Call<String> cancelAlimarketOrder(@Field("order_id") String order_id);

    /**
     * 获取CDK
     */
    @POST("api/seller/getCdk")
    @FormUrlEncoded
    Call<String> getCdk(@Field("order_goods_id") String order_goods_id);

    /**
     * 修改昵称
     */
    @POST("api/user/profile")
    @FormUrlEncoded
    Call<String> updateNickname(@Field("nickname") String nickname);

    /**
     * 抖音爆品分类标签
     */
    @POST("api/douyin/getListRankHdkCate")
    @FormUrlEncoded
    Call<String> getDouyinRankCategories(@Field("empty") String empty);

    /**
     * 攻略商品列表
     */
    @POST("api/article_guide/goodsList")
    @FormUrlEncoded
    Call<String> getArticleGuideGoods(@Field("cate_id") String cate_id, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 根据广告类型获取商品列表
     */
    @POST("api/goods/getAdList")
    @FormUrlEncoded
    Call<String> getAdListByType(@Field("ad_type") int ad_type);

    /**
     * 补签
     */
    @POST("api/game_walk/supplementSigninReward")
    @FormUrlEncoded
    Call<String> claimSupplementSigninReward(@Field("week_day") int week_day);

    /**
     * 日志列表
     */
    @POST("api/user/faLogList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getFaLogList(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * 粉丝订单列表
     */
    @POST("api/shop_order/fansOrder")
    @FormUrlEncoded
    Call<String> getFansShopOrders(@Field("status") String status, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 订单列表
     */
    @POST("api/order/OrderList")
    @FormUrlEncoded
    Call<String> getOrderList(@Field("status") String status, @Field("page") int page, @Field("type_big") int type_big, @Field("order_sn") String order_sn, @Field("order_time") String order_time);

    /**
     * 团购字典
     */
    @POST("api/meituan_dist/getTeamBuyingDict")
    @FormUrlEncoded
    Call<String> getTeamBuyingDict(@Field("empty") String empty);

    /**
     * 粉丝列表
     */
    @POST("api/live_user/fansList")
    @FormUrlEncoded
    Call<String> getLiveUserFansList(@Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 确认订单
     */
    @POST("api/shop_order/confirmOrder")
    @FormUrlEncoded
    Call<String> confirmShopOrder(@Field("payment_type") int payment_type, @Field("address_id") String address_id, @Field("id") String id, @Field("num") int num, @Field("sku_id") String sku_id, @Field("remarks") String remarks, @Field("shop_coupon") String shop_coupon, @Field("upgrade_goods") int upgrade_goods, @Field("promotion_type") int promotion_type, @Field("promotion_level") int promotion_level, @Field("upgrade_goods_type") int upgrade_goods_type, @Field("use_score") int use_score);

    /**
     * 超级精选订单支付
     */
    @POST("api/seller/activityOrderPay")
    @FormUrlEncoded
    Call<String> payActivityOrder(@Field("address_id") String address_id, @Field("id") String id, @Field("num") int num, @Field("sku_id") String sku_id, @Field("activity_goods_id") String activity_goods_id, @Field("order_group_id") String order_group_id, @Field("remarks") String remarks, @Field("use_score") int use_score, @Field("money") String money, @Field("pay_password") String pay_password, @Field("payment_type") int payment_type);

    /**
     * 双倍奖励
     */
    @POST("api/game_walk/doubleReward")
    @FormUrlEncoded
    Call<String> claimDoubleReward(@Field("reward_id") String reward_id);

    /**
     * 精选配置信息
     */
    @POST("api/boutique/boutiqueCfg")
    @FormUrlEncoded
    Call<String> getBoutiqueConfig(@Field("empty") String empty);

    /**
     * 原生配置信息
     */
    @POST("api/native/native_cfg")
    @FormUrlEncoded
    Call<String> getNativeConfig(@Field("empty") String empty);

    /**
     * 联盟信息列表
     */
    @POST("api/user/allianceConfig")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getAllianceConfig(@Field("empty") String empty);

    /**
     * 订单结算详情
     */
    @POST("api/order/getIncomeList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getIncomeList(@Field("order_id") String order_id, @Field("page") int page);

    /**
     * 订单列表
     */
    @POST("api/order/getList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOrderListByPage(@Field("page") int page, @Field("order_type") int order_type, @Field("order_sn") String order_sn, @Field("billing_id") String billing_id, @Field("is_from_partner") int is_from_partner);

    /**
     * 获取物流公司列表
     */
    @POST("api/seller/expressCompany")
    @FormUrlEncoded
    Call<String> getExpressCompanies(@Field("empty") String empty);

    /**
     * 拼多多店铺商品列表
     */
    @POST("api/topic_activity/getPddShopGoodsList")
    @FormUrlEncoded
    Call<String> getPddShopGoods(@Field("shop_id") String shop_id, @Field("page") int page);

    /**
     * 确认支付
     */
    @POST("api/alimarket/payOrder")
    @FormUrlEncoded
    Call<String> payAlimarketOrder(@Field("order_id") String order_id, @Field("pay_method") int pay_method, @Field("is_main") int is_main);

    /**
     * 获取订单详情
     */
    @POST("api/shop_order/getOrder")
    @FormUrlEncoded
    Call<String> getShopOrder(@Field("order_id") String order_id);

    /**
     * 用户信息
     */
    @POST("api/outlink/userinfo")
    @FormUrlEncoded
    Call<String> getOutlinkUserInfo(@Field("empty") String empty);

    /**
     * 一键登录
     */
    @POST("api/user/directLogin")
    @FormUrlEncoded
    Call<String> directLogin(@Field("ym_token") String ym_token);

    /**
     * 获取系统消息列表
     */
    @POST("api/message/personalNews")
    @FormUrlEncoded
    Call<String> getPersonalNews(@Field("page") int page, @Field("app_mode") int app_mode);

    /**
     * 绑定手机号
     */
    @POST("api/user/bindmobile")
    @FormUrlEncoded
    Call<String> bindMobile(@Field("iso") String iso, @Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * 订单详情
     */
    @POST("api/seller/orderDetail")
    @FormUrlEncoded
    Call<String> getSellerOrderDetail(@Field("order_id") String order_id);

    /**
     * 用户订单
     */
    @POST("api/order/FansOrder")
    @FormUrlEncoded
    Call<String> getFansOrders(@Field("status") String status, @Field("page") int page, @Field("type_big") int type_big, @Field("order_sn") String order_sn, @Field("order_time") String order_time);

    /**
     * 苏宁商品搜索
     */
    @POST("api/suning/searchCommodity")
    @FormUrlEncoded
    Call<String> searchSuningCommodity(@Field("request_id") String request_id, @Field("keyword") String keyword, @Field("sortType") int sortType, @Field("coupon") int coupon, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取微信分享信息
     */
    @POST("api/mac_wechat/shareCfg")
    @FormUrlEncoded
    Call<String> getMacShareConfig(@Field("empty") String empty);

    /**
     * 获取退款原因列表
     */
    @POST("api/shop_order/getRefundReason")
    @FormUrlEncoded
    Call<String> getShopRefundReasons(@Field("cargo_status") String cargo_status, @Field("order_id") String order_id);

    /**
     * 粉丝详情
     */
    @POST("api/user/fansInfo")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getFansInfo(@Field("fans_id") String fans_id);

    /**
     * 京东排行榜
     */
    @POST("api/jd/getListRank")
    @FormUrlEncoded
    Call<String> getJdRank(@Field("rank_id") String rank_id, @Field("sort_type") String sort_type, @Field("page") int page, @Field("pagesize") int pagesize, @Field("request_id") String request_id);

    /**
     * 足迹商品列表
     */
    @POST("api/goods/footListNew")
    @FormUrlEncoded
    Call<String> getFootListNew(@Field("page") int page, @Field("keyword") String keyword);

    /**
     * 申请地址变更
     */
    @POST("api/seller/applyAddressChange")
    @FormUrlEncoded
    Call<String> applyAddressChange(@Field("order_id") String order_id, @Field("address_id") String address_id);

    /**
     * 按时间获取新增粉丝
     */
    @POST("api/team_fans/getFansByTime")
    @FormUrlEncoded
    Call<String> getFansByTime(@Field("time") String time);

    /**
     * 查询绑定人
     */
    @POST("api/user/inviteCodeReferInfo")
    @FormUrlEncoded
    Call<String> getInviteCodeReferInfo(@Field("invite_code") String invite_code);

    /**
     * 京东商品搜索列表
     */
    @POST("api/goods/jdSearch")
    @FormUrlEncoded
    Call<String> searchJd(@Field("request_id") String request_id, @Field("owner") String owner, @Field("keyword") String keyword, @Field("sort_type") int sort_type, @Field("page") int page, @Field("is_coupon") int is_coupon, @Field("xcx") int xcx, @Field("forceUpdate") int forceUpdate);

    /**
     * O2O短链接恢复
     */
    @POST("api/o2o/restoreShortUrl")
    @FormUrlEncoded
    Call<String> restoreO2oShortUrl(@Field("short_url") String short_url, @Field("forceUpdate") String forceUpdate);

    /**
     * 更新微信号
     */
    @POST("api/user/profile")
    @FormUrlEncoded
    Call<String> updateWechatId(@Field("wechat_id") String wechat_id);

    /**
     * 删除订单
     */
    @POST("api/alimarket/delOrder")
    @FormUrlEncoded
    Call<String> deleteAlimarketOrder(@Field("order_id") String order_id);

    /**
     * 预览订单
     */
    @POST("api/alimarket/previewOrder")
    @FormUrlEncoded
    Call<String> previewAlimarketOrder(@Field("anchor_id") String anchor_id, @Field("goods_id") String goods_id, @Field("specId") String specId, @Field("source") int source, @Field("quantity") int quantity, @Field("address_id") String address_id, @Field("cart_ids") String cart_ids);

    /**
     * 获取分类列表
     */
    @POST("api/category/getCategoryList")
    @FormUrlEncoded
    Call<String> getCategoryList(@Field("type") String type);

    /**
     * 获取默认地址
     */
    @POST("api/user_address/getDefaultAddress")
    @FormUrlEncoded
    Call<String> getDefaultAddress(@Field("empty") String empty);

    /**
     * 获取邀请码主页
     */
    @POST("api/invite/index")
    @FormUrlEncoded
    Call<String> getInviteIndex(@Field("type") String type, @Field("forceUpdate") String forceUpdate, @Field("encode") String encode);

    /**
     * 退款详情
     */
    @POST("api/alimarket/queryRefundDetail")
    @FormUrlEncoded
    Call<String> getAlimarketRefundDetail(@Field("order_id") String order_id);

    /**
     * 解除微信绑定
     */
    @POST("api/user/unbindwx")
    @FormUrlEncoded
    Call<String> unbindWx(@Field("empty") String empty);

    /**
     * 检查短信验证码
     */
    @POST("api/sms/check")
    @FormUrlEncoded
    Call<String> checkSmsCode(@Field("iso") String iso, @Field("mobile") String mobile, @Field("captcha") String captcha, @Field("event") String event);

    /**
     * 登录页配置信息
     */
    @POST("api/user/loginPageCfg")
    @FormUrlEncoded
    Call<String> getLoginPageConfig(@Field("empty") String empty);

    /**
     * 认证信息
     */
    @POST("api/live_user/getAnchorCertification")
    @FormUrlEncoded
    Call<String> getAnchorCertification(@Field("empty") String empty);

    /**
     * 粉丝团队
     */
    @POST("api/agent/fansTeam")
    @FormUrlEncoded
    Call<String> getFansTeam(@Field("id") String id, @Field("page") int page, @Field("mobile") String mobile);

    /**
     * 考拉商品搜索
     */
    @POST("api/kaola/goodsSearch")
    @FormUrlEncoded
    Call<String> searchKaolaGoods(@Field("request_id") String request_id, @Field("keyword") String keyword, @Field("type") int type, @Field("desc") int desc, @Field("skipNoCommission") int skipNoCommission, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 校验支付宝账号
     */
    @POST("api/user/verifyAlipayAccount")
    @FormUrlEncoded
    Call<String> verifyAlipayAccount(@Field("account") String account, @Field("real_name") String real_name);

    /**
     * 兑换配置
     */
    @POST("api/market/exchConfig")
    @FormUrlEncoded
    Call<String> getExchangeConfig(@Field("empty") String empty);

    /**
     * 领取优惠劵
     */
    @POST("api/shop_coupon/receiveShopCoupon")
    @FormUrlEncoded
    Call<String> receiveShopCoupon(@Field("id") String id);

    /**
     * 提交提现信息
     */
    @POST("api/user/withdraw")
    @FormUrlEncoded
    Call<String> withdrawMoney(@Field("type") int type, @Field("money") String money);

    /**
     * 订单隐私设置
     */
    @POST("api/user/profile")
    @FormUrlEncoded
    Call<String> updatePrivacyOrder(@Field("privacy_order") int privacy_order);

    /**
     * 攻略商品搜索
     */
    @POST("api/article_guide/goodsList")
    @FormUrlEncoded
    Call<String> searchArticleGuideGoods(@Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 图表统计分析
     */
    @POST("api/stats/productSale")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getProductSaleStats(@Field("hot") int hot, @Field("date") String date, @Field("union_type") int union_type, @Field("page") int page, @Field("page_size") int page_size, @Field("order") int order);

    /**
     * 直播间配置
     */
    @POST("api/live/getRoomConfig")
    @FormUrlEncoded
    Call<String> getLiveRoomConfig(@Field("empty") String empty);

    /**
     * 全网淘宝商品搜索
     */
    @POST("api/goods/FullTaobaoSearch")
    @FormUrlEncoded
    Call<String> fullSearchTaobao(@Field("keyword") String keyword, @Field("sort") int sort, @Field("page") int page, @Field("type") int type, @Field("forceUpdate") int forceUpdate);

    /**
     * 拼多多热门商品列表
     */
    @POST("api/topic_activity/getPddTopGoodsList")
    @FormUrlEncoded
    Call<String> getPddTopGoods(@Field("sort_type") int sort_type, @Field("page") int page, @Field("pagesize") int pagesize, @Field("request_id") String request_id);

    /**
     * 获取分享活动信息
     */
    @POST("api/share/shareActivityInfo")
    @FormUrlEncoded
    Call<String> getShareActivityInfo(@Field("type") int type, @Field("share_url") String share_url, @Field("share_img_url") String share_img_url);

    /**
     * 上报plus
     */
    @POST("api/user/reportPlus")
    @FormUrlEncoded
    Call<String> reportPlus(@Field("type") int type, @Field("type_team") int type_team, @Field("date") int date);

    /**
     * 获取预售拼团列表
     */
    @POST("api/seller_activity/presale")
    @FormUrlEncoded
    Call<String> getPresaleActivities(@Field("start") int start, @Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * 商品主图
     */
    @POST("api/goods/getTaobaoGoodsImages")
    @FormUrlEncoded
    Call<String> getTaobaoGoodsImages(@Field("origin_id") String origin_id);

    /**
     * 获取文章列表
     */
    @POST("api/article/index")
    @FormUrlEncoded
    Call<String> getArticleIndex(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * 确认支付
     */
    @POST("api/seller/orderPay")
    @FormUrlEncoded
    Call<String> payShopOrder(@Field("address_id") String address_id, @Field("money") String money, @Field("payment_type") int payment_type, @Field("remarks") String remarks, @Field("shop_coupon") String shop_coupon, @Field("pay_password") String pay_password, @Field("is_upgrade") int is_upgrade, @Field("promotion_type") int promotion_type, @Field("promotion_level") int promotion_level, @Field("upgrade_goods_type") int upgrade_goods_type, @Field("use_score") int use_score);

    /**
     * 获取首页商品
     */
    @POST("api/shop_goods/homeGoods")
    @FormUrlEncoded
    Call<String> getHomeGoods(@Field("page") int page, @Field("custom_params") String custom_params);

    /**
     * 获取支付方式
     */
    @POST("api/user/payment")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getPaymentInfo(@Field("pay_type") int pay_type);

    /**
     * 用户登录
     */
    @POST("api/user/login")
    @FormUrlEncoded
    Call<String> login(@Field("iso") String iso, @Field("mobile") String mobile, @Field("password") String password);

    /**
     * 攻略配置信息
     */
    @POST("api/article/getCfg")
    @FormUrlEncoded
    Call<String> getArticleConfig(@Field("empty") String empty);

    /**
     * 官方结算列表
     */
    @POST("api/settlement/OfficialAllianceList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOfficialAllianceList(@Field("start_time") String start_time, @Field("end_time") String end_time);

    /**
     * 预约直播
     */
    @POST("api/live/fixedLive")
    @FormUrlEncoded
    Call<String> startFixedLive(@Field("fixedtime") long fixedtime, @Field("cover_image_url") String cover_image_url, @Field("name") String name);

    /**
     * 全网抖音商品搜索
     */
    @POST("api/douyin/fullSearch")
    @FormUrlEncoded
    Call<String> fullSearchDouyin(@Field("keyword") String keyword, @Field("sort") int sort, @Field("pagesize") int pagesize, @Field("requestId") String requestId);

    /**
     * 判断商品是否收藏
     */
    @POST("api/collect/isCollect")
    @FormUrlEncoded
    Call<String> isCollected(@Field("origin_id") String origin_id, @Field("type_new") int type_new);

    /**
     * 编辑拼多多授权
     */
    @POST("api/user/editPddAuthorize")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> editPddAuthorize(@Field("id") String id, @Field("default_pid") String default_pid, @Field("sys_time") String sys_time);

    /**
     * 获取用户结构统计
     */
    @POST("api/stats/userStruct")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getUserStructStats(@Field("empty") String empty);

    /**
     * 排行榜
     */
    @POST("api/ranking/order")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getRankingOrder(@Field("type") int type);

    /**
     * 获取自定义文案
     */
    @POST("api/setting/diywords")
    @FormUrlEncoded
    Call<String> getDiyWords(@Field("empty") String empty);

    /**
     * 获取短信筛选条件下的条数
     */
    @POST("api/mkt_user_sms/filter")
    @FormUrlEncoded
    Call<String> getSmsFilter(@Field("empty") String empty);

    /**
     * 商品分类销售统计
     */
    @POST("api/stats/cateSale")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getCateSaleStats(@Field("hot") int hot, @Field("date") String date, @Field("union_type") int union_type);

    /**
     * 获取图片生成地址
     */
    @POST("api/share/SharePicNew")
    @FormUrlEncoded
    Call<String> getSharePictureBasic(@Field("num_iid") String num_iid, @Field("type") int type, @Field("model") String model, @Field("encode") int encode, @Field("qr_type") int qr_type);

    /**
     * 拼多多配置列表
     */
    @POST("api/user/pddConfigList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getPddConfigList(@Field("empty") String empty);

    /**
     * 赚客内App是否开启优惠券转链隐藏
     */
    @POST("api/setting/lmSwitch")
    @FormUrlEncoded
    Call<String> getLmSwitch(@Field("empty") String empty);

    /**
     * 获取抖音商品
     */
    @POST("api/goods/getTrill")
    @FormUrlEncoded
    Call<String> getTrill(@Field("cat_id") int cat_id, @Field("min_id") int min_id, @Field("back") int back);

    /**
     * 攻略商品推荐列表
     */
    @POST("api/article_guide/goodsInfoList")
    @FormUrlEncoded
    Call<String> getArticleGuideGoodsInfoList(@Field("empty") String empty);

    /**
     * 攻略商品详情
     */
    @POST("api/article_guide/goodsInfo")
    @FormUrlEncoded
    Call<String> getArticleGuideGoodsInfo(@Field("id") String id);

    /**
     * 美团搜索商品
     */
    @POST("api/meituan_dist/search")
    @FormUrlEncoded
    Call<String> searchMeituan(@Field("platform_id") int platform_id, @Field("cat0_id") String cat0_id, @Field("lng") double lng, @Field("lat") double lat, @Field("sort_type") String sort_type, @Field("key_words") String key_words, @Field("upper") String upper, @Field("lower") String lower, @Field("city_id") String city_id, @Field("cat1_id") String cat1_id, @Field("region_id") String region_id, @Field("radii") String radii, @Field("deal_type") String deal_type, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取上级信息
     */
    @POST("api/user/superiorInfo")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getSuperiorInfo(@Field("fans_id") String fans_id);

    /**
     * 购物车列表
     */
    @POST("api/seller/cartList")
    @FormUrlEncoded
    Call<String> getCartList(@Field("empty") String empty);

    /**
     * 安卓判断强制升级
     */
    @POST("api/index/nativeUpdate")
    @FormUrlEncoded
    Call<String> getNativeUpdate(@Field("empty") String empty);

    /**
     * 获取悬浮广告信息
     */
    @POST("api/floatadvert/getAdvertInfo")
    @FormUrlEncoded
    Call<String> getFloatAdvertInfo(@Field("empty") String empty);

    /**
     * 获取联动地区
     */
    @POST("api/area/linkageArea")
    @FormUrlEncoded
    Call<String> getLinkageArea(@Field("id") int id);

    /**
     * 唯品会全网商品搜索
     */
    @POST("api/goods/vipFullSearch")
    @FormUrlEncoded
    Call<String> fullSearchVip(@Field("request_id") String request_id, @Field("keyword") String keyword, @Field("sort") int sort, @Field("page") int page);

    /**
     * 积分操作
     */
    @POST("api/user/scoreDo")
    @FormUrlEncoded
    Call<String> doScore(@Field("event") String event);

    /**
     * 多麦广告列表
     */
    @POST("api/duomai/adsList")
    @FormUrlEncoded
    Call<String> getDuomaiAds(@Field("empty") String empty);

    /**
     * 上级用户信息
     */
    @POST("api/user/parentInfo")
    @FormUrlEncoded
    Call<String> getParentInfo(@Field("fans_id") String fans_id);

    /**
     * 拼团订单支付
     */
    @POST("api/seller/payOrder")
    @FormUrlEncoded
    Call<String> paySellerOrder(@Field("order_id") String order_id, @Field("payment_type") int payment_type, @Field("order_type") int order_type);

    /**
     * 植入广告
     */
    @POST("api/game_sleep/sleepAd")
    @FormUrlEncoded
    Call<String> getSleepAd(@Field("empty") String empty);

    /**
     * 首页精选广告位商品
     */
    @POST("api/goods/getAdList")
    @FormUrlEncoded
    Call<String> getAdListWithMax(@Field("ad_type") int ad_type, @Field("max") int max);

    /**
     * 小程序朋友圈发送信息
     */
    @POST("api/mac_wechat/sendSns")
    @FormUrlEncoded
    Call<String> sendSnsMessage(@Field("img_url") String img_url, @Field("desc") String desc, @Field("comment_list") String comment_list);

    /**
     * 粉丝统计信息
     */
    @POST("api/user/fansStatistics")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getFansStatistics(@Field("empty") String empty);

    /**
     * 个人中心自定义配置
     */
    @POST("api/index/userCenterCustom")
    @FormUrlEncoded
    Call<String> getUserCenterCustom(@Field("type") int type, @Field("app_mode") int app_mode,@Field("is_new")  int is_new);

    /**
     * 获取攻略分类
     */
    @POST("api/article/getCategoryList")
    @FormUrlEncoded
    Call<String> getArticleCategoryList(@Field("category_id") String category_id);

    /**
     * 获取最新的物流信息
     */
    @POST("api/seller/refundLogistics")
    @FormUrlEncoded
    Call<String> getRefundLogistics(@Field("order_goods_id") String order_goods_id);

    /**
     * 视频列表
     */
    @POST("api/live_vod/getVodList")
    @FormUrlEncoded
    Call<String> getVodList(@Field("user_id") String user_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("is_scroll_play") int is_scroll_play);

    /**
     * 删除购物车产品
     */
    @POST("api/seller/cartDel")
    @FormUrlEncoded
    Call<String> deleteCartItem(@Field("id") String id);

    /**
     * 获取每日任务
     */
    @POST("api/sign/everydayTask")
    @FormUrlEncoded
    Call<String> getEverydayTask(@Field("type") int type);

    /**
     * 手机验证码登录
     */
    @POST("api/user/mobilelogin")
    @FormUrlEncoded
    Call<String> mobileLogin(@Field("iso") String iso, @Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * 分享精选商品
     */
    @POST("api/boutique/shareBoutique")
    @FormUrlEncoded
    Call<String> shareBoutique(@Field("boutique_shop_id") String boutique_shop_id, @Field("goods_id") String goods_id);

    /**
     * 购物车添加商品
     */
    @POST("api/seller/cartAdd")
    @FormUrlEncoded
    Call<String> addCartItem(@Field("goods_type") int goods_type, @Field("goods_id") String goods_id, @Field("sku_id") String sku_id, @Field("anchor_id") String anchor_id, @Field("source") int source, @Field("num") int num);

    /**
     * 订单列表
     */
    @POST("api/order/getList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOrderListWithStatus(@Field("page") int page, @Field("status") int status, @Field("order_type") int order_type, @Field("order_sn") String order_sn, @Field("order_time") String order_time);

    /**
     * 我的收货地址列表
     */
    @POST("api/user_address/index")
    @FormUrlEncoded
    Call<String> getAddressIndex(@Field("empty") String empty);

    /**
     * 自有联盟结算列表
     */
    @POST("api/settlement/ownAllianceList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOwnAllianceList(@Field("start_time") String start_time, @Field("end_time") String end_time);

    /**
     * 提交退款申请
     */
    @POST("api/shop_order/refundOrderNew")
    @FormUrlEncoded
    Call<String> createShopRefundOrder(@Field("order_id") String order_id, @Field("type") int type, @Field("cargo_status") String cargo_status, @Field("reason_id") String reason_id, @Field("refund_money") String refund_money, @Field("refund_way") String refund_way, @Field("describe") String describe, @Field("vouchers") String vouchers);

    /**
     * 获取行走首页
     */
    @POST("api/game_walk/user")
    @FormUrlEncoded
    Call<String> getWalkUser(@Field("empty") String empty);

    /**
     * 退款操作记录
     */
    @POST("api/alimarket/queryRefundOperationList")
    @FormUrlEncoded
    Call<String> getRefundOperationList(@Field("order_id") String order_id);

    /**
     * 申请开通直播
     */
    @POST("api/live/apply")
    @FormUrlEncoded
    Call<String> applyLive(@Field("empty") String empty);

    /**
     * 发送短信(带行为验证)
     */
    @POST("api/sms/sendNew")
    @FormUrlEncoded
    Call<String> sendSmsCodeWithCaptcha(@Field("iso") String iso, @Field("mobile") String mobile, @Field("event") String event, @Field("lot_number") String lot_number, @Field("captcha_output") String captcha_output, @Field("pass_token") String pass_token, @Field("gen_time") String gen_time);

    /**
     * 获取代理商订单类型
     */
    @POST("api/order/getTypeList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOrderTypeList(@Field("empty") String empty);

    /**
     * 获取分享图片详细
     */
    @POST("api/share/SharePicNew")
    @FormUrlEncoded
    Call<String> getSharePictureWithActivity(@Field("num_iid") String num_iid, @Field("type") int type, @Field("model") String model, @Field("forceUpdate") int forceUpdate, @Field("encode") int encode, @Field("activityId") String activityId, @Field("qr_type") String qr_type);

    /**
     * 获取短信价格
     */
    @POST("api/mkt_user_sms/smsPrice")
    @FormUrlEncoded
    Call<String> getSmsPrice(@Field("empty") String empty);

    /**
     * 关注列表
     */
    @POST("api/live_user/followList")
    @FormUrlEncoded
    Call<String> getFollowList(@Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 售后退货
     */
    @POST("api/shop_order/refundOrderCourier")
    @FormUrlEncoded
    Call<String> refundShopOrderByCourier(@Field("order_id") String order_id, @Field("courier_name") String courier_name, @Field("courier_num") String courier_num, @Field("mobile") String mobile, @Field("courier_desc") String courier_desc, @Field("courier_vouchers") String courier_vouchers);

    /**
     * 超级大牌详情
     */
    @POST("api/other/superBrandDetail")
    @FormUrlEncoded
    Call<String> getSuperBrandDetail(@Field("brand_id") String brand_id);

    /**
     * 商品搜索
     */
    @POST("api/goods/search")
    @FormUrlEncoded
    Call<String> searchGoods(@Field("keyword") String keyword, @Field("is_coupon") int is_coupon, @Field("request_id") String request_id);

    /**
     * 撤销售后
     */
    @POST("api/seller/refundCancel")
    @FormUrlEncoded
    Call<String> cancelRefund(@Field("order_goods_id") String order_goods_id);

    /**
     * 订单物流信息
     */
    @POST("api/seller/orderLogistics")
    @FormUrlEncoded
    Call<String> getOrderLogistics(@Field("order_id") String order_id, @Field("delivery_id") String delivery_id, @Field("is_refund") int is_refund);

    /**
     * 京东排行榜分类
     */
    @GET("api/jd/getListRankCate")
    Call<String> getJdRankCategories();

    /**
     * 开始直播
     */
    @POST("api/live/startLive")
    @FormUrlEncoded
    Call<String> startLive(@Field("cover_image_url") String cover_image_url, @Field("name") String name);

    /**
     * 直播间信息
     */
    @POST("api/live/getRoomInfo")
    @FormUrlEncoded
    Call<String> getLiveRoomInfo(@Field("room_id") String room_id);

    /**
     * 用户收益查看 可以用户id
     *
     * @param fans_id 客户id
     */
    @POST("api/user/userIncome")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getUserIncomeByFans(@Field("fans_id") String fans_id);

    /**
     * 客户管理
     */
    @POST("api/team_fans/userLevel3")
    @FormUrlEncoded
    Call<String> getTeamUserLevel3(@Field("empty") String empty);

    /**
     * 停止显示在主播列表
     */
    @POST("api/live/unRestoreLive")
    @FormUrlEncoded
    Call<String> unrestoreLive(@Field("empty") String empty);

    /**
     * 首页团队数量
     */
    @POST("api/team_fans/userLevel1")
    @FormUrlEncoded
    Call<String> getTeamUserLevel1(@Field("empty") String empty);

    /**
     * 淘宝商品预售检测
     */
    @POST("api/goods/getTaobaoPresale")
    @FormUrlEncoded
    Call<String> getTaobaoPresale(@Field("num_iid") String num_iid);

    /**
     * 大众点评商圈列表
     */
    @POST("api/meituan_dist/getDpBusinessDistrictList")
    @FormUrlEncoded
    Call<String> getDianpingBusinessDistricts(@Field("city_id") int city_id);

    /**
     * 检测用户基础信息
     */
    @POST("api/user/reportBasic")
    @FormUrlEncoded
    Call<String> reportBasic(@Field("empty") String empty);

    /**
     * 发圈素材首页
     */
    @POST("api/share/index")
    @FormUrlEncoded
    Call<String> getShareIndex(@Field("type_id") String type_id, @Field("page") int page);

    /**
     * 原生广告
     */
    @POST("api/native/native_cadad")
    @FormUrlEncoded
    Call<String> getNativeCadAd(@Field("empty") String empty);

    /**
     * 工作室详情
     */
    @POST("api/index/StudioDetailed")
    @FormUrlEncoded
    Call<String> getStudioDetail(@Field("empty") String empty);

    /**
     * 首页素材
     */
    @POST("api/index/qqstudio")
    @FormUrlEncoded
    Call<String> getQqStudio(@Field("status") int status, @Field("page") int page, @Field("id") String id, @Field("is_new") int is_new);

    /**
     * 大淘客webservice接口获取商品详情
     */
    @POST("api/goods/DaTaoKeGoodsDetail")
    @FormUrlEncoded
    Call<String> getDaTaoKeGoodsDetailById(@Field("id") String id);

    /**
     * 删除收货地址
     */
    @POST("api/user_address/del")
    @FormUrlEncoded
    Call<String> deleteAddress(@Field("name") String name);

    /**
     * 获取推荐商品
     */
    @POST("api/index/sector")
    @FormUrlEncoded
    Call<String> getSectorGoodsFiltered(@Field("request_id") String request_id, @Field("sector_id") long sector_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("sales_up") int sales_up, @Field("sales_down") int sales_down, @Field("price_up") int price_up, @Field("price_down") int price_down, @Field("tkrates_down") int tkrates_down, @Field("cate_id") String cate_id);

    /**
     * 进入步行设置
     */
    @POST("api/game_walk/setting")
    @FormUrlEncoded
    Call<String> getWalkSetting(@Field("empty") String empty);

    /**
     * 邀请排行榜
     */
    @POST("api/ranking/invite")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getRankingInvite(@Field("type") int type);

    /**
     * 认证付款判断
     */
    @POST("api/shop/checkPay")
    @FormUrlEncoded
    Call<String> checkShopPay(@Field("empty") String empty);

    /**
     * 拼多多店铺列表
     */
    @POST("api/topic_activity/getPddShopList")
    @FormUrlEncoded
    Call<String> getPddShopList(@Field("shop_id") String shop_id, @Field("nogoods") String nogoods);

    /**
     * 获取分销首页订单
     */
    @POST("api/seller/orderNum")
    @FormUrlEncoded
    Call<String> getSellerOrderNum(@Field("empty") String empty);

    /**
     * 微信登录
     */
    @POST("api/user/wxlogin")
    @FormUrlEncoded
    Call<String> wxLogin(@Field("code") String code, @Field("is_native") int is_native);

    /**
     * 物流详情
     */
    @POST("api/alimarket/logisticsInfo")
    @FormUrlEncoded
    Call<String> getAlimarketLogisticsInfo(@Field("order_id") String order_id);

    /**
     * 开始睡觉
     */
    @POST("api/game_sleep/startSleep")
    @FormUrlEncoded
    Call<String> startSleep(@Field("empty") String empty);

    /**
     * 提交给中间页面
     */
    @POST
    @FormUrlEncoded
    Call<String> submitId(@Url String url, @Field("id") String id);

    /**
     * 更换手机号
     */
    @POST("api/user/changemobile")
    @FormUrlEncoded
    Call<String> changeMobile(@Field("iso") String iso, @Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * 饿了么搜索
     */
    @POST("api/goods/getListEleShop")
    @FormUrlEncoded
    Call<String> getEleShopList(@Field("keyword") String keyword, @Field("material_id") String material_id, @Field("request_id") String request_id, @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取模板index配置
     */
    @POST("api/shopindex/designcfg")
    @FormUrlEncoded
    Call<String> getShopIndexDesignConfig(@Field("hash") String hash);

    /**
     * 更换新的支付宝账号
     */
    @POST("api/user/WithdrawUpdate")
    @FormUrlEncoded
    Call<String> updateWithdraw(@Field("withdraw_to") String withdraw_to, @Field("smsCode") String smsCode, @Field("realname") String realname, @Field("id_card") String id_card);

    /**
     * 发短信
     */
    @POST("api/mkt_user_sms/send")
    @FormUrlEncoded
    Call<String> sendSms(@Field("filter_key") String filter_key, @Field("filter_value") String filter_value, @Field("tpl_id") int tpl_id);

    /**
     * 店铺首页
     */
    @POST("api/shop/index")
    @FormUrlEncoded
    Call<String> getShopIndex(@Field("shop_id") String shop_id, @Field("goods_name") String goods_name, @Field("page") int page);

    /**
     * 粉丝列表
     */
    @POST("api/team_fans/fansList")
    @FormUrlEncoded
    Call<String> getTeamFansList(@Field("fansLevel") String fansLevel, @Field("search") String search, @Field("time") String time, @Field("uid") String uid, @Field("level") String level, @Field("user_type") String user_type, @Field("page") int page);

    /**
     * 判断Shop是否可用
     */
    @POST("api/shop/checkShop")
    @FormUrlEncoded
    Call<String> checkShop(@Field("empty") String empty);

    /**
     * 修改售后申请
     */
    @POST("api/seller/refundEdit")
    @FormUrlEncoded
    Call<String> editSellerRefund(@Field("order_goods_id") String order_goods_id, @Field("refund_type") int refund_type, @Field("cargo_status") String cargo_status, @Field("reason_id") String reason_id, @Field("refund_money") String refund_money, @Field("refund_way") String refund_way, @Field("refund_shipping") int refund_shipping, @Field("describe") String describe, @Field("vouchers") String vouchers);

    /**
     * 城市分类列表
     */
    @POST("api/meituan_dist/getCityCategoryList")
    @FormUrlEncoded
    Call<String> getMeituanCityCategories(@Field("platform_id") int platform_id, @Field("city_id") String city_id, @Field("cat0_id") String cat0_id);

    /**
     * 修改个人资料
     */
    @POST("api/user/profile")
    @FormUrlEncoded
    Call<String> updateProfile(@Field("avatar") String avatar, @Field("username") String username, @Field("nickname") String nickname, @Field("bio") String bio, @Field("wechat_id") String wechat_id);

    /**
     * 续费信息
     */
    @POST("api/live/renewalFeeInfo")
    @FormUrlEncoded
    Call<String> getRenewalFeeInfo(@Field("empty") String empty);

    /**
     * 获取睡眠首页
     */
    @POST("api/game_sleep/user")
    @FormUrlEncoded
    Call<String> getSleepUser(@Field("empty") String empty);

    /**
     * 获取代理商数据统计
     */
    @POST("api/stats/userDay")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getUserDayStats(@Field("type") String type);

    /**
     * 首页广告商品推荐
     */
    @POST("api/goods/getSuperAdList")
    @FormUrlEncoded
    Call<String> getSuperAdList(@Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 福利页面获取目标地址
     */
    @POST("api/market/welfareUrl")
    @FormUrlEncoded
    Call<String> getWelfareUrl(@Field("id") String id);

    /**
     * 行走设计配置
     */
    @POST("api/game_walk/designcfg")
    @FormUrlEncoded
    Call<String> getWalkDesignConfig(@Field("xxx") String xxx);

    /**
     * 查询订单支付状态
     */
    @POST("api/customized_union/queryPayStatus")
    @FormUrlEncoded
    Call<String> queryPayStatus(@Field("order_sn") String order_sn, @Field("jump_type") String jump_type);

    /**
     * 充值
     */
    @POST("api/mkt_user_sms/reCharge")
    @FormUrlEncoded
    Call<String> rechargeSms(@Field("buynums") String buynums, @Field("pck_id") String pck_id, @Field("type") String type, @Field("pay_password") String pay_password);

    /**
     * 检测O2O
     */
    @POST("api/o2o/checkO2o")
    @FormUrlEncoded
    Call<String> checkO2o(@Field("empty") String empty);

    /**
     * 信用卡收益列表
     */
    @POST("api/creditcard/incomeList")
    @FormUrlEncoded
    Call<String> getCreditCardIncomeList(@Field("page") String page);

    /**
     * 获取分享图片详细信息
     */
    @POST("api/share/SharePicNew")
    @FormUrlEncoded
    Call<String> getSharePictureWithSupplier(@Field("num_iid") String num_iid, @Field("supplier_code") String supplier_code, @Field("type") int type, @Field("model") String model, @Field("forceUpdate") int forceUpdate, @Field("encode") int encode, @Field("activityId") String activityId, @Field("qr_type") String qr_type);

    /**
     * 客户等级2
     */
    @POST("api/team_fans/userLevel2")
    @FormUrlEncoded
    Call<String> getTeamUserLevel2(@Field("empty") String empty);

    /**
     * 筛选时间列表
     */
    @POST("api/user/screenTimeList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getScreenTimeList(@Field("empty") String empty);

    /**
     * 手机号绑定微信
     */
    @POST("api/user/mobilebindwx")
    @FormUrlEncoded
    Call<String> bindWxMobile(@Field("code") String code);

    /**
     * 售后详情
     */
    @POST("api/seller/refundOrderInfo")
    @FormUrlEncoded
    Call<String> getSellerRefundOrderInfo(@Field("order_goods_id") String order_goods_id);

    /**
     * 订单数量统计
     */
    @POST("api/alimarket/countOrdersNum")
    @FormUrlEncoded
    Call<String> countOrdersNum(@Field("view_type") int view_type);

    /**
     * 订单饼图统计
     */
    @POST("api/stats/orderPie")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOrderPieStats(@Field("hot") int hot, @Field("date") String date);

    /**
     * 获取佣金排行榜
     */
    @POST("api/ranking/commission")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getCommissionRanking(@Field("type") int type);

    /**
     * 自定义商品列表
     */
    @POST("api/shop_goods/index")
    @FormUrlEncoded
    Call<String> getShopGoodsIndex(@Field("page") int page, @Field("pageSize") int pageSize, @Field("goods_name") String goods_name, @Field("category_id") String category_id, @Field("sort") String sort);

    /**
     * 获取代理商佣金
     */
    @POST("api/stats/orderProfit")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getOrderProfitStats(@Field("hot") int hot, @Field("union_type") int union_type, @Field("date") String date, @Field("compare") String compare);

    /**
     * 首页滑动分类
     */
    @POST("api/index/slideCategory")
    @FormUrlEncoded
    Call<String> getSlideCategory(@Field("hash") String hash);

    /**
     * 热门专题列表
     */
    @POST("api/other/subjectHot")
    @FormUrlEncoded
    Call<String> getSubjectHot(@Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取通知列表
     */
    @POST("api/message/notice")
    @FormUrlEncoded
    Call<String> getNotices(@Field("page") int page, @Field("app_mode") int app_mode);

    /**
     * 获取首页设置信息
     */
    @POST("api/index/configInfo")
    @FormUrlEncoded
    Call<String> getConfigInfo(@Field("empty") String empty);

    /**
     * 饿了么搜索配置项
     */
    @POST("api/goods/getEleTreeMaterial")
    @FormUrlEncoded
    Call<String> getEleTreeMaterial(@Field("empty") String empty);

    /**
     * 商品详情弹幕
     */
    @POST("api/goods/goodsInfoBarrage")
    @FormUrlEncoded
    Call<String> getGoodsInfoBarrage(@Field("empty") String empty);

    /**
     * 获取代理商收益列表
     */
    @POST("api/agent/incomeList")
    @FormUrlEncoded
    Call<String> getAgentIncomeList(@Field("page") int page);

    /**
     * 按分类获取商品列表
     */
    @POST("api/shop_goods/index")
    @FormUrlEncoded
    Call<String> getShopGoodsByCategory(@Field("page") int page, @Field("category_id") String category_id, @Field("sort") String sort);

    /**
     * 全网快手商品搜索
     */
    @POST("api/kuaishou/fullSearch")
    @FormUrlEncoded
    Call<String> fullSearchKuaishou(@Field("keyword") String keyword, @Field("sort_type") int sort_type, @Field("page_size") int page_size, @Field("request_id") String request_id);

    /**
     * 退货
     */
    @POST("api/alimarket/returnGoods")
    @FormUrlEncoded
    Call<String> returnAlimarketGoods(@Field("order_id") String order_id, @Field("logisticsCompanyNo") String logisticsCompanyNo, @Field("freightBill") String freightBill, @Field("description") String description, @Field("vouchers") String vouchers);

    /**
     * 获取退款原因列表
     */
    @POST("api/seller/getRefundReason")
    @FormUrlEncoded
    Call<String> getSellerRefundReasons(@Field("cargo_status") String cargo_status);

    /**
     * 获取代理级列表
     */
    @POST("api/user/levelList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getLevelList(@Field("empty") String empty);

    /**
     * 京东今日爆款
     */
    @POST("api/jd/getListTodayTop")
    @FormUrlEncoded
    Call<String> getJdTodayTop(@Field("elite_id") String elite_id, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 启动激活
     */
    @POST("api/index/active")
    @FormUrlEncoded
    Call<String> checkAppActive(@Field("new_version") int new_version);

    /**
     * 精选列表
     */
    @POST("api/other/selectedItem")
    @FormUrlEncoded
    Call<String> getSelectedItems(@Field("page") int page, @Field("type") String type);

    /**
     * 大淘客细分榜单
     */
    @POST("api/goods/getListDataokeRank")
    @FormUrlEncoded
    Call<String> getDatakeRankList(@Field("subdivisionId") String subdivisionId);

    /**
     * 苏宁商品详细信息
     */
    @POST("api/goods/suNingGoodsDetail")
    @FormUrlEncoded
    Call<String> getSuningGoodsDetail(@Field("origin_id") String origin_id, @Field("seller_id") String seller_id, @Field("return_html") int return_html);

    /**
     * 退货升级
     */
    @POST("api/shop_order/refundOrderUp")
    @FormUrlEncoded
    Call<String> escalateRefundOrder(@Field("order_id") String order_id);

    /**
     * 预览订单
     */
    @POST("api/seller_activity/previewOrder")
    @FormUrlEncoded
    Call<String> previewActivityOrder(@Field("address_id") String address_id, @Field("id") String id, @Field("num") int num, @Field("sku_id") String sku_id, @Field("activity_goods_id") String activity_goods_id, @Field("order_group_id") String order_group_id, @Field("use_score") int use_score);

    /**
     * 提现日志
     */
    @POST("api/user/withdrawLogList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getWithdrawLogList(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * 检测手机号信息
     */
    @POST("api/user/checkMobileInfo")
    @FormUrlEncoded
    Call<String> checkMobileInfo(@Field("iso") String iso, @Field("mobile") String mobile);

    /**
     * 关键字搜索
     */
    @POST("api/keyword_direct/search")
    @FormUrlEncoded
    Call<String> searchKeywordDirect(@Field("keyword") String keyword);

    /**
     * 检测app审核
     */
    @POST("api/open/checkAppinfo")
    @FormUrlEncoded
    Call<String> checkAppInfo(@Field("empty") String empty);

    /**
     * 绑定美洽客户端ID
     */
    @POST("api/user/meiqia")
    @FormUrlEncoded
    Call<String> bindMeiqiaClient(@Field("mqclientid") String mqclientid);

    /**
     * 大淘客webservice接口获取商品详情
     */
    @POST("api/goods/DaTaoKeGoodsDetail")
    @FormUrlEncoded
    Call<String> getDaTaoKeGoodsDetailByOrigin(@Field("origin_id") String origin_id);


    /**
     * 兑换商品信息
     */
    @POST("api/goods/exchInfo")
    @FormUrlEncoded
    Call<String> getExchangeInfo(@Field("price") String price, @Field("num_iid") String num_iid, @Field("type") String type);

    /**
     * 拼单详情
     */
    @POST("api/seller_activity/groupOrderDetail")
    @FormUrlEncoded
    Call<String> getGroupOrderDetail(@Field("order_id") String order_id);

    /**
     * 账号是否设置过密码
     */
    @POST("api/user/getPayPasswordStatus")
    @FormUrlEncoded
    Call<String> getPayPasswordStatus(@Field("empty") String empty);

    /**
     * 订单图标
     */
    @POST("api/order/orderIcon")
    @FormUrlEncoded
    Call<String> getOrderIcons(@Field("status") int status, @Field("tm_hide") int tmHide);

    /**
     * 获取设置信息
     */
    @POST("api/setting/index")
    @FormUrlEncoded
    Call<String> getSettingIndex(@Field("empty") String empty);

    /**
     * 商品分类列表
     */
    @POST("api/shop_goods_category/index")
    @FormUrlEncoded
    Call<String> getShopGoodsCategories(@Field("empty") String empty);

    /**
     * 店铺转淘宝链接
     */
    @POST("api/goods/GetTaobaoUrlShop")
    @FormUrlEncoded
    Call<String> getTaobaoUrlForShop(@Field("shop_id") String shop_id, @Field("platform") int platform);

    /**
     * 联盟类型统计
     */
    @POST("api/stats/unionType")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getUnionTypeStats(@Field("empty") String empty);

    /**
     * 设置支付密码
     */
    @POST("api/user/setPayPassword")
    @FormUrlEncoded
    Call<String> setPayPassword(@Field("type") int type, @Field("password") String password, @Field("captcha") String captcha);

    /**
     * 请求发送
     */
    @POST("api/mac_wechat/sendMessage")
    @FormUrlEncoded
    Call<String> sendMacWechatMessage(@Field("message_json") String message_json);

    /**
     * 退款订单取消
     */
    @POST("api/shop_order/refundOrderCancel")
    @FormUrlEncoded
    Call<String> cancelShopRefundOrder(@Field("order_id") String order_id);

    /**
     * 活动设置
     */
    @POST("api/seller_activity/getSetting")
    @FormUrlEncoded
    Call<String> getSellerActivitySetting(@Field("empty") String empty);

    /**
     * 添加广告奖励
     */
    @POST("api/game_sleep/adReward")
    @FormUrlEncoded
    Call<String> claimSleepAdReward(@Field("empty") String empty);

    /**
     * 订单详情
     */
    @POST("api/alimarket/orderDetail")
    @FormUrlEncoded
    Call<String> getAlimarketOrderDetail(@Field("order_id") String order_id);

    /**
     * 攻略分类列表
     */
    @POST("api/article_guide/cateList")
    @FormUrlEncoded
    Call<String> getArticleGuideCateList(@Field("empty") String empty);

    /**
     * 商品确认收货
     */
    @POST("api/alimarket/confirmGoods")
    @FormUrlEncoded
    Call<String> confirmAlimarketGoods(@Field("order_id") String order_id);

    /**
     * 兑换优惠券
     */
    @POST("api/market/exchCoupon")
    @FormUrlEncoded
    Call<String> exchangeMarketCoupon(@Field("product_id") String product_id, @Field("os") String os, @Field("plat") String plat);

    /**
     * 组队信息检测
     */
    @POST("api/corps/checkJoin")
    @FormUrlEncoded
    Call<String> checkCorpsJoin(@Field("empty") String empty);

    /**
     * 获取检测平台
     */
    @POST("api/goods/detectPlatform")
    @FormUrlEncoded
    Call<String> detectPlatform(@Field("content") String content);

    /**
     * 根据分类id获取指定类型的商品列表
     */
    @POST("api/category/getCateDataList")
    @FormUrlEncoded
    Call<String> getCategoryDataList(@Field("request_id") String request_id, @Field("cate_id") String cate_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("sales_down") int sales_down, @Field("tkrates_down") int tkrates_down, @Field("price_up") int price_up, @Field("price_down") int price_down, @Field("forceUpdate") String forceUpdate);

    /**
     * 获取首页配置
     */
    @POST("api/setting/appCfg")
    @FormUrlEncoded
    Call<String> getAppConfig(@Field("empty") String empty);

    /**
     * 睡眠设置
     */
    @POST("api/game_sleep/setting")
    @FormUrlEncoded
    Call<String> getSleepSetting(@Field("empty") String empty);

    /**
     * 首页广告商品推荐
     */
    @POST("api/goods/getAdList")
    @FormUrlEncoded
    Call<String> getAdListWithRefresh(@Field("ad_type") int ad_type, @Field("max") int max, @Field("refresh") int refresh);

    /**
     * 阿里联盟配置列表
     */
    @POST("api/user/aliConfigList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getAliConfigList(@Field("empty") String empty);

    /**
     * 删除订单
     */
    @POST("api/seller/orderDel")
    @FormUrlEncoded
    Call<String> deleteSellerOrder(@Field("order_id") String order_id);

    /**
     * 引导淘宝授权
     */
    @POST("api/user/aliAuthorize")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> authorizeAli(@Field("view") String view, @Field("type") int type);

    /**
     * 系统弹窗配置
     */
    @POST("api/index/eyePopup")
    @FormUrlEncoded
    Call<String> getEyePopup(@Field("id") String id);

    /**
     * 商品短链接
     */
    @POST("api/goods/goodsShortUrl")
    @FormUrlEncoded
    Call<String> getGoodsShortUrl(@Field("num_iid") String num_iid, @Field("forceUpdate") String forceUpdate);

    /**
     * 组队配置
     */
    @POST("api/corps/corpsCfg")
    @FormUrlEncoded
    Call<String> getCorpsConfig(@Field("empty") String empty);

    /**
     * 获取Goods介绍信息
     */
    @POST("api/setting/goodsinfo")
    @FormUrlEncoded
    Call<String> getGoodsInfoSetting(@Field("empty") String empty);

    /**
     * 代理支付方式配置
     */
    @POST("api/agent/payCfg")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getAgentPayCfg(@Field("empty") String empty);

    /**
     * 商城支付方式
     */
    @POST("api/seller/payType")
    @FormUrlEncoded
    Call<String> getShopPayType(@Field("empty") String empty);

    /**
     * 取消订单
     */
    @POST("api/seller/orderCancel")
    @FormUrlEncoded
    Call<String> cancelSellerOrder(@Field("order_id") String order_id);

    /**
     * 确认收货
     */
    @POST("api/seller/orderConfirm")
    @FormUrlEncoded
    Call<String> confirmSellerOrder(@Field("order_id") String order_id);


    /**
     * H5本地资源开关
     */
    @POST("api/index/h5LocalCheck")
    @FormUrlEncoded
    Call<String> checkH5Local(@Field("empty") String empty);

    /**
     * 开通支付检查
     */
    @POST("api/user/checkOpenPay")
    @FormUrlEncoded
    Call<String> checkOpenPay(@Field("empty") String empty);

    /**
     * 首页活动弹窗
     */
    @POST("api/activity/index")
    @FormUrlEncoded
    Call<String> getActivities(@Field("type") int type);

    /**
     * 广告显示状态
     */
    @POST("api/adunion/showState")
    @FormUrlEncoded
    Call<String> getAdShowState(@Field("empty") String empty);

    /**
     * 代理单品排行
     */
    @POST("api/stats/goodsRank")
    @FormUrlEncoded
    Call<String> getAgentGoodsRankList(@Field("query_type") int query_type, @Field("day") String day, @Field("union_type") int union_type, @Field("page") int page, @Field("pagesize") int pagesize, @Field("sort") int sort);

    /**
     * 代理订单列表
     */
    @POST("api/agent/orderList")
    @FormUrlEncoded
    Call<String> getAgentOrderList(@Field("status") int status, @Field("union_type") int union_type, @Field("alliance_id") String alliance_id, @Field("alliance_type") int alliance_type, @Field("keyword") String keyword, @Field("date") String date, @Field("page") int page);

    /**
     * 粉丝升级信息
     */
    @POST("api/agent/upInfo")
    @FormUrlEncoded
    Call<String> getAgentUpInfo(@Field("fans_id") String fans_id);

    /**
     * 联盟账号列表
     */
    @POST("api/user/allianceList")
    @FormUrlEncoded
    Call<String> getAllianceAccountList(@Field("type") int type);

    /**
     * 攻略配置
     */
    @POST("api/article/cfg")
    @FormUrlEncoded
    Call<String> getArticleCfg(@Field("empty") String empty);

    /**
     * 备案状态
     */
    @POST("api/user/beianStatus")
    @FormUrlEncoded
    Call<String> getBeianStatus(@Field("type") String type);

    /**
     * 商品弹幕
     */
    @POST("api/goods/bulletScreen")
    @FormUrlEncoded
    Call<String> getBulletScreenList(@Field("empty") String empty);

    /**
     * 自定义金刚区
     */
    @POST("api/index/customEye")
    @FormUrlEncoded
    Call<String> getCustomEyeList(@Field("hash") String hash);

    /**
     * 小店配置
     */
    @POST("api/shop/cfg")
    @FormUrlEncoded
    Call<String> getCustomShopCfg(@Field("empty") String empty);

    /**
     * 目录弹窗
     */
    @POST("api/index/dirDialog")
    @FormUrlEncoded
    Call<String> getDirDialogList(@Field("key") String key);

    /**
     * 抖券列表
     */
    @POST("api/douyin/douQuanList")
    @FormUrlEncoded
    Call<String> getDouQuanList(@Field("cat_id") int cat_id, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 我的足迹
     */
    @POST("api/goods/footList")
    @FormUrlEncoded
    Call<String> getFootprints(@Field("page") int page);

    /**
     * 积分任务
     */
    @POST("api/user/integralTask")
    @FormUrlEncoded
    Call<String> getIntegralTask(@Field("type") String type);

    /**
     * 直播申请说明
     */
    @POST("api/live/applyDes")
    @FormUrlEncoded
    Call<String> getLiveApplyDes(@Field("empty") String empty);

    /**
     * 素材商品列表
     */
    @POST("api/share/materialGoods")
    @FormUrlEncoded
    Call<String> getMaterialGoodList(@Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 小程序信息
     */
    @POST("api/wechat/miniProgram")
    @FormUrlEncoded
    Call<String> getMiniProgramInfo(@Field("empty") String empty);

    /**
     * 新品详情
     */
    @POST("api/goods/newGoodsDetail")
    @FormUrlEncoded
    Call<String> getNewGoodsDetail(@Field("id") String id);

    /**
     * 新品列表
     */
    @POST("api/goods/newGoodsList")
    @FormUrlEncoded
    Call<String> getNewGoodsList(@Field("empty") String empty);

    /**
     * 外链别名
     */
    @POST("api/index/outerLinkByAlias")
    @FormUrlEncoded
    Call<String> getOuterLinkByAlias(@Field("alias") String alias);

    /**
     * 拼多多店铺信息
     */
    @POST("api/topic_activity/getPddShopInfo")
    @FormUrlEncoded
    Call<String> getPddShopInfo(@Field("shop_id") String shop_id, @Field("type") String type);

    /**
     * 注册配置
     */
    @POST("api/user/registerCfg")
    @FormUrlEncoded
    Call<String> getRegisterConfig(@Field("empty") String empty);

    /**
     * 搜索页广告
     */
    @POST("api/goods/searchBanner")
    @FormUrlEncoded
    Call<String> getSearchBanner(@Field("empty") String empty);

    /**
     * 单品链接
     */
    @POST("api/goods/singleUrl")
    @FormUrlEncoded
    Call<String> getSingleUrl(@Field("type") int type, @Field("url") String url);

    /**
     * 开屏广告
     */
    @POST("api/index/splashAd")
    @FormUrlEncoded
    Call<String> getSplashAd(@Field("empty") String empty);

    /**
     * 用户粉丝列表（按时间）
     */
    @POST("api/user/fansListByTime")
    @FormUrlEncoded
    Call<String> getUserFansList(@Field("uid") String uid, @Field("time") String time, @Field("level_id") String level_id, @Field("agent_level") String agent_level, @Field("team_level_id") String team_level_id, @Field("keywords") String keywords, @Field("page") int page);

    /**
     * 视频列表
     */
    @POST("api/live/videoList")
    @FormUrlEncoded
    Call<String> getVideoList(@Field("user_id") String user_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("type") int type);

    /**
     * H5域名
     */
    @POST("api/index/webH5Host")
    @FormUrlEncoded
    Call<String> getWebH5Host(@Field("empty") String empty);

    /**
     * 0元购链接
     */
    @POST("api/goods/zeroBuyUrl")
    @FormUrlEncoded
    Call<String> getZeroBuyUrl(@Field("goods_id") String goods_id);

    /**
     * 直播申请支付
     */
    @POST("api/live/applyPay")
    @FormUrlEncoded
    Call<String> payLiveApply(@Field("pay_channel") String pay_channel);

    /**
     * 分享上报
     */
    @POST("api/user/reportShare")
    @FormUrlEncoded
    Call<String> reportShare(@Field("type") int type);

    /**
     * 唤醒短信发送
     */
    @POST("api/mkt_user_sms/send")
    @FormUrlEncoded
    Call<String> sendWakeSms(@Field("filter_key") String filter_key, @Field("filter_value") String filter_value, @Field("tpl_id") String tpl_id);

    /**
     * 编辑收货地址
     */
    @POST("api/user_address/add")
    @FormUrlEncoded
    Call<String> editAddress(@Field("id") String id, @Field("consigner") String consigner, @Field("mobile") String mobile, @Field("province_id") String province_id, @Field("province") String province, @Field("city_id") String city_id, @Field("city") String city, @Field("district_id") String district_id, @Field("district") String district, @Field("town_id") String town_id, @Field("town") String town, @Field("address") String address, @Field("zip_code") String zip_code, @Field("area_code") String area_code, @Field("is_default") int is_default, @Field("tag") String tag);




    /**
     * 同 followUser
     */
    @POST("api/live_user/follow")
    @FormUrlEncoded
    Call<String> follow(@Field("user_id") String user_id);

    /**
     * 同 unFollowUser
     */
    @POST("api/live_user/unFollow")
    @FormUrlEncoded
    Call<String> unfollow(@Field("user_id") String user_id);

    /**
     * 同 updateProfile
     */
    @POST("api/user/profile")
    @FormUrlEncoded
    Call<String> saveUserInfo(@Field("avatar") String avatar, @Field("username") String username, @Field("nickname") String nickname, @Field("bio") String bio, @Field("wechat_id") String wechat_id);



    /**
     * 同 getVipUrl
     */
    @POST("api/goods/vipGetUrl")
    @FormUrlEncoded
    Call<String> getVipshopUrl(@Field("origin_id") String origin_id);

    /**
     * 同 getVipGoodsInfo
     */
    @POST("api/goods/vipGoodsInfo")
    @FormUrlEncoded
    Call<String> getVipGoodsDetail(@Field("origin_id") String origin_id);

    /**
     * 同 getSuningPromotionUrl
     */
    @POST("api/suning/storePromotionUrl")
    @FormUrlEncoded
    Call<String> getSuningUrl(@Field("commCode") String commCode, @Field("mertCode") String mertCode, @Field("urlType") int urlType);


    /**
     * 同 getPddUrl
     */
    @POST("api/goods/GetPddUrl")
    @FormUrlEncoded
    Call<String> getPinduoduoUrl(@Field("search_id") String search_id, @Field("id") String id, @Field("multi_group") int multi_group, @Field("self") int self);




    /**
     * 同 getJdUrl
     */
    @POST("api/goods/GetJdUrl")
    @FormUrlEncoded
    Call<String> getJingdongUrl(@Field("id") String id, @Field("url") String url, @Field("forceUpdate") String forceUpdate);



    /**
     * 同 getOutlinkUserInfo
     */
    @POST("api/outlink/userinfo")
    @FormUrlEncoded
    Call<String> getH5UserInfo(@Field("empty") String empty);




    /**
     * 同 getAdListWithMax
     */
    @POST("api/goods/getAdList")
    @FormUrlEncoded
    Call<String> getAdList(@Field("ad_type") int ad_type, @Field("max") int max);



    /**
     * 同 bindWxMobile
     */
    @POST("api/user/mobilebindwx")
    @FormUrlEncoded
    Call<String> bindWechat(@Field("code") String code);


    /**
     * 粉丝的粉丝列表
     */
    @POST("api/user/fansList")
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    Call<String> getFansList(@Field("fans_id") String fans_id, @Field("page") int page, @Field("keywords") String keywords);

    /**
     * Nested callback type with no bearing on request building. Because it is declared inside an
     * interface it is implicitly public and static, so code can implement it without an instance
     * of the enclosing service. Any implementation must supply both methods below.
     */
    interface OnCheckListener {
        /**
         * Delivers a result code and a list of strings to the implementer. Nothing in this
         * interface constrains the code's range or whether the list may be empty or null, so both
         * of those depend on the caller that invokes it.
         */
        void onCheckResult(int result, List<String> checkedList);

        void onCheckFailed(@Field("empty") String msg);
    }

}
