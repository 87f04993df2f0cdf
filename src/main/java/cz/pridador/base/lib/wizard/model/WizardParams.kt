/*
 * Serializable arguments for starting a wizard: its id, the force-run flag and a receiver for a
 * Unit result.
 */
package cz.pridador.base.lib.wizard.model

import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class WizardParams(
    val wizardId: Int,
    val forceRun: Boolean,
    val resultReceiver: CollectorScope<Unit>
) {
    companion object {
        const val TAG = "WizardParams"
    }
}
