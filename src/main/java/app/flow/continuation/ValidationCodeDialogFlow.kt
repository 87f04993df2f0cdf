/*
 * Opens the validation-code dialog, suspends until it answers, then emits the answer as a
 * validation result. The empty holder is both sent to the dialog inside the command and awaited
 * here, so the dialog must complete it or this call never returns.
 */
package app.flow.continuation

import app.adapters.TaggedWrapper
import app.holder.newEmptyHolder
import app.marker3.EmptyResult
import app.marker3.ErrorResult
import app.marker3.SuccessResult
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.lib.identity.navigation.command.ShowValidationCodeDialogCommand
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class ValidationCodeDialogFlow(
    private val formRouter: TaggedWrapper,
    private val string: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val stubData = newEmptyHolder<Unit>()
        collector.emit(navigationConstructor.invoke(ShowValidationCodeDialogCommand(stubData, formRouter.cast(), string)))

        // Waits for the dialog to deliver its result
        val result = stubData.await().let {
            when (it) {
                is EmptyResult,
                is ErrorResult -> it
                is SuccessResult -> {
                    // Success is narrowed to the text of the first TextValue field named
                    // "ValidationCode". If no such field exists, the code becomes "" and the
                    // result is still a SuccessResult.
                    SuccessResult(
                        value = (((it.value as DynamicFormResultData).data)
                            .filter { field -> field.name.contentEquals("ValidationCode") }
                            .firstOrNull { field -> field is Value.TextValue }
                            as? Value.TextValue)
                            ?.value ?: "",
                    )
                }
            }
        }

        resultConstructor.invoke(result).let { collector.emit(it) }
    }

    /**
     * Property initializers run at construction, so these are set before invoke can use them, even
     * though they are declared below it.
     */
    private val navigationConstructor = NavigationEventConstructor.navigationConstructor
    private val resultConstructor = ValidationResultConstructor.resultConstructor
}
