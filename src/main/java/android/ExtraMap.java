/*
 * Declares a type that is both a Map and an EmptyMarker5, adding no methods of its own.
 */
package android;

import java.util.Map;

public interface ExtraMap extends Map, EmptyMarker5 {
}
