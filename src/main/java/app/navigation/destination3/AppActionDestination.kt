/*
 * Maps an AppAction and an integer variant to one of two screens: 0 is the commodity manuals list,
 * and every other value is the explanation price screen. get() builds the route with the action as
 * its only parameter, contentKey returns the matching screen class, and contentFactory passes the
 * raw action to the factory, so all three must agree on that split.
 */
package app.navigation.destination3

import android.content.Context
import android.content.Intent
import app.cache.ArgumentWrapper
import app.catalog.bridge.ExplanationPriceDestination
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json

// The variant selects which AppAction destination this instance stands for.
internal class AppActionDestination(
  val action: AppAction,
  val variant: Int
) : ResolvedDestination {

  override fun get(): Route =
    when (variant) {
      // Only 0 is checked, so negative or larger variants such as -1 or 7 all take the explanation
      // price route.
      0 ->
        Route(
          path = "commodityManualsList",
          params = listOf(action.encode()),
          type = PresentationStyle.SCREEN
        )
      else ->
        Route(
          path = "explanationPrice",
          params = listOf(action.encode()),
          type = PresentationStyle.SCREEN
        )
    }

  /**
   * The cast is checked only against the raw type, so a factory of another class throws
   * ClassCastException here for either variant.
   */
  override fun contentFactory(factory: DestinationFactory): NavigationEntry =
    (factory as ComposeNavDestination<AppAction>).contentFactory(action)

  override val contentKey: Class<*>
    get() =
    when (variant) {
      0 -> CommodityManualsRoute::class.java
      else -> ExplanationPriceDestination::class.java
    }

  override fun activityIntent(context: Context, factory: DestinationFactory): Intent =
    super.activityIntent(context, factory)
}

// Serializes the action to JSON and wraps it as a route argument.
private fun AppAction.encode() =
  ArgumentWrapper.wrap(Json.encodeToString(AppAction.serializer(), this))
