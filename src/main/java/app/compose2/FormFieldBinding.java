package app.compose2;

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import text.editing.j0_2;
import h3.g_2;
import ke1.d_2;
import ke1.f_2;
import n3.r_2;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

import java.util.List;

/**
 * Composable lambda that draws a payment card form field through PaymentCardFieldsKt.paymentCardField.
 */
public final class FormFieldBinding implements f_2 {

    public final r_2 repository;
    public final int changed;
    public final String label;
    public final FormFieldState state;
    public final boolean enabled;
    public final List options;
    public final int maxLength;
    public final int inputType;
    public final g_2 validator;
    public final d_2 onChange;
    public final j0_2 keyboardOptions;
    public final d_2 onFocus;
    public final int flags;
    public final int extra;

    public FormFieldBinding(
            r_2 repository,
            String label,
            FormFieldState state,
            boolean enabled,
            List options,
            int maxLength,
            int inputType,
            g_2 validator,
            d_2 onChange,
            j0_2 keyboardOptions,
            d_2 onFocus,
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
        l c = (l) composer;
        int intChanged = (Integer) changed;
        // The stored changed value is combined with bit 0 before q_2.N, while flags go through
        // q_2.N unchanged.
        int changedMask = q_2.N(this.changed | 1);
        int eventMask = q_2.N(flags);
        PaymentCardFieldsKt.paymentCardField(
                repository, label, state, enabled, options, maxLength, inputType,
                validator, onChange, keyboardOptions, onFocus, c, changedMask, eventMask, extra);
        return z_2.a;
    }
}
