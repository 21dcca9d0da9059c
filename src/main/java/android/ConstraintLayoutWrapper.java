/*
 * Lays out a single child: applyConstraints ties anchors 2 to 5 of the first widget to the same
 * anchors of this container with both biases at 0.5, and onMeasure sizes the container from its
 * paddings, minimum size and that child's current size under the mode values it receives.
 */
package android;

public final class ConstraintLayoutWrapper extends VirtualLayoutWidget {
   @Override
   public final void applyConstraints(SolverSystem system, boolean optimize) {
      super.applyConstraints(system, optimize);
      // Only widgets[0] is constrained; any further children get no connections here.
      if (this.widgetCount > 0) {
         LayoutWidget widget = this.widgets[0];
         widget.resetAnchors();
         widget.verticalBiasPercent = 0.5F;
         widget.horizontalBiasPercent = 0.5F;
         widget.connect(2, this, 2, 0);
         widget.connect(4, this, 4, 0);
         widget.connect(3, this, 3, 0);
         widget.connect(5, this, 5, 0);
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec, int maxWidth, int maxHeight) {
      // Despite their names, paddingLeft becomes the horizontal total (both resolved side paddings
      // plus the first child's width) and paddingTop the vertical total; e.g. paddings 8 and 8
      // with a 100-wide child give 116, and minWidth 120 lifts contentWidth to 120.
      int paddingLeft = this.resolvedPaddingLeft + this.resolvedPaddingRight;
      int paddingTop = this.paddingTop + this.paddingBottom;
      if (this.widgetCount > 0) {
         LayoutWidget firstWidget = this.widgets[0];
         paddingLeft += firstWidget.getWidth();
         paddingTop += firstWidget.getHeight();
      }

      int contentWidth = Math.max(this.minWidth, paddingLeft);
      paddingTop = Math.max(this.minHeight, paddingTop);
      int resolvedWidth;
      // Mode 1073741824 takes maxWidth outright, Integer.MIN_VALUE takes the content width capped
      // at maxWidth (120 against 100 gives 100), 0 takes the content width, and any other value
      // yields 0; height follows the same rule.
      if (widthMeasureSpec != 1073741824) {
         if (widthMeasureSpec != Integer.MIN_VALUE) {
            if (widthMeasureSpec != 0) {
               resolvedWidth = 0;
            } else {
               resolvedWidth = contentWidth;
            }
         } else {
            resolvedWidth = Math.min(contentWidth, maxWidth);
         }
      } else {
         resolvedWidth = maxWidth;
      }

      if (heightMeasureSpec != 1073741824) {
         if (heightMeasureSpec != Integer.MIN_VALUE) {
            if (heightMeasureSpec != 0) {
               heightMeasureSpec = 0;
            } else {
               heightMeasureSpec = paddingTop;
            }
         } else {
            heightMeasureSpec = Math.min(paddingTop, maxHeight);
         }
      } else {
         heightMeasureSpec = maxHeight;
      }

      this.measuredWidth = resolvedWidth;
      this.measuredHeight = heightMeasureSpec;
      this.setWidth(resolvedWidth);
      this.setHeight(heightMeasureSpec);
      boolean needsSolverCall;
      if (this.widgetCount > 0) {
         needsSolverCall = true;
      } else {
         needsSolverCall = false;
      }

      // The solver is asked to call back only when there is a child to lay out.
      this.needsCallFromSolver = needsSolverCall;
   }
}
