/*
 * Handles choosing a quick order pickup place that may carry a warning. Kind 0, which the
 * three-argument constructor always sets, shows the place's warning by storing it in warningState
 * and selects the place directly only when there is no warning. Kind 1 and any other kind clear
 * warningState and then select the place, which suits confirming after a warning has been shown.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlaceWarning;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickupPlaceSelectAction implements Function0 {
    public final int kind;
    public final QuickOrderPickupPlace place;
    public final Function1 onSelected;
    public final androidx.compose.runtime.MutableState warningState;

    public PickupPlaceSelectAction(QuickOrderPickupPlace place, Function1 onSelected, androidx.compose.runtime.MutableState warningState) {
        this.kind = 0;
        this.place = place;
        this.onSelected = onSelected;
        this.warningState = warningState;
    }

    /**
     * Any kind other than 0 or 1 falls to the default branch, which behaves exactly like kind 1.
     */
    public PickupPlaceSelectAction(Function1 onSelected, QuickOrderPickupPlace place, androidx.compose.runtime.MutableState warningState, int i) {
        this.kind = i;
        this.onSelected = onSelected;
        this.place = place;
        this.warningState = warningState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QuickOrderPickupPlace place = this.place;
                QuickOrderPickupPlaceWarning warning = place.getWarning();
                // A place with a warning shows it first instead of being selected right away.
                if (warning != null) {
                    this.warningState.setValue(warning);
                } else {
                    this.onSelected.invoke(place);
                }
                return Unit.INSTANCE;
            case 1:
                // The warning is cleared before onSelected runs, even if this place never had a
                // warning.
                this.warningState.setValue(null);
                this.onSelected.invoke(this.place);
                return Unit.INSTANCE;
            default:
                this.warningState.setValue(null);
                this.onSelected.invoke(this.place);
                return Unit.INSTANCE;
        }
    }
}
