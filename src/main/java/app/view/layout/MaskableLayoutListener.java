/*
 * Runs after a layout pass of a maskable frame layout. It unregisters itself, then reads the
 * layout's c field, passes that to c, and hands the result to d.
 */
package app.view.layout;

import android.view.ViewTreeObserver;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public final class MaskableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final MaskableFrameLayout maskableLayout;
   public final ViewTreeObserver observer;

   public MaskableLayoutListener(MaskableFrameLayout maskableLayout, ViewTreeObserver observer) {
      this.maskableLayout = maskableLayout;
      this.observer = observer;
   }

   @Override
   public final void onGlobalLayout() {
      ViewTreeObserver treeObserver = this.observer;
      // Removing a listener from a ViewTreeObserver that is no longer alive throws, so the
      // layout's current observer is fetched instead.
      if (!treeObserver.isAlive()) {
         treeObserver = this.maskableLayout.getViewTreeObserver();
      }

      if (treeObserver != null) {
         treeObserver.removeOnGlobalLayoutListener(this);
      } else {
         int layoutValue = MaskableFrameLayout.h;
         this.maskableLayout.getClass();
      }

      MaskableFrameLayout layout = this.maskableLayout;
      int maskSource = layout.c;
      int mask = layout.c(maskSource);
      layout.d(mask);
   }
}
