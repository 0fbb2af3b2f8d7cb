/* Server reply of getJdRankCategories, parsed by gson (jd hot rank classify) */
package com.lorvalia.pensoar.entity.classify;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class JdHotRankClassifyEntity extends azthBaseEntity {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String catName;
        private String catId;

        public String getCatName() {
            return catName;
        }

        public String getCatId() {
            return catId;
        }
    }
}
