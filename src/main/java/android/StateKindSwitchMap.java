/*
 * Maps a StateKind ordinal to the case number that a switch over StateKind jumps to: ordinal 1 to
 * case 1, 3 to 2, 2 to 3 and 0 to 4. Any other slot stays 0 and matches no case.
 */
package android;

public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$android$StateKind = new int[StateKind.values().length];

    static {
        // Each entry sits in its own try, so a NoSuchFieldError skips only that one entry.
        try {
            $SwitchMap$android$StateKind[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$StateKind[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$StateKind[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$StateKind[0] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
