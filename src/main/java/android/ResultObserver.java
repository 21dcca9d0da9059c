/*
 * Callbacks for one operation: its subscription handle, a success value or an error.
 */
package android;

public interface ResultObserver {
    void onError(Throwable error);

    void onSubscribe(SubscriptionHandle handle);

    void onSuccess(Object value);
}
