/*
 * Wraps IntroLoginDestinationArgs as a navigation destination. get() builds a SCREEN route that
 * carries the args as one encoded parameter, and contentFactory and activityIntent pass the same
 * args to a factory cast to ComposeNavDestination.
 */
package app.navigation.destination5

import android.content.Context
import android.content.Intent
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.deeplink.NavigationEntry
import kotlinx.serialization.json.Json
import app.route.PresentationStyle
import app.route.Route
import app.cache.ArgumentWrapper
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.setup.initializers.IntroLoginDestination as IntroLoginScreenDestination

class IntroLoginDestination(
    val args: IntroLoginDestinationArgs,
) : ResolvedDestination {

    // The arguments travel with the route as a single JSON-encoded parameter.
    override fun get(): Route = Route(
        "introLogin",
        listOf(ArgumentWrapper.wrap(Json.encodeToString(IntroLoginDestinationArgs.serializer(), args))),
        type = PresentationStyle.SCREEN,
    )

    /**
     * Only the ComposeNavDestination part of the cast is checked at runtime, so only a factory of
     * another type fails here, with a ClassCastException.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry = (factory as ComposeNavDestination<IntroLoginDestinationArgs>).contentFactory(args)

    /**
     * The !! turns a null intent from the factory into a NullPointerException.
     */
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent = (factory as ComposeNavDestination<IntroLoginDestinationArgs>).activityIntent(context, args)!!

    override val contentKey: Class<*> = IntroLoginScreenDestination::class.java
}
