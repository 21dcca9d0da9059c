/*
 * Bundles what a cast receiver setup needs: the application context, a receiver id, a
 * ReceiverCallbacks bound to this config, the CastOptions and a SessionHandler. The constructor
 * derives the receiver id from the options, and the id must come out non-empty.
 */
package android;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Collections;
import java.util.List;

public final class CastAppConfig {
   public final Context appContext;
   public final String receiverId;
   public final ReceiverCallbacks callbacks;
   public final CastOptions castOptions;
   public final SessionHandler sessionHandler;

   public CastAppConfig(Context context, CastOptions castOptions, SessionHandler sessionHandler) {
      String id;
      // With no namespaces in castOptions.c, the id comes from CommonUtils.categoryForAppId on
      // castOptions.b. Otherwise the app id, the number 17 and the namespace list are combined
      // through NamespaceSpec.build.
      if(Collections.unmodifiableList(castOptions.c).isEmpty()) {
         id = CommonUtils.categoryForAppId(castOptions.b);
      } else {
         String appId = castOptions.b;
         List namespaces = Collections.unmodifiableList(castOptions.c);
         if(appId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
         }

         if(namespaces == null) {
            throw new IllegalArgumentException("namespaces cannot be null");
         }

         id = NamespaceSpec.build(new NamespaceSpec(appId, 17, namespaces));
      }

      // ReceiverCallbacks receives this before the remaining final fields are assigned, so it
      // would see them unset if it read them while being built.
      this.callbacks = new ReceiverCallbacks(this);
      // Keeps the application context rather than the one passed in, so an Activity given here is
      // not retained.
      this.appContext = context.getApplicationContext();
      Checks.checkNotEmpty(id);
      this.receiverId = id;
      this.castOptions = castOptions;
      this.sessionHandler = sessionHandler;
   }
}
