/*
 * Abstract test on a pair of entities, defaulting to weight 5 and no-op reset.
 */
package android;

public abstract class Matcher2 {
    public abstract boolean matches(Entity entity, Entity entity2);

    public int getWeight() {
        return 5;
    }

    public void reset() {
    }
}
