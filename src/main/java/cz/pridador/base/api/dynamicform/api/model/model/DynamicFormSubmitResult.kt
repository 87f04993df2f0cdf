/*
 * Models every outcome of a dynamic form submission as a sealed hierarchy, so a `when` over it
 * must handle each case: nothing, a message, a form, a deep link or an app action.
 */
package cz.pridador.base.api.dynamicform.api.model.model

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

sealed class DynamicFormSubmitResult {
    /**
     * A singleton object, since this case carries no data.
     */
    object Empty : DynamicFormSubmitResult()
    data class SuccessWithMessage(val message: String) : DynamicFormSubmitResult()
    data class ShowNewForm(val form: Form) : DynamicFormSubmitResult()
    data class FetchNewForm(val form: Form) : DynamicFormSubmitResult()
    data class NextStepDeepLink(val deepLink: String) : DynamicFormSubmitResult()
    data class NextStepAction(val action: AppAction) : DynamicFormSubmitResult()
}
