/*
 * Models each outcome of submitting a dynamic form as a closed set of cases, so a `when` over it
 * can be exhaustive without an else branch.
 */
package cz.pridador.base.api.dynamicform.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

sealed class DynamicFormSubmitResult {
    /**
     * A singleton carrying no data, for a submit with nothing further to do.
     */
    object Empty : DynamicFormSubmitResult()
    data class FetchNewForm(val form: Form) : DynamicFormSubmitResult()
    data class ShowNewForm(val form: Form) : DynamicFormSubmitResult()
    data class SuccessWithMessage(val message: String) : DynamicFormSubmitResult()
    data class NextStepAction(val action: AppAction) : DynamicFormSubmitResult()
    data class NextStepDeepLink(val deepLink: String) : DynamicFormSubmitResult()
}
