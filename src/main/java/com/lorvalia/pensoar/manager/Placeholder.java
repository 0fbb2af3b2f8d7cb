/*
 * An empty final class with no fields or methods.
 */
package com.lorvalia.pensoar.manager;

public final class Placeholder {
}
