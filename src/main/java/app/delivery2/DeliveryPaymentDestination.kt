/*
 * Navigation target for the delivery and payment screen that carries one enabled flag into each
 * way of opening it: a route, Compose content or an activity intent.
 */
package app.delivery2

import android.content.Context
import android.content.Intent
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination

class DeliveryPaymentDestination(
    val enabled: Boolean,
) : ResolvedDestination {

    override val contentKey: Class<*>
        get() = DeliveryPaymentRoute::class.java

    /**
     * The flag becomes the route's only parameter as text, for example "true".
     */
    override fun get(): Route =
        Route(
            path = "deliveryPayment",
            params = listOf(enabled.toString()),
            type = PresentationStyle.SCREEN
        )

    /**
     * The factory must be a ComposeNavDestination that takes a Boolean, and it receives the
     * enabled flag.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry =
        (factory as ComposeNavDestination<Boolean>).contentFactory(enabled)

    /**
     * The !! throws NullPointerException if createIntent returns null.
     */
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent =
        DestinationIntents.createIntent(this, context, factory)!!
}
