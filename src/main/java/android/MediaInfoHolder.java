/*
 * Reads every row of the playlists table into Playlist objects, and fills a properties view with
 * label/value rows, including rows built from a media file's EXIF tags. readExifMetadata opens the
 * file one of four ways, formats the date, camera and exposure tags, and hands each non-empty
 * result to addPropertyRow. That method inflates one row per value into the properties holder and
 * wires its long-press and, for GPS coordinates, click handling. All state lives in the four slots
 * set by the constructors, and each method reads them as its own types.
 */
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds four untyped slots whose meaning depends on the constructor and on which role is in use:
 * a file list's views, the playlists DAO, or the property rows of the properties dialog. Each
 * method casts the slots to the types its role expects, so a method must only be called on an
 * instance built for that role.
 */
public final class MediaInfoHolder {
    /**
     * Read as the RoomDatabase by getAll and as the LayoutInflater by addPropertyRow.
     */
    public Object mPrimary;
    /**
     * Read as the ViewGroup containing the properties holder by addPropertyRow.
     */
    public Object context;
    /**
     * Read as the Resources used to resolve row labels by addPropertyRow.
     */
    public Object mSecondary;
    public Object registry;

    public MediaInfoHolder(ViewGroup viewGroup, View view, View secondView, View thirdView) {
        mPrimary = viewGroup;
        context = view;
        mSecondary = secondView;
        registry = thirdView;
    }

    public ArrayList getAll() {
        // The query takes no bind arguments; it is released back to Room in the finally block
        // whether reading succeeds or throws.
        androidx.room.RoomSQLiteQuery fileQuerySpecCreate = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM playlists", 0);
        RoomDatabase roomDatabase = (RoomDatabase) this.mPrimary;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = androidx.room.util.DBUtil.query(roomDatabase, fileQuerySpecCreate, false, null);
        try {
            // Column positions are looked up once by name, and a missing column throws before any
            // row is read.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "selected");
            ArrayList<Playlist> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                Playlist playlist = new Playlist();
                playlist.id = cursorQuery.getInt(columnIndex);
                String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                // A NULL title makes this check throw, so one such row aborts the whole read; the
                // finally block still closes the cursor.
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                playlist.title = string;
                // The stored integer becomes true for any nonzero value, so 1 and 2 both read as
                // selected.
                playlist.selected = cursorQuery.getInt(columnIndex3) != 0;
                arrayList.add(playlist);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            fileQuerySpecCreate.release();
        }
    }

    public void addPropertyRow(int labelResId, int viewId, String str) {
        // A null value adds no row at all, which lets callers pass optional properties without
        // checking them first.
        if (str == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.mPrimary;
        if (layoutInflater == null) {
            // Each slot is checked before use and a null one throws, naming the missing
            // dependency.
            Intrinsics.throwUninitializedPropertyAccessException("mInflater");
            throw null;
        }
        ViewGroup viewGroup = (ViewGroup) this.context;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPropertyView");
            throw null;
        }
        // Inflated with the container as parent for layout params but not attached, because the
        // row is added to the inner properties holder below instead.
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
        // Only the GPS coordinates row is clickable, and its click handler receives the coordinate
        // text itself.
        if (labelResId == com.ixvivia.R.string.gps_coordinates) {
            viewInflate.setOnClickListener(new ActionClickListener5(this, 27, str));
        }
        // Zero means the caller wants no id, so the row keeps the id from the layout.
        if (viewId != 0) {
            viewInflate.setId(viewId);
        }
    }

