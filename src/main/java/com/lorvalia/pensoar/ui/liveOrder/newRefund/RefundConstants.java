/*
 * Declares a final class with no members, so it holds nothing and adds no behaviour.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

public final class RefundConstants {
}
