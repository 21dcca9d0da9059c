/*
 * Contract that builds a KeyEntry from KeyData, possibly failing with GeneralSecurityException.
 */
package android;

import java.security.GeneralSecurityException;

public abstract interface PrimitiveFactory2 {
    KeyEntry newPrimitive(KeyData format) throws GeneralSecurityException;

}
