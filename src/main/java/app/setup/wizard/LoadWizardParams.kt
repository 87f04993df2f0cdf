/*
 * Carries the inputs for loading a wizard: its key, the force-run flag, the permission states
 * already resolved and the result receiver.
 */
package app.setup.wizard

import app.marker3.CollectorScope
import app.permission.DangerousPermission
import cz.pridador.base.api.app.api.model.PermissionState

internal data class LoadWizardParams(
    override val wizardKey: Int,
    val forceRun: Boolean,
    val resultPermissions: Map<DangerousPermission, PermissionState>,
    val resultReceiver: CollectorScope<Unit?>,
) : WizardParams
