/*
 * Lists the three stages an ad load can report.
 */
package android;

public enum AdLoadState {
  AD_REQUESTED,
  AD_LOADED,
  AD_LOAD_FAILED;

  AdLoadState() {
  }
}
