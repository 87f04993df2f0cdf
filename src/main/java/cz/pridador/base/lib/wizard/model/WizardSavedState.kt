/*
 * Serializable snapshot of wizard progress; the companion invoke builds it from a WizardInfo,
 * keeping screen ids in screen order beside the selected index.
 */
package cz.pridador.base.lib.wizard.model

import kotlinx.serialization.Serializable

@Serializable
data class WizardSavedState(
    val wizardScreensIds: List<Int>,
    val selectedPageIndex: Int
) {
    companion object {
        operator fun invoke(wizardInfo: WizardInfo): WizardSavedState = WizardSavedState(
            wizardScreensIds = wizardInfo.wizard.screens.map { it.id },
            selectedPageIndex = wizardInfo.selectedPageIndex,
        )
    }
}
