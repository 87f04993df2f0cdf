/*
 * Wraps a delegate continuation so it is resumed at most once, and so a result that arrives before
 * the caller checks is returned directly instead of going through the delegate. The result field
 * starts as UNDECIDED and changes only by compare-and-set through resultUpdater: getOrThrow moves
 * UNDECIDED to COROUTINE_SUSPENDED, while resumeWith either stores the value over UNDECIDED or,
 * once suspended, moves COROUTINE_SUSPENDED to RESUMED and forwards the value to the delegate.
 * Whichever side swaps UNDECIDED first decides which path is taken.
 */
package app.coroutines.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
   private volatile Object result;
   public final Continuation delegate;
   public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

   /**
    * Starts from the given state marker instead of UNDECIDED.
    */
   public SafeContinuation(Continuation delegate0, kotlin.coroutines.intrinsics.CoroutineSingletons result0) {
      this.delegate = delegate0;
      this.result = result0;
   }

   public SafeContinuation(Continuation delegate0) {
      kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
      this.delegate = delegate0;
      this.result = undecided;
   }

   /**
    * Called by the suspending side after the work has started. Example: if resumeWith already
    * stored 42, the field holds 42 and 42 is returned; if nothing has arrived, the compare-and-set
    * installs COROUTINE_SUSPENDED and that marker is returned so the caller suspends.
    */
   public final Object getOrThrow() {
      try {
         Object result0 = this.result;
         kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
         if (result0 == undecided) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
               if (resultUpdater.compareAndSet(this, undecided, suspended)) {
                  return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
               }
            } while (resultUpdater.get(this) == undecided);
            // A failed swap means resumeWith changed the field in the meantime, so the new value
            // is read again.
            result0 = this.result;
         }
         // RESUMED only appears after the delegate has already received the value, so the caller
         // must still report suspension rather than return it twice.
         if (result0 == kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         // Failures arrive wrapped in Result.Failure; their exception is rethrown to the caller
         // rather than returned as a value.
         if (result0 instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure) result0).exception;
         }
         return result0;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
      Continuation delegate0 = this.delegate;
      if (delegate0 instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
         return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate0;
      }
      return null;
   }

   // Like kotlin's own SafeContinuation, this frame has no stack trace element of its own.
   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }
   @Override
   public final CoroutineContextBase getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      // If getOrThrow has not yet run, the value is stored for it to return; if it has already
      // suspended, the value goes to the delegate. A call that finds neither marker, such as a
      // second resume, throws.
      while (true) {
         Object result0 = this.result;
         kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
         if (result0 == undecided) {
            do {
               if (resultUpdater.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while (resultUpdater.get(this) == undecided);
            // Restarts the loop so that whatever state won the race is handled from the top.
            continue;
         }

         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         if (result0 != suspended) {
            throw new IllegalStateException("Already resumed");
         }

         kotlin.coroutines.intrinsics.CoroutineSingletons resumed = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;
         do {
            // Only the thread that wins this swap forwards the value, so the delegate is resumed
            // once.
            if (resultUpdater.compareAndSet(this, suspended, resumed)) {
               this.delegate.resumeWith(value);
               return;
            }
         } while (resultUpdater.get(this) == suspended);
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
