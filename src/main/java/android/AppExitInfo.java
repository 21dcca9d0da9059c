/*
 * Immutable value record for one process exit: its id and name, reason and importance codes, two
 * memory figures, a timestamp, an optional trace file and a build-id mapping list. Equality
 * compares every field. hashCode mixes the same fields, so equal records hash alike, and toString
 * prints them all.
 */
package android;

import java.util.List;

public final class AppExitInfo extends ExitInfoBase {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final List buildIdMappingForArch;

    public AppExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof AppExitInfo) {
            AppExitInfo that = (AppExitInfo)other;
            // processName is dereferenced directly, so it must be non-null on this record.
            // traceFile and buildIdMappingForArch may be null, and two nulls count as equal. The
            // list is compared with List.equals, so element order matters.
            return this.pid == that.pid && this.processName.equals(that.processName) && this.reasonCode == that.reasonCode && this.importance == that.importance && this.pss == that.pss && this.rss == that.rss && this.timestamp == that.timestamp && (this.traceFile == null ? that.traceFile == null : this.traceFile.equals(that.traceFile)) && (this.buildIdMappingForArch == null ? that.buildIdMappingForArch == null : this.buildIdMappingForArch.equals(that.buildIdMappingForArch));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from pid ^ 1000003, each further field is XORed in and the total multiplied by
        // 1000003. Int overflow just wraps, which is harmless for a hash.
        int hash = ((((this.pid ^ 1000003) * 1000003 ^ this.processName.hashCode()) * 1000003 ^ this.reasonCode) * 1000003 ^ this.importance) * 1000003;
        long pss = this.pss;
        long rss = this.rss;
        long timestamp = this.timestamp;
        String traceFile = this.traceFile;
        // Each long becomes an int by XORing its high half into its low half. For example, pss
        // 0x100000002 gives 0x100000003, which casts to 3. A null traceFile adds 0, like the null
        // list below.
        int combined = ((((hash ^ (int)(pss ^ (pss >>> 0x20))) * 1000003 ^ (int)(rss ^ (rss >>> 0x20))) * 1000003 ^ (int)(timestamp ^ (timestamp >>> 0x20))) * 1000003 ^ (traceFile == null ? 0 : traceFile.hashCode())) * 1000003;
        List mapping = this.buildIdMappingForArch;
        return combined ^ (mapping != null ? mapping.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads ApplicationExitInfo, not the class name. Fields print in constructor
        // order, and nulls print as "null".
        return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }
}
