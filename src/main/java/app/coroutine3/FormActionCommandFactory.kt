/*
 * Maps an AppAction to a command by submitting its form through FormService, with the kind passed
 * at construction choosing what happens with the reply. Kind 0 only sends the form and returns
 * nothing. Kinds 1 and 2 decode a typed response into a popup or dialog command. Any other kind
 * sends the form and returns a GoBackCommand.
 */
package app.coroutine3

import app.form.submit
import app.inappmessaging.CoreUtils
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.lib.order.model.response.order.AnonymousOrderHashDialogData
import cz.pridador.base.lib.order.navigation.command.AnonymousOrderGetHashCommand
import cz.pridador.base.lib.product.detail.model.promo.response.ShowroomBranches
import cz.pridador.base.lib.product.detail.navigation.command.ShowroomBranchListPopupCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.GoBackCommand
import app.action.ActionHandler
import app.form.FormService

class FormActionCommandFactory(
    private val formService: FormService,
    private val kind: Int,
) : ActionHandler {

    /**
     * Every kind yields null.
     */
    override val requestCode: Int?
        get() = when (kind) {
            0 -> null
            2 -> null
            1 -> null
            else -> null
        }

    override suspend fun createCommand(action: AppAction): Any? = when (kind) {
        0 -> {
            // Sends with an empty callback and returns null, so the caller gets no command to run.
            formService.sendForm(action.form) { }
            null
        }

        1 -> {
            val form: Form = action.form
            // Kinds 1, 2 and the fallback need formService to also be a FormService, or this cast
            // throws.
            val remote = formService as FormService
            // The response is decoded as ShowroomBranches.
            val branches = remote.submit<ShowroomBranches>(form).branches
            // Each branch is turned into an AppAction. An empty branches list gives a popup
            // command with an empty list.
            val list = branches.map { branch -> CoreUtils.toAppAction(branch) }
            val popupBranches = list.toList()
            ShowroomBranchListPopupCommand(popupBranches)
        }

        2 -> {
            val form: Form = action.form
            val remote = formService as FormService
            // The form is submitted before name is checked. A missing name therefore still sends
            // the request and then throws IllegalArgumentException.
            val data = remote.submit<AnonymousOrderHashDialogData>(form)
            val displayName = action.name ?: throw IllegalArgumentException(
                "AppAction is missing " + "name"
            )
            val hashData = AnonymousOrderHashData(displayName, data)
            AnonymousOrderGetHashCommand(hashData)
        }

        else -> {
            val form: Form = action.form
            val remote = formService as FormService
            // Unlike kind 0, this branch returns a GoBackCommand once sendForm returns.
            remote.sendForm(form) { }
            GoBackCommand()
        }
    }
}
