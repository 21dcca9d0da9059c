/*
 * Creates one of three holder types from a kind fixed at construction; the requested class is not
 * consulted.
 */
package android;

public final class FactoryProvider2 implements Provider8 {
    public final int kind;

    public FactoryProvider2(int i) {
        this.kind = i;
    }

    @Override // android.Provider8
    public final CloseableHolder create(Class cls) {
        // Kinds 0 and 1 pick specific types; any other value, including negatives, gives Empty2.
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.A(true);
            case 1:
                return new Layout2();
            default:
                return new Empty2();
        }
    }
}
