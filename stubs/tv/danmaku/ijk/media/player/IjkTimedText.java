/*
 * Stand-in for ijkplayer's IjkTimedText (tv.danmaku.ijk.media.player): one subtitle cue.
 */
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
    private final String mTextChars;

    public IjkTimedText(String text) {
        mTextChars = text;
    }

    public String getText() {
        return mTextChars;
    }
}
