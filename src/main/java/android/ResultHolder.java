/*
 * A mutable holder for a single Tag value, null until assigned.
 */
package android;

public final class ResultHolder {

    public Tag value;
}
