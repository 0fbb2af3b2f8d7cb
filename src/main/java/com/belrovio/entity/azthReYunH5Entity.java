/* Re Yun H5 data, as azthApiLinkH5Activity, azthApiLinkH5Frgment read it */
package com.belrovio.entity;

public class azthReYunH5Entity {

    public static class ListBean {
        private String pageName;

        public String getPageName() {
            return pageName;
        }
    }
}
