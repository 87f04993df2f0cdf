/*
 * Turns one untyped argument into a form-related result, based on the kind fixed at construction.
 * Kind 0 wraps a localized text in an action event for a reducer. Kind 1 wraps a flow together
 * with the view model. Any other kind sends a card-number intent. The casts fail at call time if
 * the argument has the wrong type for the kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.reducer

import additionalservices.view.ActionEvent
import app.flow2.FlowOperator
import kotlinx.coroutines.flow.Flow
import app.mvi.createReducer
import app.resource.LocalizedText
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel

/**
 * Callbacks bound to a [StudentFormViewModel]; [kind] selects which one [invoke] runs.
 */
class StudentFormCallbacks(
    private val viewModel: StudentFormViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The argument must be a LocalizedText; 5 is passed to ActionEvent as given.
        0 -> createReducer(viewModel, ActionEvent(p1 as LocalizedText, 5))
        // The argument must be a Flow; the view model and 9 go to FlowOperator as given.
        1 -> FlowOperator(p1 as Flow<Any?>, viewModel, 9)
        else -> {
            // Every kind other than 0 and 1, including negative values, ends up here and returns
            // Unit instead of a built object.
            viewModel.dispatch(StudentFormIntent.OnCardNumberChanged(p1 as String))
            Unit
        }
    }
}
