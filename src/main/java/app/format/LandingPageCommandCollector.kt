/*
 * Turns one subscription value into items for a flow collector. When an overview is present, it
 * emits the referral items first and then every transaction update mapped by the referral handler.
 * When only a landing page action is present, it resolves that action to a single side effect and
 * emits it, mapped, as a landing page command. The repository, resolver and handlers it uses are
 * all read from the shared store, and a value with neither field ends in an exception.
 */
package app.format

import core.dispatchers.SharedDispatchers
import app.mvi.executeAction
import cz.pridador.base.lib.oblavel.model.data.OblaVel
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelLandingPageCommand
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class LandingPageCommandCollector(
    private val store: SubscriptionLandingStore,
) {

    suspend fun collect(
        collector: FlowCollector<Any?>,
        subscription: OblaVel?,
    ) {
        // A null subscription matches neither branch and reaches the throwing else.
        when {
            // This branch is checked first, so a subscription carrying both an overview and a
            // landing page action never takes the action branch.
            subscription?.oblaVelOverview != null -> {
                // flowOn moves only the repository flow to the immediate main dispatcher. The map and onStart
                // steps run in the collector's context.
                collector.emitAll(
                    store.repository.getTransactions(subscription)
                        .flowOn(SharedDispatchers.ioDispatcher)
                        .map { store.referralHandler(it) }
                        // The subscription items are emitted before any transaction update
                        .onStart { ReferralItemsCollector(store, subscription).collect(this) }
                )
            }
            subscription?.oblaVelLandingPageAction != null -> {
                // Only the first value of the resolved action flow is taken; an empty flow yields
                // null, and requireNotNull then throws IllegalArgumentException with the message
                // below.
                val effect = requireNotNull(
                    subscription.oblaVelLandingPageAction
                        .let { store.actionResolver.executeAction(it, null) }
                        .firstOrNull()
                ) { "SideEffect for webview redirect has not been returned" }
                OblaVelLandingPageCommand(effect)
                    .let(store.landingPageHandler::invoke)
                    .let { collector.emit(it) }
            }
            else -> throw RuntimeException("Both OblaVel+ and Premium came as null")
        }
    }
}
