/* Server reply of getPersonalNews / getNotices, parsed by gson (my msg list) */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Messages under data; null when the key is absent.
 */
public class azthMyMsgListEntity extends azthBaseEntity {
    private List<MyMsgEntiry> data;

    public List<MyMsgEntiry> getData() {
        return data;
    }

    public static class MyMsgEntiry {
        /**
         * "extends" is a Java keyword, so the field is named extendsX and this annotation maps the
         * JSON key onto it. The field name can change freely, but without the annotation the field
         * stays null.
         */
        @SerializedName("extends")
        private MyMsgEntiry.ExtendsBean extendsX;
        private String title;
        private String content;
        private String createtime;

        public MyMsgEntiry.ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public static class ExtendsBean {
            /**
             * Maps the JSON key "native", also a Java keyword, onto nativeX, which holds the
             * message's route info.
             */
            @SerializedName("native")
            private azthRouteInfoBean nativeX;

            public azthRouteInfoBean getNativeX() {
                return nativeX;
            }
        }
    }
}
