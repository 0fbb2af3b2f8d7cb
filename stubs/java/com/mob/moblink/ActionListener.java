/* Stand-in for MobLink (com.mob.moblink.ActionListener, not served): the result of an asynchronous
 * MobLink call. */
package com.mob.moblink;

public interface ActionListener<T> {
    void onResult(T result);

    void onError(Throwable throwable);
}
