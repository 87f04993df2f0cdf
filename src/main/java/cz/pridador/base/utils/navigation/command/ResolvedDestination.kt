/*
 * Describes one destination in both navigation forms: a Route for Compose and, through contentKey
 * and a DestinationFactory, a NavigationEntry or Activity intent.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Context
import android.content.Intent
import app.navigation.screen.DestinationFactory
import app.deeplink.NavigationEntry
import app.route.Route

interface ResolvedDestination {
    fun get(): Route

    val contentKey: Class<*>

    fun contentFactory(factory: DestinationFactory): NavigationEntry

    @Deprecated("Deprecated")
    fun activityIntent(context: Context, factory: DestinationFactory): Intent =
        DestinationIntents.createIntentForward(this, context, factory)!!
}
