/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvalia.pensoar.ui.test;

public class azthTestConstants {
}
