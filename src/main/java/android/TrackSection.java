package android;

import java.util.ArrayList;

/**
 * One group of the player's track selector: the tracks of one type (1 video, 2 audio, 3 timed
 * text, 4 subtitle) and the index of the selected one, -1 when it is off.
 */
public final class TrackSection {
    public final int trackType;
    public final ArrayList tracks = new ArrayList();
    public int selectedIndex = -1;

    public TrackSection(int trackType) {
        this.trackType = trackType;
    }
}
