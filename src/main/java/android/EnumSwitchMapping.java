package android;

/**
 * Only ordinal 4 maps to 1. Every other entry stays 0.
 */
public abstract class EnumSwitchMapping {
    public static final int[] mapping;

    static {
        // Maps the ordinals of a five-valued enum to switch branches.
        int[] table = new int[Strings.enumValues(5).length];
        try {
            table[4] = 1;
        } catch (NoSuchFieldError e) {}
        mapping = table;
    }
}
