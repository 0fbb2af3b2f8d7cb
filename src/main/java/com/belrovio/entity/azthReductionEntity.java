/* ReductionEntity data */
package com.belrovio.entity;

public class azthReductionEntity {
}
