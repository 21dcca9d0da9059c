/*
 * Reloads data into its owner whenever observed content changes. The kind value, fixed at
 * construction, decides both how owner is cast and which loader runs. Kind 0 refreshes a
 * SettingsHost with ThemeResolver output, kind 1 passes ItemLoader output to
 * PresenterHolder.apply, and any other kind passes ShareLoader output to PresenterHolder.update.
 */
package android;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class MediaStoreObserver extends ContentObserver {
    public final Object owner;
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    /**
     * The handler is passed to ContentObserver, which delivers onChange on that handler's thread
     * when the handler is non-null.
     */
    public MediaStoreObserver(Object obj, Handler handler, ContentResolver contentResolver, Uri uri, int i) {
        super(handler);
        this.kind = i;
        this.owner = obj;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                // owner must match kind. A PresenterHolder with kind 0, or a SettingsHost with any
                // other kind, throws ClassCastException at the cast.
                SettingsHost settingsHost = (SettingsHost) this.owner;
                SettingsHost.update(settingsHost, ThemeResolver.resolve((Context) settingsHost.context));
                return;
            case 1:
                PresenterHolder presenterHolder = (PresenterHolder) this.owner;
                presenterHolder.apply(ItemLoader.load((Context) presenterHolder.context, (AudioAttributesHolder) presenterHolder.settings, (ConfigHolder) presenterHolder.source));
                return;
            default:
                PresenterHolder presenterHolder2 = (PresenterHolder) this.owner;
                presenterHolder2.update(ShareLoader.load((Context) presenterHolder2.context, (AnalyticsCollectorHolder) presenterHolder2.source, (AudioDeviceWrapper) presenterHolder2.data));
                return;
        }
    }
}
