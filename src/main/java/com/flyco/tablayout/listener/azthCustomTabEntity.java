/*
 * The maker's tab entity: title and icons of the served original, plus the tab's type and page
 * type (the home tabs decide by them what a tap opens).
 */
package com.flyco.tablayout.listener;

public interface azthCustomTabEntity extends CustomTabEntity {
    int getType();

    String getPageType();
}
