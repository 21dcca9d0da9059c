/*
 * Holds one long config flag whose default is 2000 milliseconds.
 */
package android;

public abstract class TrustlessTokenFlags {
    public static final ConfigFlag TRUSTLESS_TOKEN_TIMEOUT = ConfigFlag.ofLong(2000L, "gads:timeout_for_trustless_token:millis");
}
