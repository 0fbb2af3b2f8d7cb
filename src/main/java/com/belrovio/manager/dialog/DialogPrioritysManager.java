/*
 * Shows the app's pop-up dialogs one at a time: dialogs are queued with a priority, showNext
 * shows the highest (the earliest among equals) when none is showing, and the next one follows
 * when the shown one is dismissed. Dialogs whose page has closed are dropped.
 */
package com.belrovio.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class DialogPrioritysManager {

    private static final DialogPrioritysManager INSTANCE = new DialogPrioritysManager();
    private final List<DialogParam> queue = new ArrayList<>();
    private Dialog showing;

    public static DialogPrioritysManager getInstance() {
        return INSTANCE;
    }

    public void addDialog(DialogParam param) {
        int i = 0;
        while (i < queue.size() && queue.get(i).getPriority() >= param.getPriority()) {
            i++;
        }
        queue.add(i, param);
    }

    private static boolean isAlive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public void showNext() {
        if (showing != null && showing.isShowing()) {
            return;
        }
        showing = null;
        while (!queue.isEmpty()) {
            Dialog dialog = queue.remove(0).getDialog();
            if (dialog != null && isAlive(dialog)) {
                showing = dialog;
                dialog.setOnDismissListener(d -> {
                    showing = null;
                    showNext();
                });
                dialog.show();
                return;
            }
        }
    }
}
