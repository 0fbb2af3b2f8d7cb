/*
 * Hands the result of an asynchronous Java method back to the JavaScript caller of azthDWebView.
 */
package wendu.dsbridge;

public interface azthCompletionHandler<T> {
    /** Sends the result and ends the call. */
    void complete(T retValue);
}
