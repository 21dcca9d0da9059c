/*
 * One click handler for two contexts, chosen by which constructor built it: rows of a
 * TrackAdapter, or controls on TrackActivity. For activity controls, action 0 goes back, 1 opens a
 * bottom-sheet "more" dialog, 2 shows the first pager page, and any other value shows the second.
 * The dialog branch inflates its layout, checks the child views it needs in a fixed order, wires
 * three listeners and shows the dialog. If a view is missing, it throws a NullPointerException
 * naming the first one not found.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lornerex.music.TrackActivity;
import com.lornerex.music.services.MusicService;
import com.google.android.material.textview.MaterialTextView;

public final class TrackClickListener implements View.OnClickListener {

    /**
     * For adapter rows only 0 versus anything else matters; for activity controls each value is
     * matched in onClick's switch.
     */
    public final int action;
    public final TrackActivity activity;
    /** Set only for a row of TrackAdapter (the artist screen's tracks); null for TrackActivity. */
    public final TrackAdapter adapter;
    public final int position;
    public final Track track;

    /**
     * Leaves adapter null, which sends onClick to the activity switch; position and track are not
     * read on that path.
     */
    public TrackClickListener(TrackActivity trackActivity, int i) {
        this.action = i;
        this.activity = trackActivity;
        this.adapter = null;
        this.position = 0;
        this.track = null;
    }

    /**
     * A TrackAdapter row: action 0 is the row itself, which queues the adapter's tracks and plays
     * this one on the playing screen;
     * action 1 is its more button, which hands the track to the adapter's menu callback. While
     * tracks are selected, either toggles the row instead.
     */
    public TrackClickListener(TrackAdapter adapter, int position, Track track, int i) {
        this.action = i;
        this.activity = null;
        this.adapter = adapter;
        this.position = position;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        // Must come first: the adapter constructor leaves activity null, so rows must never reach
        // the switch below.
        if (this.adapter != null) {
            // hostOrInflater must hold a HostActivity for row listeners.
            HostActivity host = (HostActivity) this.adapter.hostOrInflater;
            // stateOrSelection must be a LinkedHashSet. While it is non-empty, any click only
            // toggles this row's selection, whatever the action.
            if (!((java.util.LinkedHashSet) this.adapter.stateOrSelection).isEmpty()) {
                this.adapter.toggleSelection(host, this.position);
            } else if (this.action == 0) {
                // The adapter's tracks become the queue the service plays, then DispatchTask2 kind
                // 9 opens the playing screen on this track.
                TrackActionsKt.queueNewTracks(host, this.adapter.items, new DispatchTask2(this.adapter, 9, this.track));
            } else {
                ((ResultCallback15) this.adapter.defaultIconOrCallback).handle(this.track);
            }
            return;
        }
        TrackActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                {
                    // The dialog is themed with the bottom-sheet dialog style.
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, com.ixvivia.R.style.BottomsheetDialogTheme);
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // Inflated with no parent; setContentView attaches it later, and the root must
                    // be a LinearLayout.
                    View root = layoutInflater.inflate(com.ixvivia.R.layout.playing_more_dialog, null, false);
                    LinearLayout rootLayout = (LinearLayout) root;
                    // missingId moves forward before each lookup, so on failure it names the first
                    // absent view; if equalizer is missing, the equalizer's id is reported.
                    int missingId = com.ixvivia.R.id.deleteTV;
                    // deleteTV, moreAddQueueLayout and moreRenamePlaylistLayout are only checked
                    // for presence; no reference to them is kept.
                    if ((MaterialTextView) ViewLookup.findChildViewById(com.ixvivia.R.id.deleteTV, root) != null) {
                        missingId = com.ixvivia.R.id.equalizer;
                        LinearLayout equalizer = (LinearLayout) ViewLookup.findChildViewById(com.ixvivia.R.id.equalizer, root);
                        if (equalizer != null) {
                            missingId = com.ixvivia.R.id.moreAddQueueLayout;
                            if ((LinearLayout) ViewLookup.findChildViewById(com.ixvivia.R.id.moreAddQueueLayout, root) != null) {
                                missingId = com.ixvivia.R.id.moreRenamePlaylistLayout;
                                if ((LinearLayout) ViewLookup.findChildViewById(com.ixvivia.R.id.moreRenamePlaylistLayout, root) != null) {
                                    missingId = com.ixvivia.R.id.playerTheme;
                                    LinearLayout playerTheme = (LinearLayout) ViewLookup.findChildViewById(com.ixvivia.R.id.playerTheme, root);
                                    if (playerTheme != null) {
                                        missingId = com.ixvivia.R.id.playlistsMoreTitle;
                                        TextView moreTitle = (MaterialTextView) ViewLookup.findChildViewById(com.ixvivia.R.id.playlistsMoreTitle,
                                                root);
                                        if (moreTitle != null) {
                                            missingId = com.ixvivia.R.id.queueList;
                                            LinearLayout queueList = (LinearLayout) ViewLookup.findChildViewById(com.ixvivia.R.id.queueList, root);
                                            if (queueList != null) {
                                                dialog.setContentView(rootLayout);
                                                rootLayout.setBackgroundResource(com.ixvivia.R.drawable.bsd_white_rounded_bg);
                                                // Reads the service's static current track; with
                                                // none loaded the title is set to null and shows no
                                                // text.
                                                Track current = MusicService.currentTrack;
                                                moreTitle.setText(current != null ? current.title : null);
                                                playerTheme.setOnClickListener(new MoreDialogListener(activity, dialog, 0));
                                                equalizer.setOnClickListener(new MoreDialogListener(dialog, activity));
                                                queueList.setOnClickListener(new MoreDialogListener(activity, dialog, 2));
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the resource name of missingId
                    // becomes the error message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            // Both remaining cases switch the activity's pager: page 0 for action 2 and page 1
            // otherwise, with viewPager cast to ViewPager.
            case 2:
                ((ViewPager) activity.getBinding().viewPager).setCurrentItem(0);
                return;
            default:
                ((ViewPager) activity.getBinding().viewPager).setCurrentItem(1);
                return;
        }
    }
}
