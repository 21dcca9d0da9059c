/*
 * Value object wrapping one session id, compared by that id alone. equals and hashCode handle a
 * null id consistently: two null ids are equal and hash to 0. toString passes the
 * FirebaseSessionsData(sessionId= prefix, the id and ')' to LogFormatter.appendWithSuffix.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class SessionData {
    public final String sessionId;

    public SessionData(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionData.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return LogFormatter.appendWithSuffix(new StringBuilder("FirebaseSessionsData(sessionId="), this.sessionId, ')');
    }
}
