/*
 * Runs a callback and sets a MutableState to a Boolean around it, in an order picked by variant.
 * Variants 0 and 2 clear the state before the call, 1 sets it to true after the call, and any
 * other value sets it to true before the call.
 */
package app.productdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BooleanSetterAction implements Function0 {
   public final int variant;
   public final MutableState state;
   public final Function0 action;

   /**
    * Defaults to variant 0, so the state is cleared before action runs.
    */
   public BooleanSetterAction(Function0 action, MutableState state) {
      this.variant = 0;
      this.state = state;
      this.action = action;
   }

   public BooleanSetterAction(Function0 action, MutableState state, int variant) {
      this.variant = variant;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.state.setValue(false);
            this.action.invoke();
            return Unit.INSTANCE;
         // This is the only branch where action runs first, so if action throws, the state is left
         // unchanged.
         case 1:
            this.action.invoke();
            this.state.setValue(true);
            return Unit.INSTANCE;
         case 2:
            this.state.setValue(false);
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            this.state.setValue(true);
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
