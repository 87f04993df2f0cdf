/*
 * Ends a wizard run. If the wizard may appear only once, it is first recorded as shown. A forced
 * run then sends the setup router home. A normal run reports Canceled to the receiver and emits a
 * cancelled finish command.
 */
package app.setup.wizard

import app.result.Canceled
import app.marker3.CollectorScope
import app.wizard.data.WizardRepositoryImpl
import app.wizard.dependencies.WizardDependencies
import cz.pridador.base.android.eshop.setup.ui.navigation.EshopSetupRouter
import cz.pridador.base.android.eshop.setup.ui.navigation.EshopSetupRouterHomeInlinedSideEffectClosure
import cz.pridador.base.lib.wizard.model.Wizard
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import kotlinx.coroutines.flow.FlowCollector

internal class WizardFinishEmitter(
    private val wizard: Wizard,
    private val dependencies: WizardDependencies,
    private val forceRun: Boolean,
    private val resultReceiver: CollectorScope<Unit?>,
) {

    suspend fun invoke(flowCollector: FlowCollector<InternalWizardAction?>) {
        val actionFactory = dependencies.actionFactory
        if (wizard.showOnlyOnce) {
            // The repository must be a WizardRepositoryImpl here, or the cast throws; the updated
            // settings go to the in-memory state and are also saved.
            val settingsStore = dependencies.wizardRepository as WizardRepositoryImpl
            val settings = settingsStore.settingsState.value.setWizardShown(wizard)
            settingsStore.settingsState.value = settings
            settingsStore.persistence.save(settings)
        }

        // A forced run never delivers to resultReceiver; only the normal path reports Canceled.
        if (forceRun) {
            val router = dependencies.setupNavigationRouter as EshopSetupRouter
            flowCollector.emit(actionFactory(EshopSetupRouterHomeInlinedSideEffectClosure(router)))
        } else {
            resultReceiver.deliver(Canceled)
            flowCollector.emit(
                actionFactory(
                    FinishCommand(FinishCommandResult.CANCELED)
                )
            )
        }
    }
}
