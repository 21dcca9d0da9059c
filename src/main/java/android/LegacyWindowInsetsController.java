/*
 * Controls the system bars through the decor view's system-UI visibility flags and the Window
 * flags. A walks the requested type bits to hide bars, R walks them to show bars, Q toggles the
 * light status bar and C reports it. Type bit 8 is handed to the X2 held by callbackHolder.
 */
package android;

import android.view.View;
import android.view.Window;

public class LegacyWindowInsetsController extends Mv1 {
    public final eA0 callbackHolder;
    public final Window window;

    public LegacyWindowInsetsController(Window window, eA0 controller) {
        this.window = window;
        this.callbackHolder = controller;
    }

    @Override
    public final void R(int i) {
        // Tests each bit from 1 up to 256 and ignores every bit other than 1, 2 and 8, so a mask
        // of 3 acts on both bit 1 and bit 2.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((i & type) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            ((X2) this.callbackHolder.c).b();
                        }
                    } else {
                        clearSystemUiFlags(2);
                    }
                } else {
                    clearSystemUiFlags(4);
                    // Showing bit 1 also clears Window.FLAG_FULLSCREEN, which A never sets.
                    this.window.clearFlags(1024);
                }
            }
        }
    }

    @Override
    public final boolean C() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void Q(boolean z) {
        Window window = this.window;
        if (z) {
            // Light status icons need the translucent-status flag off and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on. Turning the light look off clears only the
            // view flag.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void A(int i) {
        for (int type = 1; type <= 256; type <<= 1) {
            if ((i & type) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            ((X2) this.callbackHolder.c).a();
                        }
                    } else {
                        addSystemUiFlags(2);
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // i ^ -1 is ~i, so only the given bits are cleared: a visibility of 6 with i = 4 leaves 2.
        decorView.setSystemUiVisibility((i ^ (-1)) & decorView.getSystemUiVisibility());
    }
}
