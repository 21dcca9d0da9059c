/*
 * Holds one key and value pair and, when accepted, writes it into the given ErrorReporter.
 */
package android;

/**
 * Schreibt einen Schlüssel-Wert-Eintrag in einen ErrorReporter.
 */
public final class KeyValueEntry implements KeyPrimitiveFactory {
    public final String key;
    public final String value;

    public KeyValueEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The argument is cast to ErrorReporter, so any other type throws ClassCastException.
     */
    @Override
    public void accept(Object errorReporter) {
        ((ErrorReporter) errorReporter).putEntry(key, value);
    }
}
