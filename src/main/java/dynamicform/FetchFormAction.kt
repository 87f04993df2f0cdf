/*
 * Turns an app action into a navigation command that fetches the form named by action.form and
 * shows it full screen. The router builds the command.
 */
package dynamicform

import action.ActionHandler
import app.productdetail.state.DynamicFormNavigationRouter
import app.navigation.screen.NavCommand
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.action.model.data.AppAction

class FetchFormAction(
    private val router: DynamicFormNavigationRouter
): ActionHandler {

    /**
     * Returns null, so this handler declares no priority.
     */
    override fun getPriority(): Int? = null

    override suspend fun fetchAndShow(action: AppAction): NavCommand {
        val params = DynamicFormParams.FetchAndShowForm(
            formName = action.form,
            type = DynamicFormParams.Type.FULL_SCREEN,
        )
        return router.createCommand(params)
    }
}
