/* Server reply of getGoodsComments, parsed by gson (goods detail comment list) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply with two independent lists, comments and keywords. Nothing ties a comment to a keyword by
 * position, and either list may be null when its key is missing.
 */
public class azthGoodsDetailCommentListEntity extends azthBaseEntity {
    private List<CommentsBean> comments;
    private List<KeywordsBean> keywords;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public static class CommentsBean {
        private String hotComment;
        /**
         * Each comment has its own image list, which may be null or empty independently of
         * hotComment.
         */
        private List<String> images;

        public String getHotComment() {
            return hotComment;
        }

        public List<String> getImages() {
            return images;
        }
    }

    public static class KeywordsBean {
        private String word;
        /**
         * The keyword's count is a String, so numeric sorting needs parsing first.
         */
        private String count;

        public String getWord() {
            return word;
        }

        public String getCount() {
            return count;
        }
    }
}
