/*
 * Marker interface that adds nothing to ObjectPool.
 */
package android;

public interface ActionListener extends ObjectPool {}
