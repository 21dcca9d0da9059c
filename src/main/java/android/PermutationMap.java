/*
 * Keeps a permutation of 0..n-1 together with its inverse, and can produce a larger permutation by
 * inserting new values at random positions. insertRandom leaves this map unchanged and returns a
 * new one with its own Random, seeded from this one.
 */
package android;

import java.util.Arrays;
import java.util.Random;

public final class PermutationMap {
    public final int[] order;
    public final Random random;
    public final int[] inverse;

    public PermutationMap() {
        this(new Random());
    }

    public final PermutationMap insertRandom(int insertionIndex, int newLength) {
        int position;
        int index1;
        int[] insertionPoints = new int[newLength];
        int[] values = new int[newLength];
        int index = 0;
        while (true) {
            int[] currentOrder = this.order;
            if (index < newLength) {
                // Each insertion point is in 0..order.length: a slot before an old element, or one
                // past the end.
                insertionPoints[index] = this.random.nextInt(currentOrder.length + 1);
                // Inside-out shuffle: values ends as a random ordering of
                // insertionIndex..insertionIndex+newLength-1.
                int random2 = this.random.nextInt(index + 1);
                values[index] = values[random2];
                values[random2] = index + insertionIndex;
                index++;
            } else {
                // Sorting lets the merge consume the points in order; equal points place several
                // new values next to each other.
                Arrays.sort(insertionPoints);
                int[] result = new int[currentOrder.length + newLength];
                int insertedIndex = 0;
                int removedIndex = 0;
                for (position = 0; position < result.length; position = position + 1) {
                    // A new value goes in when the next point equals the number of old elements
                    // copied so far. Example: order [1,0], insertionIndex 1, newLength 1, point 1
                    // gives [2,1,0].
                    if (insertedIndex >= newLength || removedIndex != insertionPoints[insertedIndex]) {
                        index1 = removedIndex + 1;
                        int value = currentOrder[removedIndex];
                        result[position] = value;
                        // Old values at or above insertionIndex move up by newLength, making room
                        // for the inserted range.
                        if (value >= insertionIndex) {
                            result[position] = value + newLength;
                        }
                        removedIndex = index1;
                    } else {
                        result[position] = values[insertedIndex];
                        insertedIndex++;
                    }
                }
                return new PermutationMap(result, new Random(this.random.nextLong()));
            }
        }
    }

    public PermutationMap(int[] order, Random random) {
        this.order = order;
        this.random = random;
        this.inverse = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            // Requires order to be a permutation of 0..n-1; otherwise this indexes out of bounds
            // or overwrites entries.
            this.inverse[order[i]] = i;
        }
    }

    public PermutationMap(Random random) {
        this(new int[0], random);
    }
}
