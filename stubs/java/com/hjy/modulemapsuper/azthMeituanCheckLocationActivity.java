/* Stand-in for the maker's map module (com.hjy.modulemapsuper.azthMeituanCheckLocationActivity, not
 * served): the page to check the location used for group-buy offers, showing the current fix (see
 * azthMapActivity). */
package com.hjy.modulemapsuper;

public class azthMeituanCheckLocationActivity extends azthMapActivity {
}
