/*
 * Immutable record of which screens have been shown, keyed by screen id as a string; each setter
 * returns a modified copy.
 */
package cz.pridador.base.lib.wizard.model

import cz.pridador.base.lib.wizard.model.screen.Screen

data class WizardSettings(
    val screenShownFlags: Map<String, Boolean>
) {
    /**
     * A screen with no entry, or an entry of false, can be shown; true blocks it.
     */
    fun canShowScreen(screen: Screen): Boolean = screenShownFlags[screen.id.toString()]?.not() ?: true
    fun setScreenShown(screen: Screen) : WizardSettings {
        val screenShownMutable = screenShownFlags.toMutableMap()
        screenShownMutable[screen.id.toString()] = true
        return copy(screenShownFlags = screenShownMutable)
    }
    fun setWizardShown(wizard: Wizard): WizardSettings {
        val screenShownMutable = screenShownFlags.toMutableMap()
        wizard.screens.forEach { screenShownMutable[it.id.toString()] = true }
        return copy(screenShownFlags = screenShownMutable)
    }
}
