/*
 * An animator listener that, on each frame, pushes the raw animated fraction into the controller
 * and reads back its interpolated fraction. It then builds insets in which types in typeMask move
 * from the start value toward the end value, and all other types keep their start value. The
 * result is dispatched to the view together with the controller.
 */
package app.ui.viewtree;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

import graphics.InsetBounds;
import support.FontRequestState;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener{
   public final int typeMask;
	public final Insets startInsets;
	public final Insets endInsets;
	public final  InsetsAnimationControl controller;
	public final  View view;
   
   public InsetsAnimationUpdater(InsetsAnimationControl controller, Insets startInsets, Insets endInsets, int typeMask, View view) {
      this.controller = controller;
      this.startInsets = startInsets;
      this.endInsets  = endInsets;
      this.typeMask = typeMask;
      this.view    = view;
   }

   @Override
   public final  void onAnimationUpdate(ValueAnimator animation){
		  float progress = animation.getAnimatedFraction();
      controller.impl.setFraction(progress);
      // Get the current interpolated fraction
      float interpolatedAlpha = controller.impl.getInterpolatedFraction();
      PathInterpolator interpolator = InsetsAnimationHelper.INTERPOLATOR;

      // Interpolate between start and end insets based on the animated fraction,
      // walking every inset type bit; types outside the mask keep the start insets
      FontRequestState builder = new FontRequestState(startInsets);
      // The loop visits each single-bit type from 1 to 256, which is nine types in total.
      for (int type = 1; type <= 256; type <<= 1) {
         if ((typeMask & type) == 0) {
            InsetBounds start = startInsets.impl.getInsets(type);
            ((InsetsBuilderImpl) builder.impl).setInsets(type, start);
         } else {
            InsetBounds start = startInsets.impl.getInsets(type);
            InsetBounds end = endInsets.impl.getInsets(type);
            // Each offset is the start-end difference scaled by the remaining fraction, with 0.5
            // added before truncation. For example, top 100 to 0 at an interpolated fraction of
            // 0.75 gives 100 * 0.25 = 25.
            float remaining = 1.0F - interpolatedAlpha;
            InsetBounds inset = Insets.inset(start,
                  (int) ((start.left - end.left) * remaining + 0.5),
                  (int) ((start.top - end.top) * remaining + 0.5),
                  (int) ((start.right - end.right) * remaining + 0.5),
                  (int) ((start.bottom - end.bottom) * remaining + 0.5));
            ((InsetsBuilderImpl) builder.impl).setInsets(type, inset);
         }
      }
      Insets resultInsets = builder.build();

      // Apply the interpolated insets
      List list = Collections.singletonList(controller);
      InsetsAnimationHelper.dispatchProgress(view, resultInsets, list);
   }
}
