/*
 * BaseHolder that can also return one value of any type.
 */
package android;

public interface ValueHolder extends BaseHolder {
    Object getValue();
}
