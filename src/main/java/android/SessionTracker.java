/*
 * Holds the current session and an id created once per tracker from a fresh UUID with its hyphens
 * removed and its letters lowercased. sessionIndex starts at -1. getCurrentSession throws while no
 * session has been assigned.
 */
package android;

import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTracker {
    public Session currentSession;
    public final AppPreferences prefs = AppPreferences.DEFAULT;
    public final ValueProvider uuidGenerator = UuidProvider.INSTANCE;
    /**
     * Fields initialize in textual order, so uuidGenerator is already set when this initializer
     * calls generateSessionId.
     */
    public final String sessionId = generateSessionId();
    public int sessionIndex = -1;

    public final String generateSessionId() {
        String uuid = ((UUID) this.uuidGenerator.getValue()).toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "uuidGenerator().toString()");
        // A 36-character UUID string loses its four hyphens, leaving 32 lowercase characters.
        String lowerCase = StringSearch.replace(uuid, "-", "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }

    public final Session getCurrentSession() {
        Session session = this.currentSession;
        if (session != null) {
            return session;
        }
        // Reading the session before it is assigned throws instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("currentSession");
        throw null;
    }
}
