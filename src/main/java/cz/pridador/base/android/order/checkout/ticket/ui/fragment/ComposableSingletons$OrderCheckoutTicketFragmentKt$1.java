package cz.pridador.base.android.order.checkout.ticket.ui.fragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ticketcontent.OrderCheckoutTicketContent;

import kotlin.Unit;

/**
 * Singleton composable body that renders the checkout ticket content and takes no inputs, so a
 * single shared instance is enough.
 */
final class ComposableSingletons$OrderCheckoutTicketFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$OrderCheckoutTicketFragmentKt$1 INSTANCE = new ComposableSingletons$OrderCheckoutTicketFragmentKt$1();

    public ComposableSingletons$OrderCheckoutTicketFragmentKt$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the content when the composer reports that nothing has changed
        if ((((Number) obj2).intValue() & 3) == 2) {
            // The cast to Composer is needed because only the implementation exposes
            // getSkipping and skipToGroupEnd.
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Runs on first composition, or whenever the skip check above does not return early.
        OrderCheckoutTicketContent.show(composer, 0);
        return Unit.INSTANCE;
    }
}
