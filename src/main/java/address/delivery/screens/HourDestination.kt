/*
 * Wraps an Hour delivery step as a destination that can open either as an activity Intent or as
 * Compose content. Both paths cast the factory to ComposeNavDestination and pass it the step.
 * activityIntent also throws NullPointerException if the factory returns no Intent. get() yields a
 * full-screen Route under "prilaNor" that carries the step as one JSON argument.
 */
package address.delivery.screens

import android.content.Context
import android.content.Intent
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
 * Resolved destination for the "prilaNor" route.
 */
class HourDestination(
    val step: AddressDeliveryStep.Hour,
) : ResolvedDestination {

    /**
     * Requires a ComposeNavDestination of the step; any other factory kind throws ClassCastException.
     */
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent =
        (factory as ComposeNavDestination<AddressDeliveryStep>).activityIntent(context, step)!!

    /**
     * Only the ComposeNavDestination class is checked at runtime, because the type argument is
     * erased. A factory of the right class but for other steps would still pass the cast.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry =
        (factory as ComposeNavDestination<AddressDeliveryStep>).contentFactory(step)

    /**
     * Encodes the step with the Hour serializer, so the single route parameter holds every field
     * of the step as JSON text.
     */
    override fun get(): Route {
        val serializer = AddressDeliveryStep.Hour.serializer()
        return Route(
            path = ROUTE,
            params = listOf(
                ArgumentWrapper.from(Json.encodeToString(serializer, step)),
            ),
            type = PresentationStyle.FULLSCREEN,
        )
    }

    /**
     * Key is PrilaNorScreen's Class object, not the route path.
     */
    override val contentKey: Class<*>
        get() = PrilaNorScreen::class.java

    internal companion object {
        /**
         * Shared by get() only; visible within this module because the companion is internal.
         */
        const val ROUTE = "prilaNor"
    }
}
