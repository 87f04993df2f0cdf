/*
 * Composable lambda that takes a Composer and renders a Value.SetValue: kind 0 shows it as a
 * Dropdown, and any other kind shows it as a radio group, with the same selection callback passed
 * to both.
 */
package app.obroren;

import kotlin.Unit;
import cz.pridador.base.utils.form.model.data.Value;
import app.screen.FeedbackComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetValueComposable implements Function2 {

    public final Function1 callback;
    public final int kind;
    public final Value.SetValue value;

    /**
     * The third argument is not stored; only the fourth argument sets the kind.
     */
    public SetValueComposable(Value.SetValue setValue, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.value = setValue;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The incoming changed flags are not read; updateChangedFlags(1) sets the force
                // bit, so the called composable runs instead of skipping.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GalsaLixComposablesKtKt.Dropdown(this.value, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackComposables.radioGroup(this.value, this.callback, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
