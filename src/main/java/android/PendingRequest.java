/*
 * Pairs a VideoListAdapter request with an active flag. Both fields are public and can be changed.
 */
package android;

public final class PendingRequest {
	public boolean active;
	public VideoListAdapter request;
}
