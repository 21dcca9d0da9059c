/*
 * Callback contract for a job service: handle a started intent, start a job from its parameters,
 * and stop by start id, which returns a boolean result.
 */
package android;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void onStartIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);

    boolean onStopJob(int startId);
}
