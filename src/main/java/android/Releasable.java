/*
 * Something that holds resources and frees them when release is called.
 */
package android;

public interface Releasable {
    void release();
}
