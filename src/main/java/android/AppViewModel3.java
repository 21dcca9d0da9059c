/*
 * Creates the view model with a repository LiveData that starts in the Loading state; the
 * application argument is checked for null after the super call.
 */
package android;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel3 extends AppViewModel2 {
   public final MutableLiveData repository;

   public AppViewModel3(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.repository = new MutableLiveData(Loading.INSTANCE);
   }
}
