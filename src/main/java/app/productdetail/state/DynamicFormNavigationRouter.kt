package app.productdetail.state

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.navigation.command.NavCommand

/**
 * Builds the command that opens a dynamic form, shown as the params' type says (full screen,
 * dialog or bottom sheet). The command does nothing until it is executed.
 */
interface DynamicFormNavigationRouter {

    fun createCommand(params: DynamicFormParams): NavCommand

    fun showForm(params: DynamicFormParams): NavCommand = createCommand(params)

    fun navigation(params: DynamicFormParams): NavCommand = createCommand(params)
}
