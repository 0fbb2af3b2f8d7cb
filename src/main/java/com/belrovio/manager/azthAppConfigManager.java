/*
 * Holds the app's configuration from the server and keeps it in shared preferences, so it stands
 * after a restart. Two documents make it up: the app config (one JSON object whose fields the
 * typed views azthAppCfgEntity, azthCommonCfgEntity, azthGoodsInfoCfgEntity, azthDiyTextCfgEntity
 * and azthExchangeConfigEntity each read their part of; its flags are read here by key), and the
 * template (azthAppTemplateEntity: colours, home modules under "index", bottom tabs under
 * "footer"). The launcher fetches both at start-up and saves each reply whole through
 * saveAppCfg/saveTemplate. The other pieces (mine page, agent, login, custom-shop activity,
 * slide-eye, material) are saved as their pages receive them, those with a package name under a
 * key of that package.
 */
package com.belrovio.manager;

import android.graphics.Color;
import android.text.TextUtils;

import com.belrovio.entity.azthAgentCfgEntity;
import com.belrovio.entity.azthAppCfgEntity;
import com.belrovio.entity.azthAppTemplateEntity;
import com.belrovio.entity.azthCSActSettingEntity;
import com.belrovio.entity.azthCommonCfgEntity;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.entity.azthExchangeConfigEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthHomeTabBean;
import com.belrovio.entity.azthLoginCfgEntity;
import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthPlatformEntity;
import com.belrovio.entity.azthSlideEyeEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class azthAppConfigManager {

    private static final String KEY_APP_CFG = "cfg_app";
    private static final String KEY_TEMPLATE = "cfg_template";
    private static final String KEY_MINE_PAGE = "cfg_mine_page";
    private static final String KEY_MATERIAL = "cfg_material";
    private static final String KEY_AGENT = "cfg_agent_";
    private static final String KEY_LOGIN = "cfg_login_";
    private static final String KEY_CS_ACT = "cfg_cs_act_";
    private static final String KEY_SLIDE_EYE = "cfg_slide_eye_";
    private static final int DEFAULT_COLOR = Color.parseColor("#FFF43E3B");

    private static final azthAppConfigManager INSTANCE = new azthAppConfigManager();
    private final Gson gson = new Gson();

    public static azthAppConfigManager getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------ storage

    private String read(String key) {
        return azthSPManager.getInstance().getString(key, "");
    }

    private void write(String key, Object value) {
        azthSPManager.getInstance().putString(key, value instanceof String ? (String) value : gson.toJson(value));
    }

    private <T> T parse(String key, Class<T> type) {
        String json = read(key);
        T value = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                value = gson.fromJson(json, type);
            } catch (RuntimeException e) {
                value = null;
            }
        }
        if (value == null) {
            try {
                value = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    private JSONObject appCfgObject() {
        try {
            String json = read(KEY_APP_CFG);
            return new JSONObject(TextUtils.isEmpty(json) ? "{}" : json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private boolean flag(String key) {
        return appCfgObject().optInt(key, 0) == 1;
    }

    // ------------------------------------------------------------ app config

    public void saveAppCfg(String json) {
        write(KEY_APP_CFG, json);
    }

    public void saveTemplate(String json) {
        write(KEY_TEMPLATE, json);
    }

    public String getAppCfgJson() {
        return appCfgObject().toString();
    }

    public azthAppCfgEntity getAppCfg() {
        return parse(KEY_APP_CFG, azthAppCfgEntity.class);
    }

    public azthAppCfgEntity getAppConfig() {
        return getAppCfg();
    }

    public azthAppCfgEntity getAppCfgEntity() {
        return getAppCfg();
    }

    public azthAppCfgEntity getConfig() {
        return getAppCfg();
    }

    public azthAppCfgEntity getShareDiyConfig() {
        return getAppCfg();
    }

    public azthAppCfgEntity getShareConfig() {
        return getAppCfg();
    }

    public azthCommonCfgEntity getCommonCfg() {
        return parse(KEY_APP_CFG, azthCommonCfgEntity.class);
    }

    public azthCommonCfgEntity getCustomConfig() {
        return getCommonCfg();
    }

    public azthCommonCfgEntity getAreaCfg() {
        return getCommonCfg();
    }

    public azthCommonCfgEntity getTeamCfg() {
        return getCommonCfg();
    }

    public azthCommonCfgEntity getTeamConfig() {
        return getCommonCfg();
    }

    public azthCommonCfgEntity getSwitchConfig() {
        return getCommonCfg();
    }

    public azthCommonCfgEntity getExtendsCfg() {
        return getCommonCfg();
    }

    public azthGoodsInfoCfgEntity getGoodsInfoCfg() {
        return parse(KEY_APP_CFG, azthGoodsInfoCfgEntity.class);
    }

    public azthGoodsInfoCfgEntity getGoodsCfg() {
        return getGoodsInfoCfg();
    }

    public azthGoodsInfoCfgEntity getDetailConfig() {
        return getGoodsInfoCfg();
    }

    public azthDiyTextCfgEntity getDiyTextCfg() {
        return parse(KEY_APP_CFG, azthDiyTextCfgEntity.class);
    }

    public azthDiyTextCfgEntity getDiyTextConfig() {
        return getDiyTextCfg();
    }

    public azthDiyTextCfgEntity getFansConfig() {
        return getDiyTextCfg();
    }

    public azthDiyTextCfgEntity getTextConfig() {
        return getDiyTextCfg();
    }

    public azthExchangeConfigEntity.ExchangeConfigBean getExchangeConfig() {
        return parse(KEY_APP_CFG, azthExchangeConfigEntity.ExchangeConfigBean.class);
    }

    public azthExchangeConfigEntity.ExchangeConfigBean getExchangeCfg() {
        return getExchangeConfig();
    }

    public azthPlatformEntity getPlatformCfg() {
        return parse(KEY_APP_CFG, azthPlatformEntity.class);
    }

    public azthPlatformEntity getPlatformEntity() {
        return getPlatformCfg();
    }

    /** 审核模式 */
    public boolean isAuditMode() {
        return flag("audit_mode");
    }

    /** 受限模式：只显示默认文案，不显示返佣入口 */
    public boolean isRestrictedMode() {
        return flag("restricted_mode");
    }

    public boolean isShowMiniProgram() {
        return flag("show_mini_program");
    }

    public boolean isSpecialMode() {
        return flag("goodsinfo_special_mode");
    }

    public boolean isActivityClosed() {
        return flag("activity_dialog_closed");
    }

    public boolean isActivityDisabled() {
        return isActivityClosed();
    }

    public boolean isTaskDisabled() {
        return flag("task_disabled");
    }

    public boolean isCommissionHidden() {
        return flag("commission_hidden");
    }

    public boolean isWxBindHidden() {
        return flag("wx_bind_hidden");
    }

    public boolean isHotSearchHidden() {
        return flag("hot_search_hidden");
    }

    public boolean useTaobaoWebPage() {
        return flag("taobao_web_page");
    }

    // ------------------------------------------------------------ template

    public azthAppTemplateEntity getAppTemplate() {
        return parse(KEY_TEMPLATE, azthAppTemplateEntity.class);
    }

    public azthAppTemplateEntity getTemplateConfig() {
        return getAppTemplate();
    }

    public azthAppTemplateEntity getTemplateCfg() {
        return getAppTemplate();
    }

    public azthAppTemplateEntity getAppInfo() {
        return getAppTemplate();
    }

    public azthAppTemplateEntity getStyleConfig() {
        return getAppTemplate();
    }

    public azthAppTemplateEntity getHomeTemplate() {
        return getAppTemplate();
    }

    public azthAppTemplateEntity getAppTemplateEntity() {
        return getAppTemplate();
    }

    private JSONObject templateObject() {
        try {
            String json = read(KEY_TEMPLATE);
            return new JSONObject(TextUtils.isEmpty(json) ? "{}" : json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private <T> List<T> templateList(String key, Type type) {
        JSONObject template = templateObject();
        List<T> list = null;
        if (template.optJSONArray(key) != null) {
            list = gson.fromJson(template.optJSONArray(key).toString(), type);
        }
        return list == null ? new ArrayList<T>() : list;
    }

    /** 底部导航 */
    public List<azthHomeTabBean> getHomeTabs() {
        return templateList("footer", new TypeToken<List<azthHomeTabBean>>() {
        }.getType());
    }

    /** 首页模块 */
    public List<azthAppTemplateEntity.Index> getIndexList() {
        return templateList("index", new TypeToken<List<azthAppTemplateEntity.Index>>() {
        }.getType());
    }

    public List<azthAppTemplateEntity.Index> getHomeModuleList() {
        return getIndexList();
    }

    private String templateValue(String key) {
        JSONObject template = templateObject().optJSONObject("template");
        return template == null ? "" : template.optString(key, "");
    }

    private boolean templateFlag(String key) {
        return "1".equals(templateValue(key));
    }

    public boolean isTemplateDefault() {
        String type = templateValue("type");
        return TextUtils.isEmpty(type) || "1".equals(type);
    }

    public boolean isSimpleStyle() {
        return "2".equals(templateValue("type"));
    }

    public boolean isWhiteStyle() {
        return "3".equals(templateValue("type"));
    }

    public boolean isDefaultHeaderStyle() {
        return !isSimpleStyle() && !isWhiteStyle();
    }

    public boolean isSearchHidden() {
        return templateFlag("hide_search");
    }

    public boolean isHideSearch() {
        return isSearchHidden();
    }

    public boolean isMarginHidden() {
        return templateFlag("hide_margin");
    }

    /** 主题色：模板的起始色 */
    public int getThemeColor() {
        try {
            String color = templateValue("color_start");
            return TextUtils.isEmpty(color) ? DEFAULT_COLOR : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }

    public int getMainColor() {
        return getThemeColor();
    }

    public int getPrimaryColor() {
        return getThemeColor();
    }

    public int getAppColor() {
        return getThemeColor();
    }

    public int getStrokeColor() {
        return getThemeColor();
    }

    // ------------------------------------------------------------ page pieces

    public azthMinePageConfigEntityNew getMinePageConfig() {
        return TextUtils.isEmpty(read(KEY_MINE_PAGE)) ? null : parse(KEY_MINE_PAGE, azthMinePageConfigEntityNew.class);
    }

    public azthMinePageConfigEntityNew getMinePageCfg() {
        return getMinePageConfig();
    }

    public void setMinePageConfig(azthMinePageConfigEntityNew entity) {
        write(KEY_MINE_PAGE, entity);
    }

    public void saveMinePageCfg(azthMinePageConfigEntityNew entity) {
        setMinePageConfig(entity);
    }

    public void saveMaterialCfg(azthMaterialCfgEntity.CfgBean cfg) {
        write(KEY_MATERIAL, cfg);
    }

    public azthAgentCfgEntity getAgentCfg(String pkg) {
        return TextUtils.isEmpty(read(KEY_AGENT + pkg)) ? null : parse(KEY_AGENT + pkg, azthAgentCfgEntity.class);
    }

    public void saveAgentCfg(azthAgentCfgEntity entity, String pkg) {
        write(KEY_AGENT + pkg, entity);
    }

    public azthLoginCfgEntity getLoginCfg(String pkg) {
        return parse(KEY_LOGIN + pkg, azthLoginCfgEntity.class);
    }

    public void saveLoginCfg(azthLoginCfgEntity entity, String pkg) {
        write(KEY_LOGIN + pkg, entity);
    }

    public azthCSActSettingEntity getCSActSetting(String pkg) {
        return TextUtils.isEmpty(read(KEY_CS_ACT + pkg)) ? null : parse(KEY_CS_ACT + pkg, azthCSActSettingEntity.class);
    }

    public void saveCSActSetting(azthCSActSettingEntity entity, String pkg) {
        write(KEY_CS_ACT + pkg, entity);
    }

    public azthSlideEyeEntity getSlideEyeEntity(String pkg) {
        return parse(KEY_SLIDE_EYE + pkg, azthSlideEyeEntity.class);
    }

    public void saveSlideEyeEntity(azthSlideEyeEntity entity, String pkg) {
        write(KEY_SLIDE_EYE + pkg, entity);
    }
}
