/*
 * Supplies null whichever side it was built with. NULL_LEFT and NULL_RIGHT differ only in side,
 * and both switch branches return null.
 */
package android;

public final class NullSupplier extends FunctionBase implements ValueProvider {
  public static final NullSupplier NULL_LEFT = new NullSupplier(0, 0);
  public static final NullSupplier NULL_RIGHT = new NullSupplier(0, 1);
  public final int side;

  public NullSupplier(int i, int i1) {
    super(i);
    this.side = i1;
  }

  @Override // ValueProvider
  public final Object getValue() {
    switch (this.side) {
      case 0:
        return null;
      default:
        return null;
    }
  }
}
