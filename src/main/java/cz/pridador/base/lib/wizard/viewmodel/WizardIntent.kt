/*
 * Defines the requests the wizard view model reacts to. They cover screen setup, loading a fresh
 * wizard or restoring a saved one, retrying, moving back and the outcome of the permission dialog.
 */
package cz.pridador.base.lib.wizard.viewmodel

import app.marker3.CollectorScope
import kotlin.Unit
import cz.pridador.base.api.app.api.model.PermissionState
import cz.pridador.base.lib.wizard.model.WizardSavedState
import app.mvi.Request
import app.permission.DangerousPermission

sealed class WizardIntent : Request {
    /**
     * Carries the screen arguments together with the permission states already known when the view
     * is set up.
     */
    data class OnViewInitialized(
        val wizardKey: Int,
        val forceRun: Boolean,
        val resultPermissions: Map<DangerousPermission, PermissionState>,
        val resultReceiver: CollectorScope<Unit?>,
    ) : WizardIntent()
    data object OnLoadWizard : WizardIntent()
    /**
     * Produced by createInitialState instead of OnLoadWizard when a decodable saved state exists.
     */
    data class OnRestoreWizard(val wizardSavedState: WizardSavedState) : WizardIntent()
    data object OnShowPreviousScreenClicked : WizardIntent()
    data object OnRetryClick : WizardIntent()
    data object OnBackPressed : WizardIntent()
    data class OnPermissionsClosed(val permissions: Set<DangerousPermission>) : WizardIntent()
}
