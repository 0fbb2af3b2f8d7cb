/* Stand-in for the maker's map module (com.hjy.modulemapsuper.azthTestLocationActivity, not served):
 * the test page that shows what locating gives, here the fix from the setting (see azthMapActivity). */
package com.hjy.modulemapsuper;

public class azthTestLocationActivity extends azthMapActivity {
}
