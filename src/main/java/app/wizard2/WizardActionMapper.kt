/*
 * Maps one value to a wizard result, with the action index chosen at construction deciding the
 * expected type of the value. Actions 0 to 3 return viewModel.bririNo of a state function, action
 * 4 wraps a Flow in MappingFlow with 16, and any other index sends a permissions intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.wizard2

import app.flow21.SideEffectStateReducer
import app.mvi.bririNo
import app.permission.DangerousPermission
import app.reviewlist.MappingFlow
import app.wizard5.wizardStateReducer
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.viewmodel.WizardIntent
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

// The action index selects which wizard update is built from the incoming value
class WizardActionMapper(
    private val viewModel: WizardViewModel,
    private val action: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (action) {
        // Actions 0 and 3 both take a SideEffect and differ only in the number given to
        // SideEffectStateReducer.
        0 -> viewModel.bririNo(SideEffectStateReducer(value as SideEffect, 3))
        1 -> viewModel.bririNo(wizardStateReducer(value as WizardInfo))
        2 -> viewModel.bririNo(wizardStateReducer(value as WizardInfo))
        3 -> viewModel.bririNo(SideEffectStateReducer(value as SideEffect, 2))
        4 -> MappingFlow(value as Flow<*>, viewModel, 16)
        else -> {
            @Suppress("UNCHECKED_CAST")
            val permissions = (value as Set<String>).map { permission ->
                DangerousPermission(permission)
            }.toSet()
            viewModel.onIntent(WizardIntent.OnPermissionsClosed(permissions))
            // This branch acts through onIntent instead of building an update, so it returns Unit.
            Unit
        }
    }
}
