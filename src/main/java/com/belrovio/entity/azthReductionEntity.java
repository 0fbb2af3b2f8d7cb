/* Reduction data, as azthDialogManager, azthSureOrderCustomActivity read it */
package com.belrovio.entity;

public class azthReductionEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
