package crosssellnav

import app.cache.ArgumentWrapper
import app.crosssell.intent.CrossSellScreen
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The cross-sell sheet ("crossSell", a bottom sheet) for one order item: the route carries the
 * order item id, and the content is built by the CrossSellScreen factory registered for the
 * global destinations.
 */
class CrossSellDestination(private val orderItemId: Int) : ResolvedDestination {

    override fun get(): Route = Route(
        "crossSell",
        listOf(ArgumentWrapper.wrap(Json.encodeToString(Int.serializer(), orderItemId))),
        emptyMap(),
        PresentationStyle.BOTTOM_SHEET,
    )

    override val contentKey: Class<*> get() = CrossSellScreen::class.java

    @Suppress("UNCHECKED_CAST")
    override fun contentFactory(factory: DestinationFactory): NavigationEntry =
        (factory as ComposeNavDestination<Int>).contentFactory(orderItemId)
}
