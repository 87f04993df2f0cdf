/*
 * Holds the suspended progress of IntentFilterCollector.emit, whose value parameter is a
 * kotlin.Pair, with label as its resume point.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnEachEmitState extends ContinuationImpl {
   public int label;
   public Object result;
   public final IntentFilterCollector owner;

   public OnEachEmitState(IntentFilterCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for emit
      this.label |= Integer.MIN_VALUE;
      // The null Pair passed here is not a real item; emit resumes from label and result.
      return this.owner.emit((kotlin.Pair)null, this);
   }
}
