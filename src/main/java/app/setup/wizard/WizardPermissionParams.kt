/*
 * Bundles the permissions, wizard info and result receiver for one wizard step; toString renders
 * all three under the label Params.
 */
package app.setup.wizard

import app.marker3.CollectorScope
import cz.pridador.base.lib.wizard.model.WizardInfo
import app.permission.DangerousPermission

internal data class WizardPermissionParams(
    val permissions: Set<DangerousPermission>,
    val wizardInfo: WizardInfo,
    val resultReceiver: CollectorScope<Unit?>,
) {
    override fun toString(): String =
        "Params(permissions=$permissions, wizardInfo=$wizardInfo, resultReceiver=$resultReceiver)"
}
