/*
 * Builds caption rows as styled text. Characters go into a growing current line, and a newline
 * freezes it into a SpannableString kept in a bounded list of completed rows. Italic, underline,
 * foreground and background are tracked as start offsets, with -1 meaning off. updateStyles and
 * updateColors close a span when a style ends, and buildCaption closes any still-open span at the
 * line end. Static tables hold seven preset window styles built with makeColor, and reset restores
 * defaults; the constructor runs it.
 */
package android;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionParser2 {
    /**
     * Opaque white: makeColor(2, 2, 2, 0) gives alpha 255 and 255 in every channel.
     */
    public static final int defaultForegroundColor = makeColor(2, 2, 2, 0);
    public static final int defaultBackgroundColor;
    /**
     * Every preset table below has seven entries indexed by the same preset number, so index i
     * across all tables describes one window style.
     */
    public static final int[] presetJustifications;
    public static final int[] presetPrintDirections;
    public static final int[] presetScrollDirections;
    public static final boolean[] flashFlags;
    public static final int[] presetFillColors;
    public static final int[] presetFontStyles;
    public static final int[] presetEdgeTypes;
    public static final int[] presetEdgeColors;
    public final SpannableStringBuilder currentLine = new SpannableStringBuilder();
    public int anchorPosition;
    public int backgroundColor;
    public int backgroundStart;
    public int captionMode;
    public int columnIndex;
    /**
     * Committed rows, oldest first; appendChar trims them so at most maxRows - 1 and at most 14
     * remain.
     */
    public final ArrayList completedCaptions = new ArrayList();
    public int defaultBackground;
    public int foregroundColor;
    public int foregroundStart;
    public boolean isDisplayed;
    public boolean isFlashing;
    public boolean isRollUp;
    /**
     * italicStart and the other *Start fields hold the offset in currentLine where that style
     * began, or -1 when it is off.
     */
    public int italicStart;
    public int lineCount;
    public int maxRows;
    public int rowIndex;
    public int scrollBaseRow;
    public int scrollOffset;
    public int tabOffset;
    public int underlineStart;

    static {
        int[] edgeColors = new int[7];
        int[] fillColors = new int[7];
        defaultBackgroundColor = makeColor(0, 0, 0, 0);
        // Opacity level 3 gives alpha 0, so this is fully transparent black.
        int transparentColor = makeColor(0, 0, 0, 3);
        presetJustifications = new int[]{0, 0, 0, 0, 0, 2, 0};
        presetPrintDirections = new int[]{0, 0, 0, 0, 0, 0, 2};
        presetScrollDirections = new int[]{3, 3, 3, 3, 3, 3, 1};
        flashFlags = new boolean[]{false, false, false, true, true, true, false};
        // Presets 1 and 4 fill with transparent black, and all others with opaque black.
        fillColors[0] = defaultBackgroundColor;
        fillColors[1] = transparentColor;
        fillColors[2] = defaultBackgroundColor;
        fillColors[3] = defaultBackgroundColor;
        fillColors[4] = transparentColor;
        fillColors[5] = defaultBackgroundColor;
        fillColors[6] = defaultBackgroundColor;
        presetFillColors = fillColors;
        presetFontStyles = new int[]{0, 1, 2, 3, 4, 3, 4};
        presetEdgeTypes = new int[]{0, 0, 0, 0, 0, 3, 3};
        edgeColors[0] = defaultBackgroundColor;
        edgeColors[1] = defaultBackgroundColor;
        edgeColors[2] = defaultBackgroundColor;
        edgeColors[3] = defaultBackgroundColor;
        edgeColors[4] = defaultBackgroundColor;
        // Only presets 5 and 6 get transparent edge colors.
        edgeColors[5] = transparentColor;
        edgeColors[6] = transparentColor;
        presetEdgeColors = edgeColors;
    }

    public CaptionParser2() {
        reset();
    }

    /**
     * Channel level 2 or 3 becomes 255, and 0 or 1 becomes 0. Opacity 0 or 1 is opaque, 2 gives
     * alpha 127 and 3 gives 0. Each argument goes through an index check against 4, so levels are
     * expected in 0..3. Example: makeColor(3, 0, 1, 2) returns argb(127, 255, 0, 0), which is
     * half-transparent red.
     */
    public static int makeColor(int red, int green, int blue, int opacity) {
        int alpha;
        Assertions.checkIndex(red, 4);
        Assertions.checkIndex(green, 4);
        Assertions.checkIndex(blue, 4);
        Assertions.checkIndex(opacity, 4);
        if (opacity == 0 || opacity == 1) {
            alpha = 255;
        } else if (opacity == 2) {
            alpha = 127;
        } else if (opacity != 3) {
            alpha = 255;
        } else {
            alpha = 0;
        }
        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    public final void appendChar(char c) {
        SpannableStringBuilder spannableStringBuilder = this.currentLine;
        // A newline commits the line as a finished row; every other character is appended
        // unchanged.
        if (c == '\n') {
            ArrayList arrayList = this.completedCaptions;
            arrayList.add(buildCaption());
            spannableStringBuilder.clear();
            // Styles still open continue onto the next row, restarting at offset 0 because the
            // builder was just cleared; closed styles stay at -1.
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }
            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if (this.foregroundStart != -1) {
                this.foregroundStart = 0;
            }
            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }
            // Drops the oldest rows until the count is below both maxRows and 15, leaving room for
            // the next row. For example, with maxRows 4 and four rows stored, one is removed.
            // maxRows must be positive, or the loop calls remove(0) on an empty list and throws.
            while (arrayList.size() >= this.maxRows || arrayList.size() >= 15) {
                arrayList.remove(0);
            }
            this.lineCount = arrayList.size();
            return;
        }
        spannableStringBuilder.append(c);
    }

    public final SpannableString buildCaption() {
        // Spans go on a copy, so currentLine keeps its open start offsets and can keep growing
        // after a caption is built mid-row.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.currentLine);
        int length = spannableStringBuilder.length();
        // An empty line gets no spans; otherwise each open style runs from its start to the end of
        // the line.
        if (length > 0) {
            if (this.italicStart != -1) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, length, 33);
            }
            if (this.underlineStart != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, length, 33);
            }
            if (this.foregroundStart != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, length, 33);
            }
            if (this.backgroundStart != -1) {
                spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
            }
        }
        return new SpannableString(spannableStringBuilder);
    }

    /**
     * Besides clearing the text and rows, this restores defaults: every style closed at -1, up to
     * 15 rows, mode 4, a white foreground and opaque black backgrounds.
     */
    public final void reset() {
        this.completedCaptions.clear();
        this.currentLine.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.isRollUp = false;
        this.isDisplayed = false;
        this.captionMode = 4;
        this.isFlashing = false;
        this.rowIndex = 0;
        this.columnIndex = 0;
        this.anchorPosition = 0;
        this.maxRows = 15;
        this.scrollBaseRow = 0;
        this.scrollOffset = 0;
        this.tabOffset = 0;
        this.defaultBackground = defaultBackgroundColor;
        this.foregroundColor = defaultForegroundColor;
        this.backgroundColor = defaultBackgroundColor;
    }

    /**
     * A style turning on records the current length as its start. Turning off sets a span from
     * that start to the current length and marks the style -1, and an unchanged state does
     * nothing. Example: italic on at length 3 and off at length 8 gives an italic span over 3..8.
     */
    public final void updateStyles(boolean italic, boolean underline) {
        SpannableStringBuilder spannableStringBuilder = this.currentLine;
        if (this.italicStart != -1) {
            if (!italic) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, spannableStringBuilder.length(), 33);
                this.italicStart = -1;
            }
        } else if (italic) {
            this.italicStart = spannableStringBuilder.length();
        }
        if (this.underlineStart != -1) {
            if (!underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, spannableStringBuilder.length(), 33);
                this.underlineStart = -1;
            }
        } else if (underline) {
            this.underlineStart = spannableStringBuilder.length();
        }
    }

    public final void updateColors(int foreground, int background) {
        SpannableStringBuilder spannableStringBuilder = this.currentLine;
        // When a run is open and the color changes, the old color is first applied over the text
        // so far, before any new start is recorded.
        if (!(this.foregroundStart == -1 || this.foregroundColor == foreground)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, spannableStringBuilder.length(), 33);
        }
        // Only a non-default color records a new start and color; the default leaves both fields
        // as they were.
        if (foreground != defaultForegroundColor) {
            this.foregroundStart = spannableStringBuilder.length();
            this.foregroundColor = foreground;
        }
        if (!(this.backgroundStart == -1 || this.backgroundColor == background)) {
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, spannableStringBuilder.length(), 33);
        }
        if (background != defaultBackgroundColor) {
            this.backgroundStart = spannableStringBuilder.length();
            this.backgroundColor = background;
        }
    }
}
