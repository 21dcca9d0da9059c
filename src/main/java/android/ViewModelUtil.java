/*
 * Builds a ProviderHolder from an owner; the owner must also be a ViewModelStoreOwner, or the cast
 * throws.
 */
package android;

public abstract class ViewModelUtil {
    public static ProviderHolder createProvider(LifecycleProvider owner) {
        return new ProviderHolder(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
