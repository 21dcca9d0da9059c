/*
 * Holds an int ordering with its inverse and a Random, and builds larger orderings by inserting
 * new indices at random places; each copy gets a Random seeded from its parent's.
 */
package android;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
    public final int[] permutation;
    public final Random random;
    public final int[] inverse;

    public RandomPermutation() {
        this(new Random());
    }

    // Returns a copy with count new indices inserted at random positions; existing
    // non-negative entries are shifted up by count.
    public RandomPermutation insertValueAtRandomPositions(int count) {
        int[] insertionPositions = new int[count];
        int[] newOrder = new int[count];
        for (int i = 0; i < count; i++) {
            // Each pass picks a gap in [0, length] for one new value and builds newOrder as a
            // random ordering of 0..count-1 by the inside-out shuffle.
            insertionPositions[i] = random.nextInt(permutation.length + 1);
            int j = random.nextInt(i + 1);
            newOrder[i] = newOrder[j];
            newOrder[j] = i;
        }
        // Sorting the gaps lets one pass merge the new values in, and equal gaps put new values
        // side by side. Example: permutation [0, 1], count 1, gap 1 gives [1, 0, 2].
        Arrays.sort(insertionPositions);
        int[] result = new int[permutation.length + count];
        int insertionIndex = 0;
        int positionInPermutation = 0;
        for (int i = 0; i < permutation.length + count; i++) {
            if (insertionIndex < count && positionInPermutation == insertionPositions[insertionIndex]) {
                result[i] = newOrder[insertionIndex];
                insertionIndex++;
            } else {
                int value = permutation[positionInPermutation];
                result[i] = value;
                if (value >= 0) {
                    result[i] = value + count;
                }
                positionInPermutation++;
            }
        }
        return new RandomPermutation(result, new Random(random.nextLong()));
    }

    public RandomPermutation(Random random) {
        this(new int[0], random);
    }

    public RandomPermutation(int[] permutation, Random random) {
        this.permutation = permutation;
        this.random = random;
        inverse = new int[permutation.length];
        for (int i = 0; i < permutation.length; i++) {
            // Each value must be a distinct index below the length, or the write goes out of
            // bounds or overwrites an earlier entry.
            inverse[permutation[i]] = i;
        }
    }
}
