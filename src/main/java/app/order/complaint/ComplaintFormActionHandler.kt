/*
 * Submits the action's form and then refreshes the order complaint form component. Unlike the
 * checkout start handler, it returns SideEffect.doNothing() rather than null, so its handle result
 * is never null.
 */
package app.order.complaint

import actionhandling.ActionHandler
import app.api.fetch.FormComponent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.form.FormService
import app.form.submitForm

class ComplaintFormActionHandler(
    private val orderComplaintCacheControl: FormComponent,
    private val formServiceKtor: FormService
) : ActionHandler {

    override fun messageRes(): Int? = null

    override suspend fun handle(action: AppAction): SideEffect {
        formServiceKtor.submitForm(action.form)

        // invalidate caches
        with(orderComplaintCacheControl) {
            refresh()
        }

        return SideEffect.doNothing()
    }
}
