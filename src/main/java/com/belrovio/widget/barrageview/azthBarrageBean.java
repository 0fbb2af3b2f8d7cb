/*
 * Item of a barrage: avatar url and message.
 */
package com.belrovio.widget.barrageview;

public class azthBarrageBean {
}
