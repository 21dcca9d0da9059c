package android;

import android.app.Application;

public final class AppViewModel3 extends AppViewModel2 {
   public final StateHolder repository;

   public AppViewModel3(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.repository = new StateHolder(LoadingState.INITIAL);
   }
}
