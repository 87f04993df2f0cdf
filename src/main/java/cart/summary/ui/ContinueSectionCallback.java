/*
 * One Function2 that recomposes one of three composables with values captured at construction:
 * mode 0 the continue bar, mode 1 the button from VerifiedUserComponentsKt, and any other mode the
 * supporting text of PhoneInputFields. The untyped $showVerify field holds whatever each target
 * needs.
 */
package cart.summary.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.obroren.VerifiedUserComponentsKt;
import app.ui.components.PhoneInputFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinueSectionCallback implements Function2 {
    public final boolean $primary;
    public final Object $showVerify;
    public final int $$changed;
    public final int $$changed1;
    public final int mode;

    public ContinueSectionCallback(Object param, boolean isSameObject, int $$changed, int $$changed1, int id) {
        this.mode = id;
        this.$showVerify = param;
        this.$primary = isSameObject;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer param3 = (Composer) param;
        int mode = this.mode;
        
        switch (mode) {
            case 0:
                // Modes 0 and 1 cast $showVerify to Function0 and other modes cast it to String. A
                // constructor call whose object does not match its mode therefore fails here with
                // ClassCastException.
                Function0 onClick = (Function0) this.$showVerify;
                // The stored $$changed gets its lowest bit set before updateChangedFlags, so 4
                // becomes 5. $$changed1 is passed on unchanged.
                VerifyAgeScreenKt.continueBar(this.$primary, onClick, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), param3, this.$$changed1);
                return Unit.INSTANCE;
            case 1:
                int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                Function0 action = (Function0) this.$showVerify;
                VerifiedUserComponentsKt.BankIdButton(this.$primary, action, changed, param3, this.$$changed1);
                return Unit.INSTANCE;
            default:
                String text = (String) this.$showVerify;
                PhoneInputFields.supportingText(text, this.$primary, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), param3, this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
