/* SKELETON */
package com.belrovio.manager;

public class azthStatisticsManager {
}
