/*
 * Runs one of five behaviours from a single invoke call, chosen by the state fixed at
 * construction, and casts the four captured slots differently in each branch. State 0 and the
 * default branch delete media files after a boolean confirmation: they try a direct delete first
 * and pass any failures to CompatHelper.deleteMediaFiles with the launcher. States 1 and 2 add
 * tracks or videos to the playlist at the given index, and state 3 shows a progress bar and
 * launches a playlist loading job. Every branch returns Unit.INSTANCE.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Callback whose behaviour is selected by {@code state}; the captured values
 * are interpreted differently for each state.
 */
public final /* synthetic */ class CallbackAction implements Callback4 {
    /**
     * Set once in a constructor and never changed; it decides which casts invoke applies to the
     * captured slots.
     */
    public final /* synthetic */ int state;
    /**
     * Holds a Context in state 0, an Activity in state 1, a LifecycleOwner in state 2, a binding
     * in state 3 and a list of MediaFileInfo in the default branch.
     */
    public final Object captured0;
    public final Object captured3;
    public final Object captured1;
    public final Object captured2;

    /**
     * The parameter order differs from the slot order: callBack goes to captured3 and activity to
     * captured1, which is what case 2 casts them back from.
     */
    public CallbackAction(LifecycleOwner owner, Callback4 callBack, Activity activity, List videoDataList) {
        this.state = 2;
        this.captured0 = owner;
        this.captured3 = callBack;
        this.captured1 = activity;
        this.captured2 = videoDataList;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.state) {
            case 0: {
                boolean confirmed = (Boolean) object;
                Context context = (Context) this.captured0;
                File file = (File) this.captured1;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.captured2;
                Callback4 callBack = (Callback4) this.captured3;
                // An unconfirmed call deletes nothing and never calls the callback.
                if (confirmed) {
                    BooleanCallback relay = callBack::invoke;
                    // On a direct success this branch shows the toast, posts the event and reports
                    // TRUE itself; on failure the callback is left to deleteMediaFiles.
                    if (CompatHelper.deleteMediaFile(context, file)) {
                        String message = context.getString(com.ixvivia.R.string.file_deleted_successfully);
                        ToastUtils.show(context, message);
                        EventBus.getDefault().post(new FileDeletedEvent());
                        relay.invoke(Boolean.TRUE);
                    } else {
                        // The single file goes into a mutable one-element list because
                        // deleteMediaFiles takes a list.
                        CompatHelper.deleteMediaFiles(context, new ArrayList<>(Collections.singletonList(file)), launcher, relay);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int playlistIndex = (Integer) object;
                Activity activity = (Activity) this.captured0;
                List tracks = (List) this.captured1;
                TrackMenuSheet trackMenuSheet = (TrackMenuSheet) this.captured2;
                ValueProvider callback = (ValueProvider) this.captured3;
                DefaultFlags.dispatch(new TrackInsertAction(tracks, activity, playlistIndex));
                // The menu action is posted to the UI thread right after the task is handed to
                // DefaultFlags.dispatch.
                activity.runOnUiThread(() -> { trackMenuSheet.dismiss(); callback.getValue(); });
                return Unit.INSTANCE;
            }
            case 2: {
                int playlistIndex = (Integer) object;
                LifecycleOwner owner = (LifecycleOwner) this.captured0;
                Callback4 callBack = (Callback4) this.captured3;
                Activity activity = (Activity) this.captured1;
                List videoDataList = (List) this.captured2;
                // The callback hears the outcome of the add (AddToPlaylistCoroutine's addToPlaylist).
                CoroutineLauncher.launch(LifecycleScopes.getScope(owner), null, null, (Function2) (scope, continuation) -> AddToPlaylistCoroutineKt.addToPlaylist((BooleanCallback) callBack::invoke, activity, videoDataList, playlistIndex, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) object;
                LayoutVideoAddToPlaylistBinding binding = (LayoutVideoAddToPlaylistBinding) this.captured0;
                LifecycleOwner owner = (LifecycleOwner) this.captured1;
                VideoPlaylistAdapter adapter = (VideoPlaylistAdapter) this.captured2;
                Activity activity = (Activity) this.captured3;
                View progressBar = binding.progressBar;
                progressBar.setVisibility(View.VISIBLE);
                // The progress bar is made visible on the calling thread before the job is
                // launched in the owner's lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.getScope(owner), null, null, new PlaylistLoadJob(adapter, binding, activity, list, null), 3);
                return Unit.INSTANCE;
            }
            // State 4 (FileBatchJob, which stands nowhere) is dropped: nothing constructs state 4.
            // Reached for every state other than 0 to 3, negative values included.
            default: {
                boolean confirmed = (Boolean) object;
                Context context = (Activity) this.captured1;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.captured2;
                Callback4 callBack = (Callback4) this.captured3;
                ArrayList<File> files = new ArrayList<>();
                // The File list is built from each entry's path before the confirmation is
                // checked, so it is built even when the answer is no.
                for (MediaFileInfo entry : (ArrayList<MediaFileInfo>) this.captured0) {
                    files.add(new File(entry.path));
                }
                if (confirmed) {
                    BooleanCallback resultCallback = callBack::invoke;
                    ArrayList<File> remaining = new ArrayList<>();
                    // For example, with three files where only the second fails, remaining holds
                    // that one file and only it goes to deleteMediaFiles; if all three succeed,
                    // the toast is shown once and TRUE is reported.
                    for (File file : files) {
                        if (!CompatHelper.deleteMediaFile(context, file)) {
                            remaining.add(file);
                        }
                    }
                    if (remaining.isEmpty()) {
                        String message = context.getString(com.ixvivia.R.string.file_deleted_successfully);
                        ToastUtils.show(context, message);
                        EventBus.getDefault().post(new FileDeletedEvent());
                        resultCallback.invoke(Boolean.TRUE);
                    } else {
                        CompatHelper.deleteMediaFiles(context, remaining, launcher, resultCallback);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The arguments fill captured0 to captured3 in order, and any state value is accepted.
     */
    public CallbackAction(Object first, Object second, Object third, Object fourth, int state) {
        this.state = state;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }
}
