/*
 * Constant curve: position queries return the stored values whatever time is given, all slopes are
 * zero, and the only time point is value. Example: with values {2.0, 5.0}, getPositions at any
 * time writes {2.0, 5.0} and getSlopes writes {0.0, 0.0}.
 */
package android;

public final class SplineCurve extends CurveFitter {
   public double value;
   public double[] values;

   @Override
   public final double getPosition(double time) {
      // Only the first component is reported, so an empty values array throws here.
      return this.values[0];
   }

   @Override
   public final void getPositions(double time, double[] out) {
      double[] source = this.values;
      // out must be at least as long as values, or the copy throws.
      System.arraycopy(source, 0, out, 0, source.length);
   }

   @Override
   public final void getPositionsAsFloats(double time, float[] out) {
      // Narrows each component to float, so precision beyond float range is lost.
      int index = 0;

      while(true) {
         double[] source = this.values;
         if (index >= source.length) {
            return;
         }

         out[index] = (float)source[index];
         ++index;
      }
   }

   @Override
   public final double getSlope(double time) {
      return 0.0D;
   }

   @Override
   public final void getSlopes(double time, double[] out) {
      int index = 0;

      while(true) {
         double[] source = this.values;
         if (index >= source.length) {
            return;
         }

         out[index] = 0.0D;
         ++index;
      }
   }

   @Override
   public final double[] getTimePoints() {
      return new double[]{this.value};
   }
}
