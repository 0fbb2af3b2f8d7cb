/* ReductionEntity data */
package com.belrovio.entity;

public class azthReductionEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
