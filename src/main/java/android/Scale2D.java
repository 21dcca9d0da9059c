package android;

/**
 * A pair of scale factors along the x and y axes.
 */
public final class Scale2D {
  /**
   * The scale factor on the x-axis.
   */
  public float x;

  /**
   * The scale factor on the y-axis.
   */
  public float y;

  /**
   * Constructor
   *
   * @param x the scaling factor on the x-axis.
   * @param y the scaling factor on the y-axis.
   */
  public Scale2D(float x, float y) {
    // The fields are public and mutable, so a shared instance can change under its holders.
    this.x = x;
    this.y = y;
  }

  /** Constructor for an unscaled value of 1.0 on both axes. */
  public Scale2D() {
    this(1.0f, 1.0f);
  }

  @Override
  public String toString() {
    // Prints as "XxY", e.g. "2.0x1.5" for x = 2 and y = 1.5.
    return x + "x" + y;
  }
}
