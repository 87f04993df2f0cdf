/*
 * Registers three comparison destinations under the same "global_destinations" qualifier that
 * `FeedbackDestinations` uses, each mapped to a comparison route.
 */
package app.navigation.global

import org.koin.core.module.Module
import comparison.ComparisonDestination
import comparison.ComparisonListDestination
import comparison.ComparisonPickDestination
import helpers.register
import qualifiers.named

object AppDestinations {

    internal val destinations = Module<Route>().apply {
        // A new `ComparisonRoute` is created on every resolve.
        register(named("global_destinations"), ComparisonDestination::class) {
            ComparisonRoute()
        }

        // The pick and list destinations resolve to the `ComparisonRoute.Pick` and
        // `ComparisonRoute.Compare` members instead of new instances.
        register(named("global_destinations"), ComparisonPickDestination::class) {
            ComparisonRoute.Pick
        }

        register(named("global_destinations"), ComparisonListDestination::class) {
            ComparisonRoute.Compare
        }
    }
}
