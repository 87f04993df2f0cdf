package app.setup.wizard

import app.result.ResultReceiver
import cz.pridador.base.lib.wizard.model.WizardSavedState

/**
 * Parameters for resuming a wizard from its saved state under the same key.
 */
internal data class RestoreWizardParams(
    override val wizardKey: Int,
    val wizardSavedState: WizardSavedState,
    val forceRun: Boolean,
    val resultReceiver: ResultReceiver<Unit?>,
) : WizardParams
