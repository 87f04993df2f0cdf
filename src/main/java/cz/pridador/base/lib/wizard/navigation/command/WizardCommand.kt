/*
 * Opens the wizard screen. The command packs its wizard id, force flag and result receiver into
 * WizardParams, wraps them in an IndexedDestination and passes that to navigate on the given
 * executor.
 */
package cz.pridador.base.lib.wizard.navigation.command

import app.marker3.CollectorScope
import kotlin.Unit
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.wizard.model.WizardParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination
import featureflag.FeatureFlagRepository
import app.debug.FeatureFlagKeyValidator
import execution.CommandExecutor

internal class WizardCommand(
    private val wizardId: Int,
    private val forceRun: Boolean,
    private val resultReceiver: CollectorScope<Unit?>,
    private val featureFlagRepository: FeatureFlagRepository,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The cast changes only the static type argument from Unit? to Unit. Generic types are
        // erased at runtime, so no check is made on the receiver here.
        @Suppress("UNCHECKED_CAST")
        val params = WizardParams(wizardId, forceRun, resultReceiver as CollectorScope<Unit>)
        val destination = IndexedDestination(8, params)
        // The flag is read, but navigation happens either way.
        (featureFlagRepository as FeatureFlagKeyValidator).isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, destination, true)
    }
}
