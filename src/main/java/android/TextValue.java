/*
 * Wraps one string so that equality, hashing and text form all come from it.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
  public final String value;

  public TextValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof TextValue) {
      String otherValue = ((TextValue) other).value;
      // areEqual compares with equals and treats two null values as equal.
      return Intrinsics.areEqual(this.value, otherValue);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
