/*
 * Abstract base for home-page bottom fragments, requiring each one to implement scrolling its
 * content back to the top and returning a boolean.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import com.belrovio.base.azthBasePageFragment;

public abstract class azthBaseHomePageBottomFragment extends azthBasePageFragment {

    /**
     * 回到顶部
     */
    public abstract  boolean scrollToTop();






}
