/*
 * Where a goods decoration adds its vertical space: above or below each card.
 */
package com.belrovio.widget.itemdecoration;

public enum azthItemDecorationTBType {
    TOP, BOTTOM
}
