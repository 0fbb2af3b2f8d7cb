/* Stand-in for Umeng one-key login (com.umeng.umverify.listener, not served): the result of an
 * environment check or a token request, as a JSON string (see model.UMTokenRet). */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
