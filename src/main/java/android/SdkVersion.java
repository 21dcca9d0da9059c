/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load. A missing class, any thrown
 * error, a non-Integer value or a value of zero or below leaves SDK_INT null, so null means the
 * level is unknown.
 */
package android;

public abstract class SdkVersion {
    public static final Integer SDK_INT;

    static {
        Integer num2;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num2 = (Integer) obj;
            } else {
                num2 = null;
            }
        } catch (Throwable unused) {
            num2 = null;
        }
        if (num2 == null || num2.intValue() <= 0) {
            num2 = null;
        }
        SDK_INT = num2;
    }
}
