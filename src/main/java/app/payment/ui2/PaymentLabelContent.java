/*
 * Draws a title, a subtitle and an enabled flag with one of two composables: caseId 0 uses
 * PaymentComponents.titleWithSubtitle, and any other value uses
 * ComplaintProductViewKt.LabeledValue.
 */
package app.payment.ui2;

import complaint.ui.ComplaintProductViewKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PaymentLabelContent implements Function2 {
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ boolean enabled;
    /**
     * Taken from the constructor's last argument; e.g. 0 selects titleWithSubtitle, while 1 or 5
     * both select LabeledValue.
     */
    public final /* synthetic */ int caseId;

    public PaymentLabelContent(String str, String str2, boolean z, int i, int i2) {
        this.caseId = i2;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is read and discarded; both branches send a fixed updateChangedFlags(1)
        // instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // No skip check is made, so the chosen composable is called on every invoke.
        switch (this.caseId) {
            case 0:
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComponents.titleWithSubtitle(this.title, this.subtitle, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintProductViewKt.LabeledValue(this.title, this.subtitle, this.enabled, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
