/*
 * Runs work on a shared background pool, and hands work to the main thread.
 */
package com.belrovio.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class azthThreadManager {

    private static final azthThreadManager INSTANCE = new azthThreadManager();

    public static azthThreadManager getInstance() {
        return INSTANCE;
    }

    /**
     * A cached pool makes threads on demand and reuses idle ones, with no limit, so each
     * long-running task that overlaps another gets its own thread.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper when the class loads, so it can be posted to from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    /**
     * On the main thread the runnable runs before this method returns; from any other thread it is
     * only queued, so the caller cannot assume it has run.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