    public void readExifMetadata(String path, Activity activity) throws java.io.IOException {
        androidx.exifinterface.media.ExifInterface exifReader;
        // A failure opening a storage-helper path propagates to the caller, while the two
        // content-resolver branches below swallow any failure and return without adding rows.
        if (StorageHelper.isSafPath(activity, path)) {
            try (InputStream stream = StorageHelper.openStream(activity, path)) {
                Intrinsics.checkNotNull(stream);
                exifReader = new androidx.exifinterface.media.ExifInterface(stream);
            }
        } else if (StringUtils.startsWith(path, "content://", false)) {
            try (InputStream stream = activity.getContentResolver().openInputStream(Uri.parse(path))) {
                Intrinsics.checkNotNull(stream);
                exifReader = new androidx.exifinterface.media.ExifInterface(stream);
            } catch (Exception e) {
                return;
            }
        } else if (StorageHelper.isSafUri(activity, path)) {
            try (InputStream stream = activity.getContentResolver().openInputStream(StorageHelper.getDocumentUri(activity, path))) {
                Intrinsics.checkNotNull(stream);
                exifReader = new androidx.exifinterface.media.ExifInterface(stream);
            } catch (Exception e) {
                return;
            }
        } else {
            exifReader = new androidx.exifinterface.media.ExifInterface(path);
        }
        // The original capture time is preferred; the general DateTime tag is used only when it is
        // absent.
        String dateTime = exifReader.getAttribute("DateTimeOriginal");
        if (dateTime == null) {
            dateTime = exifReader.getAttribute("DateTime");
        }
        String exifText = "";
        String dateText;
        if (dateTime != null && dateTime.length() > 0) {
            try {
                Locale locale = Locale.ENGLISH;
                // The EXIF date layout uses colons in the date part and kk for hours 1 to 24,
                // parsed with an English locale; any parse failure leaves dateText empty so no
                // date row appears.
                dateText = kotlin.text.StringsKt.trim((CharSequence) TimeFormatter.formatTimestamp(new SimpleDateFormat("yyyy:MM:dd kk:mm:ss", locale).parse(dateTime).getTime(), activity)).toString();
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
        if (make == null || make.length() <= 0) {
            cameraText = "";
        } else {
            String model = exifReader.getAttribute("Model");
            // Make and model are joined by a space and trimmed, so an empty model leaves no
            // trailing space.
            cameraText = kotlin.text.StringsKt.trim((CharSequence) (make + " " + model)).toString();
        }
        if (cameraText.length() > 0) {
            addPropertyRow(com.ixvivia.R.string.camera, 0, cameraText);
        }
        String fNumber = exifReader.getAttribute("FNumber");
        if (fNumber != null && fNumber.length() > 0) {
            // Trailing zeros and then a trailing dot are stripped, so "2.80" becomes "F/2.8" and
            // "4.0" becomes "F/4".
            exifText = "F/" + kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trimEnd(fNumber, '0'), '.') + "  ";
        }
        String focalLength = exifReader.getAttribute("FocalLength");
        if (focalLength != null && focalLength.length() > 0) {
            List listSplit = kotlin.text.StringsKt.split(focalLength, new String[]{String.valueOf(new char[]{'/'}[0])}, false, 0);
            // FocalLength is a rational, so "50/1" splits into 50 and 1 and yields "50.0mm".
            exifText = exifText + (Double.parseDouble((String) listSplit.get(0)) / Double.parseDouble((String) listSplit.get(1)) + "mm") + "  ";
        }
        String exposureTime = exifReader.getAttribute("ExposureTime");
        if (exposureTime != null && exposureTime.length() > 0) {
            float exposure = Float.parseFloat(exposureTime);
            // Exposures over one second show as seconds, e.g. 2.0 gives "2.0s"; shorter ones show
            // as a rounded reciprocal, so 0.008 gives 1/0.008 = 125 and "1/125s"; this text is
            // prepended, putting exposure first.
            exifText = Intrinsics.stringPlus(exposure > 1.0f ? exposure + "s  " : "1/" + Math.round(1 / exposure) + "s  ", exifText);
        }
        String isoSpeed = exifReader.getAttribute("ISOSpeedRatings");
        // ISO goes last and the trim drops the double-space separators at the end, giving e.g.
        // "1/125s  F/2.8  50.0mm  ISO-100".
        String exifLine = kotlin.text.StringsKt.trim((CharSequence) (isoSpeed != null && isoSpeed.length() > 0 ? exifText + "ISO-" + isoSpeed : exifText)).toString();
        if (exifLine.length() > 0) {
            addPropertyRow(com.ixvivia.R.string.exif, 0, exifLine);
        }
    }

    /**
     * The playlists DAO: the database in mPrimary, the insert adapter in context, the delete
     * adapter in mSecondary and the update adapter in registry.
     */
    public MediaInfoHolder(RoomDatabase database, int kind) {
        // The switch has only a default branch, so every value of kind builds the same DAO.
        switch (kind) {
            default:
                this.mPrimary = database;
                this.context = new PlaylistDao2(database, 9);
                this.mSecondary = new RoomEntityAdapter(database, 12);
                this.registry = new RoomEntityAdapter(database, 13);
                break;
        }
    }

    /**
     * Leaves all four slots null; addPropertyRow throws until mPrimary, context and mSecondary are
     * assigned.
     */
    public MediaInfoHolder() {
    }
}
