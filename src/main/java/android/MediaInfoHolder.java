package android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Registry$NoModelLoaderAvailableException;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds four untyped slots whose meaning depends on the constructor and on which role is in use:
 * track callbacks, period dispatch, action modes, playlists, property rows, a script runtime,
 * loader lookup or key building. Each method casts the slots to the types its role expects, so a
 * method must only be called on an instance built for that role.
 */
public final class MediaInfoHolder implements TrackCallbackB, ResultListener2, Attachable, FailureListener, TransferListener, ActionModeCallbacks {
    public static final MultiRoleHandler DEFAULT_FACTORY = new MultiRoleHandler(11);
    public static final EmptyModelLoader NO_MATCH_LOADER = new EmptyModelLoader(2);
    public Object mPrimary;
    public Object context;
    public Object mSecondary;
    public Object registry;

    public MediaInfoHolder(ViewGroup viewGroup, View view, View secondView, View thirdView) {
        mPrimary = viewGroup;
        context = view;
        mSecondary = secondView;
        registry = thirdView;
    }

    /**
     * Runs each node in turn and returns only the last node's result. An empty array returns
     * EMPTY. Only LazyValue and ReturnSignal results go through the interpreter; any other result
     * is returned as produced.
     */
    public EmptyResult evaluate(CacheIndexStore cacheIndexStore, Node... nodes) {
        EmptyResult emptyResult = EmptyResult.EMPTY;
        for (Node node : nodes) {
            boolean needsProcessing = true;
            emptyResult = FieldUpdaterBase.toResult(node);
            LifecycleScopes.bindTo((CacheIndexStore) this.mSecondary);
            if (!(emptyResult instanceof LazyValue) && !(emptyResult instanceof ReturnSignal)) {
                needsProcessing = false;
            }
            if (needsProcessing) {
                emptyResult = ((JsInterpreter) this.mPrimary).process(cacheIndexStore, emptyResult);
            }
        }
        return emptyResult;
    }

    @Override
    public void onDataSent(int i, Track4 track4, DataSpec dataSpec, ErrorCallback errorCallback) {
        updateState(i, track4);
        ((TrackCallbackState) this.context).notifyDataSent(dataSpec, clampRange(errorCallback));
    }

    @Override
    public void onDownstreamFormatChanged(int i, Track4 track4, ErrorCallback errorCallback) {
        updateState(i, track4);
        ((TrackCallbackState) this.context).notifyFormatChanged(clampRange(errorCallback));
    }

    @Override
    public void onLoadCanceled(int i, Track4 track4, DataSpec dataSpec, ErrorCallback errorCallback) {
        updateState(i, track4);
        ((TrackCallbackState) this.context).notifyCanceled(dataSpec, clampRange(errorCallback));
    }

    @Override
    public void onResponseStarted(int i, Track4 track4, DataSpec dataSpec, ErrorCallback errorCallback) {
        updateState(i, track4);
        ((TrackCallbackState) this.context).notifyStarted(dataSpec, clampRange(errorCallback));
    }

    @Override
    public void onLoadEnded(int i, Track4 track4) {
        updateState(i, track4);
        ((TaskHolder) this.mSecondary).onEnd();
    }

    @Override
    public void onLoadStarted(int i, Track4 track4) {
        updateState(i, track4);
        ((TaskHolder) this.mSecondary).onStart();
    }

    @Override
    public void onLoadFailed(int i, Track4 track4, Exception exception) {
        updateState(i, track4);
        ((TaskHolder) this.mSecondary).onException(exception);
    }

    @Override
    public void onLoadProgressUpdate(int i, Track4 track4, int progress) {
        updateState(i, track4);
        ((TaskHolder) this.mSecondary).onProgressUpdate(progress);
    }

    @Override
    public void onLoadPaused(int i, Track4 track4) {
        updateState(i, track4);
        ((TaskHolder) this.mSecondary).onPause();
    }

    @Override
    public void onLoadResumed(int i, Track4 track4) {
        updateState(i, track4);
        ((TaskHolder) this.mSecondary).onResume();
    }

