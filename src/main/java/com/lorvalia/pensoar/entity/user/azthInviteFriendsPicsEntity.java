/* Server reply of getInviteFriendsPics, parsed by gson (invite friends pics) */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Carries the invite share text, link and pictures as one reply. Each field is null when its key
 * is missing from the reply.
 */
public class azthInviteFriendsPicsEntity extends azthBaseEntity {
    private String share_title;
    private String url;
    private String share_content;
    private String share_image;
    private String invite_share_text;
    /**
     * The image addresses in reply order. This is null rather than empty when the key is absent,
     * so a pager or grid fed from it must check first.
     */
    private List<String> image;
    private String invite_content;

    public String getShare_title() {
        return share_title;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getInvite_share_text() {
        return invite_share_text;
    }

    public List<String> getImage() {
        return image;
    }

    public String getInvite_content() {
        return invite_content;
    }
}
