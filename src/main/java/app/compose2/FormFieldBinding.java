/*
 * Compose content lambda that stores every argument of a payment card field and forwards them,
 * with the composer it receives, to PaymentCardFieldsKt.paymentCardField. Both masks it passes
 * come from stored values, not from the changed argument of invoke.
 */
package app.compose2;

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import text.editing.j0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;

import java.util.List;

/**
 * Composable lambda that draws a payment card form field through PaymentCardFieldsKt.paymentCardField.
 */
public final class FormFieldBinding implements Function2 {

    public final Modifier repository;
    /**
     * Stored change bits, separate from the changed argument of invoke; they feed the first mask.
     */
    public final int changed;
    public final String label;
    public final FormFieldState state;
    public final boolean enabled;
    public final List options;
    public final int maxLength;
    public final int inputType;
    public final ComposableLambda validator;
    public final Function1 onChange;
    public final j0_2 keyboardOptions;
    public final Function1 onFocus;
    /**
     * Second set of stored bits, passed through updateChangedFlags without bit 0 forced on.
     */
    public final int flags;
    /**
     * Passed to paymentCardField as its last argument, unchanged.
     */
    public final int extra;

    /**
     * The parameter order differs from the field order: changed, flags and extra come last, after
     * onFocus.
     */
    public FormFieldBinding(
            Modifier repository,
            String label,
            FormFieldState state,
            boolean enabled,
            List options,
            int maxLength,
            int inputType,
            ComposableLambda validator,
            Function1 onChange,
            j0_2 keyboardOptions,
            Function1 onFocus,
            int changed,
            int flags,
            int extra) {
        this.repository = repository;
        this.changed = changed;
        this.label = label;
        this.state = state;
        this.enabled = enabled;
        this.options = options;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.validator = validator;
        this.onChange = onChange;
        this.keyboardOptions = keyboardOptions;
        this.onFocus = onFocus;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int intChanged = (Integer) changed;
        // Bit 0 is forced on for this mask only. A stored changed of 0 gives
        // updateChangedFlags(1), while flags = 0 on the next line gives updateChangedFlags(0).
        int changedMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int eventMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        PaymentCardFieldsKt.paymentCardField(
                repository, label, state, enabled, options, maxLength, inputType,
                validator, onChange, keyboardOptions, onFocus, c, changedMask, eventMask, extra);
        return Unit.INSTANCE;
    }
}
