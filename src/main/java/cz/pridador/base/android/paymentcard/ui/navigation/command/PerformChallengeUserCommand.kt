/*
 * Side effect that, when consumed, launches a coroutine in the given scope and runs the executor's
 * process() there, so consumeExecute returns without waiting for it to finish. If the scope is
 * already cancelled, the launched body does not run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.paymentcard.ui.navigation.command

import cz.pridador.base.android.paymentcard.ui.util.Card3DS2Authenticator
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Communicates with [Card3DS2Authenticator] to perform challenge to the user.
 */
class PerformChallengeUserCommand(
    private val scope: CoroutineScope,
    val authenticator: Card3DS2Authenticator,
    val challengeToken: String,
    val result: (Any?) -> Unit,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        scope.launch {
            executor.process()
        }
    }
}
