/* Stand-in for the maker's Kuaishou ad module (com.hjy.moduleksad.KsAdWrapper, not served): one
 * loaded Kuaishou ad. None is ever loaded here. */
package com.hjy.moduleksad;

public class KsAdWrapper {
}
