package android;

/**
 * Steps of a data class's hashCode and toString.
 */
public final class DataClasses {
    private DataClasses() {
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String appendLast(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
