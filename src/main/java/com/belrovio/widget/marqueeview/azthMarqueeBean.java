/*
 * Item of a marquee: the text it rolls.
 */
package com.belrovio.widget.marqueeview;

public class azthMarqueeBean {
}
