/*
 * Describes how a keyline layout changes near either end of a scroll range. It holds a default
 * layout, an ordered list of states for the start side and one for the end side, and for each side
 * the cumulative fraction at which each state is reached. interpolate returns the default layout
 * in the middle range and otherwise blends two neighbouring states of the relevant side. moveItem
 * and reflowUnpinned build new layouts from an existing one.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineSpec {
    public final KeylineLayout item;
    public final float[] startDistances;
    /**
     * First-keyline anchor shift between the default layout and the start state
     * ListIndexing.elementAt picks with index 1; interpolate uses it as the width of the start
     * region, and the distances are fractions of it.
     */
    public final float startOffsetSum;
    public final List startKeylines;
    public final float endOffsetSum;
    public final float[] endDistances;
    public final List endKeylines;

    public KeylineSpec(KeylineLayout keylineState, ArrayList arrayList, ArrayList arrayList2) {
        KeylineLayout keylineState2;
        float f;
        this.item = keylineState;
        this.startKeylines = Collections.unmodifiableList(arrayList);
        this.endKeylines = Collections.unmodifiableList(arrayList2);
        keylineState2 = (KeylineLayout) ListIndexing.elementAt(1, arrayList);
        this.startOffsetSum = keylineState2.getFirstKeyline().anchor - keylineState.getFirstKeyline().anchor;
        f = ((KeylineLayout) ListIndexing.elementAt(1, arrayList2)).getLastKeyline().anchor;
        this.endOffsetSum = keylineState.getLastKeyline().anchor - f;
        this.startDistances = computeDistances(this.startOffsetSum, arrayList, true);
        this.endDistances = computeDistances(this.endOffsetSum, arrayList2, false);
    }

    public static KeylineLayout moveItem(KeylineLayout state, int mode, int i, float f, int i2, int i3, float f2) {
        ArrayList arrayList = new ArrayList(state.keylines);
        // After removal the later items shift down, so i indexes the list without the moved item.
        arrayList.add(i, (KeylineItem) arrayList.remove(mode));
        KeylineBuilder builder = new KeylineBuilder(state.itemSize, f2);
        for (int i4 = 0; i4 < arrayList.size(); i4++) {
            KeylineItem keyline = (KeylineItem) arrayList.get(i4);
            float size = keyline.size;
            // Keylines are laid end to end from f: with f = 0 and sizes 40 then 100 the anchors
            // are 20 and 90. Only indices i2 through i3 get true for the flag argument.
            builder.addKeyline(size / 2.0f + f, keyline.offset, size, i4 >= i2 && i4 <= i3, keyline.pinned, keyline.cutoff, 0.0f, 0.0f);
            f += keyline.size;
        }
        return builder.build();
    }

    public static KeylineLayout reflowUnpinned(KeylineLayout state, float f, float f2, boolean flag, float f3) {
        List keylines = state.keylines;
        ArrayList arrayList = new ArrayList(keylines);
        float f4 = state.itemSize;
        KeylineBuilder builder = new KeylineBuilder(f4, f2);
        // The pinned count gives the divisor for the share. If all keylines are pinned it is zero,
        // giving a non-finite float rather than an exception, but every keyline then takes the
        // pinned branch and the share is never used.
        int pinnedCount = 0;
        for (KeylineItem keyline : (List<KeylineItem>) keylines) {
            if (keyline.pinned) {
                pinnedCount++;
            }
        }
        // The space is shared out among the unpinned keylines only.
        float size = f / (keylines.size() - pinnedCount);
        // Running start position: begins at f when flag is set, else at 0, and advances only past
        // unpinned keylines.
        float f5 = 0.0f;
        if (flag) {
            f5 = f;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            KeylineItem keyline = (KeylineItem) arrayList.get(i);
            if (keyline.pinned) {
                builder.addKeyline(keyline.minOffset, keyline.offset, keyline.size, false, true, keyline.cutoff, 0.0f, 0.0f);
            } else {
                boolean z = i >= state.startIndex && i <= state.endIndex;
                // Each unpinned keyline shrinks by the share: with f = 30, flag false and two
                // unpinned keylines of sizes 100 and 80, the share is 15, the sizes become 85 and
                // 65 and the anchors 42.5 and 117.5.
                float f6 = keyline.size - size;
                float mask = ChildMask.percentage(f6, f4, f3);
                float f7 = f5 + (f6 / 2.0f);
                float f8 = f7 - keyline.minOffset;
                // f8, the new anchor's distance from the old minOffset, fills the first trailing
                // argument when flag is set and the second otherwise.
                builder.addKeyline(f7, mask, f6, z, false, keyline.cutoff, flag ? f8 : 0.0f, flag ? 0.0f : f8);
                f5 += f6;
            }
        }
        return builder.build();
    }

    public final KeylineLayout interpolate(float scroll, float f, float f2) {
        float f3 = this.startOffsetSum;
        float f4 = f + f3;
        float f5 = this.endOffsetSum;
        float f6 = f2 - f5;
        float startEdge = getStartKeyline().getLeftmostKeyline().startEdge;
        float endEdge = getEndKeyline().getRightmostKeyline().endEdge;
        // When the start offset equals the last start state's leftmost start edge, the start
        // region grows by that edge; the end side mirrors this.
        if (f3 == startEdge) {
            f4 += startEdge;
        }
        if (f5 == endEdge) {
            f6 -= endEdge;
        }
        float progress;
        List list;
        float[] fArr;
        if (scroll < f4) {
            // mapRange gets outputs 1 then 0 here, the reverse of the 0 then 1 used for the end
            // side below.
            progress = Interpolation.mapRange(1.0f, 0.0f, f, f4, scroll);
            list = this.startKeylines;
            fArr = this.startDistances;
        } else {
            // Between f4 and f6 inclusive, and for a NaN scroll, which fails both comparisons, the
            // default layout is returned unchanged.
            if (!(scroll > f6)) {
                return this.item;
            }
            progress = Interpolation.mapRange(0.0f, 1.0f, f6, f2, scroll);
            list = this.endKeylines;
            fArr = this.endDistances;
        }
        int size = list.size();
        float f8 = fArr[0];
        int i = 1;
        float[] fArr3;
        // Find the two neighbouring states around the progress and the fraction between them.
        while (true) {
            if (i >= size) {
                // If progress exceeds every distance, state 0 is blended with itself at fraction
                // 0.
                fArr3 = new float[]{0.0f, 0.0f, 0.0f};
                break;
            }
            float f10 = fArr[i];
            if (progress <= f10) {
                // E.g. distances {0, 0.4, 1} and progress 0.7: index 1 fails, index 2 matches, so
                // states 1 and 2 are blended by what mapRange gives for 0.7 within 0.4 to 1.
                fArr3 = new float[]{Interpolation.mapRange(0.0f, 1.0f, f8, f10, progress), i - 1, i};
                break;
            }
            i++;
            f8 = f10;
        }
        KeylineLayout from = (KeylineLayout) list.get((int) fArr3[1]);
        KeylineLayout to = (KeylineLayout) list.get((int) fArr3[2]);
        float f11 = fArr3[0];
        if (from.itemSize != to.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List list2 = from.keylines;
        List list3 = to.keylines;
        if (list2.size() != list3.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < list2.size(); i2++) {
            KeylineItem fromKeyline = (KeylineItem) list2.get(i2);
            KeylineItem toKeyline = (KeylineItem) list3.get(i2);
            // Anchor, minOffset, offset and size are blended; the blended keylines are unpinned
            // and their remaining values are 0.
            arrayList.add(new KeylineItem(Interpolation.lerp(fromKeyline.anchor, toKeyline.anchor, f11), Interpolation.lerp(fromKeyline.minOffset, toKeyline.minOffset, f11), Interpolation.lerp(fromKeyline.offset, toKeyline.offset, f11), Interpolation.lerp(fromKeyline.size, toKeyline.size, f11), false, 0.0f, 0.0f, 0.0f));
        }
        return new KeylineLayout(from.itemSize, arrayList, Interpolation.lerpInt(f11, from.startIndex, to.startIndex), Interpolation.lerpInt(f11, from.endIndex, to.endIndex));
    }

    /**
     * Gives each state its cumulative share of total offset f: index 0 is 0, each next index adds
     * that step's anchor shift over f, and the last is set to exactly 1. The shift uses first
     * keylines when z is true, last keylines otherwise. E.g. f = 30 and shifts of 10 then 20 give
     * {0, 0.333…, 1}.
     */
    public static float[] computeDistances(float f, ArrayList list, boolean z) {
        int size = list.size();
        float[] fArr = new float[size];
        for (int i = 1; i < size; i++) {
            int i2 = i - 1;
            KeylineLayout previous = (KeylineLayout) list.get(i2);
            KeylineLayout current = (KeylineLayout) list.get(i);
            float firstKeyline = z ? current.getFirstKeyline().anchor - previous.getFirstKeyline().anchor : previous.getLastKeyline().anchor - current.getLastKeyline().anchor;
            fArr[i] = i == size + (-1) ? 1.0f : fArr[i2] + (firstKeyline / f);
        }
        return fArr;
    }

    public final KeylineLayout getEndKeyline() {
        List list = this.endKeylines;
        return (KeylineLayout) list.get(list.size() - 1);
    }

    /**
     * Both getters return the last state of their list; an empty list makes get throw
     * IndexOutOfBoundsException.
     */
    public final KeylineLayout getStartKeyline() {
        List list = this.startKeylines;
        return (KeylineLayout) list.get(list.size() - 1);
    }
}
