/*
 * Builds a reducer that stores a freshly rendered form in DynamicFormViewState and wraps the
 * render data in SuccessResult.
 */
package app.dynamicform.effects

import app.mvi.SuccessResult
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.utils.form.model.data.Form

// Variant 0 keeps the progress dialog state, any other variant also hides the progress dialog.
fun updateFormState(renderData: RenderData, form: Form, variant: Int) = { state: DynamicFormViewState ->
    when (variant) {
        // For example, with variant 0, a state whose dialog is visible keeps it visible; with
        // variant 1 or -1, the else branch below sets it to false.
        0 -> {
            state.copy(
                    formForSubmit = form,
                    renderData = SuccessResult(renderData)
                    )
        }
        else -> {
            state.copy(
                    formForSubmit = form,
                    renderData = SuccessResult(renderData),
                    progressDialogVisible = false
                    )
        }
    }
}
