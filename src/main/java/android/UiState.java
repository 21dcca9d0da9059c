/*
 * Mutable UI flags and progress. isEnabledOr returns enabled only once initialized is set, and
 * otherwise returns the caller's fallback.
 */
package android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UiState {
    public boolean enabled = false, visible = false;
    public float progress = 0f;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final synchronized boolean isEnabledOr(boolean fallback) {
        return initialized.get() ? enabled : fallback;
    }
}
