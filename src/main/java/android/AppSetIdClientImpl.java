/*
 * Client for the Play services App Set ID API. getAppSetIdInfo first checks Play services
 * availability at a minimum version. It then either builds and executes a call through
 * ApiClientBase as a Task, or returns a Task that has already failed. The static API descriptor is
 * built once, when the class loads, and passed to the superclass with no options and default
 * settings.
 */
package android;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdClientImpl extends ApiClientBase implements AppSetIdClient {
    public static final DownloadTaskManager API;
    public final Context context;
    public final PlayServicesChecker apiAvailability;

    public AppSetIdClientImpl(Context context, PlayServicesChecker apiAvailability) {
        super(context, API, OptionsHolder.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    static {
        SwitchableFactory switchableFactory = new SwitchableFactory(22);
        ApiClientKey apiClientKey = new ApiClientKey(6);
        API = new DownloadTaskManager("AppSet.API", apiClientKey, switchableFactory);
    }

    @Override
    public final Task getAppSetIdInfo() {
        // checkAvailability must return 0 for this minimum version and context; any other result
        // skips the call entirely.
        if (this.apiAvailability.checkAvailability(212800000, this.context) == 0) {
            ApiCallBuilder builder = ApiCallBuilder.create();
            builder.features = new Feature[]{zze.zza};
            builder.call = new AppSetIdCall(this);
            // autoResolve is turned off, so a failure is not resolved automatically.
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return execute(0, builder.build());
        }
        // On a failed check, the caller gets an ApiException whose Status code is 17, and no call
        // is made.
        return Tasks.forException(new ApiException(new Status(17, null, null, null)));
    }
}
