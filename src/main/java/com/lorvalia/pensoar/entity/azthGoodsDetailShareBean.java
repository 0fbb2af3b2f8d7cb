/* Server reply of getShareDetail, parsed by gson (goods detail share) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Share reply made of text content, an image URL list and one jump target. Each field is null when
 * the reply lacks it.
 */
public class azthGoodsDetailShareBean extends azthBaseEntity {
    private String content;
    private List<String> images;
    private JumpBean jump;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public JumpBean getJump() {
        return jump;
    }

    /**
     * Jump target given as three plain strings. Nothing here checks that type, page and name agree
     * with one another.
     */
    public static class JumpBean {
        private String type;
        private String page;
        private String name;

        public String getType() {
            return type;
        }

        public String getPage() {
            return page;
        }

        public String getName() {
            return name;
        }
    }

    public static class ImagesBean {
    }
}
