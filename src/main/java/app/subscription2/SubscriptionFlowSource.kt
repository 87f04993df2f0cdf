/*
 * Turns each alzaPremiumUpdated emission into a one-item list holding a fresh
 * AlzaPremiumUpdatedMessage.
 */
package app.subscription2

import app.ui.message.EventMessageHandler
import kotlinx.coroutines.flow.map

internal class SubscriptionFlowSource(
    oblaVelHub: CancellationSubscriptionState
) : EventMessageHandler {

    /**
     * The emitted value is dropped; only the update event itself is forwarded.
     */
    override val flow = oblaVelHub.alzaPremiumUpdated.asFlow()
        .map { AlzaPremiumUpdatedMessage() }
        .map { listOf(it) }

}
