package android;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Persists the first timestamp seen under key and drives a one-second ticker. A stored negative
 * value means no timestamp is saved.
 */
public final class RetryScheduler {
    public SharedPreferences prefs;
    public String key;
    public boolean active;
    public boolean enabled;
    public long lastTimestamp;
    public Cancelable policy;
    public int attempts;

    /**
     * Writing -1 marks the timestamp as unset, so the next schedule stores a fresh one.
     */
    public final void reset(){
        VideoPlayerControls.activeSession = null;
        prefs.edit().putLong(key, -1L).apply();
        VideoStorageUtils.closeQuietly(policy);
    }
    public final void schedule(LanguageHandler languageHandler , VideoPlayerControls activeSessionAttempts) {
        SharedPreferences sharedPreferenceslastTimestamp = prefs;
        String sharedPreferenceslastKey = key;
        long initialTimestamp = sharedPreferenceslastTimestamp.getLong(sharedPreferenceslastKey, -1);
        // The first value written is kept: later calls restore it instead of overwriting, so it
        // survives restarts.
        if (initialTimestamp < 0) {
            sharedPreferenceslastTimestamp.edit().putLong(sharedPreferenceslastKey, lastTimestamp).apply();
        } else {
            lastTimestamp = initialTimestamp; }
        TimeUnit timeunit = TimeUnit.SECONDS;
        SchedulerRef scheduler =  SchedulerHolder.intervalScheduler;
        FieldUpdaterBase.requireNonNull(timeunit, "unit is null");
        FieldUpdaterBase.requireNonNull(scheduler, "scheduler is null");
        // Both delays are 1, so the first tick comes after one second and the rest every second.
        TimerObservable intervalObservable = new TimerObservable(Math.max(0L, 1L), Math.max(0L, 1L), timeunit, scheduler);
        TaggedHolder observable = new TaggedHolder(25,  this ,activeSessionAttempts ,false);
        MappingObservable mappingObservable = new MappingObservable(intervalObservable , observable ,1);
        SchedulerRef subscribeScheduler = SchedulerHolder.subscribeScheduler;
        FieldUpdaterBase.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribedObservable = new MappingObservable(mappingObservable ,subscribeScheduler ,2);
        HandlerScheduler newscheduler =  SchedulerFactory.create();
        int bufferSize = BufferSizes.DEFAULT;
        // bufferSize must be positive, or this throws before anything is subscribed.
        FieldUpdaterBase.requirePositive(bufferSize, "bufferSize");
        HttpCallHolder httpCallHolder = new HttpCallHolder(27,  this , languageHandler ,false);
        CallbackAction defaultCallback = CursorUtils.defaultCallback;
        DownloadTaskManager observableObserver = new DownloadTaskManager( this, languageHandler);
        try {
            WrappedObservable observable1 =  new WrappedObservable(observableObserver, defaultCallback, httpCallHolder);
            try {
                Worker worker = newscheduler.createWorker();
                ObserveOnObserver observer = new ObserveOnObserver(observable1, worker, false, bufferSize);
                subscribedObservable.subscribe(observer);
            }catch (NullPointerException nullpointerexception) {
                throw nullpointerexception;
            }catch (Throwable throwable) {
                ResultUtils.checkFatal(throwable);
                ErrorHandler.report(throwable);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(throwable);
                throw npe; }
        }catch (NullPointerException nullpointerexception1) {
            throw nullpointerexception1;
        }catch (Throwable throwable1) {
            ResultUtils.checkFatal(throwable1);
            ErrorHandler.report(throwable1);
            NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe1.initCause(throwable1);
            throw npe1; }
    }
}
