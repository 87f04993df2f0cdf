/*
 * Runs a 3DS2 card challenge when executed: a coroutine in scope asks the authenticator to
 * challenge on the executor's activity with the encoded token, then sends the result into the
 * channel for whoever awaits it.
 */
package navigation

import cz.pridador.base.android.paymentcard.ui.util.Card3DS2Authenticator
import cz.pridador.base.lib.paymentcard.model.data.ChallengeShopperResult
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs the 3DS2 challenge on the executing activity and sends its one result to [channel].
 */
class ChallengeNavCommand(
    private val scope: CoroutineScope,
    private val authenticator: Card3DS2Authenticator,
    private val encodedChallengeToken: String,
    private val channel: Channel<ChallengeShopperResult>,
) : NavCommand() {
    /**
     * Returns at once; if scope is cancelled before the challenge finishes, nothing is sent.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        scope.launch {
            // Each execution sends one result; send may suspend until a receiver takes it,
            // depending on the channel's capacity.
            channel.send(authenticator.challenge(executor.activity, encodedChallengeToken))
        }
    }
}
