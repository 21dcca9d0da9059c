/*
 * A plain View that reports a system UI visibility of 0, whatever the window's actual flags are.
 */
package android;

import android.content.Context;
import android.view.View;

public final class NoSystemUiView extends View {
    public NoSystemUiView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
