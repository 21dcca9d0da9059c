/*
 * Computes once, at class load, whether the build manufacturer and model match fixed strings.
 */
package android;

public abstract class FireTvSupport implements Marker16 {
  public static final boolean isAmazonFireTv = "Amazon".equals(BuildInfo.manufacturer)
      && ("AFTM".equals(BuildInfo.model) || "AFTB".equals(BuildInfo.model));
}
