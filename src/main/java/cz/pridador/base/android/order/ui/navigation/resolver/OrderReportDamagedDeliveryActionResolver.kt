/*
 * Resolves the orderReportDamagedDelivery action by opening a full-screen dynamic form rather than
 * a dialog. The form is fetched from the action's form meta and titled with the action's name.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.productdetail.state.DynamicFormNavigationRouter
import text.FormattedTextFactory

class OrderReportDamagedDeliveryActionResolver(
    private val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
) : ActionResolver {

    companion object {
        const val APP_LINK = "orderReportDamagedDelivery"
    }

    override fun actionVersion(): Int? = null

    /**
     * Both action.form.meta and action.name must be non-null, since requireNotNull throws
     * IllegalArgumentException otherwise. Whatever the router returns becomes the resolution
     * result.
     */
    override suspend fun resolveAction(action: AppAction): Any? {
        return dynamicFormNavigationRouter.showForm(
            DynamicFormParams.FetchAndShowForm(
                form = Form(requireNotNull(action.form.meta)),
                title = FormattedTextFactory.fromString(requireNotNull(action.name)),
                showAsDialog = false
            )
        )
    }
}
