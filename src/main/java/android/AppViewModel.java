/*
 * ViewModel whose constructor starts InitCoroutine on the IO dispatcher with the application
 * context. It exposes a public LiveData field named state.
 */
package android;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class AppViewModel extends AppViewModel2 {
    public final MutableLiveData state = new MutableLiveData();

    public AppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The application-level context is taken rather than any screen context, so the background
        // work does not hold a reference to a short-lived activity.
        Context applicationContext = getApplication().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Launched in viewModelScope, so the coroutine is cancelled when this ViewModel is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new InitCoroutine(this, applicationContext, null), 2);
    }
}
