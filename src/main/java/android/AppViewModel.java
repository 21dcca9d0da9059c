package android;

import android.app.Application;
import android.content.Context;

public final class AppViewModel extends AppViewModel2 {
    public final LiveValue state = new LiveValue();

    public AppViewModel(Application application) {
        super(application);
        NullChecks.requireParamNonNull(application, "application");
        Context applicationContext = getApp().getApplicationContext();
        NullChecks.requireValueNonNull(applicationContext, "getApplicationContext(...)");
        // Initialization starts at construction, given the application context obtained above.
        CoroutineLauncher.launchDefault(ResultUtils.scopeOf(this), null, null, new InitCoroutine(this, applicationContext, null), 3);
    }
}
