/*
 * Network kinds with fixed numeric codes; toString gives the code as text, so CELL prints as "1".
 */
package android;

public enum NetworkType implements NumberedEnum {
    NETWORKTYPE_UNSPECIFIED(0),
    CELL(1),
    WIFI(2);

    public final int value;

    NetworkType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
