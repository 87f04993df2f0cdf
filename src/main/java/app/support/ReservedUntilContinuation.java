/*
 * Resumes a WarrantyClaimViewTracker by invoking it as a two-argument function with null and this
 * continuation, saving the resume value in value.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReservedUntilContinuation extends ContinuationImpl {
   public Object value;
   public WarrantyClaimViewTracker state;
   public kotlinx.coroutines.sync.Mutex collector;
   public String text;
   public int label;
   public final WarrantyClaimViewTracker owner;

   public ReservedUntilContinuation(WarrantyClaimViewTracker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      // If owner does not implement Function2, this cast throws ClassCastException.
      return ((kotlin.jvm.functions.Function2) this.owner).invoke(null, this);
   }
}
