/*
 * Declares the app's HTTP endpoints for Retrofit. Nearly every method is a form-encoded POST to a
 * relative path, and the generated proxy turns each argument into the form field named by its
 * @Field, so the server sees the annotated key, not the Java name. Results are Call<String>, so
 * the Retrofit instance must have a converter that yields String, and the caller picks execute or
 * enqueue. A form-encoded method needs at least one @Field, which is why calls with no input send
 * a dummy empty field. downloadStream and downloadFile are @Streaming GETs to a full @Url whose
 * body the caller must read and close. uploadImage sends a raw RequestBody as it is.
 */
package com.belrovio.util.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface azthBaseNetApi {

    //****************通用******************

    /**
     * 检查备案
     */
    @FormUrlEncoded
    @POST("api/user/checkBeian")
    Call<String> checkBeian(
            @Field("union_type") String union_type);

    /**
     * 软件错误信息采集
     */
    @FormUrlEncoded
    @POST("api/error/addAppErrorLog")
    Call<String> addAppErrorLog(@Field("source") String source,
                                @Field("lineno") String lineno,
                                @Field("colno") String colno,
                                @Field("app_name") String app_name,
                                @Field("app_version") String app_version,
                                @Field("versions_app") String versions_app,
                                @Field("device_name") String device_name,
                                @Field("system_version") String system_version,
                                @Field("debug") String debug,
                                @Field("connection_type") String connection_type,
                                @Field("operator") String operator,
                                @Field("ui_mode") String ui_mode,
                                @Field("device_model") String device_model,
                                @Field("device_token") String device_token,
                                @Field("device_id") String device_id,
                                @Field("url") String url,
                                @Field("param") String param,
                                @Field("msg") String msg,
                                @Field("http_code") String http_code);

    /**
     * Both int arguments go out as decimal text, so multi_group 1 becomes the form value 1. A null
     * search_id or id leaves that key out of the body.
     */
    @FormUrlEncoded
    @POST("api/goods/GetPddUrl")
    Call<String> getPddUrl(
            @Field("search_id") String search_id,
            @Field("id") String id,
            @Field("multi_group") int multi_group,
            @Field("self") int self);

    /**
     * Takes id before search_id, the reverse of getPddUrl above, so calls moved between the two
     * must swap positional arguments.
     */
    @FormUrlEncoded
    @POST("api/goods/PddGoodsInfoNew")
    Call<String> getPddGoodsInfo(
            @Field("id") String id,
            @Field("search_id") String search_id);

    /**
     * Every field is a String, including forceUpdate, so such values are passed as caller-chosen
     * text. getTaobaoUrl reuses these keys and adds more.
     */
    @FormUrlEncoded
    @POST("api/goods/getTaobaoGoodsInfo")
    Call<String> getTaobaoGoodsInfo(
            @Field("num_iid") String num_iid,
            @Field("model") String model,
            @Field("is_custom") String is_custom,
            @Field("is_disc") String is_disc,
            @Field("activityId") String activityId,
            @Field("forceUpdate") String forceUpdate);

    @FormUrlEncoded
    @POST("api/goods/GetTaobaoUrl")
    Call<String> getTaobaoUrl(
            @Field("biz_scene_id") String biz_scene_id,
            @Field("promotion_type") String promotion_type,
            @Field("num_iid") String num_iid,
            @Field("model") String model,
            @Field("is_custom") String is_custom,
            @Field("is_disc") String is_disc,
            @Field("activityId") String activityId,
            @Field("need_short_url") int need_short_url,
            @Field("need_tbk_pwd") int need_tbk_pwd,
            @Field("title") String title,
            @Field("image") String image,
            @Field("forceUpdate") String forceUpdate);

    /**
     * Either id or url may be null; Retrofit then drops that key and the server receives only the
     * other.
     */
    @FormUrlEncoded
    @POST("api/goods/GetJdUrl")
    Call<String> getJdUrl(
            @Field("id") String id,
            @Field("url") String url,
            @Field("forceUpdate") String forceUpdate);

    /**
     * Form encoding percent-escapes characters such as & and = in couponUrl, so the caller passes
     * it unescaped.
     */
    @FormUrlEncoded
    @POST("api/goods/JdGoodsInfoNew")
    Call<String> getJdGoodsInfo(
            @Field("id") String id,
            @Field("couponUrl") String couponUrl,
            @Field("is_custom") String is_custom,
            @Field("forceUpdate") String forceUpdate);

    /**
     * Keyed by origin_id, the same key that getVipGoodsInfo and getCashGiftGoodsInfo use for their
     * single argument.
     */
    @FormUrlEncoded
    @POST("api/goods/vipGetUrl")
    Call<String> getVipUrl(
            @Field("origin_id") String origin_id);

    /**
     * 获取礼金配置
     */
    @FormUrlEncoded
    @POST("api/taolijin/cashGiftCfg")
    public Call<String> getCashGiftConfig(
            @Field("empty") String empty);

    /**
     * Pairs with getCashGiftConfig above, which sends only the dummy field; this one sends the
     * item's origin_id.
     */
    @FormUrlEncoded
    @POST("api/taolijin/cashGiftGoodsInfo")
    public Call<String> getCashGiftGoodsInfo(
            @Field("origin_id") String origin_id);

    /**
     * content is free text in one form field. Retrofit URL-encodes it, so the caller needs no
     * escaping even for multi-line text.
     */
    @FormUrlEncoded
    @POST("api/goods/linkConvert")
    Call<String> convertLink(
            @Field("content") String content);

    /**
     * The Java parameter is named paiLiTao, but the form key is type.
     */
    @FormUrlEncoded
    @POST("api/goods/paiLiTaoUrl")
    Call<String> getPaiLiTaoUrl(
            @Field("type") int paiLiTao);

    /**
     * 以图搜索商品
     */
    @FormUrlEncoded
    @POST("api/goods/searchGoodsByImage")
    Call<String> searchGoodsByImage(
            @Field("pic_url") String pic_url,
            @Field("region") String region,
            @Field("crop") String crop,
            @Field("category_id") String category_id,
            @Field("page") int page,
            @Field("pagesize") int pagesize);

    /**
     * 检测应用升级信息
     */
    @FormUrlEncoded
    @POST("api/index/versionCompare")
    Call<String> getVersionCompare(
            @Field("empty") String empty);

    /**
     * 检测应用升级信息
     */
    @FormUrlEncoded
    @POST("api/index/versionCompare")
    Call<String> checkAppVersion(
            @Field("empty") String empty);

    /**
     * 文件上传
     */
    @POST("api/common/uploadnew")
    Call<String> uploadImage(@Body RequestBody file);

    /**
     * 获取应用扩展配置
     */
    @FormUrlEncoded
    @POST("api/index/appextend")
    Call<String> getAppExtend(@Field("empty") String empty);

    /**
     * The server's reply comes back untouched as the String body; any parsing happens in the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/index/cert")
    Call<String> getCert(@Field("domain") String domain);

    /**
     * keywords carries text and predict an int; both go in one form body, with predict as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("api/index/shearPlate")
    Call<String> getShearPlate(@Field("keywords") String keywords,
                               @Field("predict") int predict);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadStream(@Url String url);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * 视频直播相关
     */
    @FormUrlEncoded
    @POST("api/live/createAccount")
    Call<String> createAccount(@Field("empty") String empty);

    /**
     * goods_json is a JSON string built by the caller and sent as one form value, not as a JSON
     * request body.
     */
    @FormUrlEncoded
    @POST("api/live/addRoomGoods")
    Call<String> addRoomGoods(@Field("goods_json") String goods_json);

    /**
     * room_nid is the same key that watchLive, getRobotList and shareLivePic send.
     */
    @FormUrlEncoded
    @POST("api/live/getRoomGoodsList")
    Call<String> getRoomGoodsList(@Field("room_nid") String room_nid);

    /**
     * Same goods_json key as addRoomGoods; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/live/deleteRoomGoods")
    Call<String> deleteRoomGoods(@Field("goods_json") String goods_json);

    /**
     * Takes no real input; the empty field only satisfies the form-encoding rule.
     */
    @FormUrlEncoded
    @POST("api/live/endLive")
    Call<String> endLive(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live/watchLive")
    Call<String> watchLive(@Field("room_nid") String room_nid);

    /**
     * Has the same keys and order as unExplainGoods below, so the pair differs only by path.
     */
    @FormUrlEncoded
    @POST("api/live/explainGoods")
    Call<String> explainGoods(@Field("goods_id") String goods_id,
                              @Field("type") int type);

    @FormUrlEncoded
    @POST("api/live/unExplainGoods")
    Call<String> unExplainGoods(@Field("goods_id") String goods_id,
                                @Field("type") int type);

    /**
     * Sends one room_nid field, like getRoomGoodsList.
     */
    @FormUrlEncoded
    @POST("api/live/getRobotList")
    Call<String> getRobotList(@Field("room_nid") String room_nid);

    /**
     * Sends only the dummy field; the reply is returned as the String body.
     */
    @FormUrlEncoded
    @POST("api/live_vod/signature")
    Call<String> getVodSignature(@Field("empty") String empty);

    /**
     * Like getVodSignature, a request with no input, padded with the empty field.
     */
    @FormUrlEncoded
    @POST("api/live_vod/applyInfo")
    Call<String> getVodApplyInfo(@Field("empty") String empty);

    /**
     * goods_ids is a single String, so whatever set of ids is sent must be packed into one value
     * by the caller. goods_type is the only int and comes last.
     */
    @FormUrlEncoded
    @POST("api/live_vod/addVodInfo")
    Call<String> addVodInfo(@Field("file_id") String file_id,
                            @Field("name") String name,
                            @Field("description") String description,
                            @Field("cover_image") String cover_image,
                            @Field("url") String url,
                            @Field("goods_ids") String goods_ids,
                            @Field("goods_type") int goods_type);

    /**
     * Looks up by file_id, the key that addVodInfo and shareLivePic also send, plus an int type.
     */
    @FormUrlEncoded
    @POST("api/live_vod/getVodInfo")
    Call<String> getVodInfo(@Field("file_id") String file_id,
                            @Field("type") int type);

    /**
     * highlight is an int, while start_time and end_time are Strings, so the caller formats the
     * times before sending.
     */
    @FormUrlEncoded
    @POST("api/live_vod/createLiveRecord")
    Call<String> createLiveRecord(@Field("highlight") int highlight,
                                  @Field("start_time") String start_time,
                                  @Field("end_time") String end_time);

    /**
     * task_id, title and des are all Strings in a fixed order, so title and des can be swapped
     * without any compile error.
     */
    @FormUrlEncoded
    @POST("api/live_vod/stopLiveRecord")
    Call<String> stopLiveRecord(@Field("task_id") String task_id,
                                @Field("title") String title,
                                @Field("des") String des);

    /**
     * Sends no input beyond the dummy empty field.
     */
    @FormUrlEncoded
    @POST("api/live_user/getInfo")
    Call<String> getLiveUserInfo(@Field("empty") String empty);

    /**
     * anchor_user_id is the same key that reportLiveUser sends.
     */
    @FormUrlEncoded
    @POST("api/live_user/getAnchorInfo")
    Call<String> getAnchorInfo(@Field("anchor_user_id") String anchor_user_id);

    /**
     * page and pagesize form the same pair used by getShopGoodsList and getCollectGoodsList; page
     * 2 with pagesize 20 goes out as the texts 2 and 20.
     */
    @FormUrlEncoded
    @POST("api/live_user/goodsList")
    Call<String> getLiveGoodsList(@Field("subject") String subject,
                                  @Field("is_video") int is_video,
                                  @Field("is_live") int is_live,
                                  @Field("page") int page,
                                  @Field("pagesize") int pagesize);

    /**
     * Sends the same subject, page and pagesize as getLiveGoodsList, without is_video and is_live.
     */
    @FormUrlEncoded
    @POST("api/live_user/shopGoodsList")
    Call<String> getShopGoodsList(@Field("subject") String subject,
                                  @Field("page") int page,
                                  @Field("pagesize") int pagesize);

    /**
     * Paging only; both ints are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/live_user/collectGoodsList")
    Call<String> getCollectGoodsList(@Field("page") int page,
                                     @Field("pagesize") int pagesize);

    /**
     * Takes goods_id then type, while unCollectGoods below takes type first. Because one argument
     * is a String and the other an int, passing them in the wrong order fails to compile.
     */
    @FormUrlEncoded
    @POST("api/live_user/collectGoods")
    Call<String> collectGoods(@Field("goods_id") String goods_id,
                              @Field("type") int type);

    /**
     * type comes first here; the keys match collectGoods even though the parameter order does not.
     */
    @FormUrlEncoded
    @POST("api/live_user/unCollectGoods")
    Call<String> unCollectGoods(@Field("type") int type,
                                @Field("goods_id") String goods_id);

    /**
     * A null room_nid or file_id is left out of the form, so a call can send just the identifier
     * it has.
     */
    @FormUrlEncoded
    @POST("api/live_user/sharePic")
    Call<String> shareLivePic(@Field("type") int type,
                              @Field("room_nid") String room_nid,
                              @Field("file_id") String file_id);

    /**
     * followUser and unFollowUser below both send user_id and differ only by path.
     */
    @FormUrlEncoded
    @POST("api/live_user/follow")
    Call<String> followUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/live_user/unFollow")
    Call<String> unFollowUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/live_user/report")
    Call<String> reportLiveUser(@Field("type") int type,
                                @Field("id") String id,
                                @Field("anchor_user_id") String anchor_user_id,
                                @Field("msg") String msg);

    //****************帐号信息******************

    /**
     * 推送
     * @param registration_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/cleanOtherAlias")
    Call<String> cleanOtherAlias(
            @Field("registration_id") String registration_id);

    /**
     * A config fetch that sends only the empty field.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawCfg")
    Call<String> getWithdrawConfig(@Field("empty") String empty);

    /**
     * 备案
     * @param access_token
     * @param expires_in
     * @param taobao_user_id
     * @param taobao_user_nick
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/beian")
    Call<String> bindBeian(
            @Field("access_token") String access_token,
            @Field("expires_in") String expires_in,
            @Field("taobao_user_id") String taobao_user_id,
            @Field("taobao_user_nick") String taobao_user_nick);

    /**
     * 获取拼多多频道商品
     * @param page
     * @param channel_type
     * @return
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddChannelGoodsList")
    Call<String> getPddChannelGoodsList(@Field("page") int page,
                                        @Field("channel_type") int channel_type,
                                        @Field("request_id") String request_id,
                                        @Field("goods_sign_list") String goods_signs);


    /**
     * 手机号注册
     * @param mobile
     * @param invite_code
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/mobileregister")
    Call<String> mobileRegister(@Field("iso") String iso,
                                @Field("mobile") String mobile,
                                @Field("invite_code") String invite_code,
                                @Field("password") String password,
                                @Field("captcha") String captcha,
                                @Field("reg_type") String reg_type);

    /**
     * 手机号注册
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/mobileregister")
    Call<String> mobileRegisterWithYm(@Field("ym_login") int ym_login,
                                      @Field("iso") String iso,
                                      @Field("mobile") String mobile,
                                      @Field("invite_code") String invite_code,
                                      @Field("password") String password,
                                      @Field("captcha") String captcha,
                                      @Field("reg_type") String reg_type);


    /**
     * 获取奖励配置
     * @return
     */
    @FormUrlEncoded
    @POST("api/pwd_reward/cfg")
    Call<String> getPwdRewardConfig(@Field("empty") String empty);


    /**
     * 微信绑定手机号
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/wxbindmobile")
    Call<String> bindWxMobile(@Field("iso") String iso,
                              @Field("code") String code,
                              @Field("mobile") String mobile,
                              @Field("captcha") String captcha,
                              @Field("invite_code") String invite_code,
                              @Field("new") int is_new,
                              @Field("wechat_user") int wechat_user);

    /**
     * 微信绑定邀请码
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/wxbindinvitecode")
    Call<String> bindWxInviteCode(@Field("code") String code,
                                  @Field("invite_code") String invite_code);

    /**
     * 获取视频积分配置
     */
    @FormUrlEncoded
    @POST("api/score_mall/videoScoreConfig")
    public Call<String> getVideoScoreConfig(@Field("empty") String empty);

    /**
     * 视频积分开始
     */
    @FormUrlEncoded
    @POST("api/score_mall/videoScoreStart")
    public Call<String> startVideoScore(@Field("empty") String empty);

    /**
     * Neither this call nor startVideoScore passes an identifier, so nothing in the request ties
     * an end to its start.
     */
    @FormUrlEncoded
    @POST("api/score_mall/videoScoreEnd")
    public Call<String> endVideoScore(@Field("empty") String empty);

    /**
     * code is an int; type, page, page_name and ext_data are Strings, with ext_data carrying
     * whatever extra text the caller builds.
     */
    @FormUrlEncoded
    @POST("api/demo/jump")
    Call<String> jumpDemo(@Field("code") int code,
                          @Field("type") String type,
                          @Field("page") String page,
                          @Field("page_name") String page_name,
                          @Field("ext_data") String ext_data);


    /**
     * 广告配置信息
     */
    @FormUrlEncoded
    @POST("api/adunion/getAdListNew")
    Call<String> getAdListNew(@Field("ad_type") String ad_type);

    /**
     * 请求聚合广告
     */
    @FormUrlEncoded
    @POST("api/adunion/adList")
    Call<String> getAdListAll(@Field("empty") String empty);

    /**
     * 获取支持开关配置
     */
    @FormUrlEncoded
    @POST("api/adunion/switchList")
    Call<String> getAdSwitchList(@Field("empty") String empty);

    /**
     * 设置定制化文字
     */
    @FormUrlEncoded
    @POST("api/customized_text/setting")
    Call<String> setCustomizedText(@Field("empty") String empty);

    /**
     * Another request with only the dummy field; the reply String is returned unparsed.
     */
    @FormUrlEncoded
    @POST("api/adunion/concealAdPercent")
    Call<String> concealAdPercent(@Field("empty") String empty);

    /**
     * 快手商品详情接口
     */
    @FormUrlEncoded
    @POST("api/kuaishou/getGoodsInfo")
    Call<String> getKuaishouGoodsInfo(@Field("originId") String originId);

    /**
     * genPoster goes out as its decimal text. Key spelling differs between nearby calls:
     * getKuaishouGoodsInfo and getDouyinUrl send originId, while getDouyinGoodsInfo sends
     * origin_id from a parameter named originId.
     */
    @FormUrlEncoded
    @POST("api/kuaishou/getUrl")
    Call<String> getKuaishouUrl(@Field("linkCarrierId") String linkCarrierId,
                                @Field("genPoster") int genPoster);

    /**
     * 抖音
     * 商品详情接口
     */
    @FormUrlEncoded
    @POST("api/douyin/getGoodsInfo")
    Call<String> getDouyinGoodsInfo(@Field("origin_id") String originId);

    /**
     * 转链
     */
    @FormUrlEncoded
    @POST("api/douyin/getUrl")
    Call<String> getDouyinUrl(@Field("originId") String originId);

    /**
     * 商品详情接口
     */
    @FormUrlEncoded
    @POST("api/kaola/getGoodsInfo")
    Call<String> getKaolaGoodsInfo(@Field("goodsId") String goodsId);

    /**
     * 苏宁商品接口
     */
    @FormUrlEncoded
    @POST("api/suning/goodsInfo")
    Call<String> getSuningGoodsInfo(@Field("goodsCode") String goodsCode,
                                    @Field("supplierCode") String supplierCode);

    /**
     * 苏宁转链接口
     */
    @FormUrlEncoded
    @POST("api/suning/storePromotionUrl")
    Call<String> getSuningPromotionUrl(@Field("commCode") String commCode,
                                       @Field("mertCode") String mertCode,
                                       @Field("urlType") int urlType);

    /**
     * 快手广告列表
     */
    @FormUrlEncoded
    @POST("api/adunion/kuaishouAdList")
    Call<String> getKuaishouAdList(@Field("empty") String empty);

    /**
     * 获取店铺信息
     */
    @FormUrlEncoded
    @POST("api/kweb_shop/getInfo")
    Call<String> getKwebShopInfo(@Field("empty") String empty);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("api/kb/goodsList")
    Call<String> getKbGoodsList(@Field("settle_type") int settle_type);

    /**
     * vip商品相关接口
     */
    @FormUrlEncoded
    @POST("api/goods/vipGoodsInfo")
    Call<String> getVipGoodsInfo(@Field("origin_id") String origin_id);

}
