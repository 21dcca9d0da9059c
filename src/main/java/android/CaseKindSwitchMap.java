/*
 * Lookup table filled once when the class loads. It is sized to the number of CaseKind kinds, and
 * seven listed positions each get a distinct label from 1 to 7. Positions not listed keep 0, which
 * matches no label.
 */
package android;

// Maps kind ordinals to the case labels used by switches over them.
public abstract class CaseKindSwitchMap {
    public static final int[] ordinals = new int[((int[]) CaseKind.kinds.clone()).length];

    static {
        // Each store has its own try, so a NoSuchFieldError on one entry leaves the others filled.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
