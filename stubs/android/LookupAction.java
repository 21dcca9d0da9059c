package android;

/**
 * Stand-in for Google Play services' Gservices read of one key: no device here has the
 * provider, so every key reads as unset.
 */
public final class LookupAction {
    public final int kind;
    public Object owner;
    public Object argument;

    public LookupAction(int kind) {
        this.kind = kind;
    }

    public Object execute() {
        return null;
    }
}
