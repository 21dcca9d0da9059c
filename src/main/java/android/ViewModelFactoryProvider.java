/*
 * ValueSupplier4 with two modes set by the constructor used. In kind 0, each get wraps the
 * delegate's Application in a new ViewModelFactory. In kind 1, get returns the delegate's value,
 * and throws IllegalStateException until a delegate has been assigned.
 */
package android;

import android.app.Application;

public final class ViewModelFactoryProvider implements ValueSupplier4
{
    public final int kind;
    public ValueSupplier4 delegate;
    
    public ViewModelFactoryProvider() {
        // The no-argument form leaves delegate null until it is set from outside.
        this.kind = 1;
    }
    
    public ViewModelFactoryProvider(final ValueSupplier4 delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                final ValueSupplier4 supplier = this.delegate;
                if (supplier != null) {
                    return supplier.get();
                }
                throw new IllegalStateException();
            }
            case 0: {
                // The delegate's value is cast to Application, and a new factory is built on each
                // call.
                return new ViewModelFactory((Application)this.delegate.get());
            }
        }
    }
}
