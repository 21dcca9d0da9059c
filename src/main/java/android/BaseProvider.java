/*
 * Abstract base class that passes zero to the ProviderBase constructor for all of its subclasses.
 */
package android;

public abstract class BaseProvider extends ProviderBase {
  protected BaseProvider() {
    super(0);
  }
}
