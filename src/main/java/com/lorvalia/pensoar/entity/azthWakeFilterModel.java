/* Server reply parsed into WakeFilterModel */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthWakeFilterModel extends azthBaseEntity {
    private String filters;
    private String values;

    public String getFilters() {
        return filters;
    }

    public String getValues() {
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
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
