/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.lorvalia.pensoar.ui.newHomePage;

public final class Placeholder {
}
