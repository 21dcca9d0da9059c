package android;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig). It answers as an offline device:
 * the fetch fails and no value is activated, so only the defaults (none) are read.
 */
public final class RemoteConfig {
    public final ConfigValueResolver valueResolver = new ConfigValueResolver();

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("The client is offline."));
    }
}
