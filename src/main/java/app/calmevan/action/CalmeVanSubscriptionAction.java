/*
 * Compose content lambda that takes a Composer and an Integer of change bits and draws a
 * subscription view from the stored items. Kind 0 draws the items card with a mask built from a
 * constant. Kind 1 draws the same card only when the composer decides the group must run. Any
 * other kind draws the full subscription content, and every branch returns Unit.INSTANCE.
 */
package app.calmevan.action;

import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda for the Alza Plus subscription items; the kind selects the content.
 * Delegates to CalmeVanComponents.SubscriptionItemsCard and SubscriptionContent.
 */
public final class CalmeVanSubscriptionAction implements Function2 {

    /**
     * Picks the branch in invoke; only 0 and 1 have their own case, and every other value falls
     * through to the content view.
     */
    public final int kind;

    public final CalmeVanSubscriptionItems subscriptionItems;

    public CalmeVanSubscriptionAction(CalmeVanSubscriptionItems subscriptionItems, int i10, int kind) {
        this.kind = kind;
        this.subscriptionItems = subscriptionItems;
    }

    /**
     * The one-argument form fixes kind at 1, the branch that can skip drawing.
     */
    public CalmeVanSubscriptionAction(CalmeVanSubscriptionItems subscriptionItems) {
        this.kind = 1;
        this.subscriptionItems = subscriptionItems;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts its arguments itself, so a non-Integer changed throws
        // ClassCastException and a null one throws NullPointerException on unboxing.
        switch (kind) {
            case 0:
                Composer c = (Composer) composer;
                int intChanged = (Integer) changed;
                return internalInvoke(c, intChanged);
            case 1:
                Composer composer1 = (Composer) composer;
                int intChanged1 = (Integer) changed;
                return invokeKind1(composer1, intChanged1);
            default:
                c = (Composer) composer;
                intChanged = (Integer) changed;
                return internalInvoke2(c, intChanged);
        }
    }

    private Object internalInvoke(Composer composer, int changed) {
        // The flag comes from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) and the incoming changed value is ignored, so the card is
        // drawn on every call.
        int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CalmeVanComponents.SubscriptionItemsCard(subscriptionItems, composer, flag);
        return Unit.INSTANCE;
    }

    /**
     * Trace: changed = 2 gives 2 & 3 = 2, so shouldExecute gets false and 0 and may skip; changed
     * = 0 gives true and 0.
     */
    private Object invokeKind1(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // Draws the content only when the composer has to execute this group
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The card gets 0 as its flags, not the incoming changed value.
            CalmeVanComponents.SubscriptionItemsCard(subscriptionItems, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same constant mask as kind 0, but it draws the full content instead of the card.
     */
    private Object internalInvoke2(Composer composer, int changed) {
        int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CalmeVanComponents.SubscriptionContent(subscriptionItems, composer, flag);
        return Unit.INSTANCE;
    }
}
