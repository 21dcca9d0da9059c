package android;

/** One value that a lambda sets and the code around it reads afterwards. */
public final class FormattedValueHolder {
    public Object value;
}
