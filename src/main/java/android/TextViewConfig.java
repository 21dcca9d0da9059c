/*
 * Mutable holder for a TextView and its width bounds and optional line cap (null when unset), with
 * a listener, render settings, scheduler and result callback; it has no behavior.
 */
package android;

import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;

public final class TextViewConfig {
    public VideoPlayerControls listener;
    public RenderSettings settings;
    public ScheduledExecutorService scheduler;
    public ResultCallback callback;
    public TextView textView;
    public int minWidth;
    public int maxWidth;
    public Integer maxLines;
}
