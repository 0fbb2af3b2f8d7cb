/* User Wd Bean2 data, as azthAgentFansActivity read it */
package com.lorvalia.pensoar.entity.zongdai;

public class azthUserWdBean2 {
    private String is_effective;

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }
}
