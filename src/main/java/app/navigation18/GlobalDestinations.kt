/*
 * Registers three Koin factories under the same named qualifier, so each lookup that uses that
 * qualifier gets a new instance.
 */
package app.navigation18

import app.destinations.AnonymousOrderDetailContinuation
import app.destinations.ChatDetailViewModel
import app.destinations.ComposableRenderer
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Cross-feature destinations, all registered under the "global_destinations" qualifier.
 */
val globalDestinationsModule = module {
    // A lookup must pass this same qualifier to match, and a lookup without a qualifier does not
    // find these definitions.
    factory<ChatDetailViewModel>(named("global_destinations")) {
        ChatDetailViewModel()
    }

    factory<ComposableRenderer>(named("global_destinations")) {
        ComposableRenderer()
    }

    factory<AnonymousOrderDetailContinuation>(named("global_destinations")) {
        AnonymousOrderDetailContinuation()
    }
}
