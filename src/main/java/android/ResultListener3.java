/*
 * Callback pair: onResult receives a StreamSource and onFailure receives a FailureSource.
 */
package android;

public interface ResultListener3 {

    void onResult(StreamSource source);

    void onFailure(FailureSource source);
}
