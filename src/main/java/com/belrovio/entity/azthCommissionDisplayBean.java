/* CommissionDisplayBean data */
package com.belrovio.entity;

public class azthCommissionDisplayBean {
}
