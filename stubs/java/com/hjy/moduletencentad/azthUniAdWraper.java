/* Stand-in for the maker's ad module (com.hjy.moduletencentad.azthUniAdWraper, not served): one
 * loaded ad of either network, kept to be shown again, paused and destroyed. The callers use both
 * the readable names and the shrunk ones (a = destroy, e = pause, c/f = get/setKsAdWrapper). */
package com.hjy.moduletencentad;

import com.hjy.moduleksad.KsAdWrapper;

public class azthUniAdWraper {
    private KsAdWrapper ksAdWrapper;
    private boolean destroyed;
    private boolean paused;

    public KsAdWrapper getKsAdWrapper() {
        return ksAdWrapper;
    }

    public void setKsAdWrapper(KsAdWrapper ksAdWrapper) {
        this.ksAdWrapper = ksAdWrapper;
    }

    public KsAdWrapper c() {
        return getKsAdWrapper();
    }

    public void f(KsAdWrapper ksAdWrapper) {
        setKsAdWrapper(ksAdWrapper);
    }

    public void destroy() {
        destroyed = true;
        ksAdWrapper = null;
    }

    public void a() {
        destroy();
    }

    public void pause() {
        paused = true;
    }

    public void e() {
        pause();
    }
}
