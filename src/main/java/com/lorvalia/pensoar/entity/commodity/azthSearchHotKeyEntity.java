/* Server reply parsed into SearchHotKeyEntity */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;

public class azthSearchHotKeyEntity extends azthBaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public static class KeyInfo {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
