/* AllianceAccountEntity data */
package com.belrovio.entity;

public class azthAllianceAccountEntity {

    public static class ListBean {
    }
}