    /**
     * Returns false when a non-null period cannot be resolved, and callers then drop the event. A
     * null period is valid and clears the target. Each dispatcher is rebuilt only when its target
     * changes, so repeated events for the same period reuse the current holder.
     */
    public boolean refreshRange(PeriodId periodId) {
        Object uid = this.mPrimary;
        TimelineHelper timelineHelper = (TimelineHelper) this.registry;
        PeriodId resolvedPeriod = periodId != null ? timelineHelper.resolvePeriod(uid, periodId) : null;
        if (periodId != null && resolvedPeriod == null) {
            return false;
        }
        timelineHelper.clearUid(uid);
        DispatchHolder dispatchHolder = (DispatchHolder) this.context;
        if (!Util2.areEqual((PeriodId) dispatchHolder.target, resolvedPeriod)) {
            this.context = new DispatchHolder((CopyOnWriteArrayList) timelineHelper.primary.listeners, 22, resolvedPeriod);
        }
        GservicesQuery gservicesQuery = (GservicesQuery) this.mSecondary;
        if (!Util2.areEqual((PeriodId) gservicesQuery.target, resolvedPeriod)) {
            this.mSecondary = new GservicesQuery(22, (CopyOnWriteArrayList) timelineHelper.secondary.listeners, resolvedPeriod, false);
        }
        return true;
    }

    public LoadEventInfo adjustRange(LoadEventInfo loadEventInfo, PeriodId periodId) {
        TimelineHelper timelineHelper = (TimelineHelper) this.registry;
        Object uid = this.mPrimary;
        // The adjusted positions are not used; the reported ones are kept.
        long startMs = loadEventInfo.startMs;
        timelineHelper.adjustPosition(startMs, uid);
        long endMs = loadEventInfo.endMs;
        timelineHelper.adjustPosition(endMs, uid);
        // Returns the same instance when both times are unchanged, which avoids an allocation per
        // event.
        return (startMs == loadEventInfo.startMs && endMs == loadEventInfo.endMs) ? loadEventInfo : new LoadEventInfo(loadEventInfo.loadTaskId, loadEventInfo.dataSpec, startMs, endMs);
    }

    @Override
    public void onProgress(int i, PeriodId periodId, WindowId windowId, LoadEventInfo loadEventInfo) {
        // Every period callback is gated on refreshRange, so an event for an unresolvable period
        // is never dispatched.
        if (refreshRange(periodId)) {
            ((DispatchHolder) this.context).dispatchStarted(windowId, adjustRange(loadEventInfo, periodId));
        }
    }

    @Override
    public void onError(int i, PeriodId periodId, WindowId windowId, LoadEventInfo loadEventInfo, IOException ioException, boolean canceled) {
        if (refreshRange(periodId)) {
            ((DispatchHolder) this.context).dispatchError(windowId, adjustRange(loadEventInfo, periodId), ioException, canceled);
        }
    }

    @Override
    public void onStreamReady(int i, PeriodId periodId, WindowId windowId, LoadEventInfo loadEventInfo) {
        if (refreshRange(periodId)) {
            ((DispatchHolder) this.context).dispatchCanceled(windowId, adjustRange(loadEventInfo, periodId));
        }
    }

    @Override
    public void onRequestSent(int i, PeriodId periodId, WindowId windowId, LoadEventInfo loadEventInfo) {
        if (refreshRange(periodId)) {
            ((DispatchHolder) this.context).dispatchLoaded(windowId, adjustRange(loadEventInfo, periodId));
        }
    }

