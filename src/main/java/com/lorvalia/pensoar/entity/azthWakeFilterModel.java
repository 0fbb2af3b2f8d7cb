/* Server reply of getSmsFilter, parsed by gson (wake filter) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Two independent lists from one reply: filters pairs a name with a string key, and values pairs a
 * name with an int value. Nothing here links entries of one list to the other.
 */
public class azthWakeFilterModel extends azthBaseEntity {
    private List<FiltersBean> filters;
    private List<ValuesBean> values;

    public List<FiltersBean> getFilters() {
        return filters;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public static class FiltersBean {
        private String name;
        private String key;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }
    }

    public static class ValuesBean {
        private String name;
        /**
         * An int, so a missing value key reads as 0.
         */
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
