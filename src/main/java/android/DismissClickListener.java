package android;

import android.content.DialogInterface;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornerex.browser.database.BrowserDatabase;

/**
 * The negative button of a confirmation dialog (kind 1: ArtistsAdapter's and TrackListAdapter's,
 * kind 3: TrackAdapter's and TracksAdapter's, kind 7: MediaHelper's ringtone dialog) only closes
 * the dialog. Kind 5 is the yes of the browser downloads' clean (TaskDispatcher): the completed
 * downloads' rows go (StatementQuery 2), and the downloads list, watching tbl_downloads, is told.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 5) {
            BrowserDatabase database = BrowserDatabase.getInstance();
            StatementQuery clean = new StatementQuery(database, 2);
            SupportSQLiteStatement statement = clean.acquire();
            try {
                database.runInTransaction(() -> { statement.executeUpdateDelete(); });
            } finally {
                clean.release(statement);
            }
        }
        dialog.dismiss();
    }
}
