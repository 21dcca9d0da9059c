/*
 * Holds a single SharedInstance reference, fixed at construction.
 */
package android;

public final class DelegateHolder2 {
    public final SharedInstance delegate;

    public DelegateHolder2(SharedInstance sharedInstance) {
        this.delegate = sharedInstance;
    }
}
