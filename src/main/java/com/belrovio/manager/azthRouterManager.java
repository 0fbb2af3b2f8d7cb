/*
 * Opens a page by its router path through DRouter (the paths the pages register with
 * @Router, "/android/" + page name; a bare page name gets that prefix), handing it the bundle
 * as extras. It starts from the activity on top, or from the
 * application when none is open.
 */
package com.belrovio.manager;

import android.content.Context;
import android.os.Bundle;

import com.belrovio.azthBaseApplication;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;

public class azthRouterManager {

    private static final azthRouterManager INSTANCE = new azthRouterManager();

    public static azthRouterManager getInstance() {
        return INSTANCE;
    }

    public void open(String path, Bundle bundle) {
        Request request = DRouter.build(path.startsWith("/") ? path : "/android/" + path);
        if (bundle != null) {
            request.putExtras(bundle);
        }
        Context context = azthActivityManager.getInstance().getCurrentActivity();
        request.start(context != null ? context : azthBaseApplication.getInstance());
    }
}
