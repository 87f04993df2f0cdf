/*
 * Turns an action into a command that fetches its dynamic form and shows it full screen, with the
 * action's name as the dialog title.
 */
package app.navigation20

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler
import app.resource.LocalizedText
import app.productdetail.state.DynamicFormNavigationRouter

class DynamicFormAction(
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        // Both the form meta and the action name are required; a null in either throws
        // IllegalArgumentException before any navigation command is built.
        val form = requireNotNull(action.form.meta)
        val name = requireNotNull(action.name)
        
        return dynamicFormNavigationRouter.createCommand(
            DynamicFormParams.FetchAndShowForm(
                form = Form(form),
                dialogTitle = LocalizedText.fromString(name),
                type = DynamicFormParams.Type.FULL_SCREEN
            )
        )
    }
}
