/*
 * Contract for a value that reports an integer amount together with a type string.
 */
package android;

public interface AmountInfo {
    int getAmount();

    String getType();
}
