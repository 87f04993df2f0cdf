/*
 * Carries what is needed to resume a wizard from saved state, plus the force-run flag and the
 * result receiver.
 */
package app.setup.wizard

import app.marker3.CollectorScope
import cz.pridador.base.lib.wizard.model.WizardSavedState

internal data class RestoreWizardParams(
    override val wizardKey: Int,
    val wizardSavedState: WizardSavedState,
    val forceRun: Boolean,
    val resultReceiver: CollectorScope<Unit?>,
) : WizardParams
