/*
 * Registers the parent activity's behaviour under a router path, without adding or overriding
 * anything.
 */
package com.lorvalia.pensoar.ui.activities;

import com.belrovio.act.azthAlibcBeianActivity;
import com.didi.drouter.annotation.Router;

@Router(path = "/android/ShoppingCartPage")
public class azthAlibcShoppingCartActivity extends azthAlibcBeianActivity {

}
