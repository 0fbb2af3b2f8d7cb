/* Jing Xi Jump data, as azthTestActivity read it */
package com.belrovio.entity;

/**
 * Only setters are declared, here and in ReturnAppBean. Outside these classes, the values can be
 * read back only through reflection over the private fields.
 */
public class azthJingXiJumpEntity {
    private String url;
    private String des;
    private String jump_rd;
    private String category;
    /**
     * returnApp is a nested bean that is set as a whole. It stays null until setReturnApp is
     * called.
     */
    private ReturnAppBean returnApp;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setJump_rd(String jump_rd) {
        this.jump_rd = jump_rd;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setReturnApp(ReturnAppBean returnApp) {
        this.returnApp = returnApp;
    }

    public static class ReturnAppBean {
        private String appSchema;
        private String appBundleId;
        private String appName;

        public void setAppSchema(String appSchema) {
            this.appSchema = appSchema;
        }

        public void setAppBundleId(String appBundleId) {
            this.appBundleId = appBundleId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }
}
