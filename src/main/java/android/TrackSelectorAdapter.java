/*
 * Supplies an expandable list of media track choices. Each group is a TrackSection taken from
 * groups, and each child is one of that section's TrackOption entries. A group row shows a
 * localized label picked from the section's numeric track type. A child row shows the track's
 * inline info with its upper-cased language, or OFF, and is checked when the option's index equals
 * the section's selectedIndex. groups must be assigned before the list asks for counts or views.
 */
package android;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Checkable;
import android.widget.TextView;

import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public final class TrackSelectorAdapter extends BaseExpandableListAdapter {
    public HashMap trackMap;
    public ArrayList groups;
    public IjkVideoView videoView;

    public final Object getChild(int groupPosition, int childPosition) {
        return (TrackOption) ((TrackSection) this.groups.get(groupPosition)).tracks.get(childPosition);
    }

    public final long getChildId(int groupPosition, int childPosition) {
        // The id is the option's hashCode, so the stable-id promise made by hasStableIds holds
        // only while each TrackOption keeps the same hash across data changes.
        return ((TrackOption) ((TrackSection) this.groups.get(groupPosition)).tracks.get(childPosition)).hashCode();
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        TrackSection section = (TrackSection) this.groups.get(groupPosition);
        TrackOption option = (TrackOption) ((TrackSection) this.groups.get(groupPosition)).tracks.get(childPosition);
        // The click listener is attached only when a new row is inflated; a recycled row keeps its
        // earlier listener, and the tag set further down gives it the current TrackOption.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.giraffe_track_selector_child, viewGroup, false);
            view.findViewById(R.id.app_video_track_group_child).setOnClickListener(new ClickDispatcher(this, 18));
        }
        // A new SparseArray is made on every call, so the get below finds nothing and findViewById
        // supplies the view.
        SparseArray viewCache = new SparseArray();
        view.getContext();
        View trackView = (View) viewCache.get(R.id.app_video_track_group_child);
        if (trackView == null) {
            trackView = view.findViewById(R.id.app_video_track_group_child);
            viewCache.put(R.id.app_video_track_group_child, trackView);
        }
        ITrackInfo trackInfo = option.trackInfo;
        // An option with no trackInfo is shown as OFF; otherwise info text X with language "eng"
        // is shown as "X (ENG)".
        String text = "OFF";
        if (trackInfo != null) {
            text = trackInfo.getInfoInline() + " (" + trackInfo.getLanguage().toUpperCase() + ")";
        }
        // The instanceof guards let a layout whose view is not a TextView or Checkable skip that
        // step instead of failing a cast.
        if (trackView instanceof TextView) {
            ((TextView) trackView).setText(text);
        }
        // The row is checked only when the section's selectedIndex equals this option's index,
        // e.g. selectedIndex 2 checks the option whose index is 2.
        boolean selected = true;
        if (section.selectedIndex != option.index) {
            selected = false;
        }
        if (trackView instanceof Checkable) {
            ((Checkable) trackView).setChecked(selected);
        }
        // Tagging the view with its option lets a click handler on a reused row reach the option
        // currently shown.
        trackView.setTag(option);
        return view;
    }

    public final int getChildrenCount(int groupPosition) {
        return ((TrackSection) this.groups.get(groupPosition)).tracks.size();
    }

    public final Object getGroup(int groupPosition) {
        return (TrackSection) this.groups.get(groupPosition);
    }

    public final int getGroupCount() {
        return this.groups.size();
    }

    public final long getGroupId(int groupPosition) {
        // The group id is just its position, so it stays stable only while group order does not
        // change.
        return (long) groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        TrackSection section = (TrackSection) this.groups.get(groupPosition);
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.giraffe_track_selector_group, viewGroup, false);
        }
        SparseArray viewCache = new SparseArray();
        view.getContext();
        View groupView = (View) viewCache.get(R.id.app_video_track_group);
        if (groupView == null) {
            groupView = view.findViewById(R.id.app_video_track_group);
            viewCache.put(R.id.app_video_track_group, groupView);
        }
        int trackType = section.trackType;
        // Type 1 maps to video, 2 to audio, 3 to timed text and 4 to subtitle; any other value,
        // such as 0, keeps the unknown label.
        int titleRes = R.string.giraffe_player_track_type_unknown;
        if (trackType == 2) {
            titleRes = R.string.giraffe_player_track_type_audio;
        } else if (trackType == 1) {
            titleRes = R.string.giraffe_player_track_type_video;
        } else if (trackType == 3) {
            titleRes = R.string.giraffe_player_track_type_timed_text;
        } else if (trackType == 4) {
            titleRes = R.string.giraffe_player_track_type_subtitle;
        }
        if (groupView instanceof TextView) {
            ((TextView) groupView).setText(titleRes);
        }
        return view;
    }

    public final boolean hasStableIds() {
        return true;
    }

    /**
     * Every child is selectable, so clicks on any track row are delivered.
     */
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
