/*
 * Composable content body that draws an optional slot lambda from the host, giving it the item of
 * the content object. Compose calls invoke with a Composer and the changed-flags integer, and
 * invoke forwards them to invokeContent. Kind 0 reads costEstimateContent and passes a
 * CostEstimateEmitContinuation item, and every other kind reads apiInterceptorContent and passes
 * an ApiInterceptorBundle item.
 */
package app.deliverypayment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaymentContentWrapper implements Function2 {
    public final int kind;
    public final CancellationReasonContinuation host;
    public final PaymentDestination content;

    public PaymentContentWrapper(CancellationReasonContinuation cancellationReasonContinuation, PaymentDestination paymentDestination, int i) {
        this.kind = i;
        this.host = cancellationReasonContinuation;
        this.content = paymentDestination;
    }

    private final Unit invokeContent(CancellationReasonContinuation cancellationReasonContinuation, PaymentDestination paymentDestination, Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the low two flag bits equal 2, the inputs count as unchanged: i = 2 gives z
                // false, while i = 3 gives z true. shouldExecute weighs this and bit 0 against the
                // composer's own skip state.
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    Function3 suspendFunction3 = (Function3) cancellationReasonContinuation.costEstimateContent.getValue();
                    // Separate group keys for the empty and the filled slot.
                    if (suspendFunction3 == null) {
                        composerImpl.startReplaceGroup(776287182);
                    } else {
                        composerImpl.startReplaceGroup(1133420179);
                        // The cast means kind 0 needs a CostEstimateEmitContinuation as content;
                        // any other PaymentDestination throws ClassCastException here, though only
                        // once the slot is non-null.
                        suspendFunction3.invoke(((CostEstimateEmitContinuation) paymentDestination).item, composerImpl, 0);
                    }
                    // Closes whichever group the branch above opened; each branch must open
                    // exactly one group so that start and end stay paired.
                    composerImpl.endReplaceGroup();
                } else {
                    // A skipped body still has to advance past this group, so the composer stays
                    // aligned with its stored groups.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                boolean z2 = (i & 3) != 2;
                int i3 = i & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z2, i3)) {
                    Function3 suspendFunction32 = (Function3) cancellationReasonContinuation.apiInterceptorContent.getValue();
                    if (suspendFunction32 == null) {
                        composerImpl2.startReplaceGroup(941670042);
                    } else {
                        composerImpl2.startReplaceGroup(-2047833529);
                        suspendFunction32.invoke(((ApiInterceptorBundle) paymentDestination).item, composerImpl2, 0);
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invokeContent(this.host, this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return invokeContent(this.host, this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
