/*
 * Immutable value that pairs a crash report with its session id and the file it is stored in, with
 * equality field by field.
 */
package android;

import java.io.File;

public final class CrashReportWithSession {
   public final CrashReport report;
   public final String sessionId;
   public final File reportFile;

   public CrashReportWithSession(CrashReportBuilder report, String sessionId, File reportFile) {
      this.report = report;
      // A null sessionId is rejected with a NullPointerException. equals and hashCode dereference
      // all three fields.
      if (sessionId == null) {
         throw new NullPointerException("Null sessionId");
      } else {
         this.sessionId = sessionId;
         this.reportFile = reportFile;
      }
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof CrashReportWithSession) {
         CrashReportWithSession other = (CrashReportWithSession)o;
         return this.report.equals(other.report) && this.sessionId.equals(other.sessionId) && this.reportFile.equals(other.reportFile);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Hashes the fields in order with multiplier 1000003 and XOR. 0xf4243 is 1000003 in hex, so
      // objects that are equal always hash alike.
      return ((this.report.hashCode() ^ 0xf4243) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.reportFile.hashCode();
   }

   public final String toString() {
      return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
   }
}
