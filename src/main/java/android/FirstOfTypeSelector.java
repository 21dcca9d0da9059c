/*
 * An NthPseudoClass that hands its three values to the parent and prints as :first-of-type.
 */
package android;

public final class FirstOfTypeSelector extends NthPseudoClass {
    public FirstOfTypeSelector(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String toString() {
        return ":first-of-type";
    }
}
