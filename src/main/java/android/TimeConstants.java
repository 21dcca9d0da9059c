/*
 * Holds one shared duration, three minutes in milliseconds (180000).
 */
package android;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {

	public static final long THREE_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
