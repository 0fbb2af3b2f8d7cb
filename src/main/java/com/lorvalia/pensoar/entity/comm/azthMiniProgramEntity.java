/* Server reply of getMiniProgramInfo, parsed by gson (mini program) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;

/**
 * Only small_original_id lacks a setter; userName, path and miniprogram_type can be overwritten
 * after parsing, so callers may adjust them before use.
 */
public class azthMiniProgramEntity extends azthBaseEntity {
    private String small_original_id;
    private String userName;
    private String path;
    /**
     * miniprogram_type is text, not an int, so readers compare strings.
     */
    private String miniprogram_type;

    public String getSmall_original_id() {
        return small_original_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMiniprogram_type() {
        return miniprogram_type;
    }

    public void setMiniprogram_type(String miniprogram_type) {
        this.miniprogram_type = miniprogram_type;
    }
}
