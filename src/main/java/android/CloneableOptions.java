/*
 * Options holder whose clone is shallow: the copy shares the same defaults object rather than a
 * copy of it.
 */
package android;

public final class CloneableOptions implements Cloneable {
  public OptionsBag defaults = DefaultOptions.EMPTY;

    @Override
    public final CloneableOptions clone() {
        try {

            return (CloneableOptions) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }
}
