/*
 * Runs a Kotlin coroutine body that refreshes billing data through one shared
 * BillingClientWrapper. invoke builds a fresh instance through create and then runs invokeSuspend,
 * which queries purchases, then product details, and returns Unit without suspending.
 */
package app.billing;

import com.torvavel.journal.core.billing.BillingClientWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BillingConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * create passes this wrapper to each new instance, so every run talks to the same client.
    */
   public final BillingClientWrapper $billingClient;

   public BillingConnectCoroutine(BillingClientWrapper wrapper, Continuation continuation) {
      super(2, continuation);
      this.$billingClient = wrapper;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BillingConnectCoroutine(this.$billingClient, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create ignores the scope argument; only the continuation is carried into the new instance.
      BillingConnectCoroutine coroutine = (BillingConnectCoroutine)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BillingClientWrapper wrapper = this.$billingClient;
      wrapper.queryPurchases();
      wrapper.queryProductDetails();
      return Unit.INSTANCE;
   }
}
