/*
 * Builds one FeatureBindings set when the object is first accessed. It registers a
 * GlobalDestinationFactory for the post list destination and one for the write-post destination.
 * Both are registered under the "global_destinations" qualifier.
 */
package app.navigation6

import app.di.BindingRegistrar
import app.di.features.FeatureBindings
import org.koin.core.qualifier.named
import app.navigation.factories.GlobalDestinationFactory
import app.post.nav.PostListDestination
import app.post.nav.WritePostDestination

object GlobalDestinations {
    val destinations = FeatureBindings().apply {
        BindingRegistrar.register(
            this,
            named("global_destinations"),
            PostListDestination::class,
            GlobalDestinationFactory(2),
        )

        // Both entries share one qualifier and are told apart by destination class and factory
        // argument.
        BindingRegistrar.register(
            this,
            named("global_destinations"),
            WritePostDestination::class,
            GlobalDestinationFactory(3),
        )
    }
}
