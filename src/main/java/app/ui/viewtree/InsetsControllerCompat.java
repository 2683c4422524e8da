/*
 * Chooses an insets-controller implementation by SDK level: InsetsControllerApi30 with the window
 * attached on 30 and above, InsetsControllerApi26 on 26 to 29, and the legacy version below 26.
 * The single-argument constructor wraps a platform controller without a window, so decor-view flag
 * mirroring does not happen there.
 */
package app.ui.viewtree;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import appstate.AppLaunchState;
import support.FontRequestState;

public final class InsetsControllerCompat{
	public final AppLaunchState insetsController;

	public InsetsControllerCompat(WindowInsetsController insetsController){
        this.insetsController = new InsetsControllerApi30(insetsController, new FontRequestState(insetsController));
    }

   public InsetsControllerCompat(Window window, View view) {
       // This builder is created from the view before the version check and is shared by whichever
       // implementation is chosen.
       FontRequestState windowBuilder = new FontRequestState(view);
       if( Build.VERSION.SDK_INT >= 30) {
           InsetsControllerApi30 control = new InsetsControllerApi30(window.getInsetsController(), windowBuilder);
           control.window = window;
           this.insetsController     = control;
       }
       else if (Build.VERSION.SDK_INT >= 26) {
           this.insetsController = new InsetsControllerApi26(window, windowBuilder);
       } else {
           this.insetsController = new InsetsControllerLegacy(window, windowBuilder);
       }
   }  
}
