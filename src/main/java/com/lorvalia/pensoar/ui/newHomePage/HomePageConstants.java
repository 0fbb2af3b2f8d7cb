/*
 * Declares a final class with no fields or methods.
 */
package com.lorvalia.pensoar.ui.newHomePage;

public final class HomePageConstants {
}
