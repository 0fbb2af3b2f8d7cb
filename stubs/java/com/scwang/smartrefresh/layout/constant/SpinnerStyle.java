/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): how a header
 * moves when pulled (this stand-in moves every header with the content, as Translate). */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
