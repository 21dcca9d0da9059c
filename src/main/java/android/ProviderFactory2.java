/*
 * Creates a cache key whose type depends on the kind fixed at construction. Kind 0 gives a
 * PrimaryCacheKey and any other value gives a SecondaryCacheKey, each built around this factory.
 */
package android;

public final class ProviderFactory2 extends MediaPlayerBase {
    public final int kind;

    public ProviderFactory2(int kind) {
        super(1);
        this.kind = kind;
    }

    public final CacheKey2 create() {
        switch (this.kind) {
            case 0: {
                return new PrimaryCacheKey(this);
            }
            default: {
                return new SecondaryCacheKey(this);
            }
        }
    }
}
