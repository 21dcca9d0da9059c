/*
 * Exposes a single integer index through getIndex for implementers to report.
 */
package android;

public interface IndexProvider {
   int getIndex();
}
