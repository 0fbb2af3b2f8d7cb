/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvalia.pensoar.ui.wake;

public final class SyntheticMarker {
}
