/* Server reply of getHotKey / getSearchHotKeys, parsed by gson (search hot key) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthSearchHotKeyEntity extends azthBaseEntity {
    private List<KeyInfo> data;

    public List<KeyInfo> getData() {
        return data;
    }

    public static class KeyInfo {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
