/*
 * getValue cycles three owner values by kind: a kind divisible by 3 gives the default creation
 * extras, remainder 1 the default factory, remainder 2 the ViewModelStore, but only for kinds 0 to
 * 20. Every other kind, negative or above 20, takes the default branch and returns the creation
 * extras. For example, kind 7 gives 7 % 3 = 1 and returns the factory, while kind 22 returns the
 * extras even though 22 % 3 is also 1.
 */
package android;

// The kind selects which ViewModel related value the owner supplies.
public final class ViewModelSupplier extends FunctionBase implements ValueProvider {
    /**
     * Fixed at construction, so one instance always supplies the same kind of value.
     */
    public final int kind;
    /**
     * Every call reads the value from this owner afresh; nothing is cached here.
     */
    public final CallerActivity owner;

    public ViewModelSupplier(final CallerActivity owner, final int kind) {
        // FunctionBase receives the constant 0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 1:
                return this.owner.getDefaultViewModelProviderFactory();
            case 2:
                return this.owner.getViewModelStore();
            case 3:
                return this.owner.getDefaultViewModelCreationExtras();
            case 4:
                return this.owner.getDefaultViewModelProviderFactory();
            case 5:
                return this.owner.getViewModelStore();
            case 6:
                return this.owner.getDefaultViewModelCreationExtras();
            case 7:
                return this.owner.getDefaultViewModelProviderFactory();
            case 8:
                return this.owner.getViewModelStore();
            case 9:
                return this.owner.getDefaultViewModelCreationExtras();
            case 10:
                return this.owner.getDefaultViewModelProviderFactory();
            case 11:
                return this.owner.getViewModelStore();
            case 12:
                return this.owner.getDefaultViewModelCreationExtras();
            case 13:
                return this.owner.getDefaultViewModelProviderFactory();
            case 14:
                return this.owner.getViewModelStore();
            case 15:
                return this.owner.getDefaultViewModelCreationExtras();
            case 16:
                return this.owner.getDefaultViewModelProviderFactory();
            case 17:
                return this.owner.getViewModelStore();
            case 18:
                return this.owner.getDefaultViewModelCreationExtras();
            case 19:
                return this.owner.getDefaultViewModelProviderFactory();
            case 20:
                return this.owner.getViewModelStore();
            // Catches every kind outside 0 to 20 and returns the creation extras, the same as kind
            // 0.
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
