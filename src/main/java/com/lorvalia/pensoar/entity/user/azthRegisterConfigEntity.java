/* Server reply of getConfigInfo / getRegisterConfig, parsed by gson (register config) */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;

public class azthRegisterConfigEntity extends azthBaseEntity {
    /**
     * Null when the reply has no cfg object, so getCfg() callers must check before reading either
     * setting.
     */
    private Cfg cfg;

    public Cfg getCfg() {
        return cfg;
    }

    /**
     * Both settings are kept as strings exactly as sent; nothing here turns them into flags.
     */
    public static class Cfg {
        private String invite_require_code;
        private String invite_method;

        public String getInvite_require_code() {
            return invite_require_code;
        }

        public String getInvite_method() {
            return invite_method;
        }
    }
}
