/*
 * Submits the action's form through FormService and returns a navigation command that shows the
 * message of the resulting AnonymousOrderHashResult on the activity the command runs against.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import androidx.fragment.app.FragmentActivity
import cz.pridador.base.lib.order.model.response.order.AnonymousOrderHashResult
import cz.pridador.base.utils.action.model.data.AppAction
import app.form.submitForm
import cz.pridador.base.utils.navigation.command.NavCommand
import app.form.FormService
import messages.showMessage

class AnonymousOrderGetHashResolver(
    private val formService: FormService,
) : ActionResolver {

    companion object {
        const val APP_LINK = "orderGetHash"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        val result: AnonymousOrderHashResult = formService.submitForm(action.form)
        return object : NavCommand() {
            // The form is already submitted when resolveAction returns; the message appears only
            // later, when this command is executed on an activity.
            override fun consumeExecute(target: FragmentActivity) {
                target.showMessage(result.message)
            }
        }
    }
}
