package app.compose2;

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import ke1.d_2;
import ke1.f_2;
import n3.r_2;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

/**
 * Composable lambda that draws a form field through PaymentCardFieldsKt; the kind selects which field.
 */
public final class FormFieldAction implements f_2 {

    public final r_2 repository;
    public final FormFieldState state;
    public final String label;
    public final boolean enabled;
    public final d_2 onChange;
    public final int flags;
    public final int extra;
    public final int kind;

    /**
     * All eight values are stored, but only the kind chooses between the security code and the
     * expiration date field.
     */
    public FormFieldAction(r_2 repository, FormFieldState state, String label, boolean enabled, d_2 onChange, int flags, int extra, int kind) {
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
                l c = (l) composer;
                int intChanged = (Integer) changed;
                // The stored flags, combined with bit 0, replace the incoming changed value before
                // the field is drawn.
                changed = q_2.N(f.flags | 1);
                PaymentCardFieldsKt.securityCodeField(f.repository, f.state, f.label, f.enabled, f.onChange, c, (Integer) changed, f.extra);
                break;
            // Every kind other than 0 draws the expiration date field.
            default:
                c = (l) composer;
                intChanged = (Integer) changed;
                changed = q_2.N(f.flags | 1);
                PaymentCardFieldsKt.expirationDateField(f.repository, f.state, f.label, f.enabled, f.onChange, c, (Integer) changed, f.extra);
        }
        return z_2.a;
    }
}
