/* NewCrazyBuyListEntity data */
package com.lorvalia.pensoar.entity;

public class azthNewCrazyBuyListEntity {
}
