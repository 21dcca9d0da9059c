/*
 * One object serves three roles for a WAActivity: it binds status items in a RecyclerView, handles
 * swipe-to-refresh, and receives activity results. Only onActivityResult reads mode. Mode 2 treats
 * the result as a permission grant, and any other mode treats it as a picked Uri to persist and
 * load. A refresh and a non-OK pick both fall back to the activity's checkAccess.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerex.videoplayer.waSaver.WAActivity;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WaPathCallbacks implements ItemBinder, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int mode;
    public final WAActivity activity;

    public WaPathCallbacks(WAActivity wAActivity, int i) {
        this.mode = i;
        this.activity = wAActivity;
    }

    @Override
    public final void onBind(Object item, RecyclerView.ViewHolder holder) {
        FileInfo2 status = (FileInfo2) item;
        int i = WAActivity.instanceId;
        WAActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each bind wraps the holder's item view in a new CacheIndexSerializer to reach its
        // thumbnail, play icon, card and title views.
        CacheIndexSerializer cisViewHolder = CacheIndexSerializer.bind(holder.itemView);
        com.bumptech.glide.Glide.with(activity).load(status.getPath()).into((AppCompatImageView) cisViewHolder.thumbnail);
        AppCompatImageView playIcon = (AppCompatImageView) cisViewHolder.mp4PlayImg;
        Intrinsics.checkNotNullExpressionValue(playIcon, "mp4PlayImg");
        // The play icon is shown only when the title ends in mp4; for example, clip.mp4 shows it
        // and photo.jpg hides it.
        boolean isMp4 = StringUtils.endsWith(status.getTitle(), "mp4", false);
        playIcon.setVisibility(isMp4 ? View.VISIBLE : View.GONE);
        ((CardView) cisViewHolder.card).setOnClickListener(new StatusSaveClickListener(activity, status, 1));
        ((MaterialTextView) cisViewHolder.titleView).setOnClickListener(new StatusSaveClickListener(activity, status, 0));
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            WAActivity activity = this.activity;
            switch (this.mode) {
                case 2:
                    // Unboxing a null result throws NullPointerException, which the outer catch
                    // rethrows unchanged.
                    boolean granted = (Boolean) result;
                    int n = WAActivity.instanceId;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (granted) {
                        // On grant, PermissionGrantedTask runs on the IO dispatcher within the
                        // activity's lifecycle scope.
                        CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(activity), kotlinx.coroutines.Dispatchers.getIO(), null, new PermissionGrantedTask(activity, null), 2);
                    } else {
                        if (granted) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VideoUtils.showToast(activity, com.ixvivia.R.string.permission_required);
                    }
                    break;
                default:
                    ActivityResult activityResult = (ActivityResult) result;
                    int i = WAActivity.instanceId;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(activityResult, "it");
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = activityResult.getData();
                        Uri data = intent != null ? intent.getData() : null;
                        if (data != null) {
                            // Flag 3 combines the read (1) and write (2) URI grants, so access to
                            // the picked Uri persists across restarts.
                            activity.getContentResolver().takePersistableUriPermission(data, 3);
                            String string = data.toString();
                            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                            SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
                            // Prefs must be set up before a pick returns. Otherwise the thrown
                            // Exception escapes through the catch below, and the Uri grant just
                            // taken stays in place without being saved.
                            if (sharedPreferences == null) {
                                throw new Exception("prefs not initialize");
                            }
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                            editorEdit.putString("WAPath", string);
                            // commit writes synchronously, and only then is loadStatuses called.
                            editorEdit.commit();
                            activity.loadStatuses();
                        }
                    } else {
                        // A non-OK result, such as a cancelled pick, sends the activity back to
                        // checkAccess.
                        activity.checkAccess();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // Any failure in either branch leaves the method as the same throwable. The throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRefresh() {
        int i = WAActivity.instanceId;
        // Ignores mode: a refresh just re-runs the activity's access check.
        this.activity.checkAccess();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
