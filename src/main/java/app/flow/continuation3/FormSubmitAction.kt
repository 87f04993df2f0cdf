package app.flow.continuation3

import app.mvi.ConfirmIntent
import cz.pridador.base.utils.form.model.data.Form

// Submits the form through the shopping list repository and wraps the result
// as ConfirmIntent.
class FormSubmitAction(
    private val parent: ShoppingListTabsSource,
    private val form: Form,
) {
    suspend operator fun invoke(): ConfirmIntent {
        // Exceptions from submitForm propagate to the caller; only a returned result is wrapped.
        val result = parent.shoppingListRepository.addActionToList(form)
        return ConfirmIntent(result)
    }
}
