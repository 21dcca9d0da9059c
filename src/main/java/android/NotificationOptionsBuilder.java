package android;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

/**
 * The cast notification's settings as fields; build hands them on to the framework's
 * NotificationOptions.Builder, whose defaults stand for any field left null.
 */
public final class NotificationOptionsBuilder {
    public List<String> actions;
    public int[] compatActionIndices;
    public String targetActivityClassName;

    public NotificationOptions build() {
        NotificationOptions.Builder builder = new NotificationOptions.Builder();
        if (this.actions != null) {
            builder.setActions(this.actions, this.compatActionIndices);
        }
        if (this.targetActivityClassName != null) {
            builder.setTargetActivityClassName(this.targetActivityClassName);
        }
        return builder.build();
    }
}
