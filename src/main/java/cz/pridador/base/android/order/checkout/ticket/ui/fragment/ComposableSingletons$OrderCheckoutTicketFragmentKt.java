/*
 * Holds a single static composable lambda wrapping
 * ComposableSingletons$OrderCheckoutTicketFragmentKt$1.INSTANCE, which shows
 * OrderCheckoutTicketContent, so every use shares one object.
 */
package cz.pridador.base.android.order.checkout.ticket.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$OrderCheckoutTicketFragmentKt {
    public static final ComposableSingletons$OrderCheckoutTicketFragmentKt INSTANCE = new ComposableSingletons$OrderCheckoutTicketFragmentKt();
    /**
     * The integer is only the key handed to composableLambdaInstance, and false marks the lambda
     * as not tracked.
     */
    public static final ComposableLambda orderCheckoutTicketLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-498755498, false, ComposableSingletons$OrderCheckoutTicketFragmentKt$1.INSTANCE);
}
