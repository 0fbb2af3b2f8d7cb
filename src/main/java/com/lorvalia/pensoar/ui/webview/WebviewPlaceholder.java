/*
 * Declares an empty final class with no members or behaviour.
 */
package com.lorvalia.pensoar.ui.webview;

public final class WebviewPlaceholder {
}