    @Override
    public void onUpstreamDiscarded(int i, PeriodId periodId, LoadEventInfo loadEventInfo) {
        if (refreshRange(periodId)) {
            ((DispatchHolder) this.context).dispatchUpstreamDiscarded(adjustRange(loadEventInfo, periodId));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void attachTo(Object obj) {
        // The session is always initialized. The tracker is attached only when the flag is on and
        // the session has a tracker.
        TrackedSession session = (TrackedSession) obj;
        session.initialize((SessionConfig) this.mPrimary, (SessionOptions) this.context);
        PlaybackTracker tracker = session.getTracker();
        Flag trackerFlag = FlagRegistry.TRACKER_ENABLED;
        if ((Boolean) SharedState.instance.flags.get(trackerFlag) && tracker != null) {
            AdRequestDispatcher adRequestDispatcher = (AdRequestDispatcher) this.registry;
            tracker.attach((TrackingKey) this.mSecondary, adRequestDispatcher.reporter, adRequestDispatcher.dispatcher);
            tracker.attachMeta((TrackingKey) this.mSecondary, adRequestDispatcher.reporter, adRequestDispatcher.meta);
        }
    }

    /**
     * Wrappers are matched by handle identity, so repeated callbacks for one action mode get the
     * same wrapper. A new handle adds a wrapper to the list, and nothing here removes it.
     */
    public ActionModeWrapper getActionModeFor(ActionModeHandle actionModeHandle) {
        ArrayList arrayList = (ArrayList) this.mSecondary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) obj;
            if (obj != null && actionModeWrapper.handle == actionModeHandle) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.context, actionModeHandle);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    @Override
    public boolean onCreateActionMode2(ActionModeHandle actionModeHandle, MenuBuilder menuBuilder) {
        ActionModeWrapper actionModeFor = getActionModeFor(actionModeHandle);
        ArrayMap arrayMap = (ArrayMap) this.registry;
        // Menu wrappers are cached per menu, so create and prepare hand the callback the same
        // wrapper object.
        Menu wrappedMenu = (Menu) arrayMap.getOrDefault(menuBuilder, null);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) this.context, menuBuilder);
            arrayMap.put(menuBuilder, wrappedMenu);
        }
        return ((ActionMode.Callback) this.mPrimary).onCreateActionMode(actionModeFor, wrappedMenu);
    }

    @Override
    public void onDestroyActionMode2(ActionModeHandle actionModeHandle) {
        ActionModeWrapper actionModeFor = getActionModeFor(actionModeHandle);
        ((ActionMode.Callback) this.mPrimary).onDestroyActionMode(actionModeFor);
    }

    @Override
    public boolean onPrepareActionMode2(ActionModeHandle actionModeHandle, Menu menu) {
        ActionModeWrapper actionModeFor = getActionModeFor(actionModeHandle);
        ArrayMap arrayMap = (ArrayMap) this.registry;
        Menu wrappedMenu = (Menu) arrayMap.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            // The cache key is the menu passed in, but the wrapper needs it as a MenuBuilder, so
            // this cast fails for any other Menu.
            wrappedMenu = new MenuWrapper((Context) this.context, (MenuBuilder) menu);
            arrayMap.put(menu, wrappedMenu);
        }
        return ((ActionMode.Callback) this.mPrimary).onPrepareActionMode(actionModeFor, wrappedMenu);
    }

    @Override
    public boolean onActionItemClicked2(ActionModeHandle actionModeHandle, MenuItem menuItem) {
        ActionModeWrapper actionModeFor = getActionModeFor(actionModeHandle);
        // Item wrappers are not cached. Each click gets a fresh one.
        MenuItemWrapper menuItemWrapper = new MenuItemWrapper((Context) this.context, (MenuItemBase) menuItem);
        return ((ActionMode.Callback) this.mPrimary).onActionItemClicked(actionModeFor, menuItemWrapper);
    }

    @Override
    public void onLoadError(int i, Track4 track4, DataSpec dataSpec, ErrorCallback errorCallback, IOException ioException, boolean canceled) {
        updateState(i, track4);
        ((TrackCallbackState) this.context).notifyError(dataSpec, clampRange(errorCallback), ioException, canceled);
    }

    /**
     * Maps the event to a key. A track whose value equals the timeline's period uid is rekeyed to
     * DUMMY_UID, and a null track gives a null key. Either holder is replaced only when the kind
     * or the key differs from its current target.
     */
    public void updateState(int i, Track4 track4) {
        UidMaskingSource source = (UidMaskingSource) this.registry;
        Track4 key;
        if (track4 != null) {
            Object periodUid = source.timeline.periodUid;
            Object value = track4.value;
            key = track4.withKey(periodUid != null && periodUid.equals(value) ? ReplacedUidTimeline.DUMMY_UID : value);
        } else {
            key = null;
        }
        TrackCallbackState trackCallbackState = (TrackCallbackState) this.context;
        if (trackCallbackState.kind != i || !MathUtil.equalsSafe((Track4) trackCallbackState.target, key)) {
            TrackCallbackState stateTemplate = source.stateTemplate;
            this.context = new TrackCallbackState((CopyOnWriteArrayList) stateTemplate.listeners, i, key);
        }
        TaskHolder taskHolder = (TaskHolder) this.mSecondary;
        if (taskHolder.kind != i || !MathUtil.equalsSafe(taskHolder.target, key)) {
            TaskHolder taskTemplate = source.taskTemplate;
            this.mSecondary = new TaskHolder(taskTemplate.listeners, i, key);
        }
    }

    /**
     * Returns the same instance when the media times are unchanged.
     */
    public ErrorCallback clampRange(ErrorCallback errorCallback) {
        // Media times are passed through unchanged.
        long startMs = errorCallback.mediaStartTimeMs;
        long adjustedStartMs = errorCallback.mediaStartTimeMs;
        long endMs = errorCallback.mediaEndTimeMs;
        return (adjustedStartMs == startMs && endMs == endMs) ? errorCallback : new ErrorCallback(errorCallback.dataType, (TrackSelection) errorCallback.trackSelection, adjustedStartMs, endMs);
    }

    public ArrayList loadPlaylists() {
        // The cursor and the query spec are released in finally, even when reading a row throws.
        FileQuerySpec fileQuerySpecCreate = FileQuerySpec.create(0, "SELECT * FROM playlists");
        RoomDatabase roomDatabase = (RoomDatabase) this.mPrimary;
        roomDatabase.ensureOpen();
        Cursor cursorQuery = DbUtil.query(roomDatabase, fileQuerySpecCreate);
        try {
            int columnIndex = ColumnIndexes.getColumnIndex(cursorQuery, "id");
            int columnIndex2 = ColumnIndexes.getColumnIndex(cursorQuery, "title");
            int columnIndex3 = ColumnIndexes.getColumnIndex(cursorQuery, "selected");
            // The list is presized from the cursor's row count.
            ArrayList<Playlist> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                Playlist playlist = new Playlist();
                playlist.id = cursorQuery.getInt(columnIndex);
                String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                // A NULL title is rejected by this not-null check. It is not stored as null.
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                playlist.title = string;
                // Any non-zero stored value counts as selected.
                playlist.selected = cursorQuery.getInt(columnIndex3) != 0;
                arrayList.add(playlist);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            fileQuerySpecCreate.release();
        }
    }

    /**
     * Does nothing for a null value. The inflater, the container and the resources must have been
     * set first, or an uninitialized-property exception is thrown. The row is inflated without
     * attaching, then added to the properties holder inside the container.
     */
    public void addPropertyRow(int labelResId, int viewId, String str) {
        if (str == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.mPrimary;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInflater");
            throw null;
        }
        ViewGroup viewGroup = (ViewGroup) this.context;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPropertyView");
            throw null;
        }
        View viewInflate = layoutInflater.inflate(com.ixvivia.R.layout.item_property, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(com.ixvivia.R.id.property_label);
        Resources resources = (Resources) this.mSecondary;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResources");
            throw null;
        }
        textView.setText(resources.getString(labelResId));
        ((TextView) viewInflate.findViewById(com.ixvivia.R.id.property_value)).setText(str);
        ((LinearLayout) viewGroup.findViewById(com.ixvivia.R.id.properties_holder)).addView(viewInflate);
        viewInflate.setOnLongClickListener(new LongPressListener(this, 2, viewInflate));
        // Only the GPS coordinates row gets a click action. Every row gets the long-press action.
        if (labelResId == com.ixvivia.R.string.gps_coordinates) {
            viewInflate.setOnClickListener(new ActionClickListener5(this, 27, str));
        }
        // A viewId of 0 leaves the row with its inflated id.
        if (viewId != 0) {
            viewInflate.setId(viewId);
        }
    }

    /**
     * Picks the stream source from the path: an asset, a content URI, a resource URI, or a plain
     * file path. If a content or resource stream fails to open, no rows are added. The asset
     * branch has no catch, so its failures reach the caller.
     */
    public void readExifMetadata(String path, Activity activity) {
        int currentPlayerView = DefaultFlags.currentPlayerView;
        ExifReader exifReader;
        if (StorageHelper.isAssetPath(activity, path)) {
            boolean debug = ExifReader.DEBUG;
            InputStream stream = StorageHelper.openAssetStream((BaseActivity) activity, path);
            Intrinsics.checkNotNull(stream);
            exifReader = new ExifReader(stream);
        } else if (StringUtils.startsWith(path, "content://", false)) {
            try {
                boolean debug = ExifReader.DEBUG;
                InputStream stream = activity.getContentResolver().openInputStream(Uri.parse(path));
                Intrinsics.checkNotNull(stream);
                exifReader = new ExifReader(stream);
            } catch (Exception e) {
                return;
            }
        } else if (StorageHelper.isResourceUri(activity, path)) {
            try {
                boolean debug = ExifReader.DEBUG;
                InputStream stream = activity.getContentResolver().openInputStream(StorageHelper.toUri(activity, path));
                Intrinsics.checkNotNull(stream);
                exifReader = new ExifReader(stream);
            } catch (Exception e) {
                return;
            }
        } else {
            exifReader = new ExifReader(path);
        }
        // DateTimeOriginal is preferred, with DateTime as the fallback.
        String dateTime = exifReader.getAttribute("DateTimeOriginal");
        if (dateTime == null) {
            dateTime = exifReader.getAttribute("DateTime");
        }
        String exifText = "";
        String dateText;
        if (dateTime != null && dateTime.length() > 0) {
            try {
                Locale locale = Locale.ENGLISH;
                // The pattern uses colons in the date part. kk reads hours 1-24. Locale.ENGLISH
                // keeps parsing independent of the device locale. A value that fails to parse
                // leaves the date row out.
                dateText = StringUtils.trim(Assertions.formatDate(new SimpleDateFormat("yyyy:MM:dd kk:mm:ss", locale).parse(dateTime).getTime(), activity)).toString();
            } catch (Exception e) {
                dateText = "";
            }
        } else {
            dateText = "";
        }
        if (dateText.length() > 0) {
            addPropertyRow(com.ixvivia.R.string.date_taken, 0, dateText);
        }
        String make = exifReader.getAttribute("Make");
        String cameraText;
        // The camera row needs a non-empty Make. The Model is appended after a space, and the
        // result is trimmed.
        if (make == null || make.length() <= 0) {
            cameraText = "";
        } else {
            String model = exifReader.getAttribute("Model");
            cameraText = StringUtils.trim(make + " " + model).toString();
        }
        if (cameraText.length() > 0) {
            addPropertyRow(com.ixvivia.R.string.camera, 0, cameraText);
        }
        String fNumber = exifReader.getAttribute("FNumber");
        if (fNumber != null && fNumber.length() > 0) {
            // Zeros are stripped before the dot, so the dot left behind by a value like "4.0" is
            // also removed.
            exifText = LogFormatter.format("F/", StringUtils.trimChar(StringUtils.trimChar(fNumber, '0'), '.'), "  ");
        }
        String focalLength = exifReader.getAttribute("FocalLength");
        if (focalLength != null && focalLength.length() > 0) {
            // Expects a rational such as "50/1", which becomes "50.0mm". It is appended after the
            // aperture text.
            List listSplit = StringUtils.split(focalLength, 0, String.valueOf(new char[]{'/'}[0]), false);
            exifText = Strings.join(exifText, Double.parseDouble((String) listSplit.get(0)) / Double.parseDouble((String) listSplit.get(1)) + "mm", "  ");
        }
        String exposureTime = exifReader.getAttribute("ExposureTime");
        if (exposureTime != null && exposureTime.length() > 0) {
            float exposure = Float.parseFloat(exposureTime);
            // The exposure goes in front of the aperture and focal length. A value over one second
            // shows as seconds, for example "2.0s". Shorter values show as a reciprocal, for
            // example 0.004 becomes "1/250s".
            exifText = Intrinsics.concat(exposure > 1.0f ? exposure + "s  " : "1/" + Math.round(1 / exposure) + "s  ", exifText);
        }
        String isoSpeed = exifReader.getAttribute("ISOSpeedRatings");
        // ISO comes last. The whole line is trimmed, and the row is skipped when the line is
        // empty.
        String exifLine = StringUtils.trim(isoSpeed != null && isoSpeed.length() > 0 ? exifText + "ISO-" + isoSpeed : exifText).toString();
        if (exifLine.length() > 0) {
            addPropertyRow(com.ixvivia.R.string.exif, 0, exifLine);
        }
    }

    /**
     * Mode 13 leaves every slot null. Any other value builds a script runtime: the interpreter
     * goes in mPrimary, the global store in mSecondary, a forked scope in context, and the module
     * registry in registry.
     */
    public MediaInfoHolder(int i) {
        switch (i) {
            case 13:
                this.mPrimary = null;
                this.context = null;
                this.mSecondary = null;
                this.registry = null;
                break;
            default:
                JsInterpreter jsInterpreter = new JsInterpreter();
                jsInterpreter.handlers = new HashMap();
                // Group 6 is the default group. The explicitly registered groups are 0 to 5 and 7.
                jsInterpreter.defaultGroup = new OperatorGroup(6);
                OperatorGroup operatorGroup = new OperatorGroup(0);
                ArrayList arrayList = operatorGroup.operators;
                arrayList.add(ActionKind.BITWISE_AND);
                arrayList.add(ActionKind.BITWISE_LEFT_SHIFT);
                arrayList.add(ActionKind.BITWISE_NOT);
                arrayList.add(ActionKind.BITWISE_OR);
                arrayList.add(ActionKind.BITWISE_RIGHT_SHIFT);
                arrayList.add(ActionKind.BITWISE_UNSIGNED_RIGHT_SHIFT);
                arrayList.add(ActionKind.BITWISE_XOR);
                jsInterpreter.register(operatorGroup);
                OperatorGroup operatorGroup2 = new OperatorGroup(1);
                ArrayList arrayList2 = operatorGroup2.operators;
                arrayList2.add(ActionKind.EQUALS);
                arrayList2.add(ActionKind.GREATER_THAN);
                arrayList2.add(ActionKind.GREATER_THAN_EQUALS);
                arrayList2.add(ActionKind.IDENTITY_EQUALS);
                arrayList2.add(ActionKind.IDENTITY_NOT_EQUALS);
                arrayList2.add(ActionKind.LESS_THAN);
                arrayList2.add(ActionKind.LESS_THAN_EQUALS);
                arrayList2.add(ActionKind.NOT_EQUALS);
                jsInterpreter.register(operatorGroup2);
                OperatorGroup operatorGroup3 = new OperatorGroup(2);
                ArrayList arrayList3 = operatorGroup3.operators;
                arrayList3.add(ActionKind.APPLY);
                arrayList3.add(ActionKind.BLOCK);
                arrayList3.add(ActionKind.BREAK);
                arrayList3.add(ActionKind.CASE);
                arrayList3.add(ActionKind.DEFAULT);
                arrayList3.add(ActionKind.CONTINUE);
                arrayList3.add(ActionKind.DEFINE_FUNCTION);
                arrayList3.add(ActionKind.FN);
                arrayList3.add(ActionKind.IF);
                arrayList3.add(ActionKind.QUOTE);
                arrayList3.add(ActionKind.RETURN);
                arrayList3.add(ActionKind.SWITCH);
                arrayList3.add(ActionKind.TERNARY);
                jsInterpreter.register(operatorGroup3);
                OperatorGroup operatorGroup4 = new OperatorGroup(3);
                ArrayList arrayList4 = operatorGroup4.operators;
                arrayList4.add(ActionKind.AND);
                arrayList4.add(ActionKind.NOT);
                arrayList4.add(ActionKind.OR);
                jsInterpreter.register(operatorGroup4);
                OperatorGroup operatorGroup5 = new OperatorGroup(4);
                ArrayList arrayList5 = operatorGroup5.operators;
                arrayList5.add(ActionKind.FOR_IN);
                arrayList5.add(ActionKind.FOR_IN_CONST);
                arrayList5.add(ActionKind.FOR_IN_LET);
                arrayList5.add(ActionKind.FOR_LET);
                arrayList5.add(ActionKind.FOR_OF);
                arrayList5.add(ActionKind.FOR_OF_CONST);
                arrayList5.add(ActionKind.FOR_OF_LET);
                arrayList5.add(ActionKind.WHILE);
                jsInterpreter.register(operatorGroup5);
                OperatorGroup operatorGroup6 = new OperatorGroup(5);
                ArrayList arrayList6 = operatorGroup6.operators;
                arrayList6.add(ActionKind.ADD);
                arrayList6.add(ActionKind.DIVIDE);
                arrayList6.add(ActionKind.MODULUS);
                arrayList6.add(ActionKind.MULTIPLY);
                arrayList6.add(ActionKind.NEGATE);
                arrayList6.add(ActionKind.POST_DECREMENT);
                arrayList6.add(ActionKind.POST_INCREMENT);
                arrayList6.add(ActionKind.PRE_DECREMENT);
                arrayList6.add(ActionKind.PRE_INCREMENT);
                arrayList6.add(ActionKind.SUBTRACT);
                jsInterpreter.register(operatorGroup6);
                OperatorGroup operatorGroup7 = new OperatorGroup(7);
                ArrayList arrayList7 = operatorGroup7.operators;
                arrayList7.add(ActionKind.ASSIGN);
                arrayList7.add(ActionKind.CONST);
                arrayList7.add(ActionKind.CREATE_ARRAY);
                arrayList7.add(ActionKind.CREATE_OBJECT);
                arrayList7.add(ActionKind.EXPRESSION_LIST);
                arrayList7.add(ActionKind.GET);
                arrayList7.add(ActionKind.GET_INDEX);
                arrayList7.add(ActionKind.GET_PROPERTY);
                arrayList7.add(ActionKind.NULL);
                arrayList7.add(ActionKind.SET_PROPERTY);
                arrayList7.add(ActionKind.TYPEOF);
                arrayList7.add(ActionKind.UNDEFINED);
                arrayList7.add(ActionKind.VAR);
                jsInterpreter.register(operatorGroup7);
                this.mPrimary = jsInterpreter;
                CacheIndexStore cacheIndexStore = new CacheIndexStore(null, jsInterpreter);
                this.mSecondary = cacheIndexStore;
                // The fork is taken from the store created just above, so the scope sees the
                // globals assigned after this line.
                this.context = cacheIndexStore.forkWithContext();
                ModuleRegistry moduleRegistry = new ModuleRegistry(0);
                moduleRegistry.modules = new HashMap();
                this.registry = moduleRegistry;
                // "require" resolves names through this registry, so modules added to it later are
                // reachable from scripts.
                cacheIndexStore.assignVariable("require", new RequireModule(moduleRegistry));
                PlatformModule platformModule = new PlatformModule(5);
                moduleRegistry.modules.put("internal.platform", platformModule);
                cacheIndexStore.assignVariable("runtime.counter", new NumberValue(0.0d));
                break;
        }
    }

    /**
     * Kind 9 pairs the database with two statement holders. Any other kind uses two entity
     * adapters. Both keep the database in mPrimary.
     */
    public MediaInfoHolder(RoomDatabase database, int kind) {
        switch (kind) {
            case 9:
                this.mPrimary = database;
                this.context = new PlaylistDao2(database, 19);
                this.mSecondary = new StatementHolder(database, 0);
                this.registry = new StatementHolder(database, 1);
                break;
            default:
                this.mPrimary = database;
                this.context = new PlaylistDao2(database, 9);
                this.mSecondary = new RoomEntityAdapter(database, 12);
                this.registry = new RoomEntityAdapter(database, 13);
                break;
        }
    }

    public MediaInfoHolder() {
    }

    public ModelLoader buildModelLoader(LoaderEntry loaderEntry) {
        return loaderEntry.factory.createLoader(this);
    }

    /**
     * Entries in mSecondary are loaders currently being built. A factory that calls back into this
     * registry for the same entry skips it rather than recursing. The lock is reentrant for such
     * calls from the same thread.
     */
    public synchronized ArrayList getLoadersFor(Class cls) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            Iterator it = ((ArrayList) this.mPrimary).iterator();
            while (it.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it.next();
                if (!((HashSet) this.mSecondary).contains(loaderEntry) && loaderEntry.modelClass.isAssignableFrom(cls)) {
                    ((HashSet) this.mSecondary).add(loaderEntry);
                    arrayList.add(loaderEntry.factory.createLoader(this));
                    ((HashSet) this.mSecondary).remove(loaderEntry);
                }
            }
        } catch (Throwable error) {
            ((HashSet) this.mSecondary).clear();
            throw error;
        }
        return arrayList;
    }

    /**
     * Returns each matching data class once, in registration order.
     */
    public synchronized ArrayList getRegisteredTypes(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        ArrayList entries = (ArrayList) this.mPrimary;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object obj = entries.get(i);
            i++;
            LoaderEntry loaderEntry = (LoaderEntry) obj;
            if (!arrayList.contains(loaderEntry.dataClass) && loaderEntry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(loaderEntry.dataClass);
            }
        }
        return arrayList;
    }

    /**
     * Checks run in a fixed order: parameters, then both key materials, then both key lengths
     * against the parameters, then the ID requirement. A key with an ID requirement needs an ID,
     * and one without must have none. The variant then chooses the output prefix.
     */
    public KeyTemplateRequest build() throws GeneralSecurityException {
        if (this.mPrimary == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        if (this.context == null || this.mSecondary == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        int length = ((KeyDataHolder) ((KeyMaterial) this.context).keyData).bytes.length;
        AesKeyRequest aesKeyRequest = (AesKeyRequest) this.mPrimary;
        if (aesKeyRequest.aesKeySize != length) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        int hmacLength = ((KeyDataHolder) ((KeyMaterial) this.mSecondary).keyData).bytes.length;
        if (aesKeyRequest.hmacKeySize != hmacLength) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        if (aesKeyRequest.hasIdRequirement() && (Integer) this.registry == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((AesKeyRequest) this.mPrimary).hasIdRequirement() && (Integer) this.registry != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        Variant variant = ((AesKeyRequest) this.mPrimary).variant;
        KeyDataHolder outputPrefix;
        // NO_PREFIX ignores the ID. LEGACY and TINK derive the prefix from it.
        if (variant == Variant.NO_PREFIX) {
            outputPrefix = KeyDataFactory.NO_ID;
        } else if (variant == Variant.LEGACY) {
            outputPrefix = KeyDataFactory.withLegacyId((Integer) this.registry);
        } else {
            if (variant != Variant.TINK) {
                throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(((AesKeyRequest) this.mPrimary).variant)));
            }
            outputPrefix = KeyDataFactory.withTinkId((Integer) this.registry);
        }
        return new KeyTemplateRequest((AesKeyRequest) this.mPrimary, (KeyMaterial) this.context, (KeyMaterial) this.mSecondary, outputPrefix, (Integer) this.registry);
    }

    /**
     * Requires both a model match and a data match. Several matches are combined into one loader,
     * and a single match is returned as it is.
     */
    public synchronized ModelLoader findModelLoader(Class cls, Class dataCls) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = ((ArrayList) this.mPrimary).iterator();
            boolean skippedEntry = false;
            while (it.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it.next();
                if (((HashSet) this.mSecondary).contains(loaderEntry)) {
                    skippedEntry = true;
                } else if (loaderEntry.modelClass.isAssignableFrom(cls) && loaderEntry.dataClass.isAssignableFrom(dataCls)) {
                    ((HashSet) this.mSecondary).add(loaderEntry);
                    arrayList.add(buildModelLoader(loaderEntry));
                    ((HashSet) this.mSecondary).remove(loaderEntry);
                }
            }
            if (arrayList.size() > 1) {
                return new MultiModelLoader(arrayList, 1, (ModelLoaderPool) this.registry);
            }
            if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            }
            // The lookup throws only when nothing matched and no entry was skipped. An entry
            // skipped because it was still being built instead yields the empty loader, so a
            // nested lookup for the same pair doesn't fail.
            if (!skippedEntry) {
                throw new Registry$NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + cls + " and data: " + dataCls);
            }
            return NO_MATCH_LOADER;
        } catch (Throwable error) {
            ((HashSet) this.mSecondary).clear();
            throw error;
        }
    }
}
