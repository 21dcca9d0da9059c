/*
 * Marker interface that adds no members to ProtoMarkerBase.
 */
package android;

public interface ProtoMarker extends ProtoMarkerBase {
}
