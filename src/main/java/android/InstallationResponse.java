/*
 * Immutable value holding an installation's uri, fid, refresh token, auth token and int response
 * code. equals compares each object field with null-safe equals and compares nonzero response
 * codes through EnumOrdinals. hashCode mixes the same fields in the same order.
 */
package android;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final int responseCode;

    public InstallationResponse(
            String uri,
            String fid,
            String refreshToken,
            AuthToken authToken,
            int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse other = (InstallationResponse) o;
        // A response code of 0 stands for no code at all.
        return (uri == null ? other.uri == null : uri.equals(other.uri))
                && (fid == null ? other.fid == null : fid.equals(other.fid))
                && (refreshToken == null ? other.refreshToken == null : refreshToken.equals(other.refreshToken))
                && (authToken == null ? other.authToken == null : authToken.equals(other.authToken))
                && (responseCode == 0
                        ? other.responseCode == 0
                        : EnumOrdinals.equal(responseCode, other.responseCode));
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003, with null counting as 0. The response
        // code is XORed last with no multiply, and a code of 0 adds nothing.
        int hash = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        hash = (hash ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        hash = (hash ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        return (responseCode != 0 ? EnumOrdinals.hashOf(responseCode) : 0) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationResponse{uri=").append(uri).append(", fid=").append(fid)
                .append(", refreshToken=").append(refreshToken).append(", authToken=").append(authToken)
                .append(", responseCode=");
        // Only codes 1 (OK) and 2 (BAD_CONFIG) have names; any other code, 0 included, prints as
        // "null".
        String codeName = responseCode != 1 ? responseCode != 2 ? "null" : "BAD_CONFIG" : "OK";
        return builder.append(codeName).append("}").toString();
    }

}
