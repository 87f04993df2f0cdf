/*
 * Reducer builders for the wizard. One turns a permission screen into updated wizard info, and the
 * other copies a state so that it shows that info as success.
 */
package app.wizard5

import app.mvi.SuccessResult
import app.wizard2.WizardState
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.model.screen.PermissionScreen

internal fun wizardScreenReducer(
    wizardInfo: WizardInfo
) = { permissionScreen: PermissionScreen ->
    WizardInfo.withPermissionScreen(wizardInfo, permissionScreen)
}

/**
 * copy keeps every other field of the state and replaces only contentState.
 */
internal fun wizardStateReducer(
    currentWizard: WizardInfo
): WizardState.() -> WizardState = {
    copy(
        contentState = SuccessResult(data = currentWizard)
    )
}
