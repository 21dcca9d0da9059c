/*
 * Immutable value class for a session report with twelve fields. ClassHandlerB encodes these
 * fields, and createHolder copies them into a mutable SessionHolder. equals, hashCode and toString
 * cover every field. generator, identifier and app are compared and hashed without null checks, so
 * they must be non-null for those methods; the other object fields may be null.
 */
package android;

import java.util.List;

public final class SessionData extends SessionFactory {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * Boxed so that a session with no end time can hold null.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final ApplicationBase app;
    public final UserInfo user;
    public final OsInfo os;
    public final DeviceInfo device;
    public final List events;
    public final int generatorType;
    
    public SessionData(final String generator, final String identifier, final String appQualitySessionId, final long startedAt, final Long endedAt, final boolean crashed, final ApplicationBase app, final UserInfo user, final OsInfo os, final DeviceInfo device, final List events, final int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
    
    @Override
    public SessionHolder createHolder() {
        final SessionHolder hc = new SessionHolder();
        hc.generator = this.generator;
        hc.identifier = this.identifier;
        hc.appQualitySessionId = this.appQualitySessionId;
        hc.startedAt = this.startedAt;
        hc.endedAt = this.endedAt;
        hc.crashed = this.crashed;
        hc.app = this.app;
        hc.user = this.user;
        hc.os = this.os;
        hc.device = this.device;
        hc.events = this.events;
        hc.generatorType = this.generatorType;
        // Presence bits are set to the fixed value 7 whatever the copied fields contain.
        hc.presenceMask = 7;
        return hc;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionFactory) {
            final SessionData session = (SessionData)o;
            // Nullable fields match when both are null or when they are equal. generator,
            // identifier and app are compared directly, and the primitives are compared by value.
            if (this.generator.equals(session.generator) && this.identifier.equals(session.identifier) && ((this.appQualitySessionId != null) ? this.appQualitySessionId.equals(session.appQualitySessionId) : (session.appQualitySessionId == null)) && this.startedAt == session.startedAt && ((this.endedAt != null) ? this.endedAt.equals(session.endedAt) : (session.endedAt == null)) && this.crashed == session.crashed && this.app.equals(session.app) && ((this.user != null) ? this.user.equals(session.user) : (session.user == null)) && ((this.os != null) ? this.os.equals(session.os) : (session.os == null)) && ((this.device != null) ? this.device.equals(session.device) : (session.device == null)) && ((this.events != null) ? this.events.equals(session.events) : (session.events == null)) && this.generatorType == session.generatorType) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0;
        // Starts from the generator hash XOR 0xF4243; each later field is XORed in after a
        // multiply by 1000003.
        final int n = (this.generator.hashCode() ^ 0xF4243) * 1000003 ^ this.identifier.hashCode();
        int hashCode2;
        if (this.appQualitySessionId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.appQualitySessionId.hashCode();
        }
        final long startedAt = this.startedAt;
        // startedAt is folded to an int by XORing its high and low 32 bits, and crashed
        // contributes 1231 or 1237, as Boolean.hashCode does. Null fields contribute 0.
        final int n2 = ((((((n * 1000003 ^ hashCode2) * 1000003 ^ (int)(startedAt >>> 32 ^ startedAt)) * 1000003 ^ ((this.endedAt == null) ? 0 : this.endedAt.hashCode())) * 1000003 ^ (this.crashed ? 1231 : 1237)) * 1000003 ^ this.app.hashCode()) * 1000003 ^ ((this.user == null) ? 0 : this.user.hashCode())) * 1000003;
        int hashCode3;
        if (this.os == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.os.hashCode();
        }
        final int n3 = (n2 ^ hashCode3) * 1000003;
        int hashCode4;
        if (this.device == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.device.hashCode();
        }
        final int n4 = (n3 ^ hashCode4) * 1000003;
        if (this.events != null) {
            hashCode = this.events.hashCode();
        }
        // generatorType is XORed in last, with no multiply after it.
        return (n4 ^ hashCode) * 1000003 ^ this.generatorType;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Session{");
        sb.append("generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // The generator type and closing brace are passed to CacheUtil.appendAndBuild, whose
        // result is the returned string.
        return CacheUtil.appendAndBuild(sb, this.generatorType, "}");
    }
}
