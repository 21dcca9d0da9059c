package android;

import android.app.Application;

/**
 * The view models' base under the name they extend: AndroidX's AndroidViewModel.
 */
public class AppViewModel2 extends androidx.lifecycle.AndroidViewModel {

    public AppViewModel2(Application application) {
        super(application);
    }
}
