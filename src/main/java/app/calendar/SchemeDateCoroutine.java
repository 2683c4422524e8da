/*
 * Coroutine body that pushes a map of scheme dates into a CalenderFragment's CalendarView. invoke
 * creates a new instance bound to the same fragment and map, then runs invokeSuspend once, which
 * returns Unit without suspending. If the fragment's binding or its calendar view is null, the map
 * is dropped without any error.
 */
package app.calendar;

import app.databinding.CalendarBinding;

import com.torvavel.journal.ui.calender.CalenderFragment;
import com.haibin.calendarview.CalendarView;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SchemeDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CalenderFragment this$0;
   /**
    * create hands this same map instance to every copy, and invokeSuspend passes it straight to
    * setSchemeDate.
    */
   public final Map schemeDates;

   public SchemeDateCoroutine(CalenderFragment fragment, Map schemeDates, Continuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
      this.schemeDates = schemeDates;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SchemeDateCoroutine(this.this$0, this.schemeDates, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SchemeDateCoroutine coroutine = (SchemeDateCoroutine)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // binding is read when the coroutine runs, not when it is created, so the view present at
      // run time is the one updated.
      CalendarBinding binding = this.this$0.binding;
      if(binding != null) {
         CalendarView calendarView = binding.calendarView;
         if(calendarView != null) {
            calendarView.setSchemeDate(this.schemeDates);
         }
      }

      return Unit.INSTANCE;
   }
}
