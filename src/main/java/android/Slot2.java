/*
 * Base for a slot that copies one selection out of a SelectionTable at construction; an
 * out-of-range position throws there.
 */
package android;

public abstract class Slot2 {
  public final int index;
  public final int position;
  public final TrackSelection value;
  public final SelectionTable owner;

  public Slot2(final int m, final SelectionTable table, final int i) {
    index = m;
    owner = table;
    position = i;
    value = owner.selections[i];
  }

  public abstract boolean matches(Slot2 slot);
  public abstract int key();
}
