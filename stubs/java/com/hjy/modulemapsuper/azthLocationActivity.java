/* Stand-in for the maker's map module (com.hjy.modulemapsuper.azthLocationActivity, not served): the
 * location page, showing the current fix (see azthMapActivity). */
package com.hjy.modulemapsuper;

public class azthLocationActivity extends azthMapActivity {
}
