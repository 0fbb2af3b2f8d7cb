/* H5 Comm data, as azthApiLinkH5Activity, azthApiLinkH5Frgment read it */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthPayInfoBean;
import java.util.List;

/**
 * Every field has only a getter and no constructor assigns anything, so values can only be filled
 * reflectively, as a JSON parser does. Any key absent from the source leaves null, 0 or 0.0.
 */
public class azthH5CommBean {
    private String payPwdContent;
    private String payPwdMoney;
    private String url;
    /**
     * An absent key reads as 0, which cannot be told apart from an explicit 0; the meaning of each
     * value lives in the reading code.
     */
    private int type;
    private String deepUrl;
    private String packageName;
    private String appName;
    private String icon;
    /**
     * lat and lon default to 0.0 when missing, which is also a valid coordinate, so a missing
     * location and one at 0,0 look the same.
     */
    private double lat;
    private double lon;
    private String address;
    private String page;
    /**
     * Nested object parsed into H5ParamsBean; it is null when the key is missing, so callers of
     * getParams() must null-check.
     */
    private H5ParamsBean params;
    private String wechat_chat_url;
    private String wechat_chat_id;
    private String miniId;
    private String miniPath;
    private String miniProgramType;
    private String actId;
    /**
     * Nothing here checks this index against images.size(), so a reader must bound it before
     * calling get on the list.
     */
    private int imageCurrentIndex;
    /**
     * images and picUrls are returned as the stored lists themselves, so a caller that modifies a
     * returned list changes this bean.
     */
    private List<String> images;
    private String title;
    /**
     * score is text, not a number, so any arithmetic needs parsing first.
     */
    private String score;
    private String unitText;
    private List<String> picUrls;
    /**
     * orderStr maps to an azthPayInfoBean object, whereas aliOrderStr is plain text, so the two
     * JSON values must have different shapes.
     */
    private azthPayInfoBean orderStr;
    private String aliOrderStr;
    /**
     * payType, isShow and scene read 0 when absent.
     */
    private int payType;
    private int isShow;
    private int scene;
    private String desc;
    private String contentUrl;
    private String thumb;

    public String getPayPwdContent() {
        return payPwdContent;
    }

    public String getPayPwdMoney() {
        return payPwdMoney;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getDeepUrl() {
        return deepUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getIcon() {
        return icon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public String getPage() {
        return page;
    }

    public H5ParamsBean getParams() {
        return params;
    }

    public String getWechat_chat_url() {
        return wechat_chat_url;
    }

    public String getWechat_chat_id() {
        return wechat_chat_id;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getActId() {
        return actId;
    }

    public int getImageCurrentIndex() {
        return imageCurrentIndex;
    }

    public List<String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getUnitText() {
        return unitText;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public azthPayInfoBean getOrderStr() {
        return orderStr;
    }

    public String getAliOrderStr() {
        return aliOrderStr;
    }

    public int getPayType() {
        return payType;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getScene() {
        return scene;
    }

    public String getDesc() {
        return desc;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Nested parameter bag in which every field except upgrade_goods is a String, so values that
     * look numeric, such as withdrawMoney, must be parsed by the reader.
     */
    public static class H5ParamsBean {
        private String quan_id;
        private String search_id;
        private String shop_id;
        private String intro;
        private String welfare_id;
        private String from;
        private String type;
        private String origin_id;
        private String searchType;
        private String searchKey;
        private String newH5Title;
        private String newH5Url;
        private String newH5Ext_data;
        private String shop_store_id;
        /**
         * The only int field here: it reads 0 when absent, while the String fields read null.
         */
        private int upgrade_goods;
        private String shop_goods_id;
        private String promotion_type;
        private String promotion_level;
        private String upgrade_goods_type;
        private String shop_goods_type_title;
        private String shop_goods_type_id;
        private String plateTitle;
        private String plateId;
        /**
         * withdrawType and withdrawMoney are text; this class does no amount formatting or checks.
         */
        private String withdrawType;
        private String withdrawMoney;

        public String getQuan_id() {
            return quan_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getIntro() {
            return intro;
        }

        public String getWelfare_id() {
            return welfare_id;
        }

        public String getFrom() {
            return from;
        }

        public String getType() {
            return type;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getSearchType() {
            return searchType;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public String getNewH5Title() {
            return newH5Title;
        }

        public String getNewH5Url() {
            return newH5Url;
        }

        public String getNewH5Ext_data() {
            return newH5Ext_data;
        }

        public String getShop_store_id() {
            return shop_store_id;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }

        public String getShop_goods_id() {
            return shop_goods_id;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public String getPromotion_level() {
            return promotion_level;
        }

        public String getUpgrade_goods_type() {
            return upgrade_goods_type;
        }

        public String getShop_goods_type_title() {
            return shop_goods_type_title;
        }

        public String getShop_goods_type_id() {
            return shop_goods_type_id;
        }

        public String getPlateTitle() {
            return plateTitle;
        }

        public String getPlateId() {
            return plateId;
        }

        public String getWithdrawType() {
            return withdrawType;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }
    }
}
