/*
 * Builds a Koin module that registers the two post destinations under the qualifier
 * global_destinations, created by DestinationFactory ids 0 and 1.
 */
package app.config5

import app.di.register
import app.post.nav.PostListDestination
import app.post.nav.WritePostDestination
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object GlobalDestinations {

    val registry = Module().apply {
        register(named("global_destinations"), PostListDestination::class, DestinationFactory(0))
        register(named("global_destinations"), WritePostDestination::class, DestinationFactory(1))
    }
}
