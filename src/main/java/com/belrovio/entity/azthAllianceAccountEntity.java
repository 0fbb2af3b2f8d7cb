/* AllianceAccountEntity data */
package com.belrovio.entity;

public class azthAllianceAccountEntity {
}
