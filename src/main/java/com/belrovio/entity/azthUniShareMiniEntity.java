/* Uni Share Mini data, as azthHomeActivity read it */
package com.belrovio.entity;

/**
 * Has no setters and only the default constructor, so its fields can be filled only by reflection,
 * for instance by a JSON parser. Each getter returns null for a key the data lacked.
 */
public class azthUniShareMiniEntity {
    private String miniProgramType;
    private String title;
    private String content;
    private String url;
    private String miniPath;
    private String miniId;
    private String thumbUrl;

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
