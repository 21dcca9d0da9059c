/*
 * Keeps an end time in shared preferences under tag and runs a one-second ticker against it.
 * schedule reuses a stored end time or saves the current endTimeMillis, maps each tick through a
 * TaggedHolder on an io thread, and hands results to SleepTimerTick on the main looper. reset
 * clears the shared active session, writes -1 and disposes the running subscription, so a later
 * schedule starts from a fresh end time.
 */
package android;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Persists the first timestamp seen under tag and drives a one-second ticker. A stored negative
 * value means no timestamp is saved.
 */
public final class RetryScheduler {
    public SharedPreferences preferences;
    public String tag;
    public boolean active;
    public boolean endOfVideo;
    public long endTimeMillis;
    /** The running countdown's subscription; reset() disposes it. */
    public Disposable policy;
    public int minutes;

    /**
     * Writing -1 makes the next schedule see nothing saved and store its own endTimeMillis.
     */
    public final void reset(){
        VideoPlayerControls.activeSession = null;
        preferences.edit().putLong(tag, -1L).apply();
        VideoStorageUtils.closeQuietly(policy);
    }
    public final void schedule(LanguageHandler languageHandler , VideoPlayerControls activeSessionAttempts) {
        SharedPreferences sharedPreferenceslastTimestamp = preferences;
        String sharedPreferenceslastKey = tag;
        long initialTimestamp = sharedPreferenceslastTimestamp.getLong(sharedPreferenceslastKey, -1);
        // With nothing saved, getLong returns the default -1, so the current endTimeMillis is
        // written and kept; with 90000 saved, endTimeMillis becomes 90000, so a restarted ticker
        // keeps its first end time.
        if (initialTimestamp < 0) {
            sharedPreferenceslastTimestamp.edit().putLong(sharedPreferenceslastKey, endTimeMillis).apply();
        } else {
            endTimeMillis = initialTimestamp; }
        // Waits one second before the first tick, then emits 0, 1, 2 and so on every second.
        Observable intervalObservable = Observable.interval(1L, 1L, TimeUnit.SECONDS);
        TaggedHolder observable = new TaggedHolder(25,  this ,activeSessionAttempts ,false);
        Observable subscribedObservable = intervalObservable.map(observable).subscribeOn(Schedulers.io());
        // Each tick's text is handed on on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Wrapping the handler's post as an executor makes observeOn deliver onto the main looper.
        Scheduler newscheduler = Schedulers.from(mainHandler::post);
        SleepTimerTick httpCallHolder = new SleepTimerTick(this, languageHandler);
        SleepTimerTick observableObserver = new SleepTimerTick(this, languageHandler);
        // One SleepTimerTick takes each tick and a second takes errors; the returned Disposable is
        // kept in policy so reset can stop the ticker.
        policy = subscribedObservable.observeOn(newscheduler).subscribe(observableObserver, httpCallHolder);
    }
}
