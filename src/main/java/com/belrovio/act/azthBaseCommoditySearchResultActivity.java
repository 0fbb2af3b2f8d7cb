/*
 * Base of the search result screen: a screen of the app (azthBaseActivity) that remembers
 * whether the user has started a search from it (searchTriggered).
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseCommoditySearchResultActivity extends azthBaseActivity {

    public boolean searchTriggered;
}
