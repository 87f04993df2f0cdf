/*
 * Navigates into the intro login flow. The result receiver is wrapped in a FlowMapper, and the
 * mapper becomes the CancellationViewContinuation destination. The navigation is flagged as
 * accessible from a deep link.
 */
package cz.pridador.base.lib.setup.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import app.marker3.CollectorScope
import kotlin.Unit
import setupscreens.CancellationViewContinuation
import setupscreens.FlowMapper

/**
 * Command that navigates to the flow with intro login screen
 */
internal class IntroLoginCommand(
    private val resultReceiver: CollectorScope<Unit>,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val mapper = FlowMapper(resultReceiver)
        navigate(
            from = executor,
            destination = CancellationViewContinuation(mapper),
            isAccessibleFromDeepLink = true,
        )
    }
}
