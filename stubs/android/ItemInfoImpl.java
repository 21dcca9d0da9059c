package android;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' native ad implementation behind ItemInfo: its icon and the
 * delegate that answers the advertiser and call to action. Nothing makes one, as no ad loads.
 */
public abstract class ItemInfoImpl extends ItemInfo {
    public Delegate delegate;
    public Icon icon;

    public interface Delegate {
        String getAdvertiser() throws RemoteException;

        String getCallToAction() throws RemoteException;

        void destroy() throws RemoteException;
    }

    public static final class Icon {
        public Drawable drawable;
    }
}
