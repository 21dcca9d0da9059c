/*
 * A value type whose identity is its variant alone. hasCustomVariant is true for any variant other
 * than DEFAULT.
 */
package android;

import java.util.Objects;

/** Parameters for XChaCha20Poly1305, described by their variant. */
public final class XChaCha20Poly1305Parameters extends Parameters {

  public final Variant variant;

  public XChaCha20Poly1305Parameters(Variant variant) {
    this.variant = variant;
  }

  @Override
  public final boolean hasCustomVariant() {
    return variant != Variant.DEFAULT;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof XChaCha20Poly1305Parameters)) {
      return false;
    }
    XChaCha20Poly1305Parameters that = (XChaCha20Poly1305Parameters) o;
    // Variants are compared by reference, and any other class, including a subclass-free mismatch,
    // is unequal.
    return that.variant == this.variant;
  }

  @Override
  public final int hashCode() {
    // Mixes in the class object so the hash differs from hashing the variant alone.
    return Objects.hash(XChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public final String toString() {
    // Shows the variant's displayName, not its field name.
    return "XChaCha20Poly1305 Parameters (variant: " + variant.displayName + ")";
  }
}
