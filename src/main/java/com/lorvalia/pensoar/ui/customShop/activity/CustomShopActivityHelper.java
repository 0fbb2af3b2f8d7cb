/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

public final class CustomShopActivityHelper {
}
