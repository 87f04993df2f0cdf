/*
 * Adapts a one-argument Boolean callback to a two-argument toggle handler by pairing the new value
 * with the Consent fixed at construction.
 */
package cart.summary.ui;

import cz.pridador.base.api.cart.content.api.model.data.Consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentToggleClick implements Function1 {
    public final Consent consent;
    public final int mode;
    public final Function2 onToggle;

    public ConsentToggleClick(Function2 $onToggle, Consent $consent, int id) {
        this.mode = id;
        this.onToggle = $onToggle;
        this.consent = $consent;
    }

    @Override
    public final Object invoke(Object param) {
        // Unboxing requires a non-null Boolean, and anything else throws before onToggle runs. All
        // three branches make the same call, so mode does not change the outcome.
        boolean it = ((Boolean) param).booleanValue();
        int mode = this.mode;
        
        switch (mode) {
            case 0:
                this.onToggle.invoke(Boolean.valueOf(it), this.consent);
                return Unit.INSTANCE;
            case 1:
                this.onToggle.invoke(Boolean.valueOf(it), this.consent);
                return Unit.INSTANCE;
            default:
                this.onToggle.invoke(Boolean.valueOf(it), this.consent);
                return Unit.INSTANCE;
        }
    }
}
