package app.coroutines.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Ensures the delegate is resumed at most once, whether the result arrives before or after the
 * caller suspends.
 */
public final class SafeContinuation implements Continuation, be1.d_2 {
   /**
    * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the delivered value. After construction it
    * changes only through resultUpdater.
    */
   private volatile Object result;
   public final Continuation delegate;
   public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

   public SafeContinuation(Continuation delegate0, ae1.a_2 result0) {
      this.delegate = delegate0;
      this.result = result0;
   }

   public SafeContinuation(Continuation delegate0) {
      ae1.a_2 undecided = ae1.a_2.UNDECIDED;
      this.delegate = delegate0;
      this.result = undecided;
   }

   public final Object getOrThrow() {
      try {
         Object result0 = this.result;
         ae1.a_2 undecided = ae1.a_2.UNDECIDED;
         if (result0 == undecided) {
            AtomicReferenceFieldUpdater updater = resultUpdater;
            ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
            do {
               // The caller won the race. Marking it suspended makes a later resumeWith forward
               // straight to the delegate.
               if (updater.compareAndSet(this, undecided, suspended)) {
                  return ae1.a_2.COROUTINE_SUSPENDED;
               }
            } while (updater.get(this) == undecided);
            result0 = this.result;
         }
         // The value already went to the delegate, so the caller must still treat itself as
         // suspended.
         if (result0 == ae1.a_2.RESUMED) {
            return ae1.a_2.COROUTINE_SUSPENDED;
         }
         // A failure wrapper is unpacked and its exception is thrown to the caller.
         if (result0 instanceof ud1.l) {
            throw ((ud1.l) result0).a;
         }
         return result0;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final be1.d_2 getCallerFrame() {
      Continuation delegate0 = this.delegate;
      if (delegate0 instanceof be1.d_2) {
         return (be1.d_2) delegate0;
      }
      return null;
   }

   @Override
   public final CoroutineContextBase getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      while (true) {
         Object result0 = this.result;
         ae1.a_2 undecided = ae1.a_2.UNDECIDED;
         if (result0 == undecided) {
            AtomicReferenceFieldUpdater updater = resultUpdater;
            do {
               // The result came before getOrThrow, so it is stored for getOrThrow to return
               // directly.
               if (updater.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while (updater.get(this) == undecided);
            continue;
         }

         ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
         // Any state other than suspended means a value was already delivered.
         if (result0 != suspended) {
            throw new IllegalStateException("Already resumed");
         }

         AtomicReferenceFieldUpdater updater = resultUpdater;
         ae1.a_2 resumed = ae1.a_2.RESUMED;
         do {
            // Only the thread that moves suspended to RESUMED forwards the value, so the delegate
            // runs once.
            if (updater.compareAndSet(this, suspended, resumed)) {
               this.delegate.resumeWith(value);
               return;
            }
         } while (updater.get(this) == suspended);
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
