/*
 * Gates outgoing requests after failed HTTP responses. updateBackoff classifies each status code
 * and sets a retry deadline, and canRequest refuses requests until that deadline has passed. Both
 * methods synchronize on the instance, so a single object can be shared across threads.
 */
package android;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public long backoffUntilMillis;
    public int failureCount;
    public final Validator clock;

    /**
     * Creates the shared SubtitleSearchHelper and Validator instances the first time they are
     * needed, and then reuses them.
     */
    public RetryBackoff() {
        if (SubtitleSearchHelper.instance == null) {
            // touches Validator's static state before the shared instances are created
            Pattern pattern = Validator.pattern;
            SubtitleSearchHelper.instance = new SubtitleSearchHelper(19);
        }
        SubtitleSearchHelper timeSource = SubtitleSearchHelper.instance;
        if (Validator.instance == null) {
            Validator.instance = new Validator(timeSource);
        }
        clock = Validator.instance;
    }

    /**
     * With no recorded failures a request is always allowed; otherwise it is allowed only once the
     * current time is past backoffUntilMillis.
     */
    public synchronized boolean canRequest() {
        if (failureCount == 0) {
            return true;
        }

        clock.timeSource.getClass();
        return System.currentTimeMillis() > backoffUntilMillis;
    }

    public void updateBackoff(int code) {
        synchronized (this) {
            // Any 2xx code, plus 401 and 404, counts as success and resets the counter; every
            // other code, including 1xx and 3xx, counts as a failure.
            if ((code < 200 || code >= 300) && code != 401 && code != 404) {
                failureCount++;

                long backoffForStatus;
                synchronized (this) {
                    // A 429 or 5xx waits 2^failureCount ms plus 0 to 999 ms of jitter, capped at
                    // 30 minutes; for example, the third failure in a row waits 8 to 1007 ms. The
                    // cap first applies at the 21st failure, since 2^21 = 2,097,152 ms. Any other
                    // failing code, such as 400 or 403, waits a full day.
                    if (code == 429 || (code >= 500 && code < 600)) {
                        double pow = Math.pow(2, failureCount);
                        clock.getClass();
                        backoffForStatus = (long) Math.min(
                                pow + (long) (Math.random() * 1000),
                                THIRTY_MINUTES_MILLIS);
                    } else {
                        backoffForStatus = RetryBackoff.ONE_DAY_MILLIS;
                    }
                }
                clock.timeSource.getClass();
                backoffUntilMillis = System.currentTimeMillis() + backoffForStatus;
            } else {
                synchronized (this) {
                    failureCount = 0;
                }
            }
        }
    }
}
