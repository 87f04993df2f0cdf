package app.calmevan.action;

import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems;
import ke1.f_2;
import ud1.z_2;
import app.common4.l;
import app.common4.p_2;
import app.common4.q_2;

/**
 * Composable lambda for the Alza Plus subscription items; the kind selects the content.
 * Delegates to CalmeVanComponents.SubscriptionItemsCard and SubscriptionContent.
 */
public final class CalmeVanSubscriptionAction implements f_2 {

    /**
     * Selects the body invoke runs: 0 draws SubscriptionItemsCard, 1 draws it only when the
     * composer needs to execute, any other value draws SubscriptionContent.
     */
    public final int kind;

    public final CalmeVanSubscriptionItems subscriptionItems;

    /**
     * The second int is not stored; only the subscription items and the kind affect what is drawn.
     */
    public CalmeVanSubscriptionAction(CalmeVanSubscriptionItems subscriptionItems, int i10, int kind) {
        this.kind = kind;
        this.subscriptionItems = subscriptionItems;
    }

    /**
     * This constructor always sets kind 1, the branch that can skip drawing.
     */
    public CalmeVanSubscriptionAction(CalmeVanSubscriptionItems subscriptionItems) {
        this.kind = 1;
        this.subscriptionItems = subscriptionItems;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts the composer to l and unboxes changed, so a non-Integer changed throws
        // ClassCastException and a null one throws NullPointerException.
        switch (kind) {
            case 0:
                l c = (l) composer;
                int intChanged = (Integer) changed;
                return internalInvoke(c, intChanged);
            case 1:
                l composer1 = (l) composer;
                int intChanged1 = (Integer) changed;
                return invokeKind1(composer1, intChanged1);
            default:
                c = (l) composer;
                intChanged = (Integer) changed;
                return internalInvoke2(c, intChanged);
        }
    }

    private Object internalInvoke(l composer, int changed) {
        // The flag comes from q_2.N(1) and the incoming changed value is ignored, so the card is
        // drawn on every call.
        int flag = q_2.N(1);
        CalmeVanComponents.SubscriptionItemsCard(subscriptionItems, composer, flag);
        return z_2.a;
    }

    private Object invokeKind1(l composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        // Draws the content only when the composer has to execute this group
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            CalmeVanComponents.SubscriptionItemsCard(subscriptionItems, composerImpl, 0);
        } else {
            // When the group is skipped, V is called instead of drawing the card.
            composerImpl.V();
        }
        return z_2.a;
    }

    private Object internalInvoke2(l composer, int changed) {
        int flag = q_2.N(1);
        CalmeVanComponents.SubscriptionContent(subscriptionItems, composer, flag);
        return z_2.a;
    }
}
