/*
 * The maker's tab selection listener: onTabSelect / onTabReselect of the served original, so
 * that the azth tab layouts hand it straight to the original's setOnTabSelectListener.
 */
package com.flyco.tablayout.listener;

public interface azthOnTabSelectListener extends OnTabSelectListener {
}
