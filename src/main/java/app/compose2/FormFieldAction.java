/*
 * Compose content lambda that holds every argument of a card form field and replays them into
 * PaymentCardFieldsKt on each call. Kind 0 draws the security code field and any other kind draws
 * the expiration date field. Both fields get the same modifier, state, label, enabled flag, change
 * callback and extra value.
 */
package app.compose2;

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that draws a form field through PaymentCardFieldsKt; the kind selects which field.
 */
public final class FormFieldAction implements Function2 {

    public final Modifier repository;
    public final FormFieldState state;
    public final String label;
    public final boolean enabled;
    public final Function1 onChange;
    public final int flags;
    public final int extra;
    /**
     * Only 0 selects the security code field; every other value, negatives included, selects the
     * expiration date.
     */
    public final int kind;

    public FormFieldAction(Modifier repository, FormFieldState state, String label, boolean enabled, Function1 onChange, int flags, int extra, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FormFieldAction f = this;
        switch (kind) {
            case 0:
                Composer c = (Composer) composer;
                int intChanged = (Integer) changed;
                // Bit 0 is forced on before updateChangedFlags, so flags = 4 goes in as 5. The
                // incoming changed value is overwritten here and never reaches the field.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f.flags | 1);
                PaymentCardFieldsKt.securityCodeField(f.repository, f.state, f.label, f.enabled, f.onChange, c, (Integer) changed, f.extra);
                break;
            default:
                c = (Composer) composer;
                intChanged = (Integer) changed;
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f.flags | 1);
                PaymentCardFieldsKt.expirationDateField(f.repository, f.state, f.label, f.enabled, f.onChange, c, (Integer) changed, f.extra);
        }
        return Unit.INSTANCE;
    }
}
