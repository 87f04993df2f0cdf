@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.wizard2

import app.mvi.SuccessResult
import cz.pridador.base.lib.wizard.model.WizardInfo

// Moves a loaded wizard back by one page unless it is already on the first page
object ProcessSkipAction : (WizardState) -> WizardState {
    override fun invoke(state: WizardState): WizardState {
        // Only loaded content can move back; any other holder is returned unchanged.
        val content = state.contentState as? SuccessResult<*> ?: return state
        val info = content.data as WizardInfo
        // For example, index 2 becomes 1, while index 0 stays 0 so the index never goes negative.
        if (info.selectedPageIndex > 0) {
            return state.copy(contentState = SuccessResult(info.copy(selectedPageIndex = info.selectedPageIndex - 1)))
        }
        return state
    }
}
