/*
 * An immutable record of one log line for a session, whose toString renders the numeric level by
 * name.
 */
package android;

public final class FfmpegLog {
    public final int level;
    public final String message;
    public final long sessionId;

    /**
     * The arguments come in the order level, message, session id, which differs from the order of
     * the fields.
     */
    public FfmpegLog(int i, String str, long j) {
        this.sessionId = j;
        this.level = i;
        this.message = str;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("Log{sessionId=");
        sb.append(this.sessionId);
        sb.append(", level=");
        // Levels 1 through 10 map to the AV_LOG_ names below, and any other value, such as 0 or
        // 11, prints as the text null. For example, level 5 with sessionId 7 gives
        // "Log{sessionId=7, level=AV_LOG_ERROR, message='" followed by the message.
        switch (this.level) {
            case 1:
                str = "AV_LOG_STDERR";
                break;
            case 2:
                str = "AV_LOG_QUIET";
                break;
            case 3:
                str = "AV_LOG_PANIC";
                break;
            case 4:
                str = "AV_LOG_FATAL";
                break;
            case 5:
                str = "AV_LOG_ERROR";
                break;
            case 6:
                str = "AV_LOG_WARNING";
                break;
            case 7:
                str = "AV_LOG_INFO";
                break;
            case 8:
                str = "AV_LOG_VERBOSE";
                break;
            case 9:
                str = "AV_LOG_DEBUG";
                break;
            case 10:
                str = "AV_LOG_TRACE";
                break;
            default:
                str = "null";
                break;
        }
        sb.append(str);
        sb.append(", message='");
        return StringBuilderHelper.appendAndBuild(sb, this.message, "'}");
    }
}
