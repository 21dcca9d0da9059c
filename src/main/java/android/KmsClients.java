/*
 * Keeps a shared registry of clients in a copy-on-write list and looks one up for a given string;
 * an empty registry ends in a GeneralSecurityException naming that string.
 */
package android;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClients {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static void getClient(String str) {
        try {
            Iterator it = clients.iterator();
            if (!it.hasNext()) {
                throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(str)));
            }
            Assertions2.cast(it.next());
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the throwable unchanged; the unchecked cast to T lets a checked exception leave
     * getClient without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
