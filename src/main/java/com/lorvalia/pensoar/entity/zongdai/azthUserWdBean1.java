/* User Wd Bean1 data, as azthAgentFansActivity read it */
package com.lorvalia.pensoar.entity.zongdai;

/**
 * Two mutable string flags. Both start null and the setters replace them, so callers read whatever
 * was last set.
 */
public class azthUserWdBean1 {
    private String is_active;
    private String is_new;

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
