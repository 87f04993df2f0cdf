package app.setup.wizard

import app.marker3.CollectorScope

/**
 * Parameters for loading a wizard by key, with the permission outcomes collected so far.
 */
internal data class LoadWizardParams(
    override val wizardKey: Int,
    val resultPermissions: Map<out String, Boolean>,
    val forceRun: Boolean,
    val resultReceiver: CollectorScope<Unit?>,
) : WizardParams
