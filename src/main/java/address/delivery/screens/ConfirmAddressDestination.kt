/*
 * Wraps a ConfirmAddress delivery step as a navigation destination. get() turns the step into a
 * full-screen Route whose only parameter is the step encoded as JSON. contentFactory hands the
 * same step to the Compose factory, and contentKey gives the ConfirmAddressScreen class.
 */
package address.delivery.screens

import app.cache.ArgumentWrapper
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json

/**
 * Resolved destination for the "confirmDeliveryAddress" route.
 */
class ConfirmAddressDestination(
    val step: AddressDeliveryStep.ConfirmAddress,
) : ResolvedDestination {

    /**
     * Assumes the factory is a ComposeNavDestination of the step; any other kind throws ClassCastException.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry =
        (factory as ComposeNavDestination<AddressDeliveryStep>).contentFactory(step)

    /**
     * Builds the route from the fixed path plus one argument: the whole step serialized with its
     * generated kotlinx serializer. The step travels as a single JSON string, not as separate
     * fields.
     */
    override fun get(): Route {
        val serializer = AddressDeliveryStep.ConfirmAddress.serializer()
        return Route(
            path = ROUTE,
            params = listOf(
                ArgumentWrapper.from(Json.encodeToString(serializer, step)),
            ),
            type = PresentationStyle.FULLSCREEN,
        )
    }

    /**
     * Returns the ConfirmAddressScreen Class object as this destination's key, independent of the
     * route string.
     */
    override val contentKey: Class<*>
        get() = ConfirmAddressScreen::class.java

    internal companion object {
        /**
         * Path used by get(). Because the companion is internal, code outside this module cannot
         * refer to it.
         */
        const val ROUTE = "confirmDeliveryAddress"
    }
}
