/*
 * Intercepts a flow of navigation commands and passes every command on unchanged. Before
 * forwarding one, it publishes to the wizard-started stream which flow the command concerns and
 * whether that flow counts as a wizard.
 */
package app.routing2

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.Flow
import app.nav2.SideEffectResolver
import app.router.command.FlowSink
import app.wizard.WizardApiProvider

internal class WizardSetupHandler(
    wizardNavigationRouter: SideEffectResolver,
    private val wizardApiProvider: WizardApiProvider
) : FlowSink {

    override fun Flow<Any?>.intercept(): Flow<Any?> {
        // transformLatest cancels the work for a previous message when a new one arrives, so if
        // the stream emission suspends, a newer message can drop the older one before it is
        // forwarded.
        return transformLatest { message ->
            when (message) {
                is Command.ClearBackstack -> {
                    // Clearing the backstack always reports its source flow as not a wizard.
                    wizardApiProvider.getWizardStartedStream().emit(message.sourceFlow to false)
                }
                is Command.ResetToFlow -> {
                    // Wizard status comes from the config type of message.flow, while the
                    // published pair carries targetFlow.
                    val isWizard = message.flow.type is Config.Wizard
                    wizardApiProvider.getWizardStartedStream().emit(message.targetFlow to isWizard)
                }
                is Command.AddOverlayedFlow -> {}
                is Command.AddFlow<*> -> {
                    wizardApiProvider.getWizardStartedStream().emit(message.targetFlow to message.targetFlow.wizardOverlay)
                }
                else -> {}
            }
            emit(message)
        }
    }
}
