/*
 * Holds a list, a character, a number and two strings as one value whose hash code comes from the
 * character and the two strings only.
 */
package android;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey {
    public final List items;
    public final char marker;
    public final double amount;
    public final String firstText;
    public final String secondText;

    public CompositeKey(ArrayList arrayList, char c, double d, String str1, String str2) {
        this.items = arrayList;
        this.marker = c;
        this.amount = d;
        this.firstText = str1;
        this.secondText = str2;
    }

    /**
     * Adds value2's hash to a mix of c*31 and value; e.g. 'A' (65) enters as 2015. A null value2
     * throws NullPointerException.
     */
    public static int combineHash(char c, String value, String value2) {
        return value2.hashCode() + CacheUtil.mixHash(c * 31, 31, value);
    }

    @Override
    public final int hashCode() {
        return combineHash(this.marker, this.secondText, this.firstText);
    }
}
