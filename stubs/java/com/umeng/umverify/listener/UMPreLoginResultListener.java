/* Stand-in for Umeng one-key login (com.umeng.umverify.listener, not served): the result of
 * pre-fetching the phone number. */
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
