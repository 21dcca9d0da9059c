/*
 * Holds an immutable installation token with its expiration and creation timestamps, and gives it
 * value equality, a matching hash and a readable string form.
 */
package android;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof InstallationTokenResult) {
            InstallationTokenResult other = (InstallationTokenResult)o;
            // Equal only when the token text and both timestamps match; a non-null token is
            // assumed.
            if (!this.token.equals(other.token) || this.tokenExpirationTimestamp != other.tokenExpirationTimestamp || this.tokenCreationTimestamp != other.tokenCreationTimestamp) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int tokenHash = this.token.hashCode();
        long timestamp = this.tokenExpirationTimestamp;
        // Each long timestamp is folded to an int by XORing its high 32 bits into its low 32 bits.
        int expirationHash = (int)(timestamp ^ timestamp >>> 32);
        timestamp = this.tokenCreationTimestamp;
        // Mixes the values in order: token hash, then expiration, then creation, each step
        // multiplying by 1000003 with int overflow wrapping.
        return (expirationHash ^ (tokenHash ^ 1000003) * 1000003) * 1000003 ^ (int)(timestamp ^ timestamp >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        // The creation timestamp and closing brace go through EnumMapper.appendAndClose to finish
        // the string.
        return EnumMapper.appendAndClose(builder, this.tokenCreationTimestamp, "}");
    }
}
