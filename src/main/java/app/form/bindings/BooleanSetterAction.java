/*
 * Forwards a boolean toggle to a two-argument setter, keyed either by the BooleanValue itself
 * (kind 0) or by its name (any other kind).
 */
package app.form.bindings;

import cz.pridador.base.utils.form.model.data.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSetterAction implements Function1 {
   public final int kind;
   public final Function2 setter;
   public final Value.BooleanValue value;

   public BooleanSetterAction(Function2 setter, Value.BooleanValue value, int kind) {
      this.kind = kind;
      this.setter = setter;
      this.value = value;
   }

   @Override
   public final Object invoke(Object input) {
      // The input is unboxed before the switch, so in every kind a null throws
      // NullPointerException and a non-Boolean throws ClassCastException.
      boolean checked = ((Boolean)input).booleanValue();
      switch (this.kind) {
         case 0:
            this.setter.invoke(this.value, checked);
            return Unit.INSTANCE;
         default:
            String name = this.value.getName();
            this.setter.invoke(name, checked);
            return Unit.INSTANCE;
      }
   }
}
