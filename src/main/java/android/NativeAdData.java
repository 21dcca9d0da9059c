/*
 * Binder-facing interface (IInterface) exposing a native ad's headline, body, advertiser, images,
 * extras and video controller.
 */
package android;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

public interface NativeAdData extends IInterface {
    zzu getVideoController();

    String getBody();

    String getAdvertiser();

    List getImages();

    Bundle getExtras();

    String getHeadline();
}
