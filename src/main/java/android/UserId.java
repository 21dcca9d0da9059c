/*
 * User value identified by a string, with equality and hashing based on the identifier alone.
 */
package android;

public final class UserId extends User {
    public final String identifier;

    public UserId(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof User) {
            // Any User argument is cast to UserId, so a different User subclass here throws
            // ClassCastException.
            return this.identifier.equals(((UserId) ((User) obj)).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes; the XOR only changes the value, not which objects
        // collide.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Strings.concat(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
