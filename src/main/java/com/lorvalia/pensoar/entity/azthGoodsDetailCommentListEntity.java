/* Server reply parsed into GoodsDetailCommentListEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthGoodsDetailCommentListEntity extends azthBaseEntity {
    private String comments;
    private String keywords;

    public String getComments() {
        return comments;
    }

    public String getKeywords() {
        return keywords;
    }

    public static class CommentsBean {
        private String hotComment;
        private String images;

        public String getHotComment() {
            return hotComment;
        }

        public String getImages() {
            return images;
        }
    }

    public static class KeywordsBean {
        private String word;
        private String count;

        public String getWord() {
            return word;
        }

        public String getCount() {
            return count;
        }
    }
}
