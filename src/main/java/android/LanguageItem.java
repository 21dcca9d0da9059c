package android;

/**
 * One choice of the language lists: the name shown and its lowercase language code.
 */
public final class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
