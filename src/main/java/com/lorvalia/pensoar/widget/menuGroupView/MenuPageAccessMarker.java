package com.lorvalia.pensoar.widget.menuGroupView;

// Tag type that selects the MenuPageViewPager constructor taking it.
public final class MenuPageAccessMarker {
}
