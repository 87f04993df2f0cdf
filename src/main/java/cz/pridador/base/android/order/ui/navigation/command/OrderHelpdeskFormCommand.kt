/*
 * Navigation command that opens a dynamic form asking about order status. It builds
 * FetchAndShowForm params from the held form and translated texts, asks the injected router for a
 * command, and executes that command at once against the same activity.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.resource.OrderUiTranslations
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import app.productdetail.state.DynamicFormNavigationRouter

class OrderHelpdeskFormCommand(
    private val form: Form,
    private val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
) : NavCommand() {

    companion object {
        /**
         * Fixed request code passed to dynamicFormNavigationRouter.navigate on every execution.
         */
        const val REQUEST_CODE = 1
    }

    override fun consumeExecute(target: FragmentActivity) {
        val answerText = OrderUiTranslations

        dynamicFormNavigationRouter.navigate(
            form = DynamicFormParams.FetchAndShowForm(
                form = form,
                sendingQuestionText = DynamicFormParams.DynamicFormStringRef.StringResourceRef(
                    answerText.textOnFormSend
                ),
                actionBarTitle = answerText.titleAskAnythingAboutOrderStatus
            ),
            REQUEST_CODE,
        ).execute(target)
    }
}
