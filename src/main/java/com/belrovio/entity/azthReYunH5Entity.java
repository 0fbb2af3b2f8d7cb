/* ReYunH5Entity data */
package com.belrovio.entity;

public class azthReYunH5Entity {

    public static class ListBean {
        private String pageName;

        public String getPageName() {
            return pageName;
        }
    }
}
