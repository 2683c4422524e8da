/*
 * Coroutine body that sets the first day of the week on a CalenderFragment's CalendarView from a
 * day name. create stores the incoming value in weekStart on a new instance, and invoke runs it
 * once. invokeSuspend switches on the name's hash code and checks equals before calling the
 * matching setWeekStar method. Only the exact, case-sensitive names Saturday, Monday and Sunday
 * have any effect; other strings leave the calendar unchanged.
 */
package app.calendar;

import app.databinding.CalendarBinding;

import com.torvavel.journal.ui.calender.CalenderFragment;
import com.haibin.calendarview.CalendarView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WeekStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Not final, because create fills it in after construction; on an instance built directly
    * through the constructor it is null.
    */
   public Object weekStart;
   public final CalenderFragment this$0;

   public WeekStartCoroutine(CalenderFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Continuation create(Object weekStart, Continuation continuation) {
      WeekStartCoroutine coroutine = new WeekStartCoroutine(this.this$0, continuation);
      coroutine.weekStart = weekStart;
      return coroutine;
   }

   @Override
   public final Object invoke(Object weekStart, Object continuation) {
      WeekStartCoroutine coroutine = (WeekStartCoroutine)this.create(weekStart, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The value must be a String; null throws NullPointerException at hashCode, and any other
      // type throws ClassCastException.
      String day = (String)this.weekStart;
      switch(day.hashCode()) {
      case -2049557543: {
         // equals confirms the match, since different strings can share a hash code.
         if(day.equals("Saturday")) {
            CalendarBinding binding = this.this$0.binding;
            if(binding != null) {
               CalendarView calendarView = binding.calendarView;
               if(calendarView != null) {
                  calendarView.setWeekStarWithSat();
               }
            }
         }
         break;
      }
      case -1984635600: {
         if(day.equals("Monday")) {
            CalendarBinding binding = this.this$0.binding;
            if(binding != null) {
               CalendarView calendarView = binding.calendarView;
               if(calendarView != null) {
                  calendarView.setWeekStarWithMon();
               }
            }
         }
         break;
      }
      case -1807319568: {
         if(day.equals("Sunday")) {
            CalendarBinding binding = this.this$0.binding;
            if(binding != null) {
               CalendarView calendarView = binding.calendarView;
               if(calendarView != null) {
                  calendarView.setWeekStarWithSun();
               }
            }
         }
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
