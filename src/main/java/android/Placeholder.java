/*
 * Empty interface with no methods; implementers gain nothing but this type.
 */
package android;

public interface Placeholder {
}
