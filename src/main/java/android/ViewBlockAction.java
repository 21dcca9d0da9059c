/*
 * Runs one of a ViewFactoryHolder's callbacks on the holder's typed view, chosen by actionType,
 * and returns Unit. A value of 0 calls the release block and then disposes of the holder, 1 calls
 * the reset block, and any other value calls the update block.
 */
package android;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.Unit;

public final class ViewBlockAction extends FunctionBase implements ValueProvider {
    public final int actionType;
    public final ViewFactoryHolder holder;

    public ViewBlockAction(final ViewFactoryHolder viewFactoryHolder, final int i) {
        super(0);
        this.actionType = i;
        this.holder = viewFactoryHolder;
    }

    @Override
    public final Object getValue() {
        switch (this.actionType) {
            case 0 -> {
                final ViewFactoryHolder viewFactoryHolder = this.holder;
                viewFactoryHolder.getReleaseBlock().invoke(viewFactoryHolder.getTypedView());
                // Disposal comes after the release block, so the block is given the view before
                // the holder is disposed.
                ViewFactoryHolder.dispose(viewFactoryHolder);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final ViewFactoryHolder viewFactoryHolder2 = this.holder;
                viewFactoryHolder2.getResetBlock().invoke(viewFactoryHolder2.getTypedView());
                return Unit.INSTANCE;
            }
            // Covers every value other than 0 and 1, such as 2 or -1.
            default -> {
                final ViewFactoryHolder viewFactoryHolder3 = this.holder;
                viewFactoryHolder3.getUpdateBlock().invoke(viewFactoryHolder3.getTypedView());
                return Unit.INSTANCE;
            }
        }
    }
}
