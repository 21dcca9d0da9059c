/*
 * Chooses the implementation once at class load: LegacyImpl when the SDK level is known and below
 * 34, and ModernImpl otherwise, including when the level is null.
 */
package android;

public abstract class SdkVersionCompat {
  public static final SdkHelper helper = new SdkHelper();
  public static final Implementation implementation;

  static {
    Implementation impl;
    Integer sdkInt = SdkInfo.SDK_INT;
    if (sdkInt != null && sdkInt.intValue() < 34) {
      impl = new LegacyImpl();
    } else {
      impl = new ModernImpl();
    }
    implementation = impl;
  }
}
