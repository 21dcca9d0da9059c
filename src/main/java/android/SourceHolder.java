/*
 * Wraps a single Tink Key object in a final field.
 */
package android;

import com.google.crypto.tink.Key;

public final class SourceHolder {
    public final Key source;

    public SourceHolder(Key keyData) {
        this.source = keyData;
    }
}
