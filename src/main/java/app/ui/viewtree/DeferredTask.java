/*
 * A Runnable that does one of two jobs, chosen by kind. Kind 0 starts an insets animation on a
 * view and then starts its animator. Every other kind carries out a foreground-work request and
 * reports the outcome through a SettableResult.
 */
package app.ui.viewtree;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.l_2;

import java.util.UUID;

import animation.AnimationBounds;
import foreground.ForegroundUpdater;
import futures.CancelledResult;
import futures.SettableResult;
import processing.WorkProcessor;
import service.ForegroundDispatcher;
import util.StringJoiner;
import work.WorkRecord;

public final class DeferredTask implements Runnable{
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object impl;
  public final int kind;

	/**
	 * The arguments shift by one: the constructor's first argument goes to impl, and second
	 * through fifth go to first through fourth.
	 */
	public DeferredTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind){
      this.kind = kind;
		this.impl = first;
		this.first = second;
		this.second = third;
		this.third = fourth;
        this.fourth = fifth;
	}

	@Override
   public void run(){
      switch (this.kind) {
      case 0:
        InsetsAnimationHelper.dispatchStart((View) first,  (InsetsAnimationControl) second, (AnimationBounds) third);
       ((ValueAnimator) fourth).start();
          break;
      default:
       try {
             // If the result was already cancelled, the foreground start is skipped, but set(null)
             // below still runs.
             if (!(((SettableResult) first).value
                   instanceof CancelledResult)) { 
                String key = ((UUID) second).toString();
                WorkRecord w =
                      ((ForegroundUpdater) impl).workSpecs.find(key);
                // A missing or finished work record throws. The catch then turns that exception
                // into the result's failure.
                if (w == null || StringJoiner.isFinished(w.state)) {
                   throw new IllegalStateException(
                         "Calls to setForegroundAsync() must complete before a ListenableWorker"
                               + " signals completion of work by returning an instance of Result.");
                }
                ((WorkProcessor) ((ForegroundUpdater) impl).processor).startForeground(key, (l_2) third);
                // Here fourth is a Context and third is the l_2 passed to both the processor and
                // the start intent.
                Context context = (Context) fourth;
                Intent intent = ForegroundDispatcher.createStartIntent(context, com.bumptech.glide.d_2.v(w),
                      (l_2) third);
                context.startService(intent);
             }

             ((SettableResult) first).set(null);
          } catch (Throwable t) {
             ((SettableResult) first).setException(t);
          }
        break;
      }
   }
}
