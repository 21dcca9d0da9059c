/*
 * Platform codes with fixed integers. toString prints the number, so IOS.toString() gives "1", not
 * "IOS".
 */
package android;

public enum PlatformType implements IntEnum {
    PLATFORM_UNSPECIFIED(0),
    IOS(1),
    ANDROID(2);

    public final int value;

    PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
