/*
 * Plain mutable pair of strings, both null until assigned.
 */
package android;

public final class NamePair2 {
    public String first;
    public String second;
}
