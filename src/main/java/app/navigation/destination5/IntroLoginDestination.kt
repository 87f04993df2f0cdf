package app.navigation.destination5

import android.content.Context
import android.content.Intent
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.deeplink.NavigationEntry
import kotlinx.serialization.json.Json
import app.route.PresentationStyle
import app.route.Route
import routeparam.RouteParam
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import util.Lists

/**
 * The route carries args as JSON, while content and intent receive the args object itself.
 */
class IntroLoginDestination(
    val args: IntroLoginDestinationArgs,
) : ResolvedDestination {

    // The arguments travel with the route as a single JSON-encoded parameter.
    override fun get(): Route = Route(
        "introLogin",
        Lists.of(RouteParam.fromJson(Json.encodeToString(IntroLoginDestinationArgs.serializer(), args))),
        presentationStyle = PresentationStyle.SCREEN,
    )

    /**
     * The factory must be a ComposeNavDestination, or the cast throws.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry = (factory as ComposeNavDestination).contentFactory(args)

    override fun activityIntent(context: Context, factory: DestinationFactory): Intent = (factory as ComposeNavDestination).activityIntent(context, args)

    /**
     * The key ignores args, so every instance yields the same class.
     */
    override fun getContentKey(): Class<*> = CostEstimateEmitContinuation::class.java
}
