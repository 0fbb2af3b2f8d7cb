/* SKELETON */
package com.belrovio.act.tbsearchimg;

public class azthTBSearchImgUtil {
}
