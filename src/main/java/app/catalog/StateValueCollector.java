/*
 * Flow collector that copies each emitted value into a ProduceStateScope and returns Unit without
 * suspending.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.ProduceStateScope;

public final class StateValueCollector implements FlowCollector {
   public final int kind;
   public final ProduceStateScope target;

   public StateValueCollector(ProduceStateScope target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            // Kind 0 needs a Number and stores its int value; for example, a Long 7 becomes
            // Integer 7. A non-Number throws ClassCastException.
            int intValue = ((Number)value).intValue();
            this.target.setValue(intValue);
            return Unit.INSTANCE;
         default:
            this.target.setValue(value);
            return Unit.INSTANCE;
      }
   }
}
