/*
 * Restart lambda for Box2BoxUi.phoneField. It keeps the field state, the value, the mode, both
 * callbacks and two flag words, and replays the call with whatever Composer Compose supplies when
 * it recomposes this field.
 */
package app.box2box.ui;

import androidx.compose.runtime.Composer;
import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneFieldComposable implements Function2 {
    public final PhoneFormFieldState state;
    public final Value.SetValue value;
    public final int mode;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final int changed;
    public final int defaultFlags;

    public PhoneFieldComposable(PhoneFormFieldState phoneFormFieldState, Value.SetValue setValue, int i, Function1 function1, Function1 function12, int i2, int i3) {
        this.state = phoneFormFieldState;
        this.value = setValue;
        this.mode = i;
        this.onConfirm = function1;
        this.onDismiss = function12;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 forced and normalized; defaultFlags is passed on as given, so
        // the defaulted parameters stay the same on each restart.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Box2BoxUi.phoneField(this.state, this.value, this.mode, this.onConfirm, this.onDismiss, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
