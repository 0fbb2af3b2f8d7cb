/* Image data, as azthBaseHomeTypeFragment, azthCustomModuleListAdapter read it */
package com.belrovio.entity.common;

/**
 * Every field has a getter and a setter, so an instance can come from parsed data through the
 * no-argument constructor or be built and filled in code.
 */
public class azthImageEntity {
    private String url;
    /**
     * ext_array and ext_data are kept as raw strings, not lists or objects. Any parsing of them is
     * left to the reader.
     */
    private String ext_array;
    private String page_name;
    private String ext_data;
    private String page;
    private String type;

    public azthImageEntity() {
    }

    /**
     * Wraps a bare image url. The route fields type, page, page_name, ext_data and ext_array stay
     * null until they are set.
     */
    public azthImageEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExt_array() {
        return ext_array;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
