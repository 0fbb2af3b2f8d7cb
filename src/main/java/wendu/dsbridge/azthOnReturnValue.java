/*
 * Receives the value that a JavaScript handler returns to azthDWebView.callHandler.
 */
package wendu.dsbridge;

public interface azthOnReturnValue<T> {
    void onValue(T retValue);
}
