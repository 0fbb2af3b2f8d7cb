/* Stand-in for the JD Kepler SDK (com.kepler.jd.Listener.OpenAppAction, not served): told how an
 * attempt to open a link in the JD app went. */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** The JD app is not installed; url is the link that was to be opened. */
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
