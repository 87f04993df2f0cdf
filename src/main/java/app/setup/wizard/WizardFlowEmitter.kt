/*
 * Turns each WizardPermissionParams item into one wizard action. While the selected screen is not
 * the last, the action moves to the next screen. On the last screen a normal run first sends
 * Success to the params' receiver and finishes with OK. A forced run sends nothing to the receiver
 * and instead routes the setup router home.
 */
package app.setup.wizard

import app.flow.FlowTransformerPipe
import app.marker3.Success
import app.retry.IntervalPolicy
import app.settings.SettingsRouter
import app.setup.navigation.SetupNavigationRouter
import app.setup.wizard.action.FinishCommandResultParams
import app.setup.wizard.action.SelectNextScreenParams
import app.ui.CollectRetryPolicy
import app.wizard.loader.WizardEndpointLoader
import app.wizard.repository.WizardRepository
import cz.pridador.base.android.eshop.setup.ui.navigation.EshopSetupRouter
import cz.pridador.base.android.eshop.setup.ui.navigation.EshopSetupRouterHomeInlinedSideEffectClosure
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

internal class WizardFlowEmitter(
    wizardRepository: WizardRepository,
    private val setupNavigationRouter: SetupNavigationRouter,
    private val settingsRouter: SettingsRouter,
    private val nextScreen: SelectNextScreenParams,
    private val finishCommandFactory: FinishCommandResultParams,
    private val screenFactory: SelectNextScreenParams,
) : FlowTransformerPipe<WizardPermissionParams, InternalWizardAction?> {

    private val source = WizardEndpointLoader(wizardRepository, setupNavigationRouter, IntervalPolicy(), CollectRetryPolicy())

    private suspend fun WizardPermissionParams.emitWizardFlow(collector: FlowCollector<InternalWizardAction?>) {
        val wizardInfo = this.wizardInfo
        // Both branches emit exactly one action, so the output has one action per input item.
        if (!wizardInfo.isSelectedScreenLast) {
            collector.emit(nextScreen())
        } else {
            if (!wizardInfo.forceRun) this.resultReceiver.send(Success(Unit))

            // On a forced run setupNavigationRouter must be an EshopSetupRouter, or the cast
            // throws.
            val sideEffect: SideEffect = if (wizardInfo.forceRun) {
                EshopSetupRouterHomeInlinedSideEffectClosure(setupNavigationRouter as EshopSetupRouter)
            } else {
                FinishCommand(FinishCommandResult.OK)
            }
            collector.emit(finishCommandFactory(sideEffect))
        }
    }

    /**
     * transform handles the upstream items one at a time, in order, emitting their actions
     * downstream.
     */
    override fun Flow<WizardPermissionParams>.pipe(): Flow<InternalWizardAction?> =
        transform { params -> params.emitWizardFlow(this) }
}
