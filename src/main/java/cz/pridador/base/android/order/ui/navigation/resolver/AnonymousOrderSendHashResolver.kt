/*
 * Turns an app action into a command that fetches an anonymous order hash. The action's form is
 * submitted through FormService and decoded as dialog data, then paired with the action's name
 * inside an AnonymousOrderGetHashCommand.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.lib.order.navigation.command.AnonymousOrderGetHashCommand
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.lib.order.model.response.order.AnonymousOrderHashDialogData
import cz.pridador.base.utils.action.model.data.AppAction
import app.form.submitForm
import app.form.FormService

class AnonymousOrderSendHashResolver(
    private val formService: FormService
) : ActionResolver {
    companion object {
        const val APP_LINK = "orderGetHashDialog"
    }

    override suspend fun resolveAction(action: AppAction): Any? {
        val data = formService.submitForm<AnonymousOrderHashDialogData>(action.form)
        // A null action name throws IllegalArgumentException, but only after the form has already
        // been submitted.
        return AnonymousOrderGetHashCommand(AnonymousOrderHashData(action.name ?: throw IllegalArgumentException("AppAction is missing name"), data))
    }

    override fun actionVersion(): Int? = null
}
