package android;

/** The language code chosen so far, shared by the language list's items and its done button. */
public final class LanguageSelection {
    public Object value;
}
