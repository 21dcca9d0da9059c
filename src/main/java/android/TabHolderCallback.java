/*
 * Shared callback class whose behavior depends on which interface method is called and, for
 * invoke, on the action code. bind fills in a browser tab card: title, screenshot, highlight and
 * two click listeners. invoke forwards a position change or transition to a listener or player,
 * call dispatches a query with value + 1, and a forwards its stored values unchanged.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TabHolderCallback implements ResultCallback8, Listener2, CallableTask, ItemBinder, com.applovin.impl.hc.a {
    public final int action;
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * Both constructors fill the same four fields; only the parameter order differs, so callers
     * must use the matching order.
     */
    public TabHolderCallback(int value, Object first, Object second, int action) {
        this.action = action;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public TabHolderCallback(Object first, Object second, int value, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public void bind(Object obj, androidx.recyclerview.widget.j holder) {
        BrowserTabFragment tab = (BrowserTabFragment) obj;
        androidx.fragment.app.n fragment = (TabsFragment) this.first;
        fragment.getClass();
        View view = holder.itemView;
        // i tracks the id being looked up, so the exception below names the first child view that
        // is missing.
        int i = com.ixvivia.R.id.btClose;
        View closeButton = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.btClose, view);
        if (closeButton != null) {
            i = com.ixvivia.R.id.ivWebSc;
            AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivWebSc, view);
            if (iv != null) {
                i = com.ixvivia.R.id.tvTitle;
                TextView title = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvTitle, view);
                if (title != null) {
                    // The item's root view must be a MaterialCardView, or this cast throws.
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    AdCallback adCallback = tab.currentPage;
                    String txt = (String) adCallback.title;
                    String string = fragment.getString(com.ixvivia.R.string.new_tab);
                    // A page with no title shows the new_tab string instead.
                    if (txt == null) {
                        txt = string;
                    }
                    title.setText(txt);
                    Bitmap bitmap = (Bitmap) adCallback.image;
                    if (bitmap != null) {
                        iv.setImageBitmap(bitmap);
                    } else {
                        // With no page image, the stored drawable is shown as a placeholder.
                        iv.setImageDrawable((Drawable) this.second);
                    }
                    // Only the visible tab gets a stroke, of width value; the others get 0.
                    materialCardView.setStrokeWidth(tab.isVisible() ? this.value : 0);
                    materialCardView.setOnClickListener(new ActionClickListener4(fragment, 5, tab));
                    // The card listener receives the tab and the close listener receives the
                    // holder, with actions 5 and 6.
                    closeButton.setOnClickListener(new ActionClickListener4(fragment, 6, holder));
                    return;
                }
            }
        }
        // Reached only when one of the three child views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void invoke(Object obj) {
        // Action 0 sends the change to a Listener5; any other code sends it to a Media3Player,
        // with the same three values.
        switch (this.action) {
            case 0:
                int i = this.value;
                Listener5 listener = (Listener5) obj;
                listener.getClass();
                listener.onChanged((PositionInfo) this.first, (PositionInfo) this.second, i);
                return;
            default:
                int i2 = this.value;
                Media3Player player = (Media3Player) obj;
                player.getClass();
                player.onTransition((PositionDetails) this.first, (PositionDetails) this.second, i2);
                return;
        }
    }

    @Override 
    public Object call() {
        int i = this.value;
        ((EventHolder) this.first).dispatcher.dispatch((EventQuery) this.second, i + 1, false);
        return null;
    }

    @Override
    public void a(Object obj) {
        int i = this.value;
        com.applovin.impl.s0 s0Var = (com.applovin.impl.s0) obj;
        com.applovin.impl.r0.c0((com.applovin.impl.s0.a) this.first, (com.applovin.impl.td) this.second, i, s0Var);
    }
}
