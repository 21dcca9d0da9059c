/*
 * Groups a key's type data, a parse function and the KeyEntry class; the parse function goes to
 * keyTemplate, the type data to template.
 */
package android;

public final class KeyTypeEntry {
    public final KeyParseFunction keyTemplate;
    public final KeyDataHolder template;
    public final Class<?> keyClass;

    public KeyTypeEntry(KeyDataHolder keyTemplate, KeyParseFunction template) {
        this.keyTemplate = template;
        this.template = keyTemplate;
        this.keyClass = KeyEntry.class;
    }
}
