/* SKELETON */
package com.belrovio.manager.recyclerview;

public class azthGoodsLayoutController {
}
