/*
 * Contract to check for and remove entries by string key.
 */
package android;

public interface KeyStore {
    boolean hasKey(String str);

    void removeKey(String str);
}
