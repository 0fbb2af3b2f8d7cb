/* SKELETON */
package com.belrovio.act;

public class azthAlibcBeianActivity {
}
